/*
 * Supplies Room with the schema and lifecycle hooks of GtfsDatabase. createOpenHelper builds a
 * RoomOpenHelper whose delegate runs the CREATE statements on a new file, drops the tables on a
 * destructive migration, and on open records the database and starts invalidation tracking. TABLES
 * is the one list that dropAllTables, clearAllTables and the InvalidationTracker all walk, so a
 * new table must be added there as well as in createAllTables. The DAO is built once per database,
 * on the first gtfsDao call.
 */
package it.ixriren.bustorino.data.gtfs;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The implementation of GtfsDatabase that Room loads by name: it creates the eleven GTFS tables
 * and hands out the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GtfsDatabase_Impl extends GtfsDatabase {
  // Only these tables are watched, dropped and cleared; a LiveData query over a table left out
  // here would never re-run.
  private static final String[] TABLES = {"routes_table", "stops_gtfs", "gtfs_calendar",
      "gtfs_calendar_dates", "gtfs_shapes", "gtfs_trips", "gtfs_stop_times", "gtfs_feeds",
      "gtfs_agencies", "mato_patterns", "patterns_stops"};

  // volatile so the double-checked creation in gtfsDao hands other threads a fully built DAO.
  private volatile GtfsDBDao _gtfsDBDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; Room compares it with the version stored in the file to decide whether a
    // migration is needed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each statement do nothing on an existing table; enum columns such as
        // route_mode hold the constant's name as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `routes_table` (`route_id` TEXT, `agency_id` TEXT, `route_short_name` TEXT, `route_long_name` TEXT, `route_desc` TEXT, `route_mode` TEXT, `route_color` TEXT, `route_text_color` TEXT, PRIMARY KEY(`route_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stops_gtfs` (`stop_id` INTEGER NOT NULL, `stop_code` TEXT, `stop_name` TEXT, `stop_desc` TEXT, `stop_lat` REAL NOT NULL, `stop_lon` REAL NOT NULL, `wheelchair_boarding` TEXT, PRIMARY KEY(`stop_id`))");
        // The day columns hold 0 or 1; start_date and end_date hold yyyyMMdd text, NULL for a null
        // date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gtfs_calendar` (`service_id` TEXT, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `start_date` TEXT, `end_date` TEXT, PRIMARY KEY(`service_id`))");
        // The key allows one exception per service and date; exception_type holds 1 for added and
        // 2 for removed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gtfs_calendar_dates` (`service_id` TEXT, `date` TEXT, `exception_type` INTEGER, PRIMARY KEY(`service_id`, `date`))");
        // A shape is one row per point, keyed by shape and sequence; updateShapes finds points by
        // that pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gtfs_shapes` (`shape_id` TEXT, `shape_pt_lat` REAL NOT NULL, `shape_pt_lon` REAL NOT NULL, `shape_pt_sequence` INTEGER NOT NULL, PRIMARY KEY(`shape_id`, `shape_pt_sequence`))");
        // pattern_code links a trip to mato_patterns.pattern_code without a foreign key, so a trip
        // may name a pattern that is not stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gtfs_trips` (`route_id` TEXT, `service_id` TEXT, `trip_id` TEXT, `trip_headsign` TEXT, `direction_id` INTEGER NOT NULL, `block_id` TEXT, `shape_id` TEXT, `wheelchair_accessible` TEXT, `limited_route` INTEGER NOT NULL, `pattern_code` TEXT, `semantic_hash` TEXT, PRIMARY KEY(`trip_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gtfs_stop_times` (`trip_id` TEXT, `arrival_time` TEXT, `departure_time` TEXT, `stop_id` INTEGER NOT NULL, `stop_sequence` INTEGER NOT NULL, PRIMARY KEY(`trip_id`, `stop_sequence`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gtfs_feeds` (`feed_id` TEXT, PRIMARY KEY(`feed_id`))");
        // feed_id holds only the id of the agency's feed, NULL when it has none.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gtfs_agencies` (`gtfs_id` TEXT, `ag_name` TEXT, `ag_url` TEXT, `fare_url` TEXT, `phone` TEXT, `feed_id` TEXT, PRIMARY KEY(`gtfs_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mato_patterns` (`pattern_name` TEXT, `pattern_code` TEXT, `pattern_hash` TEXT, `pattern_direction_id` INTEGER NOT NULL, `pattern_route_id` TEXT, `pattern_headsign` TEXT, `pattern_polyline` TEXT, `pattern_polylength` INTEGER NOT NULL, PRIMARY KEY(`pattern_code`))");
        // The key includes the stop, so a pattern can hold two different stops at one order, but
        // the same stop at one order only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patterns_stops` (`pattern_gtfs_id` TEXT, `stop_gtfs_id` TEXT, `stop_order` INTEGER NOT NULL, PRIMARY KEY(`pattern_gtfs_id`, `stop_order`, `stop_gtfs_id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares a foreign key, so the drop order does not matter.
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        if (mCallbacks != null) {
          // Builder callbacks are told only after every table is gone.
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file, so builder callbacks see the empty tables.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The invalidation tracker and RoomDatabase.isOpen() read the open database from here.
        mDatabase = _db;
        // Must follow the assignment above, since the tracker sets itself up on the open database;
        // LiveData queries rely on it to re-run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }
      // The identity stored in room_master_table: a file written with another schema under the
      // same version fails to open instead of being read wrongly.
    }, "gtfs-schema-1", "gtfs-schema-1");
    // configuration.name is the name given to the builder, or null for an in-memory database such
    // as the test's.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the actual SQLite helper is chosen there.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // A write to one of these tables re-runs only the LiveData queries that read it.
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Deleting every row is blocking work, so it is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction for all the deletes: if any of them fails, none is kept.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is never left open.
      super.endTransaction();
      // Forces the write-ahead log into the main file; only this side effect is wanted, so the
      // cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller holds an outer one the file
      // is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Tells Room, keyed by the DAO interface, which type converters GtfsDBDao_Impl needs.
    _typeConvertersMap.put(GtfsDBDao.class, GtfsDBDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public GtfsDBDao gtfsDao() {
    // No lock once the DAO exists; the check is repeated under the lock so two first callers still
    // share one instance.
    if (_gtfsDBDao != null) {
      return _gtfsDBDao;
    } else {
      synchronized(this) {
        if(_gtfsDBDao == null) {
          _gtfsDBDao = new GtfsDBDao_Impl(this);
        }
        return _gtfsDBDao;
      }
    }
  }
}
