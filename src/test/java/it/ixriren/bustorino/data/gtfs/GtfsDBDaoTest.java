/*
 * Runs every DAO method against a fresh in-memory Room database under Robolectric, opened before
 * each test and closed after it, so no test sees another's rows. The first group checks each
 * method's effect; the second checks the rules those effects rest on: a key conflict replaces the
 * row, LiveData re-runs, enums are stored by name, columns hold GTFS forms, shape points come in
 * order, relations group their rows, and relations work over large key sets. LiveData answers are
 * taken through read, and column, row and count query SQLite directly, so stored forms are seen as
 * the table holds them, bypassing the DAO.
 */
package it.ixriren.bustorino.data.gtfs;

import static it.ixriren.bustorino.data.gtfs.LiveDataTestUtil.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.arch.core.executor.testing.InstantTaskExecutorRule;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The DAO's jobs and the rules they rest on, through GtfsDatabase_Impl and GtfsDBDao_Impl. */
@RunWith(RobolectricTestRunner.class)
public class GtfsDBDaoTest {

  /**
   * Makes the architecture components' background and main-thread tasks run at once on the calling
   * thread, so a LiveData query and its observers have finished before the next line runs.
   */
  @Rule
  public InstantTaskExecutorRule instantTasks = new InstantTaskExecutorRule();

  private GtfsDatabase db;
  private GtfsDBDao dao;

