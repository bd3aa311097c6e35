// Stand-in for the simulation library: a line segment.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/** A line from (x, y) to (x + sizeX, y + sizeY). Its position does not move the start. */
public class ElementSegment extends Element {

  public void draw (DrawingPanel2D _panel, Graphics2D _g) {
    _g.setColor(lineColor);
    _g.setStroke(new BasicStroke(lineWidth));
    _g.draw(new Line2D.Double(_panel.toPixX(x), _panel.toPixY(y), _panel.toPixX(x+sizeX), _panel.toPixY(y+sizeY)));
  }

  public void addExtent (double[] _box) {
    include(_box, x, y);
    include(_box, x+sizeX, y+sizeY);
  }

}
