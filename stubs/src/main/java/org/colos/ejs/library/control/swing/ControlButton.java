// Stand-in for the simulation library: a push button.
package org.colos.ejs.library.control.swing;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A JButton with an "image" (a classpath resource) or a "text"; a click runs "action". */
public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton () {
    button.addActionListener(_event -> click());
  }

  protected void click () { fireAction("action"); }

  public Object getObject () { return button; }

  /** The icon at a classpath resource, or null when there is none. */
  protected static ImageIcon icon (String _resource) {
    URL url = _resource==null ? null : ControlButton.class.getResource(_resource);
    return url==null ? null : new ImageIcon(url);
  }

  protected void applyProperty (String _key, Object _value) {
    switch (_key) {
      case "image": button.setIcon(icon(_value.toString())); break;
      case "text": button.setText(_value.toString()); break;
      default: applyComponentProperty(button, _key, _value);
    }
  }

}
