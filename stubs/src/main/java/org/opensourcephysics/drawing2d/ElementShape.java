// Stand-in for the simulation library: a rectangle, ellipse or rounded rectangle.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

/** A shape of style RECTANGLE, ELLIPSE or ROUND_RECTANGLE, filled unless drawingFill is false. */
public class ElementShape extends Element {
  public String style = "RECTANGLE";
  public boolean drawingFill = true;

  public void draw (DrawingPanel2D _panel, Graphics2D _g) { drawAt(_panel, _g, x, y); }

  protected void drawAt (DrawingPanel2D _panel, Graphics2D _g, double _x, double _y) {
    Rectangle2D box = box(_panel, _x, _y);
    Shape shape = box;
    if (style.equalsIgnoreCase("ELLIPSE")) shape = new Ellipse2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight());
    else if (style.equalsIgnoreCase("ROUND_RECTANGLE")) {
      shape = new RoundRectangle2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight(), box.getWidth()/2, box.getHeight()/2);
    }
    if (drawingFill) {
      _g.setColor(fillColor);
      _g.fill(shape);
    }
    _g.setColor(lineColor);
    _g.setStroke(new BasicStroke(lineWidth));
    _g.draw(shape);
  }

}
