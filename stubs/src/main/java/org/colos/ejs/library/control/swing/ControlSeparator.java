// Stand-in for the simulation library: a separating line.
package org.colos.ejs.library.control.swing;

import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/** A JSeparator, HORIZONTAL or VERTICAL. */
public class ControlSeparator extends ControlElement {
  private final JSeparator separator = new JSeparator();

  public Object getObject () { return separator; }

  protected void applyProperty (String _key, Object _value) {
    if (_key.equals("orientation")) {
      separator.setOrientation("VERTICAL".equalsIgnoreCase(_value.toString()) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
    }
    else applyComponentProperty(separator, _key, _value);
  }

}
