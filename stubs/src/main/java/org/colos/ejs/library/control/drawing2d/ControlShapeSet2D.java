// Stand-in for the simulation library: the control of a set of shapes.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Set;

/**
 * A Set bound to the arrays "x" and "y". A drag writes the new height into a copy of the "y"
 * array variable, runs its listener, then "dragAction" and the second action.
 */
public class ControlShapeSet2D extends ControlShape2D {
  private final Set set;

  public ControlShapeSet2D () { this(new Set()); }

  private ControlShapeSet2D (Set _set) {
    super(_set);
    this.set = _set;
    set.dragAction = this::drag;
  }

  private void drag (int _index, double _y) {
    double[] ys = set.ys.clone();
    ys[_index] = _y;
    control.userChange(getProperty("y"), ys);
    fireAction("dragAction");
  }

  protected void applyProperty (String _key, Object _value) {
    switch (_key) {
      case "numberofelements": set.numberOfElements = (int) toDouble(_value); break;
      case "x": set.xs = (double[]) _value; break;
      case "y": set.ys = (double[]) _value; break;
      case "enabledposition": set.enabledPosition = _value.toString(); break;
      case "enabled": set.enabled = toBoolean(_value); break;
      default: super.applyProperty(_key, _value);
    }
  }

}
