// Stand-in for the simulation library: runs a model and keeps its view up to date.
package org.colos.ejs.library;

import javax.swing.Timer;

/**
 * Plays a model with a Swing timer, so each step runs on the event dispatch thread, followed by
 * one update of the view.
 */
public class Simulation {
  private Model _model= null;
  private View _view= null;
  // One step every 50 ms while playing.
  private final Timer timer = new Timer(50, _event -> step());

  protected Simulation (Model _model) {
    this._model = _model;
  }

  protected void setView (View _view) {
    this._view = _view;
  }

  public Model getModel () { return _model; }

  public boolean isPlaying () { return timer.isRunning(); }

  public boolean isPaused () { return !timer.isRunning(); }

  public void play () { timer.start(); }

  public void pause () { timer.stop(); }

  /** Makes one step of the model and updates the view. */
  public void step () {
    _model._step();
    _view.update();
  }

  /** Pauses, puts the model back to its initial state, resets the view and updates it. */
  public void reset () {
    pause();
    _model._resetModel();
    _view.reset();
    _view.update();
  }

}