  @Before
  public void openDatabase() {
    // Room refuses queries on the main thread unless allowed, and the DAO's direct calls run here
    // on the test thread; the in-memory database leaves no file behind.
    db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GtfsDatabase.class)
        .allowMainThreadQueries().build();
    dao = db.gtfsDao();
  }

  @After
  public void closeDatabase() {
    // Closing the in-memory database discards all its rows, which is what keeps the tests
    // independent.
    db.close();
  }

  private static GtfsRoute route(String id, String agency, GtfsMode mode) {
    // Short name equals the id and the description is null; only id, agency and mode vary, so
    // assertions on long name and colours check the fixed values here.
    return new GtfsRoute(id, agency, id, "long " + id, null, mode, "FF0000", "FFFFFF");
  }

  private static GtfsStop stop(int id, String code) {
    // The integer id and the text code are kept apart so tests can tell a lookup by code from one
    // by id.
    return new GtfsStop(id, code, "stop " + id, "place", 45.07, 7.68, WheelchairAccess.UNKNOWN);
  }

  private static GtfsTrip trip(String id, String patternCode) {
    // Every trip shares route, service, headsign, direction, shape, access and hash; only its id
    // and pattern code vary.
    return new GtfsTrip("tt:4U", "weekdays", id, "Harbour", 1, null, "shape4",
        WheelchairAccess.SOMETIMES, true, patternCode, "h");
  }

  private static MatoPattern pattern(String code, String routeId) {
    // Direction 0, polyline "poly" and length 12 are fixed, so any pattern read back must show
    // these values.
    return new MatoPattern("name " + code, code, "h", 0, routeId, "Harbour", "poly", 12);
  }

  private static Date date(int year, int month, int day) {
    // GregorianCalendar counts months from 0, hence month - 1: date(2026, 3, 9) is 9 March 2026 at
    // local midnight, which is stored as 20260309.
    return new GregorianCalendar(year, month - 1, day).getTime();
  }

  private static List<String> routeIds(List<GtfsRoute> routes) {
    // Sorted because the tests do not rely on the order the DAO returns routes in.
    return routes.stream().map(GtfsRoute::getGtfsId).sorted().collect(Collectors.toList());
  }

  /** The first column of every row of a plain SQL query, as text. */
  private List<String> column(String sql) {
    List<String> values = new ArrayList<>();
    // The cursor is closed by try-with-resources; getString turns numbers into text, so 46.5 comes
    // back as "46.5", and a NULL comes back as null.
    try (Cursor cursor = db.query(sql, null)) {
      while (cursor.moveToNext()) {
        values.add(cursor.getString(0));
      }
    }
    return values;
  }

  /** Every column of the first row of a plain SQL query, as text. */
  private List<String> row(String sql) {
    List<String> values = new ArrayList<>();
    try (Cursor cursor = db.query(sql, null)) {
      // Only the first row is read, so callers must query a table holding at least one row.
      cursor.moveToFirst();
      for (int i = 0; i < cursor.getColumnCount(); i++) {
        values.add(cursor.getString(i));
      }
    }
    return values;
  }

  private int count(String table) {
    // COUNT(*) comes back through column as text and is parsed back to an int.
    return Integer.parseInt(column("SELECT COUNT(*) FROM " + table).get(0));
  }

  // Jobs

  @Test
  public void routesAreStoredReplacedAllAndDeleted() throws Exception {
    dao.insertRoutes(List.of(route("tt:1", "tt:A", GtfsMode.BUS), route("tt:2", "tt:A", GtfsMode.BUS)));
    assertEquals(List.of("tt:1", "tt:2"), routeIds(read(dao.getAllRoutes())));
    // clearAndInsertRoutes deletes every route before inserting, so tt:1 and tt:2 are gone and
    // only tt:3 remains.
    dao.clearAndInsertRoutes(List.of(route("tt:3", "tt:A", GtfsMode.BUS)));
    assertEquals(List.of("tt:3"), routeIds(read(dao.getAllRoutes())));
    dao.deleteAllRoutes();
    assertTrue(read(dao.getAllRoutes()).isEmpty());
  }

  @Test
  public void routesAreLookedUpByIdAgencyAndFeed() throws Exception {
    dao.insertRoutes(List.of(route("tt:1", "tt:A", GtfsMode.BUS), route("tt:2", "tt:B", GtfsMode.TRAM),
        route("ttx:9", "ttx:A", GtfsMode.BUS)));
    // An id with no row gives a null value, not an exception or an empty object.
    assertNull(read(dao.getRouteByGtfsID("tt:3")));
    GtfsRoute one = read(dao.getRouteByGtfsID("tt:1"));
    assertEquals("long tt:1", one.getLongName());
    assertEquals("tt:A", one.getAgencyID());
    assertEquals(GtfsMode.BUS, one.getMode());
    assertEquals("FF0000", one.getColor());
    assertEquals("FFFFFF", one.getTextColor());
    // An agency id without a wildcard matches only that agency, so only tt:2 of agency tt:B comes
    // back.
    assertEquals(List.of("tt:2"), routeIds(read(dao.getRoutesByAgency("tt:B"))));
    // The feed tt becomes the pattern tt:%, so agencies tt:A and tt:B match and ttx:A does not,
    // keeping ttx:9 out.
    assertEquals(List.of("tt:1", "tt:2"), routeIds(read(dao.getRoutesForFeed("tt"))));
  }

  @Test
  public void stopsAreStoredReplacedAllDeletedAndFoundByCode() throws Exception {
    dao.insertStops(List.of(stop(1, "100"), stop(2, "200")));
    // Compared unsorted: the ids come back as [1, 2] for stops inserted in that order.
    assertEquals(List.of(1, 2), dao.getAllStopsIDs());
    // The lookup goes by the text code, so "200" finds the stop whose integer id is 2.
    GtfsStop found = read(dao.getStopByStopID("200")).get(0);
    assertEquals(2, found.getInternalID());
    assertEquals("stop 2", found.getStopName());
    assertEquals("place", found.getGttPlaceName());
    // Delta 0 works because the doubles round-trip exactly through REAL columns.
    assertEquals(45.07, found.getLatitude(), 0);
    assertEquals(7.68, found.getLongitude(), 0);
    assertEquals(WheelchairAccess.UNKNOWN, found.getWheelchair());
    // updateAllStops deletes everything first, so stops 1 and 2 vanish and only 3 is left.
    dao.updateAllStops(List.of(stop(3, "300")));
    assertEquals(List.of(3), dao.getAllStopsIDs());
    dao.deleteAllStops();
    assertTrue(dao.getAllStopsIDs().isEmpty());
  }

  @Test
  public void calendarServicesAndDatesAreStoredAndServicesDeleted() {
    GtfsService weekdays = new GtfsService("weekdays", true, true, true, true, true, false, false,
        date(2026, 1, 1), date(2026, 12, 31));
    dao.insertCalendarServices(List.of(weekdays));
    // insertServices writes to the same gtfs_calendar table as insertCalendarServices, so both
    // services appear in one query.
    dao.insertServices(List.of(new GtfsService("sundays", false, false, false, false, false, false,
        true, date(2026, 1, 1), date(2026, 12, 31))));
    dao.insertDates(List.of(new GtfsServiceDate("weekdays", date(2026, 12, 25),
        GtfsServiceDate.ExceptionType.REMOVED)));
    assertEquals(List.of("sundays", "weekdays"),
        column("SELECT service_id FROM gtfs_calendar ORDER BY service_id"));
    assertEquals(1, count("gtfs_calendar_dates"));
    dao.deleteAllServices();
    assertEquals(0, count("gtfs_calendar"));
  }

  @Test
  public void shapesAreStoredUpdatedAndReadInOrder() throws Exception {
    dao.insertShapes(List.of(new GtfsShape("s1", 45.0, 7.0, 1), new GtfsShape("s1", 45.1, 7.1, 2)));
    // The update finds point (s1, 2) by its key and changes both coordinates; it returns 1 for one
    // row, and point 1 keeps 45.0.
    assertEquals(1, dao.updateShapes(List.of(new GtfsShape("s1", 46.0, 8.0, 2))));
    List<GtfsShape> points = read(dao.getShapeByID("s1"));
    assertEquals(2, points.size());
    assertEquals(45.0, points.get(0).getPointLat(), 0);
    assertEquals(46.0, points.get(1).getPointLat(), 0);
    assertEquals(8.0, points.get(1).getPointLon(), 0);
  }

  @Test
  public void tripsAreStoredListedReadByIdAndDeleted() {
    dao.insertTrips(List.of(trip("t1", "p1"), trip("t2", "p2")));
    assertEquals(List.of("t1", "t2"), dao.getAllTripsIDs().stream().sorted().collect(Collectors.toList()));
    // Ids with no trip are skipped, not returned as nulls, so two ids give one trip.
    List<GtfsTrip> trips = dao.getTripsFromIDs(List.of("t2", "missing"));
    assertEquals(1, trips.size());
    GtfsTrip t2 = trips.get(0);
    assertEquals("t2", t2.getTripID());
    assertEquals("tt:4U", t2.getRouteID());
    assertEquals("weekdays", t2.getServiceID());
    assertEquals("Harbour", t2.getTripHeadsign());
    assertEquals(1, t2.getDirectionID());
    // A null block id is stored as NULL and read back as null.
    assertNull(t2.getBlockID());
    assertEquals("shape4", t2.getShapeID());
    assertEquals(WheelchairAccess.SOMETIMES, t2.isWheelchairAccess());
    assertTrue(t2.isLimitedRoute());
    assertEquals("p2", t2.getPatternId());
    assertEquals("h", t2.getSemanticHash());
    dao.deleteAllTrips();
    assertTrue(dao.getAllTripsIDs().isEmpty());
  }

  @Test
  public void stopTimesAreStoredAndDeleted() {
    dao.insertStopTimes(List.of(new GtfsStopTime("t1", "08:00:00", "08:00:30", 1, 1),
        new GtfsStopTime("t1", "08:05:00", "08:05:00", 2, 2)));
    // Departure times come back as the exact text given, ordered here by stop sequence.
    assertEquals(List.of("08:00:30", "08:05:00"),
        column("SELECT departure_time FROM gtfs_stop_times ORDER BY stop_sequence"));
    dao.deleteAllStopTimes();
    assertEquals(0, count("gtfs_stop_times"));
  }

  @Test
  public void feedsAndAgenciesAreStored() {
    GtfsFeed tt = new GtfsFeed("tt");
    dao.insertFeeds(List.of(new GtfsFeed("xx")));
    // An agency with a null feed is stored without any feed row being needed.
    dao.insertAgencies(List.of(new GtfsAgency("xx:A", "X", "https://x.example", null, null, null)));
    // insertAgenciesWithFeeds stores the feeds, then the agencies, adding tt beside the xx
    // inserted above.
    dao.insertAgenciesWithFeeds(List.of(tt),
        List.of(new GtfsAgency("tt:CT", "City Transit", "https://t.example", null, "011", tt)));
    assertEquals(List.of("tt", "xx"), column("SELECT feed_id FROM gtfs_feeds ORDER BY feed_id"));
    assertEquals(List.of("City Transit", "X"),
        column("SELECT ag_name FROM gtfs_agencies ORDER BY ag_name"));
  }

  @Test
  public void patternsAndTheirStopsAreStoredReadAndDeleted() throws Exception {
    dao.insertPatterns(List.of(pattern("p1", "tt:4U"), pattern("p2", "tt:4U"), pattern("p3", "tt:9U")));
    dao.insertPatternStops(List.of(new PatternStop("p1", "tt:100", 0), new PatternStop("p1", "tt:101", 1)));
    // Codes are sorted because their return order is not relied on.
    assertEquals(List.of("p1", "p2", "p3"), dao.getPatternsCodes().stream().sorted().collect(Collectors.toList()));
    // Only the two patterns of route tt:4U come back; p3 belongs to tt:9U.
    assertEquals(2, dao.getPatternsForRouteID("tt:4U").size());
    MatoPattern p3 = read(dao.getPatternsLiveDataByRouteID("tt:9U")).get(0);
    assertEquals("p3", p3.getCode());
    assertEquals("name p3", p3.getName());
    assertEquals("poly", p3.getPatternGeometryPoly());
    assertEquals(12, p3.getPatternGeometryLength());
    List<PatternStop> stops = read(dao.getStopsByPatternID("p1"));
    // Stops of p1 come back in their order values 0 and 1.
    assertEquals(Arrays.asList("tt:100", "tt:101"),
        stops.stream().map(PatternStop::getStopGtfsId).collect(Collectors.toList()));
    // Both tt:4U patterns come back even though p2 has no stops yet.
    assertEquals(2, read(dao.getPatternsWithStopsByRouteID("tt:4U")).size());
    MatoPatternWithStops withStops = read(dao.getPatternsWithStopsFromIDs(List.of("p1"))).get(0);
    assertEquals("p1", withStops.getPattern().getCode());
    assertEquals(2, withStops.getStops().size());
    // Stops tt:300 then tt:200 are not in stop-id order, so the next check shows the list is not
    // sorted by stop id.
    dao.insertPatternStops(List.of(new PatternStop("p2", "tt:300", 0), new PatternStop("p2", "tt:200", 1)));
    assertEquals(List.of("tt:300", "tt:200"), read(dao.getPatternsWithStopsFromIDs(List.of("p2"))).get(0)
        .getStops().stream().map(PatternStop::getStopGtfsId).collect(Collectors.toList()));
    // Of the codes asked for, only those stored come back: p9 is absent, so only p3.
    assertEquals(List.of("p3"), dao.getPatternsCodesInTheDB(List.of("p3", "p9")));
    // Returns the number of rows removed: p9 has none, so one.
    assertEquals(1, dao.deletePatternsWithCodes(List.of("p3", "p9")));
    assertEquals(List.of("p1", "p2"), dao.getPatternsCodes().stream().sorted().collect(Collectors.toList()));
  }

  @Test
  public void tripsComeWithTheirPatternAndItsStops() throws Exception {
    dao.insertPatterns(List.of(pattern("p1", "tt:4U")));
    dao.insertPatternStops(List.of(new PatternStop("p1", "tt:100", 0), new PatternStop("p1", "tt:101", 1)));
    dao.insertTrips(List.of(trip("t1", "p1")));
    // The trip's pattern code leads to the pattern p1 and from it to p1's two stops.
    TripAndPatternWithStops result = read(dao.getTripPatternStops(List.of("t1"))).get(0);
    assertEquals("t1", result.getTrip().getTripID());
    assertEquals("p1", result.getPattern().getCode());
    assertEquals(2, result.getStops().size());
  }

  // Rules

  @Test
  public void storingAnExistingKeyReplacesTheRow() throws Exception {
    dao.insertRoutes(List.of(route("tt:1", "tt:A", GtfsMode.BUS)));
    // Same key tt:1, so this row replaces the first and agency tt:A is gone.
    dao.insertRoutes(List.of(route("tt:1", "tt:B", GtfsMode.TRAM)));
    List<GtfsRoute> routes = read(dao.getAllRoutes());
    assertEquals(1, routes.size());
    assertEquals("tt:B", routes.get(0).getAgencyID());
    dao.insertShapes(List.of(new GtfsShape("s1", 45.0, 7.0, 1)));
    // Point (s1, 1) is replaced, 45.0 becoming 46.5, and point 2 is added, leaving two rows.
    dao.insertShapes(List.of(new GtfsShape("s1", 46.5, 8.0, 1), new GtfsShape("s1", 47.5, 9.0, 2)));
    assertEquals(List.of("46.5", "47.5"),
        column("SELECT shape_pt_lat FROM gtfs_shapes ORDER BY shape_pt_sequence"));
  }

  @Test
  public void liveDataAnswersAgainWhenItsTableChanges() {
    List<List<GtfsRoute>> answers = new ArrayList<>();
    LiveData<List<GtfsRoute>> routes = dao.getAllRoutes();
    // Observing delivers the current answer at once, here the empty list.
    routes.observeForever(answers::add);
    // A write to routes_table invalidates the query and delivers a second answer holding the new
    // route.
    dao.insertRoutes(List.of(route("tt:1", "tt:A", GtfsMode.BUS)));
    // stops_gtfs is not read by getAllRoutes, so this write must not add a third answer; the size
    // check of 2 proves it.
    dao.insertStops(List.of(stop(1, "100")));
    assertEquals(2, answers.size());
    assertTrue(answers.get(0).isEmpty());
    assertEquals(1, answers.get(1).size());
  }

  @Test
  public void enumsAreStoredByNameAndUnknownNamesThrow() throws Exception {
    dao.insertRoutes(List.of(route("tt:1", "tt:A", GtfsMode.CABLE_TRAM), route("tt:2", "tt:A", null)));
    // The enum goes in as its constant name, and a null mode as NULL.
    assertEquals(Arrays.asList("CABLE_TRAM", null),
        column("SELECT route_mode FROM routes_table ORDER BY route_id"));
    assertEquals(GtfsMode.CABLE_TRAM, read(dao.getRouteByGtfsID("tt:1")).getMode());
    assertNull(read(dao.getRouteByGtfsID("tt:2")).getMode());
    dao.insertTrips(List.of(trip("t1", "p1")));
    // Raw SQL bypasses the DAO and writes a name that no WheelchairAccess constant has.
    db.getOpenHelper().getWritableDatabase().execSQL("UPDATE gtfs_trips SET wheelchair_accessible = 'ALWAYS'");
    // Reading the trip back then fails instead of yielding null or a default.
    assertThrows(IllegalArgumentException.class, () -> dao.getTripsFromIDs(List.of("t1")));
  }

  @Test
  public void columnsHoldGtfsForms() {
    GtfsFeed tt = new GtfsFeed("tt");
    dao.insertCalendarServices(List.of(new GtfsService("weekdays", true, false, true, false, true,
        false, true, date(2026, 3, 9), null)));
    // SELECT * follows the CREATE TABLE order: the id, then Monday to Sunday as 1 or 0, the start
    // as 20260309, and the null end as NULL.
    assertEquals(Arrays.asList("weekdays", "1", "0", "1", "0", "1", "0", "1", "20260309", null),
        row("SELECT * FROM gtfs_calendar"));
    dao.insertDates(List.of(
        new GtfsServiceDate("weekdays", date(2026, 12, 25), GtfsServiceDate.ExceptionType.REMOVED),
        new GtfsServiceDate("weekdays", date(2026, 12, 27), GtfsServiceDate.ExceptionType.ADDED)));
    // REMOVED is stored as 2 and ADDED as 1, and yyyyMMdd text sorts in date order, so 25 December
    // comes first.
    assertEquals(List.of("20261225:2", "20261227:1"),
        column("SELECT date || ':' || exception_type FROM gtfs_calendar_dates ORDER BY date"));
    dao.insertTrips(List.of(trip("t1", "p1"), new GtfsTrip("tt:4U", "weekdays", "t2", null, 0,
        null, null, null, false, null, null)));
    // limited_route holds 1 for t1, whose helper passes true, and 0 for t2; t2's many nulls store
    // without error.
    assertEquals(List.of("1", "0"), column("SELECT limited_route FROM gtfs_trips ORDER BY trip_id"));
    dao.insertAgencies(List.of(new GtfsAgency("tt:CT", "City Transit", null, null, null, tt),
        new GtfsAgency("tt:NF", "No Feed", null, null, null, null)));
    // The agency with a feed stores the feed's id, tt; the one without stores NULL.
    assertEquals(Arrays.asList("tt", null), column("SELECT feed_id FROM gtfs_agencies ORDER BY gtfs_id"));
  }

  @Test
  public void shapePointsComeInSequenceAndUpdatesCountChangedRows() throws Exception {
    dao.insertShapes(List.of(new GtfsShape("s1", 45.3, 7.3, 3), new GtfsShape("s1", 45.1, 7.1, 1),
        new GtfsShape("s2", 44.0, 6.0, 2), new GtfsShape("s1", 45.2, 7.2, 2)));
    // Points inserted as 3, 1, 2 and mixed with s2 come back for s1 alone, as 1, 2, 3.
    assertEquals(List.of(1, 2, 3), read(dao.getShapeByID("s1")).stream()
        .map(GtfsShape::getPointSequence).collect(Collectors.toList()));
    // Only (s2, 2) exists; (s2, 9) and (s9, 1) match no row, are not counted and are not inserted,
    // so the count is 1.
    assertEquals(1, dao.updateShapes(List.of(new GtfsShape("s2", 40.5, 5.0, 2),
        new GtfsShape("s2", 40.5, 5.0, 9), new GtfsShape("s9", 40.5, 5.0, 1))));
    // Still four rows: s2 changed from 44.0 to 40.5 and no row was added.
    assertEquals(List.of("40.5", "45.1", "45.2", "45.3"),
        column("SELECT shape_pt_lat FROM gtfs_shapes ORDER BY shape_pt_lat"));
  }

  @Test
  public void eachPatternGetsItsOwnStopsAndMissingPatternsGiveNull() throws Exception {
    dao.insertPatterns(List.of(pattern("p1", "tt:4U"), pattern("p2", "tt:4U"), pattern("p3", "tt:4U")));
    // Stops are interleaved across patterns so the grouping, not the insertion order, decides
    // which pattern gets which stop.
    dao.insertPatternStops(List.of(new PatternStop("p1", "tt:100", 0), new PatternStop("p2", "tt:200", 0),
        new PatternStop("p1", "tt:101", 1)));
    for (MatoPatternWithStops withStops : read(dao.getPatternsWithStopsByRouteID("tt:4U"))) {
      String code = withStops.getPattern().getCode();
      // p1 has two stops, p2 one, and p3 none, which must come back as an empty list.
      int expected = code.equals("p1") ? 2 : code.equals("p2") ? 1 : 0;
      assertEquals(code, expected, withStops.getStops().size());
      for (PatternStop stop : withStops.getStops()) {
        assertEquals(code, stop.getPatternId());
      }
    }
    dao.insertTrips(List.of(trip("t1", "gone")));
    // The trip names a pattern code that is not stored: it still comes back, with a null pattern
    // and an empty, non-null stop list.
    TripAndPatternWithStops orphan = read(dao.getTripPatternStops(List.of("t1"))).get(0);
    assertNull(orphan.getPattern());
    assertTrue(orphan.getStops().isEmpty());
  }

  @Test
  public void relationsOverMoreThan999KeysFillEveryChunk() throws Exception {
    List<MatoPattern> patterns = new ArrayList<>();
    List<PatternStop> stops = new ArrayList<>();
    List<GtfsTrip> trips = new ArrayList<>();
    List<String> tripIds = new ArrayList<>();
    // 1200 keys are more than the 999 one chunk holds, so each relation lookup below spans more
    // than one chunk.
    for (int i = 0; i < 1200; i++) {
      patterns.add(pattern("p" + i, "tt:4U"));
      stops.add(new PatternStop("p" + i, "tt:" + i, 0));
      trips.add(trip("t" + i, "p" + i));
      tripIds.add("t" + i);
    }
    dao.insertPatterns(patterns);
    dao.insertPatternStops(stops);
    dao.insertTrips(trips);
    List<MatoPatternWithStops> withStops = read(dao.getPatternsWithStopsByRouteID("tt:4U"));
    assertEquals(1200, withStops.size());
    for (MatoPatternWithStops one : withStops) {
      // Pattern p17 must get stop tt:17: substring(1) drops the p, so no chunk mixes up or loses
      // stops.
      assertEquals("tt:" + one.getPattern().getCode().substring(1),
          one.getStops().get(0).getStopGtfsId());
    }
    // All 1200 trip ids go in one call; each trip must still meet its own pattern and exactly one
    // stop.
    List<TripAndPatternWithStops> withPatterns = read(dao.getTripPatternStops(tripIds));
    assertEquals(1200, withPatterns.size());
    for (TripAndPatternWithStops one : withPatterns) {
      assertEquals(one.getTrip().getPatternId(), one.getPattern().getCode());
      assertEquals(1, one.getStops().size());
    }
  }
}
