// Stand-in for the simulation library: a text.
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/**
 * A text in its font and lineColor, anchored at its point by its position as if upright, then
 * turned about the point by transformation degrees (90 reads upwards).
 */
public class ElementText extends Element {
  public String text = "";
  public Font font = new Font("Dialog", Font.PLAIN, 12);
  public double transformation = 0;

  public void draw (DrawingPanel2D _panel, Graphics2D _g) {
    _g.setFont(font);
    FontMetrics metrics = _g.getFontMetrics();
    double width = metrics.stringWidth(text), height = metrics.getAscent() + metrics.getDescent();
    double[] anchor = anchor();
    AffineTransform saved = _g.getTransform();
    // Anchored at the point as if upright, then turned about the point
    _g.translate(_panel.toPixX(x), _panel.toPixY(y));
    _g.rotate(-Math.toRadians(transformation));
    _g.setColor(lineColor);
    _g.drawString(text, (float) (-anchor[0]*width), (float) (-(1-anchor[1])*height + metrics.getAscent()));
    _g.setTransform(saved);
  }

  public void addExtent (double[] _box) { include(_box, x, y); }

}
