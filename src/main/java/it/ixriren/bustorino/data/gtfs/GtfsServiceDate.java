package it.ixriren.bustorino.data.gtfs;

import java.util.Date;

/**
 * An exception to a calendar service on one date (calendar_dates.txt), stored in
 * gtfs_calendar_dates.
 */
public class GtfsServiceDate {

  /** The GTFS exception_type: 1 when service is added on the date, 2 when it is removed. */
  public enum ExceptionType {
    /**
     * Mapped by name, not position: reordering keeps ADDED as 1 and REMOVED as 2.
     */
    ADDED,
    REMOVED
  }

  private final String serviceID;
  /**
   * Stored as yyyyMMdd text.
   */
  private final Date date;
  private final ExceptionType exceptionType;

  public GtfsServiceDate(String serviceID, Date date, ExceptionType exceptionType) {
    this.serviceID = serviceID;
    this.date = date;
    this.exceptionType = exceptionType;
  }

  public String getServiceID() {
    return serviceID;
  }

  public Date getDate() {
    return date;
  }

  public ExceptionType getExceptionType() {
    return exceptionType;
  }
}
