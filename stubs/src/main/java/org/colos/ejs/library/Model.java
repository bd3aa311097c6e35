// Stand-in for the simulation library: the base of a simulation's model.
package org.colos.ejs.library;

/**
 * A model holds the simulation's state. The simulation resets it and advances it one step at a
 * time.
 */
public abstract class Model {

  /** Puts every model variable back to its initial state. */
  public abstract void _resetModel ();

  /** Advances the model by one time step. */
  public abstract void _step ();

}
