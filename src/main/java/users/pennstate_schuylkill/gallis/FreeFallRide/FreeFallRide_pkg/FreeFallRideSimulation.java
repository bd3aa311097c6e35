package users.pennstate_schuylkill.gallis.FreeFallRide.FreeFallRide_pkg;

import org.colos.ejs.library.Simulation;

/**
 * Simulation of the free fall ride. It holds the model and creates the view, whose main window is
 * "drawingFrame".
 */
class FreeFallRideSimulation extends Simulation {

  public FreeFallRideSimulation (FreeFallRide _model) {
    super(_model);
    setView(new FreeFallRideView(this,"drawingFrame",null));
  }

}
