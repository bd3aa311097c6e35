// Stand-in for the simulation library: an arrow.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/** A segment with a head at its end, filled with fillColor. */
public class ElementArrow extends ElementSegment {

  public void draw (DrawingPanel2D _panel, Graphics2D _g) {
    super.draw(_panel, _g);
    double x1 = _panel.toPixX(x), y1 = _panel.toPixY(y), x2 = _panel.toPixX(x+sizeX), y2 = _panel.toPixY(y+sizeY);
    double length = Math.hypot(x2-x1, y2-y1);
    if (length<1) return;
    double ux = (x2-x1)/length, uy = (y2-y1)/length, head = Math.min(length, 6+2*lineWidth);
    Path2D.Double path = new Path2D.Double();
    path.moveTo(x2, y2);
    path.lineTo(x2 - head*ux - head*uy/2, y2 - head*uy + head*ux/2);
    path.lineTo(x2 - head*ux + head*uy/2, y2 - head*uy - head*ux/2);
    path.closePath();
    _g.setColor(fillColor);
    _g.fill(path);
  }

}
