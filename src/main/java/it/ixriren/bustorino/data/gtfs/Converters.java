package it.ixriren.bustorino.data.gtfs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns the values that SQLite can't hold into the forms GTFS writes them in.
 */
public class Converters {

  /** A date as GTFS writes it, yyyyMMdd; null gives null. */
  public String dateToString(Date date) {
    if (date == null) {
      return null;
    }
    // A new formatter per call, as SimpleDateFormat is not thread-safe; 9 March 2026 gives
    // "20260309".
    return new SimpleDateFormat("yyyyMMdd", Locale.US).format(date);
  }

  /** The GTFS code of a calendar exception, 1 for added and 2 for removed; null gives null. */
  public Integer exceptionToInt(GtfsServiceDate.ExceptionType exceptionType) {
    if (exceptionType == null) {
      return null;
    }
    // Any value but ADDED becomes 2.
    return exceptionType == GtfsServiceDate.ExceptionType.ADDED ? 1 : 2;
  }
}
