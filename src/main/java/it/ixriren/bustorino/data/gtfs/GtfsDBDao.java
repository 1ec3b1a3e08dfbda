package it.ixriren.bustorino.data.gtfs;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Reads and writes the GTFS tables. Methods that return a value directly must not be called on
 * the main thread; the LiveData ones run their query in the background.
 */
public interface GtfsDBDao {

  void insertRoutes(List<GtfsRoute> routes);

  void insertStops(List<GtfsStop> stops);

  void insertCalendarServices(List<GtfsService> services);

  void insertShapes(List<GtfsShape> shapes);

  void insertDates(List<GtfsServiceDate> dates);

  void insertServices(List<GtfsService> services);

  void insertTrips(List<GtfsTrip> trips);

  void insertStopTimes(List<GtfsStopTime> stopTimes);

  void insertFeeds(List<GtfsFeed> feeds);

  void insertAgencies(List<GtfsAgency> agencies);

  void insertPatterns(List<MatoPattern> patterns);

  void insertPatternStops(List<PatternStop> patternStops);

  /**
   * Changes only rows whose shape id and sequence already exist, and returns how many; it adds no
   * points.
   */
  int updateShapes(List<GtfsShape> shapes);

  void clearAndInsertRoutes(List<GtfsRoute> routes);

  void updateAllStops(List<GtfsStop> stops);

  void insertAgenciesWithFeeds(List<GtfsFeed> feeds, List<GtfsAgency> agencies);

  void deleteAllRoutes();

  void deleteAllStops();

  void deleteAllTrips();

  void deleteAllStopTimes();

  void deleteAllServices();

  LiveData<List<GtfsRoute>> getAllRoutes();

  LiveData<GtfsRoute> getRouteByGtfsID(String gtfsId);

  List<String> getAllTripsIDs();

  List<Integer> getAllStopsIDs();

  /**
   * Matches the stop code, not the internal id: "200" finds the stop whose internalID is 2.
   */
  LiveData<List<GtfsStop>> getStopByStopID(String queryID);

  LiveData<List<GtfsShape>> getShapeByID(String shapeID);

  LiveData<List<GtfsRoute>> getRoutesByAgency(String agencyID);

  List<String> getPatternsCodes();

  LiveData<List<MatoPattern>> getPatternsLiveDataByRouteID(String routeID);

  List<MatoPattern> getPatternsForRouteID(String routeGtfsId);

  LiveData<List<PatternStop>> getStopsByPatternID(String patternGtfsID);

  LiveData<List<MatoPatternWithStops>> getPatternsWithStopsByRouteID(String routeID);

  LiveData<List<MatoPatternWithStops>> getPatternsWithStopsFromIDs(List<String> patternGtfsIDs);

  List<String> getPatternsCodesInTheDB(List<String> codes);

  /**
   * Ids with no stored trip are skipped, so the list can be shorter than the input.
   */
  List<GtfsTrip> getTripsFromIDs(List<String> tripsIds);

  LiveData<List<TripAndPatternWithStops>> getTripPatternStops(List<String> trips);

  /**
   * Returns how many patterns were deleted; codes that are not stored count for nothing.
   */
  int deletePatternsWithCodes(List<String> codes);

  LiveData<List<GtfsRoute>> getRoutesForFeed(String feed);

  /** The bodies of the methods above that are made of other calls of this DAO. */
  final class DefaultImpls {

    private DefaultImpls() {
    }

    public static void clearAndInsertRoutes(GtfsDBDao dao, List<GtfsRoute> routes) {
      // Delete runs before insert, so afterwards the table holds exactly the given routes.
      dao.deleteAllRoutes();
      dao.insertRoutes(routes);
    }

    public static void updateAllStops(GtfsDBDao dao, List<GtfsStop> stops) {
      dao.deleteAllStops();
      dao.insertStops(stops);
    }

    public static void insertAgenciesWithFeeds(GtfsDBDao dao, List<GtfsFeed> feeds,
        List<GtfsAgency> agencies) {
      dao.insertFeeds(feeds);
      dao.insertAgencies(agencies);
    }

    /** GTFS ids here are "feed:id", so the routes of a feed's agencies share the feed's prefix. */
    public static LiveData<List<GtfsRoute>> getRoutesForFeed(GtfsDBDao dao, String feed) {
      // Feed "tt" gives "tt:%"; the colon keeps routes of a feed "ttx" out.
      return dao.getRoutesByAgency(feed + ":%");
    }
  }
}
