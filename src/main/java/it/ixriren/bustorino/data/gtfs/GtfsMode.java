package it.ixriren.bustorino.data.gtfs;

/**
 * The kind of vehicle of a route (GTFS route_type), stored by its constant's name.
 */
public enum GtfsMode {
  /**
   * Stored by name, so renaming a constant breaks rows stored earlier.
   */
  TRAM,
  SUBWAY,
  RAIL,
  BUS,
  FERRY,
  CABLE_TRAM,
  GONDOLA,
  FUNICULAR,
  TROLLEYBUS,
  MONORAIL
}
