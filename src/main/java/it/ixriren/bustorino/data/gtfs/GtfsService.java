/*
 * Holds one calendar service, fixed at construction, keyed by service_id in gtfs_calendar;
 * insertCalendarServices and insertServices both write it there.
 */
package it.ixriren.bustorino.data.gtfs;

import java.util.Date;

/**
 * A GTFS calendar service (calendar.txt), stored in gtfs_calendar.
 */
public class GtfsService {

  private final String serviceID;
  /**
   * The seven day flags are stored as 0 or 1 in the monday to sunday columns; true, false, true
   * gives 1, 0, 1.
   */
  private final boolean onMonday;
  private final boolean onTuesday;
  private final boolean onWednesday;
  private final boolean onThursday;
  private final boolean onFriday;
  private final boolean onSaturday;
  private final boolean onSunday;
  /**
   * Stored as yyyyMMdd text in the default time zone, so 9 March 2026 becomes 20260309; a null
   * date stays NULL.
   */
  private final Date startDate;
  private final Date endDate;

  public GtfsService(String serviceID, boolean onMonday, boolean onTuesday, boolean onWednesday, boolean onThursday, boolean onFriday, boolean onSaturday, boolean onSunday, Date startDate, Date endDate) {
    this.serviceID = serviceID;
    this.onMonday = onMonday;
    this.onTuesday = onTuesday;
    this.onWednesday = onWednesday;
    this.onThursday = onThursday;
    this.onFriday = onFriday;
    this.onSaturday = onSaturday;
    this.onSunday = onSunday;
    this.startDate = startDate;
    this.endDate = endDate;
  }

  public String getServiceID() {
    return serviceID;
  }

  public boolean getOnMonday() {
    return onMonday;
  }

  public boolean getOnTuesday() {
    return onTuesday;
  }

  public boolean getOnWednesday() {
    return onWednesday;
  }

  public boolean getOnThursday() {
    return onThursday;
  }

  public boolean getOnFriday() {
    return onFriday;
  }

  public boolean getOnSaturday() {
    return onSaturday;
  }

  public boolean getOnSunday() {
    return onSunday;
  }

  public Date getStartDate() {
    return startDate;
  }

  public Date getEndDate() {
    return endDate;
  }
}
