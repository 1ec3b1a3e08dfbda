/*
 * Pairs a pattern with the patterns_stops rows whose pattern id equals its code; a pattern with
 * none gets an empty list, not null.
 */
package it.ixriren.bustorino.data.gtfs;

import java.util.List;

/**
 * A pattern with the stops stored for it.
 */
public class MatoPatternWithStops {

  private final MatoPattern pattern;
  private final List<PatternStop> stops;

  public MatoPatternWithStops(MatoPattern pattern, List<PatternStop> stops) {
    this.pattern = pattern;
    this.stops = stops;
  }

  public MatoPattern getPattern() {
    return pattern;
  }

  public List<PatternStop> getStops() {
    return stops;
  }
}
