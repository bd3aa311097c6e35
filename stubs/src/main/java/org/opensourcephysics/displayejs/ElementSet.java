// Stand-in for the simulation library: a set of segments.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** elementNumber segments, segment i from (xs[i], ys[i]) to (xs[i] + sizeXs[i], ys[i] + sizeYs[i]). */
public class ElementSet extends Element {
  public double[] xs = new double[0], ys = new double[0], sizeXs = new double[0], sizeYs = new double[0];
  public int elementNumber = 0;

  private int count () {
    return Math.min(elementNumber, Math.min(Math.min(xs.length, ys.length), Math.min(sizeXs.length, sizeYs.length)));
  }

  public void draw (DrawingPanel2D _panel, Graphics2D _g) {
    _g.setColor(lineColor);
    _g.setStroke(new BasicStroke(lineWidth));
    for (int i=0; i<count(); i++) {
      _g.draw(new Line2D.Double(_panel.toPixX(xs[i]), _panel.toPixY(ys[i]), _panel.toPixX(xs[i]+sizeXs[i]), _panel.toPixY(ys[i]+sizeYs[i])));
    }
  }

  public void addExtent (double[] _box) {
    for (int i=0; i<count(); i++) {
      include(_box, xs[i], ys[i]);
      include(_box, xs[i]+sizeXs[i], ys[i]+sizeYs[i]);
    }
  }

}
