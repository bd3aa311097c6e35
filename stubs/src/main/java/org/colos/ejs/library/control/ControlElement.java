// Stand-in for the simulation library: an element of a view, a Swing component or a drawable.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.Window;
import java.lang.reflect.Field;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

/**
 * Holds the element's properties by lower-case name. A constant is applied once when it is set;
 * a property bound to a variable or to a "%...%" value is applied again at each refresh. Action
 * properties are kept as strings and run by fireAction.
 */
public abstract class ControlElement {
  protected EjsControl control= null;
  private final Map<String,String> properties = new LinkedHashMap<>();
  private final Set<String> dynamic = new LinkedHashSet<>();

  /** The Swing component or drawable behind the element. */
  public abstract Object getObject ();

  /** Applies one property, by its lower-case name, with its current value. */
  protected abstract void applyProperty (String _key, Object _value);

  void register (EjsControl _control, String _name) { this.control = _control; }

  public ControlElement setProperty (String _key, String _value) {
    String key = _key.toLowerCase();
    properties.put(key, _value);
    if (key.equals("parent")) control.getElement(_value).addChild(this);
    else if (!isAction(key)) {
      if (control.isDynamic(_value)) dynamic.add(key);
      else dynamic.remove(key);
      Object value = control.resolve(_value);
      if (value!=null) applyProperty(key, value);
    }
    return this;
  }

  /** The string a property was set to, or null. */
  public String getProperty (String _key) { return properties.get(_key.toLowerCase()); }

  /** Applies again every property that follows a variable or the model. */
  public void refresh () {
    for (String key : dynamic) {
      Object value = control.resolve(properties.get(key));
      if (value!=null) applyProperty(key, value);
    }
  }

  /** Ends an edit of the user's in progress. */
  public void reset () { }

  /** Runs the action property named, if set, and then the element's second action. */
  public void fireAction (String _key) {
    String action = getProperty(_key);
    if (action!=null) control.invokeAction(action);
    String second = getProperty("_ejs_SecondAction_");
    if (second!=null) control.invokeAction(second);
  }

  /** The user changed the value of the variable this element's "variable" property names. */
  protected void userChange (Object _value) { control.userChange(getProperty("variable"), _value); }

  private static boolean isAction (String _key) {
    return _key.startsWith("action") || _key.equals("dragaction") || _key.equals("onexit") || _key.equals("_ejs_secondaction_");
  }

  // ------------------------------
  // Containers
  // ------------------------------

  /** The container children are added to, or null when the element holds none. */
  protected JComponent getContainer () { return null; }

  /** Adds a child's component, in the region its "position" names when the layout is a border. */
  protected void addChild (ControlElement _child) {
    JComponent container = getContainer();
    String position = _child.getProperty("position");
    if (container.getLayout() instanceof BorderLayout) {
      String region = position==null ? "center" : position.toLowerCase();
      container.add((Component) _child.getObject(), Character.toUpperCase(region.charAt(0)) + region.substring(1));
    }
    else container.add((Component) _child.getObject());
    container.revalidate();
    container.repaint();
  }

  /** "border", "VBOX" or "HBOX". */
  protected static LayoutManager layout (Container _container, String _layout) {
    if (_layout.equalsIgnoreCase("VBOX")) return new BoxLayout(_container, BoxLayout.Y_AXIS);
    if (_layout.equalsIgnoreCase("HBOX")) return new BoxLayout(_container, BoxLayout.X_AXIS);
    return new BorderLayout();
  }

  /** The properties every component takes. Returns false for any other property. */
  protected static boolean applyComponentProperty (Component _component, String _key, Object _value) {
    switch (_key) {
      case "visible": _component.setVisible(toBoolean(_value)); return true;
      case "background": _component.setBackground(toColor(_value)); return true;
      case "foreground": _component.setForeground(toColor(_value)); return true;
      case "size":
        int[] size = toInts(_value);
        if (_component instanceof Window) _component.setSize(size[0], size[1]);
        else ((JComponent) _component).setPreferredSize(new Dimension(size[0], size[1]));
        return true;
      default: return false;
    }
  }

  // ------------------------------
  // Conversions
  // ------------------------------

  public static double toDouble (Object _value) {
    if (_value instanceof Number) return ((Number) _value).doubleValue();
    return Double.parseDouble(_value.toString().trim());
  }

  public static boolean toBoolean (Object _value) {
    if (_value instanceof Boolean) return (Boolean) _value;
    return Boolean.parseBoolean(_value.toString().trim());
  }

  /** "1,2" or "0,2,0,0". */
  public static int[] toInts (Object _value) {
    String[] parts = _value.toString().split(",");
    int[] ints = new int[parts.length];
    for (int i=0; i<parts.length; i++) ints[i] = Integer.parseInt(parts[i].trim());
    return ints;
  }

  /** A colour name of java.awt.Color, such as "RED", "LIGHTGRAY" or "green", or "r,g,b" or "r,g,b,a". */
  public static Color toColor (Object _value) {
    String name = _value.toString().trim();
    if (name.contains(",")) {
      int[] c = toInts(name);
      return new Color(c[0], c[1], c[2], c.length>3 ? c[3] : 255);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType()==Color.class && field.getName().replace("_", "").equalsIgnoreCase(name)) {
        try { return (Color) field.get(null); }
        catch (IllegalAccessException exc) { throw new IllegalStateException(exc); }
      }
    }
    throw new IllegalArgumentException("Unknown colour: " + name);
  }

  /** "Arial,PLAIN,15". */
  public static Font toFont (Object _value) {
    String[] parts = _value.toString().split(",");
    String style = parts[1].trim().toUpperCase();
    int fontStyle = style.contains("BOLD") ? Font.BOLD : 0;
    if (style.contains("ITALIC")) fontStyle |= Font.ITALIC;
    return new Font(parts[0].trim(), fontStyle, Integer.parseInt(parts[2].trim()));
  }

  /**
   * A DecimalFormat pattern, rounding half up. A negative number shows its sign after the
   * pattern's prefix, so "Vi=0.0" gives "Vi=-1.0".
   */
  public static DecimalFormat toFormat (Object _value) {
    DecimalFormat format = new DecimalFormat(_value.toString(), DecimalFormatSymbols.getInstance(Locale.US));
    format.setRoundingMode(RoundingMode.HALF_UP);
    format.setNegativePrefix(format.getPositivePrefix() + "-");
    return format;
  }

}
