/*
 * Holds one stop's values, fixed at construction and read through getters.
 */
package it.ixriren.bustorino.data.gtfs;

/**
 * A GTFS stop (stops.txt), stored in stops_gtfs.
 */
public class GtfsStop {

  /**
   * The integer key stop_id; getAllStopsIDs returns these values.
   */
  private final int internalID;
  /**
   * Stored as stop_code, the value getStopByStopID searches: code 200 finds the stop whose
   * internal id is 2.
   */
  private final String gttStopID;
  private final String stopName;
  private final String gttPlaceName;
  private final double latitude;
  private final double longitude;
  /**
   * Stored by constant name.
   */
  private final WheelchairAccess wheelchair;

  public GtfsStop(int internalID, String gttStopID, String stopName, String gttPlaceName, double latitude, double longitude, WheelchairAccess wheelchair) {
    this.internalID = internalID;
    this.gttStopID = gttStopID;
    this.stopName = stopName;
    this.gttPlaceName = gttPlaceName;
    this.latitude = latitude;
    this.longitude = longitude;
    this.wheelchair = wheelchair;
  }

  public int getInternalID() {
    return internalID;
  }

  public String getGttStopID() {
    return gttStopID;
  }

  public String getStopName() {
    return stopName;
  }

  public String getGttPlaceName() {
    return gttPlaceName;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public WheelchairAccess getWheelchair() {
    return wheelchair;
  }
}
