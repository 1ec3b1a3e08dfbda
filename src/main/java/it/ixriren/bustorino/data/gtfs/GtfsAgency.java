/*
 * Holds one agency's values, fixed at construction: every field is final and read through its
 * getter.
 */
package it.ixriren.bustorino.data.gtfs;

/**
 * A GTFS agency (agency.txt), stored in gtfs_agencies with its feed's id.
 */
public class GtfsAgency {

  private final String gtfsId;
  private final String name;
  private final String url;
  private final String fareUrl;
  private final String phone;
  /**
   * The agency's feed, or null; only the feed's id reaches the feed_id column, which is NULL for a
   * null feed.
   */
  private final GtfsFeed feed;

  public GtfsAgency(String gtfsId, String name, String url, String fareUrl, String phone, GtfsFeed feed) {
    this.gtfsId = gtfsId;
    this.name = name;
    this.url = url;
    this.fareUrl = fareUrl;
    this.phone = phone;
    this.feed = feed;
  }

  public String getGtfsId() {
    return gtfsId;
  }

  public String getName() {
    return name;
  }

  public String getUrl() {
    return url;
  }

  public String getFareUrl() {
    return fareUrl;
  }

  public String getPhone() {
    return phone;
  }

  public GtfsFeed getFeed() {
    return feed;
  }
}
