/*
 * Holds one trip's values, fixed at construction, keyed by trip_id in gtfs_trips.
 */
package it.ixriren.bustorino.data.gtfs;

/**
 * A GTFS trip (trips.txt), stored in gtfs_trips.
 */
public class GtfsTrip {

  private final String routeID;
  private final String serviceID;
  private final String tripID;
  private final String tripHeadsign;
  private final int directionID;
  private final String blockID;
  private final String shapeID;
  /**
   * Stored by constant name; a stored name that matches no constant makes reading the trip throw
   * IllegalArgumentException.
   */
  private final WheelchairAccess wheelchairAccess;
  /**
   * Stored as 1 for true and 0 for false.
   */
  private final boolean limitedRoute;
  /**
   * Stored as pattern_code and matched to mato_patterns.pattern_code by getTripPatternStops; a
   * code with no stored pattern gives a null pattern and an empty stop list.
   */
  private final String patternId;
  private final String semanticHash;

  public GtfsTrip(String routeID, String serviceID, String tripID, String tripHeadsign, int directionID, String blockID, String shapeID, WheelchairAccess wheelchairAccess, boolean limitedRoute, String patternId, String semanticHash) {
    this.routeID = routeID;
    this.serviceID = serviceID;
    this.tripID = tripID;
    this.tripHeadsign = tripHeadsign;
    this.directionID = directionID;
    this.blockID = blockID;
    this.shapeID = shapeID;
    this.wheelchairAccess = wheelchairAccess;
    this.limitedRoute = limitedRoute;
    this.patternId = patternId;
    this.semanticHash = semanticHash;
  }

  public String getRouteID() {
    return routeID;
  }

  public String getServiceID() {
    return serviceID;
  }

  public String getTripID() {
    return tripID;
  }

  public String getTripHeadsign() {
    return tripHeadsign;
  }

  public int getDirectionID() {
    return directionID;
  }

  public String getBlockID() {
    return blockID;
  }

  public String getShapeID() {
    return shapeID;
  }

  /**
   * Returns the access value, null when none was given, not a boolean.
   */
  public WheelchairAccess isWheelchairAccess() {
    return wheelchairAccess;
  }

  public boolean isLimitedRoute() {
    return limitedRoute;
  }

  public String getPatternId() {
    return patternId;
  }

  public String getSemanticHash() {
    return semanticHash;
  }
}
