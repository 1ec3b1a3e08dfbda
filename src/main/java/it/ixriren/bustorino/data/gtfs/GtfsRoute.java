/*
 * Holds one route's values, fixed at construction; route_id is the table's key, so storing a route
 * whose id is already present replaces the old row.
 */
package it.ixriren.bustorino.data.gtfs;

/**
 * A GTFS route (routes.txt), stored in routes_table.
 */
public class GtfsRoute {

  private final String gtfsId;
  /**
   * getRoutesForFeed matches this against the feed followed by ":%", so agency tt:A belongs to
   * feed tt while ttx:A does not.
   */
  private final String agencyID;
  private final String shortName;
  private final String longName;
  private final String description;
  /**
   * Stored as the constant's name; null is stored as NULL and read back as null.
   */
  private final GtfsMode mode;
  private final String color;
  private final String textColor;

  public GtfsRoute(String gtfsId, String agencyID, String shortName, String longName, String description, GtfsMode mode, String color, String textColor) {
    this.gtfsId = gtfsId;
    this.agencyID = agencyID;
    this.shortName = shortName;
    this.longName = longName;
    this.description = description;
    this.mode = mode;
    this.color = color;
    this.textColor = textColor;
  }

  public String getGtfsId() {
    return gtfsId;
  }

  public String getAgencyID() {
    return agencyID;
  }

  public String getShortName() {
    return shortName;
  }

  public String getLongName() {
    return longName;
  }

  public String getDescription() {
    return description;
  }

  public GtfsMode getMode() {
    return mode;
  }

  public String getColor() {
    return color;
  }

  public String getTextColor() {
    return textColor;
  }
}
