// Stand-in for the simulation library: the value of a variable of the view.
package org.colos.ejs.library.control;

/**
 * Wraps the object stored under one variable name: a Boolean, Integer, Double, String or double[].
 */
public class Value {
  private final Object object;

  Value (Object _object) { this.object = _object; }

  public Object getObject () { return object; }

}
