// Stand-in for the simulation library: the control of a drawable.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/** Keeps a drawable's position, size, anchor, colours and visibility up to date. */
public abstract class ControlElement2D extends ControlElement {
  private final Element element;

  protected ControlElement2D (Element _element) { this.element = _element; }

  public Object getObject () { return element; }

  protected void applyProperty (String _key, Object _value) {
    switch (_key) {
      case "x": element.x = toDouble(_value); break;
      case "y": element.y = toDouble(_value); break;
      case "sizex": element.sizeX = toDouble(_value); break;
      case "sizey": element.sizeY = toDouble(_value); break;
      case "visible": element.visible = toBoolean(_value); break;
      case "pixelsize": element.pixelSize = toBoolean(_value); break;
      case "elementposition": element.position = _value.toString(); break;
      case "linecolor": case "color": element.lineColor = toColor(_value); break;
      case "fillcolor": element.fillColor = toColor(_value); break;
      case "linewidth": element.lineWidth = (float) toDouble(_value); break;
      default: // the stand-in draws nothing else
    }
  }

}
