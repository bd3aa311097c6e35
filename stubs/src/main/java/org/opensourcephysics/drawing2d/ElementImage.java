// Stand-in for the simulation library: an image.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;

/** An image stretched over the element's box. */
public class ElementImage extends Element {
  public Image image = null;

  public void draw (DrawingPanel2D _panel, Graphics2D _g) {
    if (image==null) return;
    Rectangle2D box = box(_panel, x, y);
    _g.drawImage(image, (int) Math.round(box.getX()), (int) Math.round(box.getY()),
                 (int) Math.round(box.getWidth()), (int) Math.round(box.getHeight()), null);
  }

}
