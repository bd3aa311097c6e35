// Stand-in for the simulation library: a slider over a range of doubles.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

/**
 * A JSlider whose 0 to 1000 positions stand for doubles from the minimum to the maximum. The value
 * is shown above the slider in its format.
 */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value = 0;
  private DecimalFormat format = null;
  private boolean setting = false;

  public JSliderDouble () { super(0, STEPS, 0); }

  /** Whether the last change of position came from the program rather than the user. */
  public boolean isSetting () { return setting; }

  /** The value at the slider's position. */
  public double getDoubleValue () {
    return minimum + (maximum-minimum)*getValue()/STEPS;
  }

  /** Shows a value without counting as a move of the user's. */
  public void setDoubleValue (double _value) {
    value = _value;
    setting = true;
    setValue((int) Math.round((value-minimum)/(maximum-minimum)*STEPS));
    setting = false;
    if (format!=null) setBorder(BorderFactory.createTitledBorder(format.format(value)));
  }

  public void setRange (double _minimum, double _maximum) {
    minimum = _minimum;
    maximum = _maximum;
    setDoubleValue(value);
  }

  public void setFormat (DecimalFormat _format) {
    format = _format;
    setDoubleValue(value);
  }

}
