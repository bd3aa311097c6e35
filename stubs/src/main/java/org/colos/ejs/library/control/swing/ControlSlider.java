// Stand-in for the simulation library: a slider bound to a variable.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JSliderDouble bound to a double "variable". Moving it writes the variable, runs the
 * variable's listener and then "dragaction".
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private double minimum = 0, maximum = 1;

  public ControlSlider () {
    slider.addChangeListener(_event -> {
      if (slider.isSetting()) return;
      userChange(slider.getDoubleValue());
      fireAction("dragaction");
    });
  }

  public Object getObject () { return slider; }

  protected void applyProperty (String _key, Object _value) {
    switch (_key) {
      case "variable": case "value": slider.setDoubleValue(toDouble(_value)); break;
      case "minimum": minimum = toDouble(_value); slider.setRange(minimum, maximum); break;
      case "maximum": maximum = toDouble(_value); slider.setRange(minimum, maximum); break;
      case "format": slider.setFormat(toFormat(_value)); break;
      default: applyComponentProperty(slider, _key, _value);
    }
  }

}
