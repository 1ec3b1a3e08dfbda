/*
 * Stores a small feed in one background task: one feed with its agency, two routes, one pattern
 * with two stops and one trip. It then reads the feed back through three LiveData queries and
 * prints what they return. The task must finish before the reads start, so each query sees the
 * stored rows. The pattern's code ties its stops and the trip to it.
 */
package it.ixriren.bustorino.data.gtfs;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's example, run by `mvn -q test -Dtest=GtfsExample` (the plain test run skips it).
 * Robolectric plays the host app: it hands in the Context, and the main looper delivers LiveData.
 */
@RunWith(RobolectricTestRunner.class)
public class GtfsExample {

  @Test
  public void run() throws Exception {
    GtfsDBDao dao = GtfsDatabase.getInstance(RuntimeEnvironment.getApplication()).gtfsDao();
    GtfsFeed feed = new GtfsFeed("tt");
    // Only this pattern's code, read through getCode(), is reused below, linking the stop rows and
    // the trip to the pattern.
    MatoPattern pattern = new MatoPattern("4 to Harbour", "tt:4:0:01", "h4", 0, "tt:4U",
        "Harbour", null, 0);
    // Direct calls must not run on the main thread: store in the background.
    ExecutorService background = Executors.newSingleThreadExecutor();
    // get() waits here so no read starts before all rows are stored, and any insert failure fails
    // the test.
    background.submit(() -> {
      dao.insertAgenciesWithFeeds(List.of(feed),
          List.of(new GtfsAgency("tt:CT", "City Transit", "https://transit.example", null, null, feed)));
      dao.insertRoutes(List.of(
          new GtfsRoute("tt:4U", "tt:CT", "4", "Station - Harbour", null, GtfsMode.TRAM, null, null),
          new GtfsRoute("tt:15U", "tt:CT", "15", "Hill - Park", null, GtfsMode.TRAM, null, null)));
      dao.insertPatterns(List.of(pattern));
      // Both stop rows carry the pattern's code, which is what links them to the pattern.
      dao.insertPatternStops(List.of(new PatternStop(pattern.getCode(), "tt:100", 0),
          new PatternStop(pattern.getCode(), "tt:101", 1)));
      dao.insertTrips(List.of(new GtfsTrip("tt:4U", "weekdays", "tt:4U:trip1", "Harbour", 0,
          null, null, WheelchairAccess.SOMETIMES, false, pattern.getCode(), "h4")));
    }).get();
    background.shutdown();

    for (GtfsRoute route : LiveDataTestUtil.read(dao.getRoutesForFeed("tt"))) {
      System.out.println("route " + route.getGtfsId() + ": " + route.getShortName() + " "
          + route.getLongName());
    }
    for (MatoPatternWithStops withStops : LiveDataTestUtil.read(dao.getPatternsWithStopsByRouteID("tt:4U"))) {
      System.out.println("pattern " + withStops.getPattern().getCode() + " of "
          + withStops.getPattern().getRouteGtfsId() + ": " + withStops.getStops().size() + " stops");
    }
    // Taking the first and last stop needs a nonempty stop list; an empty one would throw
    // IndexOutOfBoundsException.
    for (TripAndPatternWithStops trip : LiveDataTestUtil.read(dao.getTripPatternStops(List.of("tt:4U:trip1")))) {
      System.out.println("trip " + trip.getTrip().getTripID() + " to "
          + trip.getTrip().getTripHeadsign() + ": pattern " + trip.getPattern().getCode()
          + ", stops " + trip.getStops().get(0).getStopGtfsId() + " .. "
          + trip.getStops().get(trip.getStops().size() - 1).getStopGtfsId());
    }
  }
}
