// Stand-in for the simulation library: a text label.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

/** A JLabel showing "text". */
public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  public Object getObject () { return label; }

  protected void applyProperty (String _key, Object _value) {
    if (_key.equals("text")) label.setText(_value.toString());
    else applyComponentProperty(label, _key, _value);
  }

}
