// Stand-in for the simulation library: a button with two states.
package org.colos.ejs.library.control.swing;

/**
 * A JButton bound to a boolean "variable". While the variable is true it shows "imageOn" and a
 * click runs "actionOn"; otherwise it shows "imageOff" and a click runs "actionOff".
 */
public class ControlTwoStateButton extends ControlButton {
  private boolean state = true;

  protected void click () { fireAction(state ? "actionOn" : "actionOff"); }

  protected void applyProperty (String _key, Object _value) {
    switch (_key) {
      case "variable": state = toBoolean(_value); break;
      case "imageon": case "imageoff": break;
      default: super.applyProperty(_key, _value); return;
    }
    button.setIcon(icon(getProperty(state ? "imageOn" : "imageOff")));
  }

}
