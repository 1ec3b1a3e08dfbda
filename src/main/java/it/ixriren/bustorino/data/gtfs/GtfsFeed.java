package it.ixriren.bustorino.data.gtfs;

/**
 * A GTFS feed, stored in gtfs_feeds by its id.
 */
public class GtfsFeed {

  /**
   * Stored alone in gtfs_feeds; agencies keep only this id.
   */
  private final String gtfsId;

  public GtfsFeed(String gtfsId) {
    this.gtfsId = gtfsId;
  }

  public String getGtfsId() {
    return gtfsId;
  }
}
