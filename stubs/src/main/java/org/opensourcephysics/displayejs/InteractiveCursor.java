// Stand-in for the simulation library: a cursor line.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A vertical line across the whole panel at x. It takes no room when the panel autoscales. */
public class InteractiveCursor extends Element {

  public void draw (DrawingPanel2D _panel, Graphics2D _g) {
    _g.setColor(lineColor);
    _g.setStroke(new BasicStroke(lineWidth));
    _g.draw(new Line2D.Double(_panel.toPixX(x), 0, _panel.toPixX(x), _panel.getHeight()));
  }

  public void addExtent (double[] _box) { }

}
