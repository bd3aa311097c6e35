// Stand-in for the simulation library: a panel that holds other elements.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JPanel with a border, VBOX or HBOX layout. "border" gives top,left,bottom,right widths: a line
 * in "borderColor" with "borderType" LINE, empty space otherwise.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  public Object getObject () { return panel; }

  protected JComponent getContainer () { return panel; }

  protected void applyProperty (String _key, Object _value) {
    switch (_key) {
      case "layout": panel.setLayout(layout(panel, _value.toString())); break;
      case "border": case "bordertype": case "bordercolor":
        if (getProperty("border")==null) break;
        int[] b = toInts(getProperty("border"));
        boolean line = "LINE".equalsIgnoreCase(getProperty("borderType")) && getProperty("borderColor")!=null;
        panel.setBorder(line ? BorderFactory.createMatteBorder(b[0], b[1], b[2], b[3], toColor(getProperty("borderColor")))
                             : BorderFactory.createEmptyBorder(b[0], b[1], b[2], b[3]));
        break;
      default: applyComponentProperty(panel, _key, _value);
    }
  }

}
