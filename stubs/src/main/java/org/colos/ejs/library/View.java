// Stand-in for the simulation library: what a simulation asks of its view.
package org.colos.ejs.library;

/**
 * A view shows the model. update pushes the model's values to the elements; reset restores the
 * elements' fixed properties.
 */
public interface View {

  public void update ();

  public void reset ();

}
