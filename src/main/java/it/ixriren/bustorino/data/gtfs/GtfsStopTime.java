/*
 * Holds one stop time, keyed by trip and stop sequence, so each trip has one row per sequence
 * number.
 */
package it.ixriren.bustorino.data.gtfs;

/**
 * A GTFS stop time (stop_times.txt), stored in gtfs_stop_times.
 */
public class GtfsStopTime {

  private final String tripID;
  /**
   * Times are kept as the text given, such as 08:00:30, without parsing.
   */
  private final String arrivalTime;
  private final String departureTime;
  private final int stopID;
  private final int stopSequence;

  public GtfsStopTime(String tripID, String arrivalTime, String departureTime, int stopID, int stopSequence) {
    this.tripID = tripID;
    this.arrivalTime = arrivalTime;
    this.departureTime = departureTime;
    this.stopID = stopID;
    this.stopSequence = stopSequence;
  }

  public String getTripID() {
    return tripID;
  }

  public String getArrivalTime() {
    return arrivalTime;
  }

  public String getDepartureTime() {
    return departureTime;
  }

  public int getStopID() {
    return stopID;
  }

  public int getStopSequence() {
    return stopSequence;
  }
}
