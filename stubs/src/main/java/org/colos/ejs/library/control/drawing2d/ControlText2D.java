// Stand-in for the simulation library: the control of a text.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

/** An ElementText: adds the text, its font and its turn in degrees. */
public class ControlText2D extends ControlElement2D {
  private final ElementText text = (ElementText) getObject();

  public ControlText2D () { super(new ElementText()); }

  protected void applyProperty (String _key, Object _value) {
    switch (_key) {
      case "text": text.text = _value.toString(); break;
      case "font": text.font = toFont(_value); break;
      case "transformation": text.transformation = toDouble(_value); break;
      default: super.applyProperty(_key, _value);
    }
  }

}
