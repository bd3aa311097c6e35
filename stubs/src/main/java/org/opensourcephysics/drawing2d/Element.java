// Stand-in for the simulation library: the base of everything a DrawingPanel2D draws.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * An element at the point (x, y) with a size in world units, or in pixels when pixelSize is true.
 * The position says where the point lies on the element's box: CENTERED, or a side or corner such
 * as SOUTH, EAST, SOUTH_WEST or NORTH_EAST.
 */
public abstract class Element {
  public double x = 0, y = 0, sizeX = 1, sizeY = 1;
  public boolean visible = true, pixelSize = false;
  public String position = "CENTERED";
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public float lineWidth = 1;

  public abstract void draw (DrawingPanel2D _panel, Graphics2D _g);

  /** Widens the box {minX, maxX, minY, maxY} in world units to take in the element. */
  public void addExtent (double[] _box) {
    if (pixelSize) { include(_box, x, y); return; }
    double[] anchor = anchor();
    include(_box, x - anchor[0]*sizeX, y - anchor[1]*sizeY);
    include(_box, x + (1-anchor[0])*sizeX, y + (1-anchor[1])*sizeY);
  }

  protected static void include (double[] _box, double _x, double _y) {
    _box[0] = Math.min(_box[0], _x);
    _box[1] = Math.max(_box[1], _x);
    _box[2] = Math.min(_box[2], _y);
    _box[3] = Math.max(_box[3], _y);
  }

  /** Where the point lies on the box, as fractions of its width from the left and of its height from the bottom. */
  protected double[] anchor () {
    String p = position.toUpperCase();
    double fx = p.endsWith("WEST") ? 0 : p.endsWith("EAST") ? 1 : 0.5;
    double fy = p.startsWith("SOUTH") ? 0 : p.startsWith("NORTH") ? 1 : 0.5;
    return new double[] { fx, fy };
  }

  /** The box in pixels of the given pixel size, anchored at the world point. */
  protected Rectangle2D box (DrawingPanel2D _panel, double _x, double _y, double _width, double _height) {
    double[] anchor = anchor();
    return new Rectangle2D.Double(_panel.toPixX(_x) - anchor[0]*_width, _panel.toPixY(_y) - (1-anchor[1])*_height, _width, _height);
  }

  /** The box in pixels of the element's own size, anchored at the world point. */
  protected Rectangle2D box (DrawingPanel2D _panel, double _x, double _y) {
    return box(_panel, _x, _y, Math.abs(pixelSize ? sizeX : sizeX*_panel.scaleX()), Math.abs(pixelSize ? sizeY : sizeY*_panel.scaleY()));
  }

}
