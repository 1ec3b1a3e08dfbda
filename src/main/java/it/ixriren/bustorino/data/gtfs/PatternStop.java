package it.ixriren.bustorino.data.gtfs;

/**
 * One stop of a pattern at its place in the pattern, stored in patterns_stops.
 */
public class PatternStop {

  /**
   * The key is pattern, order and stop, so two stops can share an order in one pattern.
   */
  private final String patternId;
  private final String stopGtfsId;
  private final int order;

  public PatternStop(String patternId, String stopGtfsId, int order) {
    this.patternId = patternId;
    this.stopGtfsId = stopGtfsId;
    this.order = order;
  }

  public String getPatternId() {
    return patternId;
  }

  public String getStopGtfsId() {
    return stopGtfsId;
  }

  public int getOrder() {
    return order;
  }
}
