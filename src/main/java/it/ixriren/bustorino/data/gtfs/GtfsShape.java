/*
 * Holds one point of a shape. The key is the shape id with the sequence, so a point with an
 * existing pair replaces that row, and getShapeByID returns a shape's points by ascending
 * sequence.
 */
package it.ixriren.bustorino.data.gtfs;

/**
 * One point of a GTFS shape (shapes.txt), stored in gtfs_shapes.
 */
public class GtfsShape {

  private final String shapeID;
  private final double pointLat;
  private final double pointLon;
  private final int pointSequence;

  public GtfsShape(String shapeID, double pointLat, double pointLon, int pointSequence) {
    this.shapeID = shapeID;
    this.pointLat = pointLat;
    this.pointLon = pointLon;
    this.pointSequence = pointSequence;
  }

  public String getShapeID() {
    return shapeID;
  }

  public double getPointLat() {
    return pointLat;
  }

  public double getPointLon() {
    return pointLon;
  }

  public int getPointSequence() {
    return pointSequence;
  }
}
