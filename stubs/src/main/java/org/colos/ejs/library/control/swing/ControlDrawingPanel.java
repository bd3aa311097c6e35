// Stand-in for the simulation library: a panel that draws elements in world coordinates.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A DrawingPanel2D. Its children are drawables; it repaints at each refresh. */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public Object getObject () { return panel; }

  protected void addChild (ControlElement _child) { panel.addElement((Element) _child.getObject()); }

  public void refresh () {
    super.refresh();
    panel.repaint();
  }

  protected void applyProperty (String _key, Object _value) {
    switch (_key) {
      case "autoscalex": panel.autoscaleX = toBoolean(_value); break;
      case "autoscaley": panel.autoscaleY = toBoolean(_value); break;
      case "minimumx": panel.minimumX = toDouble(_value); break;
      case "maximumx": panel.maximumX = toDouble(_value); break;
      case "minimumy": panel.minimumY = toDouble(_value); break;
      case "maximumy": panel.maximumY = toDouble(_value); break;
      case "square": panel.square = toBoolean(_value); break;
      case "aliasing": panel.aliasing = toBoolean(_value); break;
      case "showcoordinates": panel.showCoordinates = toBoolean(_value); break;
      case "xformat": panel.xFormat = toFormat(_value); break;
      case "yformat": panel.yFormat = toFormat(_value); break;
      default: applyComponentProperty(panel, _key, _value);
    }
  }

}
