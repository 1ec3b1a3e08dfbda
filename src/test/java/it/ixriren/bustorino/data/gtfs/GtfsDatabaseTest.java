/*
 * Checks that the shared database hands out the generated DAO, that a route stored off the main
 * thread reads back through LiveData unchanged, and that a direct main-thread query is refused.
 */
package it.ixriren.bustorino.data.gtfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GtfsDatabaseTest {

  @Test
  public void theStartOpensTheDatabaseWhoseDaoStoresAndReadsARoute() throws Exception {
    GtfsDBDao dao = GtfsDatabase.getInstance(RuntimeEnvironment.getApplication()).gtfsDao();
    assertTrue(dao instanceof GtfsDBDao_Impl);

    ExecutorService background = Executors.newSingleThreadExecutor();
    // get() blocks the test until the insert finishes and rethrows any failure wrapped in
    // ExecutionException, so the read below sees the row.
    background.submit(() -> dao.insertRoutes(List.of(new GtfsRoute("tt:4", "tt:CT", "4",
        "Station - Harbour", null, GtfsMode.TRAM, "F5C500", "000000")))).get();
    background.shutdown();
    // The read goes through LiveData, which the helper delivers by running the main looper.
    GtfsRoute route = LiveDataTestUtil.read(dao.getRouteByGtfsID("tt:4"));
    assertEquals("Station - Harbour", route.getLongName());
    assertEquals(GtfsMode.TRAM, route.getMode());

    // The app's database allows no direct queries on the main thread.
    assertThrows(IllegalStateException.class, dao::getAllTripsIDs);
  }
}
