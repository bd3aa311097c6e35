// Stand-in for the simulation library: a field that shows and edits a number.
package org.colos.ejs.library.control.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JTextField bound to a numeric "variable", shown with the DecimalFormat "format". Typing blocks
 * the variable in the view, so updates leave the edit alone until Enter or a reset. Enter parses
 * the text: a number is written to the variable and "action" runs; anything else is dropped and the
 * value shown again.
 */
public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField(6);
  private DecimalFormat format = toFormat("0.###");
  private Object value = null;
  private boolean editing = false;

  public ControlParsedNumberField () {
    field.addKeyListener(new KeyAdapter() {
      public void keyTyped (KeyEvent _event) {
        if (_event.getKeyChar()=='\n' || !field.isEditable()) return;
        editing = true;
        control.blockVariable(getProperty("variable"));
      }
    });
    field.addActionListener(_event -> enter());
  }

  public Object getObject () { return field; }

  /** Drops an edit not yet entered, so the next update shows the variable again. */
  public void reset () { editing = false; }

  private void enter () {
    if (!field.isEditable()) return;
    editing = false;
    String text = field.getText().trim();
    ParsePosition position = new ParsePosition(0);
    Number number = format.parse(text, position);
    if (number==null || position.getIndex()!=text.length()) {
      try { number = Double.valueOf(text); }
      catch (NumberFormatException exc) { show(); return; }
    }
    double parsed = number.doubleValue();
    userChange(value instanceof Integer ? (Object) (int) Math.round(parsed) : parsed);
    fireAction("action");
  }

  private void show () {
    if (value!=null) field.setText(format.format(value));
  }

  protected void applyProperty (String _key, Object _value) {
    switch (_key) {
      case "variable": value = _value; if (!editing) show(); break;
      case "format": format = toFormat(_value); show(); break;
      case "editable": field.setEditable(toBoolean(_value)); break;
      default: applyComponentProperty(field, _key, _value);
    }
  }

}
