// Stand-in for the simulation library: the control of a set of segments.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.ElementSet;

/** An ElementSet bound to the arrays "x", "y", "sizex" and "sizey", drawn in "color". */
public class ControlArrowSet extends ControlElement2D {
  private final ElementSet set = (ElementSet) getObject();

  public ControlArrowSet () { super(new ElementSet()); }

  protected void applyProperty (String _key, Object _value) {
    switch (_key) {
      case "elementnumber": set.elementNumber = (int) toDouble(_value); break;
      case "x": set.xs = (double[]) _value; break;
      case "y": set.ys = (double[]) _value; break;
      case "sizex": set.sizeXs = (double[]) _value; break;
      case "sizey": set.sizeYs = (double[]) _value; break;
      default: super.applyProperty(_key, _value);
    }
  }

}
