package it.ixriren.bustorino.data.gtfs;

/**
 * Whether a stop or a trip can be used in a wheelchair, stored by its constant's name.
 */
public enum WheelchairAccess {
  /**
   * Stored by name; any other stored name throws when read.
   */
  UNKNOWN,
  SOMETIMES,
  IMPOSSIBLE
}
