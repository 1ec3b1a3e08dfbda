package it.ixriren.bustorino.data.gtfs;

import java.util.List;

/**
 * A trip with its pattern (null when the pattern is not stored) and that pattern's stops.
 */
public class TripAndPatternWithStops {

  private final GtfsTrip trip;
  private final MatoPattern pattern;
  /**
   * Empty, not null, when the trip's pattern is missing.
   */
  private final List<PatternStop> stops;

  public TripAndPatternWithStops(GtfsTrip trip, MatoPattern pattern, List<PatternStop> stops) {
    this.trip = trip;
    this.pattern = pattern;
    this.stops = stops;
  }

  public GtfsTrip getTrip() {
    return trip;
  }

  public MatoPattern getPattern() {
    return pattern;
  }

  public List<PatternStop> getStops() {
    return stops;
  }
}
