// Stand-in for the simulation library: the control of a shape.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

/** An ElementShape: adds the style and whether it is filled. */
public class ControlShape2D extends ControlElement2D {
  private final ElementShape shape;

  public ControlShape2D () { this(new ElementShape()); }

  protected ControlShape2D (ElementShape _shape) {
    super(_shape);
    this.shape = _shape;
  }

  protected void applyProperty (String _key, Object _value) {
    switch (_key) {
      case "style": shape.style = _value.toString(); break;
      case "drawingfill": shape.drawingFill = toBoolean(_value); break;
      default: super.applyProperty(_key, _value);
    }
  }

}
