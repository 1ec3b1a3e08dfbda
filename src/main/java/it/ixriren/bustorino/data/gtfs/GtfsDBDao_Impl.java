/*
 * Maps GTFS transit data, plus pattern and pattern-stop rows, between Java objects and SQLite
 * tables through Room. Each writer binds entity fields to the positional parameters of an INSERT
 * OR REPLACE, UPDATE or DELETE statement and runs it inside a transaction on the shared
 * RoomDatabase. Each reader binds its arguments into a pooled RoomSQLiteQuery, walks the cursor
 * and rebuilds entities, either once or as LiveData that reruns when its listed tables change. The
 * relation readers make two passes over one cursor: the first collects pattern codes as keys, then
 * batched IN lookups fill the children, and the second pass pairs each parent row with them. Enum
 * columns are stored as the constant's name, and four private switch converters translate them in
 * both directions.
 */
package it.ixriren.bustorino.data.gtfs;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GtfsDBDao_Impl implements GtfsDBDao {
  // Database that every adapter, shared statement and query here is bound to. Transactions opened
  // on it nest, so a caller's outer transaction swallows the ones opened by these methods.
  private final RoomDatabase __db;

  // Converts dates and exception types for the calendar tables. It is built here rather than
  // supplied to the database builder, which is why getRequiredConverters can return an empty list.
  private final Converters converters = new Converters();

  // Each insertion adapter holds one INSERT OR REPLACE statement and the binding for its entity.
  // It compiles the statement when first used and reuses it across the list items of one insert
  // call.
  private final EntityInsertionAdapter<GtfsRoute> __insertionAdapterOfGtfsRoute;

  private final EntityInsertionAdapter<GtfsStop> __insertionAdapterOfGtfsStop;

  private final EntityInsertionAdapter<GtfsService> __insertionAdapterOfGtfsService;

  private final EntityInsertionAdapter<GtfsShape> __insertionAdapterOfGtfsShape;

  private final EntityInsertionAdapter<GtfsServiceDate> __insertionAdapterOfGtfsServiceDate;

  private final EntityInsertionAdapter<GtfsTrip> __insertionAdapterOfGtfsTrip;

  private final EntityInsertionAdapter<GtfsStopTime> __insertionAdapterOfGtfsStopTime;

  private final EntityInsertionAdapter<GtfsFeed> __insertionAdapterOfGtfsFeed;

  private final EntityInsertionAdapter<GtfsAgency> __insertionAdapterOfGtfsAgency;

  private final EntityInsertionAdapter<MatoPattern> __insertionAdapterOfMatoPattern;

  private final EntityInsertionAdapter<PatternStop> __insertionAdapterOfPatternStop;

  // The one update adapter. It rewrites shape points that are matched by shape id together with
  // point sequence.
  private final EntityDeletionOrUpdateAdapter<GtfsShape> __updateAdapterOfGtfsShape;

  // Reusable DELETE statements that empty whole tables. Each is acquired before use and released
  // afterwards, so back-to-back calls can share one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRoutes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStops;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTrips;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStopTimes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllServices;

  // Only stores the database and defines the SQL and binding for each adapter and shared
  // statement. No SQL runs until a DAO method is called.
  public GtfsDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The parameter order in bind must match the column list in createQuery one to one. Adding a
    // column means updating the SQL, the index numbers below and the matching reader in
    // getAllRoutes and the other route queries.
    this.__insertionAdapterOfGtfsRoute = new EntityInsertionAdapter<GtfsRoute>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a unique or primary key
        // replaces the old row. Re-importing the same route id therefore overwrites the route
        // instead of failing.
        return "INSERT OR REPLACE INTO `routes_table` (`route_id`,`agency_id`,`route_short_name`,`route_long_name`,`route_desc`,`route_mode`,`route_color`,`route_text_color`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GtfsRoute value) {
        // Nullable String fields go through bindNull because SupportSQLiteStatement.bindString
        // does not take null. The same null-or-bind pattern repeats for every object-typed field
        // below.
        if (value.getGtfsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGtfsId());
        }
        if (value.getAgencyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAgencyID());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortName());
        }
        if (value.getLongName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLongName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getMode() == null) {
          stmt.bindNull(6);
        } else {
          // Stores the mode as its constant name, so BUS is written as the text "BUS". An enum
          // constant with no case in __GtfsMode_enumToString throws, and the whole insert aborts.
          stmt.bindString(6, __GtfsMode_enumToString(value.getMode()));
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTextColor());
        }
      }
    };
    // Stop rows hold a numeric internal id in stop_id and the textual stop code in stop_code.
    // Queries by code must use stop_code, as getStopByStopID does.
    this.__insertionAdapterOfGtfsStop = new EntityInsertionAdapter<GtfsStop>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `stops_gtfs` (`stop_id`,`stop_code`,`stop_name`,`stop_desc`,`stop_lat`,`stop_lon`,`wheelchair_boarding`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GtfsStop value) {
        // The primitive id, latitude and longitude are bound without a null check, so these
        // columns always receive a value, even 0 for an unset int.
        stmt.bindLong(1, value.getInternalID());
        if (value.getGttStopID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGttStopID());
        }
        if (value.getStopName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStopName());
        }
        if (value.getGttPlaceName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGttPlaceName());
        }
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        if (value.getWheelchair() == null) {
          stmt.bindNull(7);
        } else {
          // Accessibility is written as its constant name, and a null value becomes SQL NULL.
          stmt.bindString(7, __WheelchairAccess_enumToString(value.getWheelchair()));
        }
      }
    };
    // The calendar table gets one flag column per weekday plus a start and end date.
    this.__insertionAdapterOfGtfsService = new EntityInsertionAdapter<GtfsService>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gtfs_calendar` (`service_id`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`,`start_date`,`end_date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GtfsService value) {
        if (value.getServiceID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceID());
        }
        // Each weekday boolean is stored as 1 or 0. Readers of this table must treat any non-zero
        // value as true to match.
        stmt.bindLong(2, value.getOnMonday() ? 1 : 0);
        stmt.bindLong(3, value.getOnTuesday() ? 1 : 0);
        stmt.bindLong(4, value.getOnWednesday() ? 1 : 0);
        stmt.bindLong(5, value.getOnThursday() ? 1 : 0);
        stmt.bindLong(6, value.getOnFriday() ? 1 : 0);
        stmt.bindLong(7, value.getOnSaturday() ? 1 : 0);
        stmt.bindLong(8, value.getOnSunday() ? 1 : 0);
        final String _tmp;
        // Whatever text Converters.dateToString produces is what date comparisons in SQL will see.
        // If it returns null, the column becomes NULL.
        _tmp = converters.dateToString(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = converters.dateToString(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
      }
    };
    // A shape is stored one row per point. Shape id plus point sequence identify a point, which is
    // the same pair the update adapter matches on.
    this.__insertionAdapterOfGtfsShape = new EntityInsertionAdapter<GtfsShape>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gtfs_shapes` (`shape_id`,`shape_pt_lat`,`shape_pt_lon`,`shape_pt_sequence`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GtfsShape value) {
        if (value.getShapeID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShapeID());
        }
        stmt.bindDouble(2, value.getPointLat());
        stmt.bindDouble(3, value.getPointLon());
        stmt.bindLong(4, value.getPointSequence());
      }
    };
    // One row per service id and date, carrying an exception type that Converters turns into an
    // integer.
    this.__insertionAdapterOfGtfsServiceDate = new EntityInsertionAdapter<GtfsServiceDate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gtfs_calendar_dates` (`service_id`,`date`,`exception_type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GtfsServiceDate value) {
        if (value.getServiceID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceID());
        }
        final String _tmp;
        _tmp = converters.dateToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final Integer _tmp_1;
        // A null from exceptionToInt binds NULL instead of a number, so a missing exception type
        // survives as NULL in exception_type.
        _tmp_1 = converters.exceptionToInt(value.getExceptionType());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
      }
    };
    // Trips carry both a pattern_code and a semantic_hash. The relation reader in
    // getTripPatternStops joins trips to patterns through pattern_code.
    this.__insertionAdapterOfGtfsTrip = new EntityInsertionAdapter<GtfsTrip>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gtfs_trips` (`route_id`,`service_id`,`trip_id`,`trip_headsign`,`direction_id`,`block_id`,`shape_id`,`wheelchair_accessible`,`limited_route`,`pattern_code`,`semantic_hash`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GtfsTrip value) {
        if (value.getRouteID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRouteID());
        }
        if (value.getServiceID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServiceID());
        }
        if (value.getTripID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTripID());
        }
        if (value.getTripHeadsign() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTripHeadsign());
        }
        // direction_id is a primitive, so it is always bound as a number.
        stmt.bindLong(5, value.getDirectionID());
        if (value.getBlockID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBlockID());
        }
        if (value.getShapeID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShapeID());
        }
        // isWheelchairAccess returns the enum, not a boolean, and it is stored by name like the
        // stop's accessibility.
        if (value.isWheelchairAccess() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, __WheelchairAccess_enumToString(value.isWheelchairAccess()));
        }
        // Stored as 1 or 0. Readers turn it back into a boolean by testing getInt(...) != 0.
        stmt.bindLong(9, value.isLimitedRoute() ? 1 : 0);
        if (value.getPatternId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPatternId());
        }
        if (value.getSemanticHash() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSemanticHash());
        }
      }
    };
    // Arrival and departure times are kept as the strings given, while stop_id and stop_sequence
    // are bound as numbers.
    this.__insertionAdapterOfGtfsStopTime = new EntityInsertionAdapter<GtfsStopTime>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gtfs_stop_times` (`trip_id`,`arrival_time`,`departure_time`,`stop_id`,`stop_sequence`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GtfsStopTime value) {
        if (value.getTripID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripID());
        }
        if (value.getArrivalTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArrivalTime());
        }
        if (value.getDepartureTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepartureTime());
        }
        stmt.bindLong(4, value.getStopID());
        stmt.bindLong(5, value.getStopSequence());
      }
    };
    // The feed table has a single column, the feed id.
    this.__insertionAdapterOfGtfsFeed = new EntityInsertionAdapter<GtfsFeed>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gtfs_feeds` (`feed_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GtfsFeed value) {
        if (value.getGtfsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGtfsId());
        }
      }
    };
    // An agency's feed_id column is filled from its nested GtfsFeed object, not from a plain field
    // on the agency.
    this.__insertionAdapterOfGtfsAgency = new EntityInsertionAdapter<GtfsAgency>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gtfs_agencies` (`gtfs_id`,`ag_name`,`ag_url`,`fare_url`,`phone`,`feed_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GtfsAgency value) {
        if (value.getGtfsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGtfsId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getFareUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFareUrl());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        // Both a missing feed and a feed whose id is null store NULL in feed_id. Read back, the
        // two cases cannot be told apart.
        final GtfsFeed _tmpFeed = value.getFeed();
        if (_tmpFeed != null) {
          if (_tmpFeed.getGtfsId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpFeed.getGtfsId());
          }
        } else {
          stmt.bindNull(6);
        }
      }
    };
    // pattern_code is the key that trips and patterns_stops use to point at a pattern.
    // pattern_hash holds the semantic hash.
    this.__insertionAdapterOfMatoPattern = new EntityInsertionAdapter<MatoPattern>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mato_patterns` (`pattern_name`,`pattern_code`,`pattern_hash`,`pattern_direction_id`,`pattern_route_id`,`pattern_headsign`,`pattern_polyline`,`pattern_polylength`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatoPattern value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getSemanticHash() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSemanticHash());
        }
        stmt.bindLong(4, value.getDirectionId());
        if (value.getRouteGtfsId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRouteGtfsId());
        }
        if (value.getHeadsign() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadsign());
        }
        if (value.getPatternGeometryPoly() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPatternGeometryPoly());
        }
        // The geometry length is a primitive and always bound. The polyline text beside it may be
        // NULL.
        stmt.bindLong(8, value.getPatternGeometryLength());
      }
    };
    // Links a pattern to one stop at a position. stop_order keeps the stop's place in the pattern.
    this.__insertionAdapterOfPatternStop = new EntityInsertionAdapter<PatternStop>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `patterns_stops` (`pattern_gtfs_id`,`stop_gtfs_id`,`stop_order`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatternStop value) {
        if (value.getPatternId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPatternId());
        }
        if (value.getStopGtfsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStopGtfsId());
        }
        stmt.bindLong(3, value.getOrder());
      }
    };
    // Runs once per shape in the list given to updateShapes. The SET values come from the object,
    // and the WHERE clause uses the same object's id and sequence.
    this.__updateAdapterOfGtfsShape = new EntityDeletionOrUpdateAdapter<GtfsShape>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a uniqueness clash during the update delete the conflicting row instead
        // of failing.
        return "UPDATE OR REPLACE `gtfs_shapes` SET `shape_id` = ?,`shape_pt_lat` = ?,`shape_pt_lon` = ?,`shape_pt_sequence` = ? WHERE `shape_id` = ? AND `shape_pt_sequence` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GtfsShape value) {
        if (value.getShapeID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShapeID());
        }
        stmt.bindDouble(2, value.getPointLat());
        stmt.bindDouble(3, value.getPointLon());
        stmt.bindLong(4, value.getPointSequence());
        // Parameters 5 and 6 repeat the id and sequence from 1 and 4. The key columns are
        // therefore set to the values they already hold, and only latitude and longitude can
        // actually change.
        if (value.getShapeID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShapeID());
        }
        stmt.bindLong(6, value.getPointSequence());
      }
    };
    // These deletes have no WHERE clause and remove every row in their table. No other table is
    // touched from here.
    this.__preparedStmtOfDeleteAllRoutes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM routes_table";
      }
    };
    this.__preparedStmtOfDeleteAllStops = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM stops_gtfs";
      }
    };
    this.__preparedStmtOfDeleteAllTrips = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM gtfs_trips";
      }
    };
    this.__preparedStmtOfDeleteAllStopTimes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM gtfs_stop_times";
      }
    };
    this.__preparedStmtOfDeleteAllServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM gtfs_calendar";
      }
    };
  }

  // Every insert method follows the same shape: guard, begin, run the adapter over the whole list,
  // mark success, end. All rows commit together, or none do if binding or SQL throws partway.
  @Override
  public void insertRoutes(final List<GtfsRoute> routes) {
    // Room's check that throws if this blocking call is made from inside a coroutine-suspending
    // transaction on the wrong thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one INSERT OR REPLACE per list element with the shared compiled statement. An empty
      // list inserts nothing but still commits an empty transaction.
      __insertionAdapterOfGtfsRoute.insert(routes);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction always runs. Without setTransactionSuccessful having been reached, it rolls
      // back every row inserted by this call.
      __db.endTransaction();
    }
  }

  // The stops in the list are upserted by their key columns inside one transaction.
  @Override
  public void insertStops(final List<GtfsStop> stops) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGtfsStop.insert(stops);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same adapter and SQL as insertServices, so the two methods write gtfs_calendar
  // identically.
  @Override
  public void insertCalendarServices(final List<GtfsService> services) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGtfsService.insert(services);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Shape points are upserted one row each. A point that already exists for the same key is
  // replaced.
  @Override
  public void insertShapes(final List<GtfsShape> shapes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGtfsShape.insert(shapes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Service exception dates are written within one transaction, and dates pass through Converters
  // on the way in.
  @Override
  public void insertDates(final List<GtfsServiceDate> dates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGtfsServiceDate.insert(dates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes gtfs_calendar rows exactly as insertCalendarServices does.
  @Override
  public void insertServices(final List<GtfsService> services) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGtfsService.insert(services);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Trips are upserted all or nothing within a single transaction.
  @Override
  public void insertTrips(final List<GtfsTrip> trips) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGtfsTrip.insert(trips);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stop times are upserted. Large feeds pass big lists here, all committed together.
  @Override
  public void insertStopTimes(final List<GtfsStopTime> stopTimes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGtfsStopTime.insert(stopTimes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Feeds are inserted by id, and a repeated id replaces its row.
  @Override
  public void insertFeeds(final List<GtfsFeed> feeds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGtfsFeed.insert(feeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Agencies store their feed id taken from the nested feed object. This method does not insert
  // the feeds themselves.
  @Override
  public void insertAgencies(final List<GtfsAgency> agencies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGtfsAgency.insert(agencies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Patterns are upserted by their key columns.
  @Override
  public void insertPatterns(final List<MatoPattern> patterns) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatoPattern.insert(patterns);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Pattern-stop links are upserted within one transaction.
  @Override
  public void insertPatternStops(final List<PatternStop> patternStops) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatternStop.insert(patternStops);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across all shapes in the list. For example, three
  // shapes of which two match existing points gives 2.
  @Override
  public int updateShapes(final List<GtfsShape> shapes) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update once per element and adds up each run's affected
      // row count.
      _result = __updateAdapterOfGtfsShape.handleMultiple(shapes);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally, so the transaction is committed before the
      // count reaches the caller.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default body inside one transaction opened here. Its calls back into this
  // DAO join that transaction, so a failure in any step rolls back every step.
  @Override
  public void clearAndInsertRoutes(final List<GtfsRoute> routes) {
    // Unlike the single-table writers, these three wrapper methods skip
    // assertNotSuspendingTransaction before opening their transaction.
    __db.beginTransaction();
    try {
      GtfsDBDao.DefaultImpls.clearAndInsertRoutes(this, routes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the interface's default stop-update body in one transaction, so its steps commit or roll
  // back together.
  @Override
  public void updateAllStops(final List<GtfsStop> stops) {
    __db.beginTransaction();
    try {
      GtfsDBDao.DefaultImpls.updateAllStops(this, stops);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the default body that takes both lists in one transaction, so feeds and agencies land
  // together or not at all.
  @Override
  public void insertAgenciesWithFeeds(final List<GtfsFeed> feeds,
      final List<GtfsAgency> agencies) {
    __db.beginTransaction();
    try {
      GtfsDBDao.DefaultImpls.insertAgenciesWithFeeds(this, feeds, agencies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every deleteAll method acquires its shared statement before beginning the transaction and
  // releases it only after the transaction ends.
  @Override
  public void deleteAllRoutes() {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement when no other call is using it, and
    // otherwise compiles a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRoutes.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so callers cannot tell an empty table from a full
      // one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, so the statement stays reserved until the delete has
      // been committed or rolled back.
      __preparedStmtOfDeleteAllRoutes.release(_stmt);
    }
  }

  // Empties stops_gtfs in its own transaction.
  @Override
  public void deleteAllStops() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStops.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStops.release(_stmt);
    }
  }

  // Empties gtfs_trips. Pattern and stop-time rows are left untouched.
  @Override
  public void deleteAllTrips() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTrips.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTrips.release(_stmt);
    }
  }

  // Empties gtfs_stop_times.
  @Override
  public void deleteAllStopTimes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStopTimes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStopTimes.release(_stmt);
    }
  }

  // Empties gtfs_calendar only. Rows in gtfs_calendar_dates stay.
  @Override
  public void deleteAllServices() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllServices.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllServices.release(_stmt);
    }
  }

  // Returns LiveData that reads every route when it becomes active and again whenever routes_table
  // is invalidated by a write.
  @Override
  public LiveData<List<GtfsRoute>> getAllRoutes() {
    final String _sql = "SELECT * FROM routes_table";
    // The statement is acquired once and reused by every rerun of the callable. That is why it is
    // released in finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker which writes should trigger a reload. The
    // false flag runs the query without an enclosing transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"routes_table"}, false, new Callable<List<GtfsRoute>>() {
      @Override
      public List<GtfsRoute> call() throws Exception {
        // The copy flag is false here. The cursor is read directly, in a single forward pass.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so they may sit at any position, but a missing column
          // throws before any row is read.
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfAgencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "agency_id");
          final int _cursorIndexOfRouteShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_short_name");
          final int _cursorIndexOfRouteLongName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_long_name");
          final int _cursorIndexOfRouteDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "route_desc");
          final int _cursorIndexOfRouteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "route_mode");
          final int _cursorIndexOfRouteColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_color");
          final int _cursorIndexOfRouteTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_text_color");
          // The result list is sized from the row count in advance. An empty table yields an empty
          // list, not null.
          final List<GtfsRoute> _result = new ArrayList<GtfsRoute>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpGtfsId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpGtfsId = null;
            } else {
              _tmpGtfsId = _cursor.getString(_cursorIndexOfRouteId);
            }
            final String _tmpAgencyID;
            if (_cursor.isNull(_cursorIndexOfAgencyId)) {
              _tmpAgencyID = null;
            } else {
              _tmpAgencyID = _cursor.getString(_cursorIndexOfAgencyId);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfRouteShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfRouteShortName);
            }
            final String _tmpLongName;
            if (_cursor.isNull(_cursorIndexOfRouteLongName)) {
              _tmpLongName = null;
            } else {
              _tmpLongName = _cursor.getString(_cursorIndexOfRouteLongName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfRouteDesc)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfRouteDesc);
            }
            final GtfsMode _tmpMode;
            // No isNull check is needed because getString returns null for a NULL column and the
            // converter maps null to null. An unrecognised stored name throws and fails the whole
            // list.
            _tmpMode = __GtfsMode_stringToEnum(_cursor.getString(_cursorIndexOfRouteMode));
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfRouteColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfRouteColor);
            }
            final String _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfRouteTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getString(_cursorIndexOfRouteTextColor);
            }
            // The constructor argument order follows the column order of the insert adapter.
            _result.add(new GtfsRoute(_tmpGtfsId,_tmpAgencyID,_tmpShortName,_tmpLongName,_tmpDescription,_tmpMode,_tmpColor,_tmpTextColor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected and hands the query back to Room's pool. The
      // LiveData holds the callable, so the statement lives as long as the LiveData is reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData holding the first matching route, or null when none matches.
  @Override
  public LiveData<GtfsRoute> getRouteByGtfsID(final String gtfsId) {
    // LIKE in SQLite ignores ASCII case and treats % and _ as wildcards. An id such as "a_1" also
    // matches "AX1", and with several matches only the first row returned is used.
    final String _sql = "SELECT * FROM routes_table WHERE route_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and route_id LIKE NULL is never true, so the LiveData emits
    // null.
    if (gtfsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gtfsId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"routes_table"}, false, new Callable<GtfsRoute>() {
      @Override
      public GtfsRoute call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfAgencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "agency_id");
          final int _cursorIndexOfRouteShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_short_name");
          final int _cursorIndexOfRouteLongName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_long_name");
          final int _cursorIndexOfRouteDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "route_desc");
          final int _cursorIndexOfRouteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "route_mode");
          final int _cursorIndexOfRouteColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_color");
          final int _cursorIndexOfRouteTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_text_color");
          final GtfsRoute _result;
          // Only the first row is read. If no row matches, the value is null rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            final String _tmpGtfsId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpGtfsId = null;
            } else {
              _tmpGtfsId = _cursor.getString(_cursorIndexOfRouteId);
            }
            final String _tmpAgencyID;
            if (_cursor.isNull(_cursorIndexOfAgencyId)) {
              _tmpAgencyID = null;
            } else {
              _tmpAgencyID = _cursor.getString(_cursorIndexOfAgencyId);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfRouteShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfRouteShortName);
            }
            final String _tmpLongName;
            if (_cursor.isNull(_cursorIndexOfRouteLongName)) {
              _tmpLongName = null;
            } else {
              _tmpLongName = _cursor.getString(_cursorIndexOfRouteLongName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfRouteDesc)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfRouteDesc);
            }
            final GtfsMode _tmpMode;
            _tmpMode = __GtfsMode_stringToEnum(_cursor.getString(_cursorIndexOfRouteMode));
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfRouteColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfRouteColor);
            }
            final String _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfRouteTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getString(_cursorIndexOfRouteTextColor);
            }
            _result = new GtfsRoute(_tmpGtfsId,_tmpAgencyID,_tmpShortName,_tmpLongName,_tmpDescription,_tmpMode,_tmpColor,_tmpTextColor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A synchronous read that blocks the calling thread and returns every trip id in one list.
  @Override
  public List<String> getAllTripsIDs() {
    final String _sql = "SELECT trip_id FROM gtfs_trips";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column, so no lookup by name is needed. A NULL trip id
        // becomes a null entry in the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled query is never
      // returned while still in use.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every numeric stop id synchronously into a list of boxed integers.
  @Override
  public List<Integer> getAllStopsIDs() {
    final String _sql = "SELECT stop_id FROM stops_gtfs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          // Boxed Integer lets a NULL id show up as null, unlike the primitive reads in the entity
          // mappers.
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks stops up by stop_code, the textual code, not by the numeric stop_id. The result is a
  // list because LIKE may match several rows, for instance when the code passed in contains %.
  @Override
  public LiveData<List<GtfsStop>> getStopByStopID(final String queryID) {
    final String _sql = "SELECT * FROM stops_gtfs WHERE stop_code LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (queryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"stops_gtfs"}, false, new Callable<List<GtfsStop>>() {
      @Override
      public List<GtfsStop> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInternalID = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_id");
          final int _cursorIndexOfGttStopID = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_code");
          final int _cursorIndexOfStopName = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name");
          final int _cursorIndexOfGttPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_desc");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_lat");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_lon");
          final int _cursorIndexOfWheelchair = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchair_boarding");
          final List<GtfsStop> _result = new ArrayList<GtfsStop>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpInternalID;
            // The primitive id and coordinates are read without null checks, so a NULL in these
            // columns reads as 0.
            _tmpInternalID = _cursor.getInt(_cursorIndexOfInternalID);
            final String _tmpGttStopID;
            if (_cursor.isNull(_cursorIndexOfGttStopID)) {
              _tmpGttStopID = null;
            } else {
              _tmpGttStopID = _cursor.getString(_cursorIndexOfGttStopID);
            }
            final String _tmpStopName;
            if (_cursor.isNull(_cursorIndexOfStopName)) {
              _tmpStopName = null;
            } else {
              _tmpStopName = _cursor.getString(_cursorIndexOfStopName);
            }
            final String _tmpGttPlaceName;
            if (_cursor.isNull(_cursorIndexOfGttPlaceName)) {
              _tmpGttPlaceName = null;
            } else {
              _tmpGttPlaceName = _cursor.getString(_cursorIndexOfGttPlaceName);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final WheelchairAccess _tmpWheelchair;
            // Accessibility is read back by name. NULL gives null, and an unknown name throws.
            _tmpWheelchair = __WheelchairAccess_stringToEnum(_cursor.getString(_cursorIndexOfWheelchair));
            _result.add(new GtfsStop(_tmpInternalID,_tmpGttStopID,_tmpStopName,_tmpGttPlaceName,_tmpLatitude,_tmpLongitude,_tmpWheelchair));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the points of one shape in ascending order of shape_pt_sequence, ready to be drawn as
  // a line.
  @Override
  public LiveData<List<GtfsShape>> getShapeByID(final String shapeID) {
    // Sorting happens in SQL, so the points come back in sequence order whatever order they were
    // inserted in.
    final String _sql = "SELECT * FROM gtfs_shapes WHERE shape_id LIKE ? ORDER BY shape_pt_sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shapeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shapeID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"gtfs_shapes"}, false, new Callable<List<GtfsShape>>() {
      @Override
      public List<GtfsShape> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShapeID = CursorUtil.getColumnIndexOrThrow(_cursor, "shape_id");
          final int _cursorIndexOfPointLat = CursorUtil.getColumnIndexOrThrow(_cursor, "shape_pt_lat");
          final int _cursorIndexOfPointLon = CursorUtil.getColumnIndexOrThrow(_cursor, "shape_pt_lon");
          final int _cursorIndexOfPointSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "shape_pt_sequence");
          final List<GtfsShape> _result = new ArrayList<GtfsShape>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GtfsShape _item;
            final String _tmpShapeID;
            if (_cursor.isNull(_cursorIndexOfShapeID)) {
              _tmpShapeID = null;
            } else {
              _tmpShapeID = _cursor.getString(_cursorIndexOfShapeID);
            }
            final double _tmpPointLat;
            _tmpPointLat = _cursor.getDouble(_cursorIndexOfPointLat);
            final double _tmpPointLon;
            _tmpPointLon = _cursor.getDouble(_cursorIndexOfPointLon);
            final int _tmpPointSequence;
            _tmpPointSequence = _cursor.getInt(_cursorIndexOfPointSequence);
            _item = new GtfsShape(_tmpShapeID,_tmpPointLat,_tmpPointLon,_tmpPointSequence);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData of the routes whose agency_id matches the argument. Matching follows the same
  // LIKE rules as the id lookups.
  @Override
  public LiveData<List<GtfsRoute>> getRoutesByAgency(final String agencyID) {
    final String _sql = "SELECT * FROM routes_table WHERE agency_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (agencyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, agencyID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"routes_table"}, false, new Callable<List<GtfsRoute>>() {
      @Override
      public List<GtfsRoute> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfAgencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "agency_id");
          final int _cursorIndexOfRouteShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_short_name");
          final int _cursorIndexOfRouteLongName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_long_name");
          final int _cursorIndexOfRouteDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "route_desc");
          final int _cursorIndexOfRouteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "route_mode");
          final int _cursorIndexOfRouteColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_color");
          final int _cursorIndexOfRouteTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_text_color");
          final List<GtfsRoute> _result = new ArrayList<GtfsRoute>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpGtfsId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpGtfsId = null;
            } else {
              _tmpGtfsId = _cursor.getString(_cursorIndexOfRouteId);
            }
            final String _tmpAgencyID;
            if (_cursor.isNull(_cursorIndexOfAgencyId)) {
              _tmpAgencyID = null;
            } else {
              _tmpAgencyID = _cursor.getString(_cursorIndexOfAgencyId);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfRouteShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfRouteShortName);
            }
            final String _tmpLongName;
            if (_cursor.isNull(_cursorIndexOfRouteLongName)) {
              _tmpLongName = null;
            } else {
              _tmpLongName = _cursor.getString(_cursorIndexOfRouteLongName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfRouteDesc)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfRouteDesc);
            }
            final GtfsMode _tmpMode;
            _tmpMode = __GtfsMode_stringToEnum(_cursor.getString(_cursorIndexOfRouteMode));
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfRouteColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfRouteColor);
            }
            final String _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfRouteTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getString(_cursorIndexOfRouteTextColor);
            }
            _result.add(new GtfsRoute(_tmpGtfsId,_tmpAgencyID,_tmpShortName,_tmpLongName,_tmpDescription,_tmpMode,_tmpColor,_tmpTextColor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronously lists the code of every stored pattern, including a null entry for a NULL code.
  @Override
  public List<String> getPatternsCodes() {
    final String _sql = "SELECT pattern_code FROM mato_patterns ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of getPatternsForRouteID. It reloads whenever mato_patterns changes.
  @Override
  public LiveData<List<MatoPattern>> getPatternsLiveDataByRouteID(final String routeID) {
    final String _sql = "SELECT * FROM mato_patterns WHERE pattern_route_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (routeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeID);
    }
    // Only mato_patterns is watched, since this query reads no other table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mato_patterns"}, false, new Callable<List<MatoPattern>>() {
      @Override
      public List<MatoPattern> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_code");
          final int _cursorIndexOfSemanticHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_hash");
          final int _cursorIndexOfDirectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_direction_id");
          final int _cursorIndexOfRouteGtfsId = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_route_id");
          final int _cursorIndexOfHeadsign = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_headsign");
          final int _cursorIndexOfPatternGeometryPoly = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_polyline");
          final int _cursorIndexOfPatternGeometryLength = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_polylength");
          final List<MatoPattern> _result = new ArrayList<MatoPattern>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpSemanticHash;
            if (_cursor.isNull(_cursorIndexOfSemanticHash)) {
              _tmpSemanticHash = null;
            } else {
              _tmpSemanticHash = _cursor.getString(_cursorIndexOfSemanticHash);
            }
            final int _tmpDirectionId;
            _tmpDirectionId = _cursor.getInt(_cursorIndexOfDirectionId);
            final String _tmpRouteGtfsId;
            if (_cursor.isNull(_cursorIndexOfRouteGtfsId)) {
              _tmpRouteGtfsId = null;
            } else {
              _tmpRouteGtfsId = _cursor.getString(_cursorIndexOfRouteGtfsId);
            }
            final String _tmpHeadsign;
            if (_cursor.isNull(_cursorIndexOfHeadsign)) {
              _tmpHeadsign = null;
            } else {
              _tmpHeadsign = _cursor.getString(_cursorIndexOfHeadsign);
            }
            final String _tmpPatternGeometryPoly;
            if (_cursor.isNull(_cursorIndexOfPatternGeometryPoly)) {
              _tmpPatternGeometryPoly = null;
            } else {
              _tmpPatternGeometryPoly = _cursor.getString(_cursorIndexOfPatternGeometryPoly);
            }
            final int _tmpPatternGeometryLength;
            _tmpPatternGeometryLength = _cursor.getInt(_cursorIndexOfPatternGeometryLength);
            _result.add(new MatoPattern(_tmpName,_tmpCode,_tmpSemanticHash,_tmpDirectionId,_tmpRouteGtfsId,_tmpHeadsign,_tmpPatternGeometryPoly,_tmpPatternGeometryLength));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The blocking counterpart of getPatternsLiveDataByRouteID. It runs the same SQL once on the
  // calling thread.
  @Override
  public List<MatoPattern> getPatternsForRouteID(final String routeGtfsId) {
    final String _sql = "SELECT * FROM mato_patterns WHERE pattern_route_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (routeGtfsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeGtfsId);
    }
    // The guard runs after binding but before the query, so a misuse fails before any database
    // work starts.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_code");
      final int _cursorIndexOfSemanticHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_hash");
      final int _cursorIndexOfDirectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_direction_id");
      final int _cursorIndexOfRouteGtfsId = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_route_id");
      final int _cursorIndexOfHeadsign = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_headsign");
      final int _cursorIndexOfPatternGeometryPoly = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_polyline");
      final int _cursorIndexOfPatternGeometryLength = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_polylength");
      final List<MatoPattern> _result = new ArrayList<MatoPattern>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpSemanticHash;
        if (_cursor.isNull(_cursorIndexOfSemanticHash)) {
          _tmpSemanticHash = null;
        } else {
          _tmpSemanticHash = _cursor.getString(_cursorIndexOfSemanticHash);
        }
        final int _tmpDirectionId;
        _tmpDirectionId = _cursor.getInt(_cursorIndexOfDirectionId);
        final String _tmpRouteGtfsId;
        if (_cursor.isNull(_cursorIndexOfRouteGtfsId)) {
          _tmpRouteGtfsId = null;
        } else {
          _tmpRouteGtfsId = _cursor.getString(_cursorIndexOfRouteGtfsId);
        }
        final String _tmpHeadsign;
        if (_cursor.isNull(_cursorIndexOfHeadsign)) {
          _tmpHeadsign = null;
        } else {
          _tmpHeadsign = _cursor.getString(_cursorIndexOfHeadsign);
        }
        final String _tmpPatternGeometryPoly;
        if (_cursor.isNull(_cursorIndexOfPatternGeometryPoly)) {
          _tmpPatternGeometryPoly = null;
        } else {
          _tmpPatternGeometryPoly = _cursor.getString(_cursorIndexOfPatternGeometryPoly);
        }
        final int _tmpPatternGeometryLength;
        _tmpPatternGeometryLength = _cursor.getInt(_cursorIndexOfPatternGeometryLength);
        _result.add(new MatoPattern(_tmpName,_tmpCode,_tmpSemanticHash,_tmpDirectionId,_tmpRouteGtfsId,_tmpHeadsign,_tmpPatternGeometryPoly,_tmpPatternGeometryLength));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the stop links of one pattern. The SQL has no ORDER BY, so callers should sort by
  // stop_order if they need the pattern's sequence.
  @Override
  public LiveData<List<PatternStop>> getStopsByPatternID(final String patternGtfsID) {
    final String _sql = "SELECT * FROM patterns_stops WHERE pattern_gtfs_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (patternGtfsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patternGtfsID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"patterns_stops"}, false, new Callable<List<PatternStop>>() {
      @Override
      public List<PatternStop> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPatternId = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_gtfs_id");
          final int _cursorIndexOfStopGtfsId = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_gtfs_id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_order");
          final List<PatternStop> _result = new ArrayList<PatternStop>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpPatternId;
            if (_cursor.isNull(_cursorIndexOfPatternId)) {
              _tmpPatternId = null;
            } else {
              _tmpPatternId = _cursor.getString(_cursorIndexOfPatternId);
            }
            final String _tmpStopGtfsId;
            if (_cursor.isNull(_cursorIndexOfStopGtfsId)) {
              _tmpStopGtfsId = null;
            } else {
              _tmpStopGtfsId = _cursor.getString(_cursorIndexOfStopGtfsId);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _result.add(new PatternStop(_tmpPatternId,_tmpStopGtfsId,_tmpOrder));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns each matching pattern paired with its stop list, recomputed when either mato_patterns
  // or patterns_stops changes.
  @Override
  public LiveData<List<MatoPatternWithStops>> getPatternsWithStopsByRouteID(final String routeID) {
    final String _sql = "SELECT * FROM mato_patterns WHERE pattern_route_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (routeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeID);
    }
    // The true flag makes the callable run in a transaction, and watching patterns_stops as well
    // reloads the data when only the stop links change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"patterns_stops","mato_patterns"}, true, new Callable<List<MatoPatternWithStops>>() {
      @Override
      public List<MatoPatternWithStops> call() throws Exception {
        // The transaction makes the pattern query and the stop lookups read one consistent state
        // of both tables.
        __db.beginTransaction();
        try {
          // The copy flag is true here, allowing Room to hand back an in-memory copy of the
          // cursor, which this method walks twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_code");
            final int _cursorIndexOfSemanticHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_hash");
            final int _cursorIndexOfDirectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_direction_id");
            final int _cursorIndexOfRouteGtfsId = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_route_id");
            final int _cursorIndexOfHeadsign = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_headsign");
            final int _cursorIndexOfPatternGeometryPoly = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_polyline");
            final int _cursorIndexOfPatternGeometryLength = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_polylength");
            // First pass: one empty list per distinct pattern code. Two patterns with the same
            // code share a single list instance.
            final ArrayMap<String, ArrayList<PatternStop>> _collectionStops = new ArrayMap<String, ArrayList<PatternStop>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              // The key is read without an isNull check. A NULL code gives a null key, which
              // ArrayMap accepts and which matches no stop row.
              _tmpKey = _cursor.getString(_cursorIndexOfCode);
              ArrayList<PatternStop> _tmpStopsCollection = _collectionStops.get(_tmpKey);
              if (_tmpStopsCollection == null) {
                _tmpStopsCollection = new ArrayList<PatternStop>();
                _collectionStops.put(_tmpKey, _tmpStopsCollection);
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts at row 0
            // again.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map in place. From here on each pattern code points at all of
            // its stop rows.
            __fetchRelationshippatternsStopsAsitIxrirenBustorinoDataGtfsPatternStop(_collectionStops);
            final List<MatoPatternWithStops> _result = new ArrayList<MatoPatternWithStops>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MatoPatternWithStops _item;
              final MatoPattern _tmpMatoPattern;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              final String _tmpSemanticHash;
              if (_cursor.isNull(_cursorIndexOfSemanticHash)) {
                _tmpSemanticHash = null;
              } else {
                _tmpSemanticHash = _cursor.getString(_cursorIndexOfSemanticHash);
              }
              final int _tmpDirectionId;
              _tmpDirectionId = _cursor.getInt(_cursorIndexOfDirectionId);
              final String _tmpRouteGtfsId;
              if (_cursor.isNull(_cursorIndexOfRouteGtfsId)) {
                _tmpRouteGtfsId = null;
              } else {
                _tmpRouteGtfsId = _cursor.getString(_cursorIndexOfRouteGtfsId);
              }
              final String _tmpHeadsign;
              if (_cursor.isNull(_cursorIndexOfHeadsign)) {
                _tmpHeadsign = null;
              } else {
                _tmpHeadsign = _cursor.getString(_cursorIndexOfHeadsign);
              }
              final String _tmpPatternGeometryPoly;
              if (_cursor.isNull(_cursorIndexOfPatternGeometryPoly)) {
                _tmpPatternGeometryPoly = null;
              } else {
                _tmpPatternGeometryPoly = _cursor.getString(_cursorIndexOfPatternGeometryPoly);
              }
              final int _tmpPatternGeometryLength;
              _tmpPatternGeometryLength = _cursor.getInt(_cursorIndexOfPatternGeometryLength);
              _tmpMatoPattern = new MatoPattern(_tmpName,_tmpCode,_tmpSemanticHash,_tmpDirectionId,_tmpRouteGtfsId,_tmpHeadsign,_tmpPatternGeometryPoly,_tmpPatternGeometryLength);
              ArrayList<PatternStop> _tmpStops = null;
              final String _tmpKey_1;
              // The code is read again on this pass to fetch the list that the first pass created
              // for this row.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
              _tmpStops = _collectionStops.get(_tmpKey_1);
              // Only reachable if a code is missing from the map, and it yields an empty list
              // rather than null.
              if (_tmpStops == null) {
                _tmpStops = new ArrayList<PatternStop>();
              }
              _item = new MatoPatternWithStops(_tmpMatoPattern,_tmpStops);
              _result.add(_item);
            }
            // Marked successful only after every row is built. An exception before this rolls back
            // the read-only transaction, which changes nothing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Like getPatternsWithStopsByRouteID, but selects the patterns whose code is in the given list,
  // via an IN clause built at call time.
  @Override
  public LiveData<List<MatoPatternWithStops>> getPatternsWithStopsFromIDs(
      final List<String> patternGtfsIDs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM mato_patterns WHERE pattern_code IN (");
    // One ? placeholder is written per list element. For example, three codes give "IN (?,?,?)"
    // and a statement with three arguments.
    final int _inputSize = patternGtfsIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count passed to acquire must equal the number of placeholders, or binding fails
    // at the extra index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : patternGtfsIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The parameters are bound once, before the LiveData is created. Changing the caller's list
    // afterwards does not change what is queried.
    return __db.getInvalidationTracker().createLiveData(new String[]{"patterns_stops","mato_patterns"}, true, new Callable<List<MatoPatternWithStops>>() {
      @Override
      public List<MatoPatternWithStops> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_code");
            final int _cursorIndexOfSemanticHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_hash");
            final int _cursorIndexOfDirectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_direction_id");
            final int _cursorIndexOfRouteGtfsId = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_route_id");
            final int _cursorIndexOfHeadsign = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_headsign");
            final int _cursorIndexOfPatternGeometryPoly = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_polyline");
            final int _cursorIndexOfPatternGeometryLength = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_polylength");
            // Codes with no stored pattern do not appear here, because the map is built only from
            // rows the query returned.
            final ArrayMap<String, ArrayList<PatternStop>> _collectionStops = new ArrayMap<String, ArrayList<PatternStop>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfCode);
              ArrayList<PatternStop> _tmpStopsCollection = _collectionStops.get(_tmpKey);
              if (_tmpStopsCollection == null) {
                _tmpStopsCollection = new ArrayList<PatternStop>();
                _collectionStops.put(_tmpKey, _tmpStopsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            // Stop rows are fetched in the same transaction as the pattern rows and attached to
            // each pattern by its code.
            __fetchRelationshippatternsStopsAsitIxrirenBustorinoDataGtfsPatternStop(_collectionStops);
            final List<MatoPatternWithStops> _result = new ArrayList<MatoPatternWithStops>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MatoPatternWithStops _item_1;
              final MatoPattern _tmpMatoPattern;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              final String _tmpSemanticHash;
              if (_cursor.isNull(_cursorIndexOfSemanticHash)) {
                _tmpSemanticHash = null;
              } else {
                _tmpSemanticHash = _cursor.getString(_cursorIndexOfSemanticHash);
              }
              final int _tmpDirectionId;
              _tmpDirectionId = _cursor.getInt(_cursorIndexOfDirectionId);
              final String _tmpRouteGtfsId;
              if (_cursor.isNull(_cursorIndexOfRouteGtfsId)) {
                _tmpRouteGtfsId = null;
              } else {
                _tmpRouteGtfsId = _cursor.getString(_cursorIndexOfRouteGtfsId);
              }
              final String _tmpHeadsign;
              if (_cursor.isNull(_cursorIndexOfHeadsign)) {
                _tmpHeadsign = null;
              } else {
                _tmpHeadsign = _cursor.getString(_cursorIndexOfHeadsign);
              }
              final String _tmpPatternGeometryPoly;
              if (_cursor.isNull(_cursorIndexOfPatternGeometryPoly)) {
                _tmpPatternGeometryPoly = null;
              } else {
                _tmpPatternGeometryPoly = _cursor.getString(_cursorIndexOfPatternGeometryPoly);
              }
              final int _tmpPatternGeometryLength;
              _tmpPatternGeometryLength = _cursor.getInt(_cursorIndexOfPatternGeometryLength);
              _tmpMatoPattern = new MatoPattern(_tmpName,_tmpCode,_tmpSemanticHash,_tmpDirectionId,_tmpRouteGtfsId,_tmpHeadsign,_tmpPatternGeometryPoly,_tmpPatternGeometryLength);
              ArrayList<PatternStop> _tmpStops = null;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
              _tmpStops = _collectionStops.get(_tmpKey_1);
              if (_tmpStops == null) {
                _tmpStops = new ArrayList<PatternStop>();
              }
              _item_1 = new MatoPatternWithStops(_tmpMatoPattern,_tmpStops);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the subset of the given codes that already exist in mato_patterns, so callers can tell
  // which ones are new.
  @Override
  public List<String> getPatternsCodesInTheDB(final List<String> codes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT pattern_code FROM mato_patterns WHERE pattern_code IN (");
    final int _inputSize = codes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Duplicate codes in the input are bound twice but only match the same rows once.
    for (String _item : codes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the trips whose ids are in the list. Unlike the other synchronous selects, it
  // runs inside a transaction.
  @Override
  public List<GtfsTrip> getTripsFromIDs(final List<String> tripsIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM gtfs_trips WHERE trip_id IN (");
    final int _inputSize = tripsIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : tripsIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The transaction begins after the guard and ends last, after the cursor is closed and the
    // statement released.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfRouteID = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
        final int _cursorIndexOfServiceID = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
        final int _cursorIndexOfTripID = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
        final int _cursorIndexOfTripHeadsign = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_headsign");
        final int _cursorIndexOfDirectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_id");
        final int _cursorIndexOfBlockID = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
        final int _cursorIndexOfShapeID = CursorUtil.getColumnIndexOrThrow(_cursor, "shape_id");
        final int _cursorIndexOfWheelchairAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchair_accessible");
        final int _cursorIndexOfLimitedRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_route");
        final int _cursorIndexOfPatternId = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_code");
        final int _cursorIndexOfSemanticHash = CursorUtil.getColumnIndexOrThrow(_cursor, "semantic_hash");
        final List<GtfsTrip> _result = new ArrayList<GtfsTrip>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final GtfsTrip _item_1;
          final String _tmpRouteID;
          if (_cursor.isNull(_cursorIndexOfRouteID)) {
            _tmpRouteID = null;
          } else {
            _tmpRouteID = _cursor.getString(_cursorIndexOfRouteID);
          }
          final String _tmpServiceID;
          if (_cursor.isNull(_cursorIndexOfServiceID)) {
            _tmpServiceID = null;
          } else {
            _tmpServiceID = _cursor.getString(_cursorIndexOfServiceID);
          }
          final String _tmpTripID;
          if (_cursor.isNull(_cursorIndexOfTripID)) {
            _tmpTripID = null;
          } else {
            _tmpTripID = _cursor.getString(_cursorIndexOfTripID);
          }
          final String _tmpTripHeadsign;
          if (_cursor.isNull(_cursorIndexOfTripHeadsign)) {
            _tmpTripHeadsign = null;
          } else {
            _tmpTripHeadsign = _cursor.getString(_cursorIndexOfTripHeadsign);
          }
          final int _tmpDirectionID;
          _tmpDirectionID = _cursor.getInt(_cursorIndexOfDirectionID);
          final String _tmpBlockID;
          if (_cursor.isNull(_cursorIndexOfBlockID)) {
            _tmpBlockID = null;
          } else {
            _tmpBlockID = _cursor.getString(_cursorIndexOfBlockID);
          }
          final String _tmpShapeID;
          if (_cursor.isNull(_cursorIndexOfShapeID)) {
            _tmpShapeID = null;
          } else {
            _tmpShapeID = _cursor.getString(_cursorIndexOfShapeID);
          }
          final WheelchairAccess _tmpWheelchairAccess;
          _tmpWheelchairAccess = __WheelchairAccess_stringToEnum(_cursor.getString(_cursorIndexOfWheelchairAccess));
          final boolean _tmpLimitedRoute;
          // Any non-zero stored value counts as limited, the reverse of the 1 or 0 written by the
          // insert adapter.
          _tmpLimitedRoute = _cursor.getInt(_cursorIndexOfLimitedRoute) != 0;
          final String _tmpPatternId;
          if (_cursor.isNull(_cursorIndexOfPatternId)) {
            _tmpPatternId = null;
          } else {
            _tmpPatternId = _cursor.getString(_cursorIndexOfPatternId);
          }
          final String _tmpSemanticHash;
          if (_cursor.isNull(_cursorIndexOfSemanticHash)) {
            _tmpSemanticHash = null;
          } else {
            _tmpSemanticHash = _cursor.getString(_cursorIndexOfSemanticHash);
          }
          _item_1 = new GtfsTrip(_tmpRouteID,_tmpServiceID,_tmpTripID,_tmpTripHeadsign,_tmpDirectionID,_tmpBlockID,_tmpShapeID,_tmpWheelchairAccess,_tmpLimitedRoute,_tmpPatternId,_tmpSemanticHash);
          _result.add(_item_1);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released inside the inner finally, while the transaction is still open. The statement is
        // not reused after this point.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns each requested trip together with its pattern and that pattern's stops. The query
  // reruns when trips, patterns or pattern stops change.
  @Override
  public LiveData<List<TripAndPatternWithStops>> getTripPatternStops(final List<String> trips) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM gtfs_trips WHERE trip_id IN (");
    final int _inputSize = trips.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : trips) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // All three tables involved are watched, so the LiveData reloads after a change to any one of
    // them.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mato_patterns","patterns_stops","gtfs_trips"}, true, new Callable<List<TripAndPatternWithStops>>() {
      @Override
      public List<TripAndPatternWithStops> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfRouteID = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
            final int _cursorIndexOfServiceID = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
            final int _cursorIndexOfTripID = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
            final int _cursorIndexOfTripHeadsign = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_headsign");
            final int _cursorIndexOfDirectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_id");
            final int _cursorIndexOfBlockID = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
            final int _cursorIndexOfShapeID = CursorUtil.getColumnIndexOrThrow(_cursor, "shape_id");
            final int _cursorIndexOfWheelchairAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchair_accessible");
            final int _cursorIndexOfLimitedRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "limited_route");
            final int _cursorIndexOfPatternId = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_code");
            final int _cursorIndexOfSemanticHash = CursorUtil.getColumnIndexOrThrow(_cursor, "semantic_hash");
            // Two lookup maps, both keyed by the trip's pattern_code: one for the single pattern,
            // one for its list of stops.
            final ArrayMap<String, MatoPattern> _collectionPattern = new ArrayMap<String, MatoPattern>();
            final ArrayMap<String, ArrayList<PatternStop>> _collectionStops = new ArrayMap<String, ArrayList<PatternStop>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfPatternId);
              // A null value only marks the key for lookup. The pattern fetch replaces it with the
              // row it finds.
              _collectionPattern.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPatternId);
              ArrayList<PatternStop> _tmpStopsCollection = _collectionStops.get(_tmpKey_1);
              if (_tmpStopsCollection == null) {
                _tmpStopsCollection = new ArrayList<PatternStop>();
                _collectionStops.put(_tmpKey_1, _tmpStopsCollection);
              }
            }
            // Rewinds so the second loop rebuilds the trips from the first row once the lookups
            // are done.
            _cursor.moveToPosition(-1);
            // Patterns and stops are fetched before any trip object is built, so each trip can be
            // paired in a single pass.
            __fetchRelationshipmatoPatternsAsitIxrirenBustorinoDataGtfsMatoPattern(_collectionPattern);
            __fetchRelationshippatternsStopsAsitIxrirenBustorinoDataGtfsPatternStop(_collectionStops);
            final List<TripAndPatternWithStops> _result = new ArrayList<TripAndPatternWithStops>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TripAndPatternWithStops _item_1;
              final GtfsTrip _tmpTrip;
              final String _tmpRouteID;
              if (_cursor.isNull(_cursorIndexOfRouteID)) {
                _tmpRouteID = null;
              } else {
                _tmpRouteID = _cursor.getString(_cursorIndexOfRouteID);
              }
              final String _tmpServiceID;
              if (_cursor.isNull(_cursorIndexOfServiceID)) {
                _tmpServiceID = null;
              } else {
                _tmpServiceID = _cursor.getString(_cursorIndexOfServiceID);
              }
              final String _tmpTripID;
              if (_cursor.isNull(_cursorIndexOfTripID)) {
                _tmpTripID = null;
              } else {
                _tmpTripID = _cursor.getString(_cursorIndexOfTripID);
              }
              final String _tmpTripHeadsign;
              if (_cursor.isNull(_cursorIndexOfTripHeadsign)) {
                _tmpTripHeadsign = null;
              } else {
                _tmpTripHeadsign = _cursor.getString(_cursorIndexOfTripHeadsign);
              }
              final int _tmpDirectionID;
              _tmpDirectionID = _cursor.getInt(_cursorIndexOfDirectionID);
              final String _tmpBlockID;
              if (_cursor.isNull(_cursorIndexOfBlockID)) {
                _tmpBlockID = null;
              } else {
                _tmpBlockID = _cursor.getString(_cursorIndexOfBlockID);
              }
              final String _tmpShapeID;
              if (_cursor.isNull(_cursorIndexOfShapeID)) {
                _tmpShapeID = null;
              } else {
                _tmpShapeID = _cursor.getString(_cursorIndexOfShapeID);
              }
              final WheelchairAccess _tmpWheelchairAccess;
              _tmpWheelchairAccess = __WheelchairAccess_stringToEnum(_cursor.getString(_cursorIndexOfWheelchairAccess));
              final boolean _tmpLimitedRoute;
              _tmpLimitedRoute = _cursor.getInt(_cursorIndexOfLimitedRoute) != 0;
              final String _tmpPatternId;
              if (_cursor.isNull(_cursorIndexOfPatternId)) {
                _tmpPatternId = null;
              } else {
                _tmpPatternId = _cursor.getString(_cursorIndexOfPatternId);
              }
              final String _tmpSemanticHash;
              if (_cursor.isNull(_cursorIndexOfSemanticHash)) {
                _tmpSemanticHash = null;
              } else {
                _tmpSemanticHash = _cursor.getString(_cursorIndexOfSemanticHash);
              }
              _tmpTrip = new GtfsTrip(_tmpRouteID,_tmpServiceID,_tmpTripID,_tmpTripHeadsign,_tmpDirectionID,_tmpBlockID,_tmpShapeID,_tmpWheelchairAccess,_tmpLimitedRoute,_tmpPatternId,_tmpSemanticHash);
              MatoPattern _tmpPattern = null;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfPatternId);
              // Stays null when no pattern row has this code. The resulting
              // TripAndPatternWithStops then holds a null pattern.
              _tmpPattern = _collectionPattern.get(_tmpKey_2);
              ArrayList<PatternStop> _tmpStopsCollection_1 = null;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfPatternId);
              // Trips that share a pattern code also share the same list instance. Changing the
              // list through one trip changes it for the others too.
              _tmpStopsCollection_1 = _collectionStops.get(_tmpKey_3);
              if (_tmpStopsCollection_1 == null) {
                _tmpStopsCollection_1 = new ArrayList<PatternStop>();
              }
              // Pairs the trip with the pattern and stops looked up by its pattern_code. An
              // unmatched code gives a null pattern and an empty stop list.
              _item_1 = new TripAndPatternWithStops(_tmpTrip,_tmpPattern,_tmpStopsCollection_1);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes the patterns whose code is in the list and returns how many rows went.
  @Override
  public int deletePatternsWithCodes(final List<String> codes) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM mato_patterns WHERE pattern_code IN (");
    StringUtil.appendPlaceholders(_stringBuilder, codes.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the SQL text changes with the list size, so it cannot be
    // a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : codes) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected row count, which is captured before the commit so
      // it can be returned afterwards.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates directly to the interface's default body, with no transaction opened here.
  @Override
  public LiveData<List<GtfsRoute>> getRoutesForFeed(final String feed) {
    return GtfsDBDao.DefaultImpls.getRoutesForFeed(this, feed);
  }

  // Empty because the only converter used is instantiated in this class's field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes a GtfsMode as its exact constant name. The name must round-trip through
  // __GtfsMode_stringToEnum, so both switches need updating together when a mode is added.
  private String __GtfsMode_enumToString(final GtfsMode _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case TRAM: return "TRAM";
        case SUBWAY: return "SUBWAY";
        case RAIL: return "RAIL";
        case BUS: return "BUS";
        case FERRY: return "FERRY";
        case CABLE_TRAM: return "CABLE_TRAM";
        case GONDOLA: return "GONDOLA";
        case FUNICULAR: return "FUNICULAR";
        case TROLLEYBUS: return "TROLLEYBUS";
        case MONORAIL: return "MONORAIL";
        // Reached only for a constant with no case above, and it aborts the write.
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Three accessibility values are handled, each stored as its name. Null stays null.
  private String __WheelchairAccess_enumToString(final WheelchairAccess _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case UNKNOWN: return "UNKNOWN";
        case SOMETIMES: return "SOMETIMES";
        case IMPOSSIBLE: return "IMPOSSIBLE";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Parses a stored mode name. Matching is exact and case-sensitive, so "bus" in the database
  // throws where "BUS" succeeds.
  private GtfsMode __GtfsMode_stringToEnum(final String _value) {
    if (_value == null) {
     return null;
    } else {
      switch (_value) {
        case "TRAM": return GtfsMode.TRAM;
        case "SUBWAY": return GtfsMode.SUBWAY;
        case "RAIL": return GtfsMode.RAIL;
        case "BUS": return GtfsMode.BUS;
        case "FERRY": return GtfsMode.FERRY;
        case "CABLE_TRAM": return GtfsMode.CABLE_TRAM;
        case "GONDOLA": return GtfsMode.GONDOLA;
        case "FUNICULAR": return GtfsMode.FUNICULAR;
        case "TROLLEYBUS": return GtfsMode.TROLLEYBUS;
        case "MONORAIL": return GtfsMode.MONORAIL;
        // Throws for an unrecognised name, which fails the whole query that was reading the row.
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Turns the stored accessibility name back into the enum. Null gives null, and anything other
  // than the three names throws.
  private WheelchairAccess __WheelchairAccess_stringToEnum(final String _value) {
    if (_value == null) {
     return null;
    } else {
      switch (_value) {
        case "UNKNOWN": return WheelchairAccess.UNKNOWN;
        case "SOMETIMES": return WheelchairAccess.SOMETIMES;
        case "IMPOSSIBLE": return WheelchairAccess.IMPOSSIBLE;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Fills, in place, each list in the map with the patterns_stops rows whose pattern_gtfs_id
  // equals that list's key. The caller pre-creates the lists, and this method only appends to
  // them.
  private void __fetchRelationshippatternsStopsAsitIxrirenBustorinoDataGtfsPatternStop(
      final ArrayMap<String, ArrayList<PatternStop>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and the query would have an empty IN list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bind parameters, so more keys than MAX_BIND_PARAMETER_CNT (999)
    // are split up. For example, 2100 keys give batches of 999, 999 and 102, each handled by a
    // recursive call.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<PatternStop>> _tmpInnerMap = new ArrayMap<String, ArrayList<PatternStop>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as the outer map, so rows appended during a
        // batch land directly in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent off and a fresh map is started for the next keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippatternsStopsAsitIxrirenBustorinoDataGtfsPatternStop(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PatternStop>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial batch, such as the final 102 keys in the example above.
      if (_tmpIndex > 0) {
        __fetchRelationshippatternsStopsAsitIxrirenBustorinoDataGtfsPatternStop(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the three columns in a fixed order, which lets the mapping below use fixed positions
    // 0, 1 and 2.
    _stringBuilder.append("SELECT `pattern_gtfs_id`,`stop_gtfs_id`,`stop_order` FROM `patterns_stops` WHERE `pattern_gtfs_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Binds the keys in the map's iteration order. Their order has no effect, since rows are
    // routed back to lists by key.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs on the caller's thread and inside the caller's transaction, where there is one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // -1 means the column is absent, and the lists are then left as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pattern_gtfs_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes match the explicit SELECT column order above, so no lookup by name is
      // needed.
      final int _cursorIndexOfPatternId = 0;
      final int _cursorIndexOfStopGtfsId = 1;
      final int _cursorIndexOfOrder = 2;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        // The key read from the row decides which list the row goes into.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose pattern key is not in the map are skipped. Every row that matches is
        // appended, so the list keeps the order the lookup returns: patterns_stops' key, which
        // puts stop_order before the stop's id.
        final ArrayList<PatternStop> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PatternStop _item_1;
          final String _tmpPatternId;
          if (_cursor.isNull(_cursorIndexOfPatternId)) {
            _tmpPatternId = null;
          } else {
            _tmpPatternId = _cursor.getString(_cursorIndexOfPatternId);
          }
          final String _tmpStopGtfsId;
          if (_cursor.isNull(_cursorIndexOfStopGtfsId)) {
            _tmpStopGtfsId = null;
          } else {
            _tmpStopGtfsId = _cursor.getString(_cursorIndexOfStopGtfsId);
          }
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _item_1 = new PatternStop(_tmpPatternId,_tmpStopGtfsId,_tmpOrder);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each key's null placeholder with the mato_patterns row whose pattern_code equals that
  // key. Keys with no row stay mapped to null.
  private void __fetchRelationshipmatoPatternsAsitIxrirenBustorinoDataGtfsMatoPattern(
      final ArrayMap<String, MatoPattern> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, MatoPattern> _tmpInnerMap = new ArrayMap<String, MatoPattern>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map gets null values, so results have to be copied back into the outer map
        // after each batch.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmatoPatternsAsitIxrirenBustorinoDataGtfsMatoPattern(_tmpInnerMap);
          // Copies the batch's found patterns into the outer map. Every key already exists there,
          // so its size and the index order that _mapIndex relies on stay the same.
          _map.putAll((Map<String, MatoPattern>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, MatoPattern>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmatoPatternsAsitIxrirenBustorinoDataGtfsMatoPattern(_tmpInnerMap);
        _map.putAll((Map<String, MatoPattern>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Explicit column order matching the constants 0 to 7 below.
    _stringBuilder.append("SELECT `pattern_name`,`pattern_code`,`pattern_hash`,`pattern_direction_id`,`pattern_route_id`,`pattern_headsign`,`pattern_polyline`,`pattern_polylength` FROM `mato_patterns` WHERE `pattern_code` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the key column, nothing is filled and every key keeps its null placeholder.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pattern_code");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfCode = 1;
      final int _cursorIndexOfSemanticHash = 2;
      final int _cursorIndexOfDirectionId = 3;
      final int _cursorIndexOfRouteGtfsId = 4;
      final int _cursorIndexOfHeadsign = 5;
      final int _cursorIndexOfPatternGeometryPoly = 6;
      final int _cursorIndexOfPatternGeometryLength = 7;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only codes that were asked for are stored, and containsKey is true even while the value
        // is still the null placeholder.
        if (_map.containsKey(_tmpKey)) {
          final MatoPattern _item_1;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpSemanticHash;
          if (_cursor.isNull(_cursorIndexOfSemanticHash)) {
            _tmpSemanticHash = null;
          } else {
            _tmpSemanticHash = _cursor.getString(_cursorIndexOfSemanticHash);
          }
          final int _tmpDirectionId;
          _tmpDirectionId = _cursor.getInt(_cursorIndexOfDirectionId);
          final String _tmpRouteGtfsId;
          if (_cursor.isNull(_cursorIndexOfRouteGtfsId)) {
            _tmpRouteGtfsId = null;
          } else {
            _tmpRouteGtfsId = _cursor.getString(_cursorIndexOfRouteGtfsId);
          }
          final String _tmpHeadsign;
          if (_cursor.isNull(_cursorIndexOfHeadsign)) {
            _tmpHeadsign = null;
          } else {
            _tmpHeadsign = _cursor.getString(_cursorIndexOfHeadsign);
          }
          final String _tmpPatternGeometryPoly;
          if (_cursor.isNull(_cursorIndexOfPatternGeometryPoly)) {
            _tmpPatternGeometryPoly = null;
          } else {
            _tmpPatternGeometryPoly = _cursor.getString(_cursorIndexOfPatternGeometryPoly);
          }
          final int _tmpPatternGeometryLength;
          _tmpPatternGeometryLength = _cursor.getInt(_cursorIndexOfPatternGeometryLength);
          _item_1 = new MatoPattern(_tmpName,_tmpCode,_tmpSemanticHash,_tmpDirectionId,_tmpRouteGtfsId,_tmpHeadsign,_tmpPatternGeometryPoly,_tmpPatternGeometryLength);
          // If several rows share one code, the last one read is the one kept for that key.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
