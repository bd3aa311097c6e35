// Stand-in for the simulation library: the table of variables and elements behind a view.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * Keeps a table of named values and a list of named elements. An element's property either holds
 * a constant, shows a variable, or shows the result of a "%target.method()%" call, re-read at each
 * update. Actions are strings of the form "target.method()" or "method()", with no argument or
 * one string argument.
 */
public class EjsControl {
  private final Map<String,Object> variables = new HashMap<>();
  private final Map<String,Object> targets = new HashMap<>();
  private final Map<String,String> listeners = new HashMap<>();
  private final Map<String,ControlElement> elementsByName = new HashMap<>();
  private final List<ControlElement> elements = new ArrayList<>();
  private final Set<String> missing = new HashSet<>();
  private boolean updateSimulation = true;

  public EjsControl (Object _simulation, String _name, Frame _frame) { }

  // ------------------------------
  // Methods the view overrides
  // ------------------------------

  public void propagateValues () { }

  public void read (String _name) { }

  public void blockVariable (String _name) { }

  // ------------------------------
  // Variables
  // ------------------------------

  /** Stores a Boolean, Integer, Double, String or double[] under the name. */
  public void setValue (String _name, Object _value) { variables.put(_name, _value); }

  public Value getValue (String _name) { return new Value(variables.get(_name)); }

  public double getDouble (String _name) { return ((Number) variables.get(_name)).doubleValue(); }

  public int getInt (String _name) { return ((Number) variables.get(_name)).intValue(); }

  public boolean getBoolean (String _name) { return (Boolean) variables.get(_name); }

  public String getString (String _name) { return (String) variables.get(_name); }

  /** Whether the string is the name of a variable. */
  public boolean isVariable (String _name) { return variables.containsKey(_name); }

  /**
   * A user's change of a variable through an input element: stores it, runs the listener added
   * for its name and, unless simulation updates are off, updates the view.
   */
  public void userChange (String _name, Object _value) {
    setValue(_name, _value);
    String listener = listeners.get(_name);
    if (listener!=null) invokeAction(listener);
    if (updateSimulation) update();
  }

  public void addListener (String _name, String _action) { listeners.put(_name, _action); }

  /** The listener action of each variable: hands the variable's value to the view's read. */
  public void apply (String _name) { read(_name); }

  public void setUpdateSimulation (boolean _update) { updateSimulation = _update; }

  public void initialize () { } // the stand-in has nothing to prepare before the first update

  public void setUserCodebase (URL _codebase) { } // the stand-in loads its resources from the classpath

  /** Does nothing: the stand-in has no menu of elements. */
  public void addElementsMenuEntries () { }

  // ------------------------------
  // Elements
  // ------------------------------

  public ControlElement addElement (ControlElement _element, String _name) {
    _element.register(this, _name);
    elementsByName.put(_name, _element);
    elements.add(_element);
    return _element;
  }

  public ControlElement getElement (String _name) { return elementsByName.get(_name); }

  public void addTarget (String _name, Object _target) { targets.put(_name, _target); }

  /**
   * Pushes the model's values through propagateValues, then refreshes every element from the
   * table. Runs on the event dispatch thread.
   */
  public void update () {
    if (!SwingUtilities.isEventDispatchThread()) {
      try { SwingUtilities.invokeAndWait(this::update); }
      catch (InterruptedException | InvocationTargetException exc) { throw new IllegalStateException(exc); }
      return;
    }
    propagateValues();
    for (ControlElement element : elements) element.refresh();
  }

  /** The second action of every element. */
  public void updateAfterModelAction () { update(); }

  /** Ends every edit in progress, as the view's reset has unblocked every variable; Simulation.reset updates next. */
  public void reset () {
    for (ControlElement element : elements) element.reset();
  }

  // ------------------------------
  // Property values and actions
  // ------------------------------

  /** Whether a property value must be read again at each update. */
  boolean isDynamic (String _value) {
    return isModelValue(_value) || isVariable(_value);
  }

  /** Whether a property value has the form "%...%". */
  private static boolean isModelValue (String _value) {
    return _value.length()>2 && _value.startsWith("%") && _value.endsWith("%");
  }

  /**
   * The current value of a property: a variable's value, the result of a method call, or the
   * constant string itself. Null when the method is missing.
   */
  Object resolve (String _value) {
    if (isModelValue(_value)) {
      String inner = _value.substring(1, _value.length()-1);
      return inner.endsWith(")") ? invokeAction(inner) : variables.get(inner);
    }
    return isVariable(_value) ? variables.get(_value) : _value;
  }

  /**
   * Calls "target.method()", "target.method(\"arg\")" or a method of this control, and returns
   * its result. A missing method is reported once on stderr and gives null.
   */
  public Object invokeAction (String _action) {
    int open = _action.indexOf('(');
    String call = _action.substring(0, open).trim();
    String argument = _action.substring(open+1, _action.lastIndexOf(')')).trim();
    int dot = call.lastIndexOf('.');
    Object target = dot<0 ? this : targets.get(call.substring(0, dot));
    String methodName = call.substring(dot+1);
    Method method = null;
    if (target!=null) {
      try { method = argument.isEmpty() ? target.getClass().getMethod(methodName) : target.getClass().getMethod(methodName, String.class); }
      catch (NoSuchMethodException exc) { } // reported below
    }
    if (method==null) {
      if (missing.add(_action)) System.err.println("Missing method for " + _action);
      return null;
    }
    try {
      return argument.isEmpty() ? method.invoke(target) : method.invoke(target, argument.substring(1, argument.length()-1));
    }
    catch (IllegalAccessException exc) { throw new IllegalStateException(exc); }
    catch (InvocationTargetException exc) {
      if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
      throw new IllegalStateException(exc.getCause());
    }
  }

}
