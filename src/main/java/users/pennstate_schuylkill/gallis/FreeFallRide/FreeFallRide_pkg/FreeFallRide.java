package users.pennstate_schuylkill.gallis.FreeFallRide.FreeFallRide_pkg;

import org.colos.ejs.library.Model;

/**
 * Model of the free fall ride. The user shapes the car's height y against time t through N control
 * points (x[i], y[i]) on uniform knots x[i] = i*delta. A cubic spline through them is the car's
 * path, and its second derivative gives the rider's g-force, 1 + y''/g.
 */
public class FreeFallRide extends Model {
  public FreeFallRideSimulation _simulation= null;
  public FreeFallRideView _view= null;

  // ------------------------------
  // Variables
  // ------------------------------

  public double t; // time (s)
  public double dt; // time step (s)
  public double t_max; // length of the ride (s)
  public double h; // drop height, the top of the tower (m)
  public String hstring; // the h label, in whole metres
  public double y_car; // height of the car's floor at t (m)
  public double y_rider; // height of the rider's feet at t (m)
  public double g; // gravity (m/s^2)
  public double t_ff; // time of a free fall from h (s)
  public double g_force_now; // the rider's apparent weight at t, in g's
  public double vi; // the car's speed at the start (m/s)
  public double vf; // the car's speed at the end (m/s)
  // The spline through (i*spline_delta, spline_f[i]), i < spline_N. On the piece i, with
  // u = t - i*spline_delta, s(t) = spline_a[i] + spline_b[i]u + spline_c[i]u^2 + spline_d[i]u^3.
  // spline_M holds its second derivatives at the knots; spline_gamma, spline_phi and spline_chi
  // are the work arrays of the tridiagonal solve for them.
  public int spline_Nmax;
  public int spline_N;
  public double[] spline_f;
  public double[] spline_a;
  public double[] spline_b;
  public double[] spline_c;
  public double[] spline_d;
  public double[] spline_M;
  public double[] spline_gamma;
  public double[] spline_phi;
  public double[] spline_chi;
  public double spline_alpha; // slope at the first knot when the spline is clamped
  public double spline_beta; // slope at the last knot when the spline is clamped
  public boolean spline_is_natural; // natural: zero second derivative at both ends
  public double spline_delta;
  // The control points, and the new ones while N changes
  public int N_max;
  public int N;
  public int Ntemp;
  public double[] x;
  public double[] y;
  public double delta;
  public double[] xtemp;
  public double[] ytemp;
  public double deltatemp;
  // The plots: pn segments of the height (px, py, pdx, pdy) and of the g-force (px, pay, pdx, pday)
  public int pn;
  public double[] px;
  public double[] py;
  public double[] pdx;
  public double[] pdy;
  public double pdx0;
  public double[] pay;
  public double[] pday;
  // A free fall from h, as pff_N segments
  public int pff_N;
  public double[] pff_x;
  public double[] pff_y;
  public double[] pff_dx;
  public double[] pff_dy;

  // ------------------------------
  // Start
  // ------------------------------

  public static void main (String[] _args) {
    new FreeFallRide();
  }

  public FreeFallRide () {
    _simulation = new FreeFallRideSimulation(this);
  }

  // ------------------------------
  // Initial state and evolution
  // ------------------------------

  public void _resetModel () {
    t = 0;
    dt = 0.05;
    t_max = 10.1414;
    h = 10;
    g = 9.8;
    N_max = spline_Nmax = 20;
    N = Ntemp = spline_N = 6;
    delta = spline_delta = t_max/(N-1);
    x = new double[N_max];
    y = new double[N_max];
    xtemp = new double[N_max];
    ytemp = new double[N_max];
    spline_f = new double[N_max];
    spline_a = new double[N_max];
    spline_b = new double[N_max];
    spline_c = new double[N_max];
    spline_d = new double[N_max];
    spline_M = new double[N_max];
    spline_gamma = new double[N_max];
    spline_phi = new double[N_max];
    spline_chi = new double[N_max];
    // A steady descent from h to the ground
    for (int i=0; i<N; i++) {
      x[i] = i*delta;
      y[i] = h*(1 - i/(N-1.0));
    }
    spline_is_natural = true;
    spline_alpha = spline_beta = 0;
    pn = 100;
    px = new double[pn];
    py = new double[pn];
    pdx = new double[pn];
    pdy = new double[pn];
    pay = new double[pn];
    pday = new double[pn];
    pff_N = 50;
    pff_x = new double[pff_N];
    pff_y = new double[pff_N];
    pff_dx = new double[pff_N];
    pff_dy = new double[pff_N];
    computeHeight();
    computeRide();
  }

