// Stand-in for the simulation library: a panel that draws elements in world coordinates.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Paints its elements, in the order added, with plain Java2D. The world range comes from the
 * minimum and maximum on each axis; autoscale widens an axis to take in the elements, and square
 * widens one axis so a world unit has the same number of pixels on both. The user can drag the
 * points of a Set whose position is enabled.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean autoscaleX = false, autoscaleY = false, square = false, aliasing = false, showCoordinates = false;
  public DecimalFormat xFormat = new DecimalFormat("x=0.00 "), yFormat = new DecimalFormat("y=0.00");
  private final List<Element> elements = new ArrayList<>();
  // The world range in use, worked out at each paint and mouse press.
  private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  private String coordinates = null;
  private Set dragged = null;
  private int draggedIndex = -1;

  public DrawingPanel2D () {
    setPreferredSize(new Dimension(250, 250));
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed (MouseEvent _event) {
        scale();
        for (int i=elements.size()-1; i>=0 && dragged==null; i--) {
          Element element = elements.get(i);
          if (!(element instanceof Set) || !element.visible) continue;
          draggedIndex = ((Set) element).indexAt(DrawingPanel2D.this, _event.getX(), _event.getY());
          if (draggedIndex>=0) dragged = (Set) element;
        }
      }
      public void mouseDragged (MouseEvent _event) {
        if (dragged!=null) dragged.drag(draggedIndex, toWorldY(_event.getY()));
        mouseMoved(_event);
      }
      public void mouseReleased (MouseEvent _event) { dragged = null; }
      public void mouseMoved (MouseEvent _event) {
        if (!showCoordinates) return;
        coordinates = xFormat.format(toWorldX(_event.getX())) + yFormat.format(toWorldY(_event.getY()));
        repaint();
      }
      public void mouseExited (MouseEvent _event) {
        coordinates = null;
        repaint();
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement (Element _element) {
    if (!elements.contains(_element)) elements.add(_element);
    repaint();
  }

  /** Works out the world range in use from the limits, autoscale and square scaling. */
  private void scale () {
    xmin = minimumX; xmax = maximumX; ymin = minimumY; ymax = maximumY;
    double[] box = { Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY };
    for (Element element : elements) if (element.visible) element.addExtent(box);
    if (autoscaleX && box[0]<=box[1]) { xmin = Math.min(xmin, box[0]); xmax = Math.max(xmax, box[1]); }
    if (autoscaleY && box[2]<=box[3]) { ymin = Math.min(ymin, box[2]); ymax = Math.max(ymax, box[3]); }
    if (square && getWidth()>0 && getHeight()>0) {
      double pixels = Math.min(getWidth()/(xmax-xmin), getHeight()/(ymax-ymin));
      double cx = (xmin+xmax)/2, cy = (ymin+ymax)/2, halfX = getWidth()/pixels/2, halfY = getHeight()/pixels/2;
      xmin = cx-halfX; xmax = cx+halfX; ymin = cy-halfY; ymax = cy+halfY;
    }
  }

  /** Pixels per world unit. */
  public double scaleX () { return getWidth()/(xmax-xmin); }

  public double scaleY () { return getHeight()/(ymax-ymin); }

  public double toPixX (double _x) { return (_x-xmin)*scaleX(); }

  public double toPixY (double _y) { return getHeight() - (_y-ymin)*scaleY(); }

  public double toWorldX (int _x) { return xmin + _x/scaleX(); }

  public double toWorldY (int _y) { return ymin + (getHeight()-_y)/scaleY(); }

  protected void paintComponent (Graphics _g) {
    super.paintComponent(_g);
    scale();
    Graphics2D g = (Graphics2D) _g.create();
    if (aliasing) g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) if (element.visible) element.draw(this, g);
    if (showCoordinates && coordinates!=null) {
      g.setColor(Color.BLACK);
      g.setFont(getFont());
      g.drawString(coordinates, 4, getHeight()-4);
    }
    g.dispose();
  }

}
