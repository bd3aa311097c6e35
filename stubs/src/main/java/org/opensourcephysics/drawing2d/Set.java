// Stand-in for the simulation library: a set of shapes at the points of two arrays.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.function.BiConsumer;

/**
 * numberOfElements shapes at (xs[i], ys[i]), styled alike. With enabledPosition ENABLED_Y the user
 * can drag a point vertically; each move hands the point's index and new y to dragAction.
 */
public class Set extends ElementShape {
  public double[] xs = new double[0], ys = new double[0];
  public int numberOfElements = 0;
  public String enabledPosition = "ENABLED_NONE";
  public boolean enabled = true;
  public BiConsumer<Integer,Double> dragAction = null;

  private int count () { return Math.min(numberOfElements, Math.min(xs.length, ys.length)); }

  public void draw (DrawingPanel2D _panel, Graphics2D _g) {
    for (int i=0; i<count(); i++) drawAt(_panel, _g, xs[i], ys[i]);
  }

  public void addExtent (double[] _box) {
    for (int i=0; i<count(); i++) include(_box, xs[i], ys[i]);
  }

  /** The point within a few pixels of the pixel (x, y), or -1 when none is or the set can't be dragged. */
  public int indexAt (DrawingPanel2D _panel, int _x, int _y) {
    if (!enabled || !"ENABLED_Y".equalsIgnoreCase(enabledPosition)) return -1;
    for (int i=count()-1; i>=0; i--) {
      Rectangle2D box = box(_panel, xs[i], ys[i]);
      if (Math.abs(box.getCenterX()-_x)<=box.getWidth()/2+3 && Math.abs(box.getCenterY()-_y)<=box.getHeight()/2+3) return i;
    }
    return -1;
  }

  /** Moves point i to the height y. */
  public void drag (int _index, double _y) {
    if (dragAction!=null) dragAction.accept(_index, _y);
  }

}