  /** Advances t by dt. At t_max it stops there and pauses the simulation. */
  public void _step () {
    t += dt;
    if (t>=t_max) {
      t = t_max;
      _simulation.pause();
    }
    computeCar();
  }

  // ------------------------------
  // The spline and what it gives
  // ------------------------------

  /**
   * Solves for the second derivatives spline_M at the knots and fills in the coefficients of each
   * piece. Row i of the tridiagonal system is lower*M[i-1] + diagonal*M[i] + upper*M[i+1] =
   * spline_chi[i]; forward elimination leaves M[i] = spline_phi[i] - spline_gamma[i]*M[i+1].
   */
  private void computeSpline () {
    int n = spline_N = N;
    double d = spline_delta = delta;
    for (int i=0; i<n; i++) spline_f[i] = y[i];
    for (int i=0; i<n; i++) {
      double lower = 1, diagonal = 4, upper = 1;
      if (i>0 && i<n-1) spline_chi[i] = 6*(spline_f[i+1] - 2*spline_f[i] + spline_f[i-1])/(d*d);
      else if (spline_is_natural) {
        lower = upper = 0;
        diagonal = 1;
        spline_chi[i] = 0;
      }
      else if (i==0) {
        diagonal = 2;
        spline_chi[i] = 6*((spline_f[1] - spline_f[0])/d - spline_alpha)/d;
      }
      else {
        diagonal = 2;
        spline_chi[i] = 6*(spline_beta - (spline_f[n-1] - spline_f[n-2])/d)/d;
      }
      double pivot = diagonal - (i>0 ? lower*spline_gamma[i-1] : 0);
      spline_gamma[i] = upper/pivot;
      spline_phi[i] = (spline_chi[i] - (i>0 ? lower*spline_phi[i-1] : 0))/pivot;
    }
    spline_M[n-1] = spline_phi[n-1];
    for (int i=n-2; i>=0; i--) spline_M[i] = spline_phi[i] - spline_gamma[i]*spline_M[i+1];
    for (int i=0; i<n-1; i++) {
      spline_a[i] = spline_f[i];
      spline_b[i] = (spline_f[i+1] - spline_f[i])/d - d*(2*spline_M[i] + spline_M[i+1])/6;
      spline_c[i] = spline_M[i]/2;
      spline_d[i] = (spline_M[i+1] - spline_M[i])/(6*d);
    }
  }

  /**
   * The spline at time _t (derivative 0), its slope (1) or its second derivative (2). Outside the
   * knots the end pieces carry on.
   */
  public double spline (double _t, int _derivative) {
    int i = Math.max(0, Math.min(spline_N-2, (int) Math.floor(_t/spline_delta)));
    double u = _t - i*spline_delta;
    if (_derivative==1) return spline_b[i] + u*(2*spline_c[i] + 3*spline_d[i]*u);
    if (_derivative==2) return 2*spline_c[i] + 6*spline_d[i]*u;
    return spline_a[i] + u*(spline_b[i] + u*(spline_c[i] + u*spline_d[i]));
  }

  /** The height and g-force plots, and the speeds at the start and the end. */
  private void computePlots () {
    pdx0 = t_max/pn;
    for (int k=0; k<pn; k++) {
      px[k] = k*pdx0;
      pdx[k] = pdx0;
      py[k] = spline(px[k],0);
      pdy[k] = spline(px[k]+pdx0,0) - py[k];
      pay[k] = 1 + spline(px[k],2)/g;
      pday[k] = 1 + spline(px[k]+pdx0,2)/g - pay[k];
    }
    vi = spline(0,1);
    vf = spline(t_max,1);
  }

  /** The car at time t. With a negative g-force the rider is pressed against the car's ceiling. */
  private void computeCar () {
    y_car = spline(t,0);
    g_force_now = 1 + spline(t,2)/g;
    y_rider = g_force_now>=0 ? y_car : y_car + 2.5 - 1.7;
  }

  private void computeRide () {
    computeSpline();
    computePlots();
    computeCar();
  }

