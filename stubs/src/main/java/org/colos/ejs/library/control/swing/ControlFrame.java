// Stand-in for the simulation library: a window.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JFrame. With "exit" true, closing it runs the "onExit" action and then ends the program;
 * otherwise closing hides it.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();

  public ControlFrame () {
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing (WindowEvent _event) {
        if (getProperty("exit")==null || !toBoolean(getProperty("exit"))) { frame.setVisible(false); return; }
        fireAction("onExit");
        System.exit(0);
      }
    });
  }

  public Object getObject () { return frame; }

  protected JComponent getContainer () { return (JComponent) frame.getContentPane(); }

  protected void applyProperty (String _key, Object _value) {
    switch (_key) {
      case "title": frame.setTitle(_value.toString()); break;
      case "layout": frame.getContentPane().setLayout(layout(frame.getContentPane(), _value.toString())); break;
      case "location": int[] location = toInts(_value); frame.setLocation(location[0], location[1]); break;
      case "background": frame.getContentPane().setBackground(toColor(_value)); break;
      default: applyComponentProperty(frame, _key, _value);
    }
  }

}
