// Stand-in for the simulation library: the control of an arrow.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

/** An ElementArrow. */
public class ControlArrow2D extends ControlElement2D {

  public ControlArrow2D () { super(new ElementArrow()); }

}