  /** The h label, and a free fall from h. */
  private void computeHeight () {
    hstring = "h = " + Math.round(h) + " m";
    t_ff = Math.sqrt(2*h/g);
    double step = t_ff/pff_N;
    for (int k=0; k<pff_N; k++) {
      pff_x[k] = k*step;
      pff_dx[k] = step;
      pff_y[k] = h - g*pff_x[k]*pff_x[k]/2;
      pff_dy[k] = h - g*(pff_x[k]+step)*(pff_x[k]+step)/2 - pff_y[k];
    }
  }

  /** Keeps every control point between the ground and the top of the tower. */
  private void keepPointsOnTower () {
    for (int i=0; i<N; i++) y[i] = Math.max(0, Math.min(h, y[i]));
  }

  // ------------------------------
  // Actions
  // ------------------------------

  public void _method_for_startStopButton_actionOn () {
    _simulation.play();
  }

  public void _method_for_startStopButton_actionOff () {
    _simulation.pause();
  }

  public void _method_for_stepButton_action () {
    _simulation.step();
  }

  /** Back to t = 0; the curve stays as the user shaped it. */
  public void _method_for_rewindbutton_action () {
    _simulation.pause();
    t = 0;
    computeCar();
  }

  public void _method_for_resetButton_action () {
    _simulation.reset();
  }

  public void _method_for_spline_controls_dragAction () {
    keepPointsOnTower();
    computeRide();
  }

  /** Ntemp new control points, evenly spaced over the ride, on the current curve. */
  public void _method_for_Ntempfield_action () {
    Ntemp = Math.max(2, Math.min(N_max, Ntemp));
    deltatemp = t_max/(Ntemp-1);
    for (int i=0; i<Ntemp; i++) {
      xtemp[i] = i*deltatemp;
      ytemp[i] = Math.max(0, Math.min(h, spline(xtemp[i],0)));
    }
    for (int i=0; i<Ntemp; i++) {
      x[i] = xtemp[i];
      y[i] = ytemp[i];
    }
    N = Ntemp;
    delta = deltatemp;
    computeRide();
  }

  public void _method_for_plusN_action () {
    Ntemp = N + 1;
    _method_for_Ntempfield_action();
  }

  public void _method_for_subN_action () {
    Ntemp = N - 1;
    _method_for_Ntempfield_action();
  }

  /** The slider has written h. */
  public void _method_for_hmax_slider_dragaction () {
    keepPointsOnTower();
    computeHeight();
    computeRide();
  }

  /** The slider has written t_max: the same heights, stretched in time. */
  public void _method_for_tmax_slider_dragaction () {
    delta = t_max/(N-1);
    for (int i=0; i<N; i++) x[i] = i*delta;
    computeRide();
  }

  /** No step runs while the window closes. */
  public void _onExit () {
    _simulation.pause();
  }

  // ------------------------------
  // Display values
  // ------------------------------

  public double _method_for_draw_y_maximumX () { return t_max + 1; }

  public double _method_for_draw_y_maximumY () { return h + 4; }

  public double _method_for_yaxis_sizeY () { return h + 3; }

  public double _method_for_draw_y_label_x () { return t_max/2; }

  public double _method_for_draw_y_label_y () { return h + 2; }

  public boolean _method_for_state_marker_visible () { return t<=t_max; }

  public int _method_for_spline_controls_numberOfElements () { return N; }

  public double _method_for_draw_a_maximumX () { return t_max + 1; }

  public double _method_for_draw_y_label2_x () { return t_max/2; }

  public boolean _method_for_state_marker_a_visible () { return t<=t_max; }

  public double _method_for_free_fall_panel_maximumY () { return h + 4; }

  // The tower reaches the top of the 2.5 tall car when the car is at h.
  public double _method_for_vbarleft_sizeY () { return h + 2.5; }

  public double _method_for_vbarright_sizeY () { return h + 2.5; }

  // The 35 tall girders end at the top of the tower.
  public double _method_for_girderright_y () { return h + 2.5 - 35; }

  public double _method_for_girderleft_y () { return h + 2.5 - 35; }

  // The arrows and their labels sit at the middle of the car.
  public double _method_for_g_force_arrow_y () { return y_car + 1.25; }

  public double _method_for_accel_arrow_y () { return y_car + 1.25; }

  public double _method_for_gtext_y () { return y_car + 1.25; }

  public double _method_for_atext_y () { return y_car + 1.25; }

  /** The car's acceleration in g's. */
  public double _method_for_accel_arrow_sizeY () { return g_force_now - 1; }

}
