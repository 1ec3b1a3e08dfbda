package it.ixriren.bustorino.data.gtfs;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's Room database of GTFS data. Room builds it from GtfsDatabase_Impl, which owns the
 * tables that GtfsDBDao_Impl reads and writes.
 */
public abstract class GtfsDatabase extends RoomDatabase {

  private static final String DATABASE_NAME = "gtfs_database";

  /**
   * Volatile so a thread that skips the lock still sees a fully built database.
   */
  private static volatile GtfsDatabase instance;

  public abstract GtfsDBDao gtfsDao();

  /**
   * The app's single instance. It allows no queries on the main thread: the DAO's direct calls
   * must run in the background.
   */
  public static GtfsDatabase getInstance(Context context) {
    if (instance == null) {
      synchronized (GtfsDatabase.class) {
        if (instance == null) {
          // The application context, so the single instance never holds on to an Activity.
          instance = Room.databaseBuilder(context.getApplicationContext(), GtfsDatabase.class,
              DATABASE_NAME).build();
        }
      }
    }
    return instance;
  }
}
