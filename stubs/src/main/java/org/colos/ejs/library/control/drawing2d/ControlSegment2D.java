// Stand-in for the simulation library: the control of a segment.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

/** An ElementSegment. */
public class ControlSegment2D extends ControlElement2D {

  public ControlSegment2D () { super(new ElementSegment()); }

}
