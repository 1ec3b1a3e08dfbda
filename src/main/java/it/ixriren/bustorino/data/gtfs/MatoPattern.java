/*
 * Holds one pattern, fixed at construction, keyed by its code in mato_patterns; a pattern's stops
 * live in patterns_stops under the same code.
 */
package it.ixriren.bustorino.data.gtfs;

/**
 * A route pattern: one ordered path of stops of a route, stored in mato_patterns.
 */
public class MatoPattern {

  private final String name;
  /**
   * getPatternsCodesInTheDB keeps only the given codes that are stored, and
   * deletePatternsWithCodes returns how many rows it removed: for p3 and p9 with only p3 stored,
   * both give one.
   */
  private final String code;
  private final String semanticHash;
  private final int directionId;
  /**
   * The route whose patterns getPatternsForRouteID and the route LiveData queries return.
   */
  private final String routeGtfsId;
  private final String headsign;
  private final String patternGeometryPoly;
  private final int patternGeometryLength;

  public MatoPattern(String name, String code, String semanticHash, int directionId, String routeGtfsId, String headsign, String patternGeometryPoly, int patternGeometryLength) {
    this.name = name;
    this.code = code;
    this.semanticHash = semanticHash;
    this.directionId = directionId;
    this.routeGtfsId = routeGtfsId;
    this.headsign = headsign;
    this.patternGeometryPoly = patternGeometryPoly;
    this.patternGeometryLength = patternGeometryLength;
  }

  public String getName() {
    return name;
  }

  public String getCode() {
    return code;
  }

  public String getSemanticHash() {
    return semanticHash;
  }

  public int getDirectionId() {
    return directionId;
  }

  public String getRouteGtfsId() {
    return routeGtfsId;
  }

  public String getHeadsign() {
    return headsign;
  }

  public String getPatternGeometryPoly() {
    return patternGeometryPoly;
  }

  public int getPatternGeometryLength() {
    return patternGeometryLength;
  }
}
