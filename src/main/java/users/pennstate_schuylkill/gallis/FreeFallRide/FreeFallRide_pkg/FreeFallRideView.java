/*
 * Builds the Swing window for a free-fall ride simulation and keeps the values it shows in step
 * with a FreeFallRide model. The constructor links the view to the simulation and the model,
 * builds every element on the Swing event thread, and then registers one listener per model
 * variable. Values go from the model to the view in propagateValues and from the view to the model
 * in read(String). A per-variable flag decides whether propagateValues may overwrite the view's
 * copy: blockVariable clears it, and read or reset sets it again. reset restores each element's
 * literal properties and clears every block.
 */
package users.pennstate_schuylkill.gallis.FreeFallRide.FreeFallRide_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlCursor;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSeparator;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveCursor;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.Set;

/**
 * Holds two references, the simulation and its model, and acts on the model's public fields
 * directly by name. It relies on the EjsControl calls addElement, getElement, setValue and the
 * typed getters to keep named values and elements. Every model variable it handles is spelled out
 * as a string literal in several methods, so those strings must match the model's field names
 * exactly.
 */
class FreeFallRideView extends EjsControl implements View {
  /**
   * Set once in the constructor. It is registered as the "_simulation" target, and propagateValues
   * reads its playing and paused state on every call.
   */
  private FreeFallRideSimulation _simulation= null;
  /**
   * The simulation's model, cast to FreeFallRide. read and propagateValues access its fields
   * directly, so each variable named in this class must exist on the model with a matching type:
   * double, int, boolean, String or double[].
   */
  private FreeFallRide _model= null;

  
  // ------------------------------
  // Variables
  // ------------------------------

  public Component drawingFrame;
  /**
   * These public fields hold the objects that getObject() returns in createControl and
   * createControl50. They stay null until those methods have run on the event thread, and
   * drawingFrame above is typed only as Component.
   */
  public JPanel all_draw_panel;
  /**
   * Upper plot of height against time. It is added to all_draw_panel first, so it sits at the top
   * of that vertical stack.
   */
  public DrawingPanel2D draw_y;
  public ElementShape state_marker;
  /**
   * Typed as the drawing2d Set. Its members are the control points that createControl places at
   * the model's x and y arrays.
   */
  public Set spline_controls;
  /**
   * An ElementSet from the displayejs package, unlike the drawing2d elements around it. It draws
   * the pn segments of the height plot.
   */
  public ElementSet arrowSet;
  public ElementSegment yaxis;
  public ElementSegment x_axis_0;
  public ElementSegment h_line;
  public ElementText draw_y_label;
  public ElementText h_labeltext;
  /**
   * Vertical line at the current time t in draw_y. It is created with enabled set to false, so the
   * user cannot drag it.
   */
  public InteractiveCursor timeCursor;
  public JSeparator separator;
  /**
   * Lower plot of g-force against time. It is added after the separator, so it sits below draw_y.
   */
  public DrawingPanel2D draw_a;
  public ElementSet arrowSet2;
  public ElementSegment g_axis_0;
  public ElementSegment g_axis_tscale;
  public ElementSegment g_1g_line;
  public ElementText draw_y_label2;
  public ElementShape state_marker_a;
  public ElementText g_label_txttext;
  public InteractiveCursor timeCursor2;
  public JPanel buttonsPanel;
  public JPanel bpaneltop;
  /**
   * Declared as JButton, although it is created from ControlTwoStateButton. The cast in
   * createControl requires that element's object to be a JButton.
   */
  public JButton startStopButton;
  public JButton stepButton;
  public JButton rewindbutton;
  public JButton resetButton;
  public JButton plusN;
  public JButton subN;
  public JLabel Ntemplabel;
  public JTextField Ntempfield;
  public JTextField vi_value;
  public JTextField vf_value;
  public JPanel bpanelbottom;
  /**
   * JSliderDouble, so the slider works with double values. It is bound to h, while tmax_slider is
   * bound to t_max.
   */
  public JSliderDouble hmax_slider;
  public JSliderDouble tmax_slider;
  /**
   * Left-hand scene of the ride, placed on the west side of drawingFrame. Every element from
   * cloudsimage through atext names it as parent.
   */
  public DrawingPanel2D free_fall_panel;
  public ElementImage cloudsimage;
  public ElementShape elevator;
  public ElementSegment vbarleft;
  public ElementSegment vbarright;
  public ElementImage rider_image;
  public ElementArrow g_force_arrow;
  public ElementImage girderright;
  public ElementImage girderleft;
  public ElementShape groundshapeL;
  public ElementShape groundshapeR;
  public ElementShape Cl2;
  public ElementArrow accel_arrow;
  public ElementText gtext;
  public ElementText atext;

  /**
   * One flag per model variable, 49 in all, each starting true. While a flag is true,
   * propagateValues copies that model value into the view. blockVariable sets it false so that the
   * view keeps its own value, and read of the same name or reset sets it true again. For example,
   * after blockVariable("h"), each call to propagateValues skips h until read("h") has copied the
   * view's h into the model.
   */
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __t_max_canBeChanged__ = true;
  private boolean __h_canBeChanged__ = true;
  private boolean __hstring_canBeChanged__ = true;
  private boolean __y_car_canBeChanged__ = true;
  private boolean __y_rider_canBeChanged__ = true;
  private boolean __g_canBeChanged__ = true;
  private boolean __t_ff_canBeChanged__ = true;
  private boolean __g_force_now_canBeChanged__ = true;
  private boolean __vi_canBeChanged__ = true;
  private boolean __vf_canBeChanged__ = true;
  private boolean __spline_Nmax_canBeChanged__ = true;
  private boolean __spline_N_canBeChanged__ = true;
  private boolean __spline_f_canBeChanged__ = true;
  private boolean __spline_a_canBeChanged__ = true;
  private boolean __spline_b_canBeChanged__ = true;
  private boolean __spline_c_canBeChanged__ = true;
  private boolean __spline_d_canBeChanged__ = true;
  private boolean __spline_M_canBeChanged__ = true;
  private boolean __spline_gamma_canBeChanged__ = true;
  private boolean __spline_phi_canBeChanged__ = true;
  private boolean __spline_chi_canBeChanged__ = true;
  private boolean __spline_alpha_canBeChanged__ = true;
  private boolean __spline_beta_canBeChanged__ = true;
  private boolean __spline_is_natural_canBeChanged__ = true;
  private boolean __spline_delta_canBeChanged__ = true;
  private boolean __N_max_canBeChanged__ = true;
  private boolean __N_canBeChanged__ = true;
  private boolean __Ntemp_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __delta_canBeChanged__ = true;
  private boolean __xtemp_canBeChanged__ = true;
  private boolean __ytemp_canBeChanged__ = true;
  private boolean __deltatemp_canBeChanged__ = true;
  private boolean __pn_canBeChanged__ = true;
  private boolean __px_canBeChanged__ = true;
  private boolean __py_canBeChanged__ = true;
  private boolean __pdx_canBeChanged__ = true;
  private boolean __pdy_canBeChanged__ = true;
  private boolean __pdx0_canBeChanged__ = true;
  private boolean __pay_canBeChanged__ = true;
  private boolean __pday_canBeChanged__ = true;
  private boolean __pff_N_canBeChanged__ = true;
  private boolean __pff_x_canBeChanged__ = true;
  private boolean __pff_y_canBeChanged__ = true;
  private boolean __pff_dx_canBeChanged__ = true;
  private boolean __pff_dy_canBeChanged__ = true;

  // ------------------------------
  // Constructor
  // ------------------------------

  public FreeFallRideView(FreeFallRideSimulation _simulation, String _vName, Frame _mainFrame) {
    // The base class receives the simulation, the view name and the main frame before any field of
    // this class is set or any element exists.
    super(_simulation, _vName, _mainFrame);
    this._simulation= _simulation;
    // The cast requires getModel() to return a FreeFallRide; any other model type raises
    // ClassCastException here, before anything is registered.
    this._model= (FreeFallRide) _simulation.getModel();
    // The back link is set before _resetModel runs, so the model already refers to this view
    // during that reset and in every model method called later.
    this._model._view = this;

    // Action and property strings in createControl begin with "_model.", as in
    // "_model._method_for_stepButton_action()". These calls register the objects that the names
    // "_simulation" and "_model" refer to.
    addTarget("_simulation",this._simulation);
    addTarget("_model",this._model);
    // The model is reset before initialize and before any element exists, so the first update()
    // below already sees the model's starting values.
    this._model._resetModel();
    initialize();
    // Switched off for both update() calls made during construction, and switched back on only
    // after all elements and menu entries exist.
    setUpdateSimulation(false);
    // The codebase URL is read from the jnlp.codebase system property. If the property is missing
    // or is not a valid URL, the constructor throws inside the try block, setUserCodebase is never
    // reached, and construction goes on with no user codebase set.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } 
    catch(Exception exc) {} // ignored
    // This first update runs after the model reset but before createControl, so no element exists
    // yet to receive values.
    update();

    // The elements are Swing components, so createControl runs on the event dispatch thread. It is
    // called directly when the constructor is already on that thread; otherwise invokeAndWait is
    // used, which blocks the constructor until createControl returns.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        // If createControl throws, the InvocationTargetException is printed and the constructor
        // carries on with the elements that were added before the failure. An interrupt while
        // waiting is printed and handled the same way.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run () { createControl(); };
        });
      } catch (InvocationTargetException exc) { exc.printStackTrace(); } // some exception inside createControl
      catch (InterruptedException exc) { exc.printStackTrace(); }
    }

    // Runs only after createControl has finished on either path, so the menu entries are built
    // over the complete element list. The following update() then pushes the model values into the
    // new elements.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);

    // Each listener is keyed by a model variable name and carries the action string apply("name").
    // The same 49 names appear in the flag fields, read, propagateValues, blockVariable and reset,
    // so a new variable needs an entry in each of those places.
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("t_max","apply(\"t_max\")");
    addListener("h","apply(\"h\")");
    addListener("hstring","apply(\"hstring\")");
    addListener("y_car","apply(\"y_car\")");
    addListener("y_rider","apply(\"y_rider\")");
    addListener("g","apply(\"g\")");
    addListener("t_ff","apply(\"t_ff\")");
    addListener("g_force_now","apply(\"g_force_now\")");
    addListener("vi","apply(\"vi\")");
    addListener("vf","apply(\"vf\")");
    addListener("spline_Nmax","apply(\"spline_Nmax\")");
    addListener("spline_N","apply(\"spline_N\")");
    addListener("spline_f","apply(\"spline_f\")");
    addListener("spline_a","apply(\"spline_a\")");
    addListener("spline_b","apply(\"spline_b\")");
    addListener("spline_c","apply(\"spline_c\")");
    addListener("spline_d","apply(\"spline_d\")");
    addListener("spline_M","apply(\"spline_M\")");
    addListener("spline_gamma","apply(\"spline_gamma\")");
    addListener("spline_phi","apply(\"spline_phi\")");
    addListener("spline_chi","apply(\"spline_chi\")");
    addListener("spline_alpha","apply(\"spline_alpha\")");
    addListener("spline_beta","apply(\"spline_beta\")");
    addListener("spline_is_natural","apply(\"spline_is_natural\")");
    addListener("spline_delta","apply(\"spline_delta\")");
    addListener("N_max","apply(\"N_max\")");
    addListener("N","apply(\"N\")");
    addListener("Ntemp","apply(\"Ntemp\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("delta","apply(\"delta\")");
    addListener("xtemp","apply(\"xtemp\")");
    addListener("ytemp","apply(\"ytemp\")");
    addListener("deltatemp","apply(\"deltatemp\")");
    addListener("pn","apply(\"pn\")");
    addListener("px","apply(\"px\")");
    addListener("py","apply(\"py\")");
    addListener("pdx","apply(\"pdx\")");
    addListener("pdy","apply(\"pdy\")");
    addListener("pdx0","apply(\"pdx0\")");
    addListener("pay","apply(\"pay\")");
    addListener("pday","apply(\"pday\")");
    addListener("pff_N","apply(\"pff_N\")");
    addListener("pff_x","apply(\"pff_x\")");
    addListener("pff_y","apply(\"pff_y\")");
    addListener("pff_dx","apply(\"pff_dx\")");
    addListener("pff_dy","apply(\"pff_dy\")");
  }

  // ------------------------------
  // Read and write methods
  // ------------------------------

  public void read () { }

  /**
   * Copies one named value from the view into the model field of the same name, then unblocks that
   * variable so that propagateValues writes it again. The name is compared with equals against
   * each literal in turn, so a null or unknown name matches no branch and leaves everything
   * unchanged. Scalars are read with getDouble, getInt, getBoolean or getString to match the
   * field's type.
   */
  public void read (String _name) {
    if ("t".equals(_name)) {
      // Time t is a double. After a read, the next propagateValues sends the same value back to
      // the view, because the flag is now true.
      _model.t = getDouble("t");
      __t_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("t_max".equals(_name)) {
      _model.t_max = getDouble("t_max");
      __t_max_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("h".equals(_name)) {
      _model.h = getDouble("h");
      __h_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("hstring".equals(_name)) {
      // hstring is the only String variable, and the text of h_labeltext is bound to it through
      // "%hstring%".
      _model.hstring = getString("hstring");
      __hstring_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("y_car".equals(_name)) {
      _model.y_car = getDouble("y_car");
      __y_car_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("y_rider".equals(_name)) {
      _model.y_rider = getDouble("y_rider");
      __y_rider_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("g".equals(_name)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("t_ff".equals(_name)) {
      _model.t_ff = getDouble("t_ff");
      __t_ff_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("g_force_now".equals(_name)) {
      _model.g_force_now = getDouble("g_force_now");
      __g_force_now_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("vi".equals(_name)) {
      _model.vi = getDouble("vi");
      __vi_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("vf".equals(_name)) {
      _model.vf = getDouble("vf");
      __vf_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("spline_Nmax".equals(_name)) {
      // Integer variables such as spline_Nmax, spline_N, N_max, N, Ntemp, pn and pff_N use getInt,
      // to match int fields in the model.
      _model.spline_Nmax = getInt("spline_Nmax");
      __spline_Nmax_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("spline_N".equals(_name)) {
      _model.spline_N = getInt("spline_N");
      __spline_N_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("spline_f".equals(_name)) {
      // Array values are copied element by element into the model's existing array rather than
      // replacing it, so the model keeps its own array object. The view value must be a double[];
      // anything else fails the cast with ClassCastException.
      double[] data = (double[]) getValue("spline_f").getObject();
      int size = data.length;
      // The number of elements copied is the smaller of the two lengths. A 12-element view array
      // copied into a 10-element model array fills indices 0 to 9 and drops the rest. A 6-element
      // array fills indices 0 to 5 and leaves indices 6 to 9 of the model unchanged.
      if (size>_model.spline_f.length) size = _model.spline_f.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.spline_f[i] = data[i]; }
      __spline_f_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("spline_a".equals(_name)) {
      double[] data = (double[]) getValue("spline_a").getObject();
      int size = data.length;
      if (size>_model.spline_a.length) size = _model.spline_a.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.spline_a[i] = data[i]; }
      __spline_a_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("spline_b".equals(_name)) {
      double[] data = (double[]) getValue("spline_b").getObject();
      int size = data.length;
      if (size>_model.spline_b.length) size = _model.spline_b.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.spline_b[i] = data[i]; }
      __spline_b_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("spline_c".equals(_name)) {
      double[] data = (double[]) getValue("spline_c").getObject();
      int size = data.length;
      if (size>_model.spline_c.length) size = _model.spline_c.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.spline_c[i] = data[i]; }
      __spline_c_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("spline_d".equals(_name)) {
      double[] data = (double[]) getValue("spline_d").getObject();
      int size = data.length;
      if (size>_model.spline_d.length) size = _model.spline_d.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.spline_d[i] = data[i]; }
      __spline_d_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("spline_M".equals(_name)) {
      double[] data = (double[]) getValue("spline_M").getObject();
      int size = data.length;
      if (size>_model.spline_M.length) size = _model.spline_M.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.spline_M[i] = data[i]; }
      __spline_M_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("spline_gamma".equals(_name)) {
      double[] data = (double[]) getValue("spline_gamma").getObject();
      int size = data.length;
      if (size>_model.spline_gamma.length) size = _model.spline_gamma.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.spline_gamma[i] = data[i]; }
      __spline_gamma_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("spline_phi".equals(_name)) {
      double[] data = (double[]) getValue("spline_phi").getObject();
      int size = data.length;
      if (size>_model.spline_phi.length) size = _model.spline_phi.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.spline_phi[i] = data[i]; }
      __spline_phi_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("spline_chi".equals(_name)) {
      double[] data = (double[]) getValue("spline_chi").getObject();
      int size = data.length;
      if (size>_model.spline_chi.length) size = _model.spline_chi.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.spline_chi[i] = data[i]; }
      __spline_chi_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("spline_alpha".equals(_name)) {
      _model.spline_alpha = getDouble("spline_alpha");
      __spline_alpha_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("spline_beta".equals(_name)) {
      _model.spline_beta = getDouble("spline_beta");
      __spline_beta_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("spline_is_natural".equals(_name)) {
      // spline_is_natural is the only boolean variable, so this is the one branch that uses
      // getBoolean.
      _model.spline_is_natural = getBoolean("spline_is_natural");
      __spline_is_natural_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("spline_delta".equals(_name)) {
      _model.spline_delta = getDouble("spline_delta");
      __spline_delta_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("N_max".equals(_name)) {
      _model.N_max = getInt("N_max");
      __N_max_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("N".equals(_name)) {
      _model.N = getInt("N");
      __N_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("Ntemp".equals(_name)) {
      _model.Ntemp = getInt("Ntemp");
      __Ntemp_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("x".equals(_name)) {
      // x and y are the arrays that spline_controls is bound to in createControl. The copy follows
      // the same rule as the spline arrays: it truncates to the shorter length.
      double[] data = (double[]) getValue("x").getObject();
      int size = data.length;
      if (size>_model.x.length) size = _model.x.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.x[i] = data[i]; }
      __x_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("y".equals(_name)) {
      // When y comes back from the view, for example after its points have been moved, only the
      // first min(view length, model length) values reach the model.
      double[] data = (double[]) getValue("y").getObject();
      int size = data.length;
      if (size>_model.y.length) size = _model.y.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.y[i] = data[i]; }
      __y_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("delta".equals(_name)) {
      _model.delta = getDouble("delta");
      __delta_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("xtemp".equals(_name)) {
      double[] data = (double[]) getValue("xtemp").getObject();
      int size = data.length;
      if (size>_model.xtemp.length) size = _model.xtemp.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.xtemp[i] = data[i]; }
      __xtemp_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("ytemp".equals(_name)) {
      double[] data = (double[]) getValue("ytemp").getObject();
      int size = data.length;
      if (size>_model.ytemp.length) size = _model.ytemp.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.ytemp[i] = data[i]; }
      __ytemp_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("deltatemp".equals(_name)) {
      _model.deltatemp = getDouble("deltatemp");
      __deltatemp_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("pn".equals(_name)) {
      _model.pn = getInt("pn");
      __pn_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("px".equals(_name)) {
      // px, py, pdx and pdy supply the positions and extents of the arrowSet segments; arrowSet2
      // uses px and pdx as well. Each is copied with the same shorter-length rule.
      double[] data = (double[]) getValue("px").getObject();
      int size = data.length;
      if (size>_model.px.length) size = _model.px.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.px[i] = data[i]; }
      __px_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("py".equals(_name)) {
      double[] data = (double[]) getValue("py").getObject();
      int size = data.length;
      if (size>_model.py.length) size = _model.py.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.py[i] = data[i]; }
      __py_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("pdx".equals(_name)) {
      double[] data = (double[]) getValue("pdx").getObject();
      int size = data.length;
      if (size>_model.pdx.length) size = _model.pdx.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.pdx[i] = data[i]; }
      __pdx_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("pdy".equals(_name)) {
      double[] data = (double[]) getValue("pdy").getObject();
      int size = data.length;
      if (size>_model.pdy.length) size = _model.pdy.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.pdy[i] = data[i]; }
      __pdy_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("pdx0".equals(_name)) {
      _model.pdx0 = getDouble("pdx0");
      __pdx0_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("pay".equals(_name)) {
      // pay and pday are the vertical arrays of arrowSet2. Like the others, they are copied into
      // the model's arrays in place.
      double[] data = (double[]) getValue("pay").getObject();
      int size = data.length;
      if (size>_model.pay.length) size = _model.pay.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.pay[i] = data[i]; }
      __pay_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("pday".equals(_name)) {
      double[] data = (double[]) getValue("pday").getObject();
      int size = data.length;
      if (size>_model.pday.length) size = _model.pday.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.pday[i] = data[i]; }
      __pday_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("pff_N".equals(_name)) {
      // pff_N is an int read with getInt. The pff_ arrays below follow the same truncating copy as
      // the other arrays.
      _model.pff_N = getInt("pff_N");
      __pff_N_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("pff_x".equals(_name)) {
      double[] data = (double[]) getValue("pff_x").getObject();
      int size = data.length;
      if (size>_model.pff_x.length) size = _model.pff_x.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.pff_x[i] = data[i]; }
      __pff_x_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("pff_y".equals(_name)) {
      double[] data = (double[]) getValue("pff_y").getObject();
      int size = data.length;
      if (size>_model.pff_y.length) size = _model.pff_y.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.pff_y[i] = data[i]; }
      __pff_y_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("pff_dx".equals(_name)) {
      double[] data = (double[]) getValue("pff_dx").getObject();
      int size = data.length;
      if (size>_model.pff_dx.length) size = _model.pff_dx.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.pff_dx[i] = data[i]; }
      __pff_dx_canBeChanged__ = true; // declare it can now be changed by reset code
    }
    if ("pff_dy".equals(_name)) {
      double[] data = (double[]) getValue("pff_dy").getObject();
      int size = data.length;
      if (size>_model.pff_dy.length) size = _model.pff_dy.length; // to avoid overindexing
      for (int i=0; i<size; i++) { _model.pff_dy[i] = data[i]; }
      __pff_dy_canBeChanged__ = true; // declare it can now be changed by reset code
    }
  }

  /**
   * Pushes model state into the view. The two playback flags are always sent, then each variable
   * whose flag is still true is sent, in the same order as read. Arrays are passed as references
   * to the model's own arrays, and scalars use the setValue overload for their type. A blocked
   * variable keeps whatever value the view holds until read or reset unblocks it.
   */
  public void propagateValues () {

    // _isPlaying and _isPaused have no block flag and are set on every call. startStopButton is
    // bound to _isPaused, so it follows the simulation's paused state each time this method runs.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());

    if (__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if (__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
    if (__t_max_canBeChanged__) {
      setValue("t_max",_model.t_max);
    }
    if (__h_canBeChanged__) {
      setValue("h",_model.h);
    }
    if (__hstring_canBeChanged__) {
      setValue("hstring",_model.hstring);
    }
    if (__y_car_canBeChanged__) {
      setValue("y_car",_model.y_car);
    }
    if (__y_rider_canBeChanged__) {
      setValue("y_rider",_model.y_rider);
    }
    if (__g_canBeChanged__) {
      setValue("g",_model.g);
    }
    if (__t_ff_canBeChanged__) {
      setValue("t_ff",_model.t_ff);
    }
    if (__g_force_now_canBeChanged__) {
      setValue("g_force_now",_model.g_force_now);
    }
    if (__vi_canBeChanged__) {
      setValue("vi",_model.vi);
    }
    if (__vf_canBeChanged__) {
      setValue("vf",_model.vf);
    }
    if (__spline_Nmax_canBeChanged__) {
      setValue("spline_Nmax",_model.spline_Nmax);
    }
    if (__spline_N_canBeChanged__) {
      setValue("spline_N",_model.spline_N);
    }
    if (__spline_f_canBeChanged__) {
      // The first array push. From here on, each array variable is sent as the model's array
      // reference whenever its flag allows.
      setValue("spline_f",_model.spline_f);
    }
    if (__spline_a_canBeChanged__) {
      setValue("spline_a",_model.spline_a);
    }
    if (__spline_b_canBeChanged__) {
      setValue("spline_b",_model.spline_b);
    }
    if (__spline_c_canBeChanged__) {
      setValue("spline_c",_model.spline_c);
    }
    if (__spline_d_canBeChanged__) {
      setValue("spline_d",_model.spline_d);
    }
    if (__spline_M_canBeChanged__) {
      setValue("spline_M",_model.spline_M);
    }
    if (__spline_gamma_canBeChanged__) {
      setValue("spline_gamma",_model.spline_gamma);
    }
    if (__spline_phi_canBeChanged__) {
      setValue("spline_phi",_model.spline_phi);
    }
    if (__spline_chi_canBeChanged__) {
      setValue("spline_chi",_model.spline_chi);
    }
    if (__spline_alpha_canBeChanged__) {
      setValue("spline_alpha",_model.spline_alpha);
    }
    if (__spline_beta_canBeChanged__) {
      setValue("spline_beta",_model.spline_beta);
    }
    if (__spline_is_natural_canBeChanged__) {
      setValue("spline_is_natural",_model.spline_is_natural);
    }
    if (__spline_delta_canBeChanged__) {
      setValue("spline_delta",_model.spline_delta);
    }
    if (__N_max_canBeChanged__) {
      setValue("N_max",_model.N_max);
    }
    if (__N_canBeChanged__) {
      setValue("N",_model.N);
    }
    if (__Ntemp_canBeChanged__) {
      setValue("Ntemp",_model.Ntemp);
    }
    if (__x_canBeChanged__) {
      setValue("x",_model.x);
    }
    if (__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if (__delta_canBeChanged__) {
      setValue("delta",_model.delta);
    }
    if (__xtemp_canBeChanged__) {
      setValue("xtemp",_model.xtemp);
    }
    if (__ytemp_canBeChanged__) {
      setValue("ytemp",_model.ytemp);
    }
    if (__deltatemp_canBeChanged__) {
      setValue("deltatemp",_model.deltatemp);
    }
    if (__pn_canBeChanged__) {
      setValue("pn",_model.pn);
    }
    if (__px_canBeChanged__) {
      setValue("px",_model.px);
    }
    if (__py_canBeChanged__) {
      setValue("py",_model.py);
    }
    if (__pdx_canBeChanged__) {
      setValue("pdx",_model.pdx);
    }
    if (__pdy_canBeChanged__) {
      setValue("pdy",_model.pdy);
    }
    if (__pdx0_canBeChanged__) {
      setValue("pdx0",_model.pdx0);
    }
    if (__pay_canBeChanged__) {
      setValue("pay",_model.pay);
    }
    if (__pday_canBeChanged__) {
      setValue("pday",_model.pday);
    }
    if (__pff_N_canBeChanged__) {
      setValue("pff_N",_model.pff_N);
    }
    if (__pff_x_canBeChanged__) {
      setValue("pff_x",_model.pff_x);
    }
    if (__pff_y_canBeChanged__) {
      setValue("pff_y",_model.pff_y);
    }
    if (__pff_dx_canBeChanged__) {
      setValue("pff_dx",_model.pff_dx);
    }
    if (__pff_dy_canBeChanged__) {
      setValue("pff_dy",_model.pff_dy);
    }
  }

  /**
   * Clears the flag for one named variable, so each following propagateValues leaves the view's
   * value for it alone. Calling it again for the same name changes nothing more, and a null name
   * or a name outside the 49 listed matches no branch. Only read of the same name or reset sets
   * the flag back to true.
   */
  public void blockVariable (String _name) {
    if ("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_name)) {
      __dt_canBeChanged__ = false;
    }
    if ("t_max".equals(_name)) {
      __t_max_canBeChanged__ = false;
    }
    if ("h".equals(_name)) {
      __h_canBeChanged__ = false;
    }
    if ("hstring".equals(_name)) {
      __hstring_canBeChanged__ = false;
    }
    if ("y_car".equals(_name)) {
      __y_car_canBeChanged__ = false;
    }
    if ("y_rider".equals(_name)) {
      __y_rider_canBeChanged__ = false;
    }
    if ("g".equals(_name)) {
      __g_canBeChanged__ = false;
    }
    if ("t_ff".equals(_name)) {
      __t_ff_canBeChanged__ = false;
    }
    if ("g_force_now".equals(_name)) {
      __g_force_now_canBeChanged__ = false;
    }
    if ("vi".equals(_name)) {
      __vi_canBeChanged__ = false;
    }
    if ("vf".equals(_name)) {
      __vf_canBeChanged__ = false;
    }
    if ("spline_Nmax".equals(_name)) {
      __spline_Nmax_canBeChanged__ = false;
    }
    if ("spline_N".equals(_name)) {
      __spline_N_canBeChanged__ = false;
    }
    if ("spline_f".equals(_name)) {
      __spline_f_canBeChanged__ = false;
    }
    if ("spline_a".equals(_name)) {
      __spline_a_canBeChanged__ = false;
    }
    if ("spline_b".equals(_name)) {
      __spline_b_canBeChanged__ = false;
    }
    if ("spline_c".equals(_name)) {
      __spline_c_canBeChanged__ = false;
    }
    if ("spline_d".equals(_name)) {
      __spline_d_canBeChanged__ = false;
    }
    if ("spline_M".equals(_name)) {
      __spline_M_canBeChanged__ = false;
    }
    if ("spline_gamma".equals(_name)) {
      __spline_gamma_canBeChanged__ = false;
    }
    if ("spline_phi".equals(_name)) {
      __spline_phi_canBeChanged__ = false;
    }
    if ("spline_chi".equals(_name)) {
      __spline_chi_canBeChanged__ = false;
    }
    if ("spline_alpha".equals(_name)) {
      __spline_alpha_canBeChanged__ = false;
    }
    if ("spline_beta".equals(_name)) {
      __spline_beta_canBeChanged__ = false;
    }
    if ("spline_is_natural".equals(_name)) {
      __spline_is_natural_canBeChanged__ = false;
    }
    if ("spline_delta".equals(_name)) {
      __spline_delta_canBeChanged__ = false;
    }
    if ("N_max".equals(_name)) {
      __N_max_canBeChanged__ = false;
    }
    if ("N".equals(_name)) {
      __N_canBeChanged__ = false;
    }
    if ("Ntemp".equals(_name)) {
      __Ntemp_canBeChanged__ = false;
    }
    if ("x".equals(_name)) {
      __x_canBeChanged__ = false;
    }
    if ("y".equals(_name)) {
      __y_canBeChanged__ = false;
    }
    if ("delta".equals(_name)) {
      __delta_canBeChanged__ = false;
    }
    if ("xtemp".equals(_name)) {
      __xtemp_canBeChanged__ = false;
    }
    if ("ytemp".equals(_name)) {
      __ytemp_canBeChanged__ = false;
    }
    if ("deltatemp".equals(_name)) {
      __deltatemp_canBeChanged__ = false;
    }
    if ("pn".equals(_name)) {
      __pn_canBeChanged__ = false;
    }
    if ("px".equals(_name)) {
      __px_canBeChanged__ = false;
    }
    if ("py".equals(_name)) {
      __py_canBeChanged__ = false;
    }
    if ("pdx".equals(_name)) {
      __pdx_canBeChanged__ = false;
    }
    if ("pdy".equals(_name)) {
      __pdy_canBeChanged__ = false;
    }
    if ("pdx0".equals(_name)) {
      __pdx0_canBeChanged__ = false;
    }
    if ("pay".equals(_name)) {
      __pay_canBeChanged__ = false;
    }
    if ("pday".equals(_name)) {
      __pday_canBeChanged__ = false;
    }
    if ("pff_N".equals(_name)) {
      __pff_N_canBeChanged__ = false;
    }
    if ("pff_x".equals(_name)) {
      __pff_x_canBeChanged__ = false;
    }
    if ("pff_y".equals(_name)) {
      __pff_y_canBeChanged__ = false;
    }
    if ("pff_dx".equals(_name)) {
      __pff_dx_canBeChanged__ = false;
    }
    if ("pff_dy".equals(_name)) {
      __pff_dy_canBeChanged__ = false;
    }
  }

  // ------------------------------
  // elements
  // ------------------------------

  private void createControl () {
    // The first element added is an invisible 100 by 100 frame with a green background and
    // waitForReset set. No other element in createControl names it as parent.
    addElement (new ControlFrame(),"_TOP_SECRET_")
        .setProperty("waitForReset", "true")
        .setProperty("visible", "false")
        .setProperty("background", "green")
        .setProperty("size", "100,100");
    // Main window, 762 by 578 pixels at screen position 19,31, using border layout. Closing it
    // calls the model's _onExit() with exit set to true. Like every element below, it names
    // updateAfterModelAction() as its second action.
    drawingFrame = (Component) addElement (new ControlFrame(),"drawingFrame")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("exit", "true")
        .setProperty("onExit", "_model._onExit()")
        .setProperty("waitForReset", "true")
        .setProperty("title", "Free Fall Ride")
        .setProperty("layout", "border")
        .setProperty("visible", "true")
        .setProperty("location", "19,31")
        .setProperty("size", "762,578")
        .getObject();
    // Placed in the center of drawingFrame, it stacks its children vertically in the order they
    // are added: draw_y, separator, draw_a, then buttonsPanel. Its black line border has insets
    // "0,2,0,0", so only one side has a 2-pixel line. Each parent in this method is added before
    // any element that names it.
    all_draw_panel = (JPanel) addElement(new ControlPanel(),"all_draw_panel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "drawingFrame")
        .setProperty("layout", "VBOX")
        .setProperty("border", "0,2,0,0")
        .setProperty("borderType", "LINE")
        .setProperty("borderColor", "BLACK")
        .getObject();
    // Height-versus-time plot with autoscaling off. The minimums are fixed at -1 on x and -2 on y,
    // and both maximums come from model methods. The drawable range is therefore set by the model,
    // not by the data.
    draw_y = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"draw_y")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "all_draw_panel")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "-1")
        .setProperty("maximumX", "%_model._method_for_draw_y_maximumX()%")
        .setProperty("minimumY", "-2")
        .setProperty("maximumY", "%_model._method_for_draw_y_maximumY()%")
        .setProperty("square", "false")
        .setProperty("aliasing", "true")
        .setProperty("showCoordinates", "false")
        .setProperty("background", "WHITE")
        .getObject();
    // A 7-pixel open gray circle at (t, y_car). pixelSize makes its size independent of the axis
    // scale. Its position cannot be dragged, and a model method decides whether it is visible.
    state_marker = (ElementShape) addElement(new ControlShape2D(),"state_marker")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "draw_y")
        .setProperty("x", "t")
        .setProperty("y", "y_car")
        .setProperty("sizeX", "7")
        .setProperty("sizeY", "7")
        .setProperty("pixelSize", "true")
        .setProperty("visible", "%_model._method_for_state_marker_visible()%")
        .setProperty("enabledPosition", "ENABLED_NONE")
        .setProperty("style", "ELLIPSE")
        .setProperty("lineColor", "GRAY")
        .setProperty("lineWidth", "1.5")
        .setProperty("drawingFill", "false")
        .getObject();
    // One red 5-pixel rounded square per control point at (x[i], y[i]), with the point count
    // supplied by a model method. ENABLED_Y allows vertical dragging only, so x stays fixed while
    // y changes. Each drag calls the model's drag method.
    spline_controls = (Set) addElement(new ControlShapeSet2D(),"spline_controls")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "draw_y")
        .setProperty("numberOfElements", "%_model._method_for_spline_controls_numberOfElements()%")
        .setProperty("x", "x")
        .setProperty("y", "y")
        .setProperty("sizeX", "5")
        .setProperty("sizeY", "5")
        .setProperty("pixelSize", "true")
        .setProperty("enabledPosition", "ENABLED_Y")
        .setProperty("dragAction", "_model._method_for_spline_controls_dragAction()")
        .setProperty("style", "ROUND_RECTANGLE")
        .setProperty("lineColor", "RED")
        .setProperty("fillColor", "RED")
        .getObject();
    // Draws pn blue segments. Segment i starts at (px[i], py[i]) and extends by (pdx[i], pdy[i]).
    // For example, px[0]=0, py[0]=0, pdx[0]=0.5 and pdy[0]=0.2 give a segment from (0,0) to
    // (0.5,0.2). The set is not interactive.
    arrowSet = (ElementSet) addElement(new ControlArrowSet(),"arrowSet")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "draw_y")
        .setProperty("elementnumber", "pn")
        .setProperty("x", "px")
        .setProperty("y", "py")
        .setProperty("sizex", "pdx")
        .setProperty("sizey", "pdy")
        .setProperty("visible", "true")
        .setProperty("enabledSecondary", "false")
        .setProperty("enabled", "false")
        .setProperty("style", "SEGMENT")
        .setProperty("color", "BLUE")
        .getObject();
    // Vertical axis at x=0 that starts at y=-1, one unit below the time axis. Its length comes
    // from a model method.
    yaxis = (ElementSegment) addElement(new ControlSegment2D(),"yaxis")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "draw_y")
        .setProperty("x", "0")
        .setProperty("y", "-1")
        .setProperty("sizeX", "0")
        .setProperty("sizeY", "%_model._method_for_yaxis_sizeY()%")
        .setProperty("lineWidth", "1.5")
        .getObject();
    // Time axis along y=0 from x=0 to t_max; with the slider's starting value of 10.1414, it ends
    // at x=10.1414.
    x_axis_0 = (ElementSegment) addElement(new ControlSegment2D(),"x_axis_0")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "draw_y")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("sizeX", "t_max")
        .setProperty("sizeY", "0")
        .setProperty("lineWidth", "1.5")
        .getObject();
    // Light-gray horizontal line at height h over the same range from 0 to t_max. For example,
    // h=20 draws it at y=20 from t=0 to t=t_max.
    h_line = (ElementSegment) addElement(new ControlSegment2D(),"h_line")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "draw_y")
        .setProperty("x", "0")
        .setProperty("y", "h")
        .setProperty("sizeX", "t_max")
        .setProperty("sizeY", "0")
        .setProperty("lineColor", "LIGHTGRAY")
        .getObject();
    // Title text whose x and y come from model methods, so it can be placed relative to the
    // computed axis range.
    draw_y_label = (ElementText) addElement(new ControlText2D(),"draw_y_label")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "draw_y")
        .setProperty("x", "%_model._method_for_draw_y_label_x()%")
        .setProperty("y", "%_model._method_for_draw_y_label_y()%")
        .setProperty("pixelSize", "true")
        .setProperty("text", "height versus time")
        .setProperty("font", "Arial,PLAIN,15")
        .setProperty("elementposition", "SOUTH")
        .getObject();
    // Shows hstring rotated by 90 just left of the vertical axis at x=-0.2. Its y is bound to h,
    // so it moves together with h_line.
    h_labeltext = (ElementText) addElement(new ControlText2D(),"h_labeltext")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "draw_y")
        .setProperty("x", "-.2")
        .setProperty("y", "h")
        .setProperty("sizeY", "18")
        .setProperty("pixelSize", "true")
        .setProperty("transformation", "90")
        .setProperty("text", "%hstring%")
        .setProperty("font", "Arial,PLAIN,14")
        .setProperty("elementposition", "SOUTH")
        .getObject();
    timeCursor = (InteractiveCursor) addElement(new ControlCursor(),"timeCursor")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "draw_y")
        .setProperty("x", "t")
        .setProperty("style", "VERTICAL")
        .setProperty("enabled", "false")
        .getObject();
    // A 2-pixel black horizontal rule between the two plots in all_draw_panel.
    separator = (JSeparator) addElement(new ControlSeparator(),"separator")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "all_draw_panel")
        .setProperty("orientation", "HORIZONTAL")
        .setProperty("size", "0,2")
        .setProperty("background", "BLACK")
        .setProperty("foreground", "BLACK")
        .getObject();
    // g-force plot with autoscaling off on x, starting at the same -1 as draw_y, and a computed
    // maximum. The y range is set to -3 through 3 with autoscaleY on. Coordinates are shown using
    // the formats "t=0 " and "g-force = 0.0".
    draw_a = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"draw_a")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "north")
        .setProperty("parent", "all_draw_panel")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "true")
        .setProperty("minimumX", "-1")
        .setProperty("maximumX", "%_model._method_for_draw_a_maximumX()%")
        .setProperty("minimumY", "-3")
        .setProperty("maximumY", "3")
        .setProperty("square", "false")
        .setProperty("aliasing", "true")
        .setProperty("showCoordinates", "true")
        .setProperty("xFormat", "t=0 ")
        .setProperty("yFormat", "g-force = 0.0")
        .setProperty("background", "WHITE")
        .getObject();
    // Uses the same pn, px and pdx as arrowSet, so segment i covers the same time interval in both
    // plots. Its heights come from pay and pday instead, and it is drawn in green.
    arrowSet2 = (ElementSet) addElement(new ControlArrowSet(),"arrowSet2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "draw_a")
        .setProperty("elementnumber", "pn")
        .setProperty("x", "px")
        .setProperty("y", "pay")
        .setProperty("sizex", "pdx")
        .setProperty("sizey", "pday")
        .setProperty("visible", "true")
        .setProperty("enabledSecondary", "false")
        .setProperty("enabled", "false")
        .setProperty("style", "SEGMENT")
        .setProperty("color", "0,128,0")
        .getObject();
    // g-force zero line along y=0 from 0 to t_max, matching x_axis_0 in the upper plot.
    g_axis_0 = (ElementSegment) addElement(new ControlSegment2D(),"g_axis_0")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "draw_a")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("sizeX", "t_max")
        .setProperty("sizeY", "0")
        .setProperty("lineWidth", "1.5")
        .getObject();
    // Vertical axis at t=0 that starts at y=-4 with length 8, so it reaches y=4 and covers the
    // whole -3 to 3 range set for the plot.
    g_axis_tscale = (ElementSegment) addElement(new ControlSegment2D(),"g_axis_tscale")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "draw_a")
        .setProperty("x", "0")
        .setProperty("y", "-4")
        .setProperty("sizeX", "0")
        .setProperty("sizeY", "8")
        .setProperty("elementposition", "NORTH_EAST")
        .setProperty("lineWidth", "1.5")
        .getObject();
    // Light-gray reference line at y=1 from 0 to t_max, which g_label_txttext labels "1 g".
    g_1g_line = (ElementSegment) addElement(new ControlSegment2D(),"g_1g_line")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "draw_a")
        .setProperty("x", "0")
        .setProperty("y", "1")
        .setProperty("sizeX", "t_max")
        .setProperty("sizeY", "0")
        .setProperty("lineColor", "LIGHTGRAY")
        .getObject();
    // Title placed at y=3.4, just above the panel's 3 maximum; its x comes from a model method.
    draw_y_label2 = (ElementText) addElement(new ControlText2D(),"draw_y_label2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "draw_a")
        .setProperty("x", "%_model._method_for_draw_y_label2_x()%")
        .setProperty("y", "3.4")
        .setProperty("pixelSize", "true")
        .setProperty("text", "g-force (apparant weight) vs t")
        .setProperty("font", "Arial,PLAIN,15")
        .setProperty("elementposition", "SOUTH")
        .getObject();
    // Same 7-pixel open gray circle as state_marker, here at (t, g_force_now), with its own
    // visibility method.
    state_marker_a = (ElementShape) addElement(new ControlShape2D(),"state_marker_a")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "draw_a")
        .setProperty("x", "t")
        .setProperty("y", "g_force_now")
        .setProperty("sizeX", "7")
        .setProperty("sizeY", "7")
        .setProperty("pixelSize", "true")
        .setProperty("visible", "%_model._method_for_state_marker_a_visible()%")
        .setProperty("enabledPosition", "ENABLED_NONE")
        .setProperty("style", "ELLIPSE")
        .setProperty("lineColor", "GRAY")
        .setProperty("lineWidth", "1.5")
        .setProperty("drawingFill", "false")
        .getObject();
    g_label_txttext = (ElementText) addElement(new ControlText2D(),"g_label_txttext")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "draw_a")
        .setProperty("x", "-.2")
        .setProperty("y", "1")
        .setProperty("sizeX", "16")
        .setProperty("pixelSize", "true")
        .setProperty("transformation", "90")
        .setProperty("text", "1 g")
        .setProperty("font", "Arial,PLAIN,14")
        .setProperty("elementposition", "SOUTH")
        .getObject();
    // Second non-draggable vertical cursor at t, so both plots mark the same current time.
    timeCursor2 = (InteractiveCursor) addElement(new ControlCursor(),"timeCursor2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "draw_a")
        .setProperty("x", "t")
        .setProperty("style", "VERTICAL")
        .setProperty("enabled", "false")
        .getObject();
    // Last child of all_draw_panel, below draw_a. It stacks two horizontal rows, bpaneltop and
    // bpanelbottom.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "all_draw_panel")
        .setProperty("layout", "VBOX")
        .getObject();
    bpaneltop = (JPanel) addElement(new ControlPanel(),"bpaneltop")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "buttonsPanel")
        .setProperty("layout", "HBOX")
        .getObject();
    // Two-state button bound to _isPaused, which propagateValues sets on every call. One state
    // pairs play.gif with actionOn, and the other pairs pause.gif with actionOff.
    startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "bpaneltop")
        .setProperty("variable", "_isPaused")
        .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
        .setProperty("actionOn", "_model._method_for_startStopButton_actionOn()")
        .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")
        .setProperty("actionOff", "_model._method_for_startStopButton_actionOff()")
        .getObject();
    // The step, rewind and reset buttons each call one model method, followed by
    // updateAfterModelAction() as their second action.
    stepButton = (JButton) addElement(new ControlButton(),"stepButton")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "bpaneltop")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
        .setProperty("action", "_model._method_for_stepButton_action()")
        .getObject();
    rewindbutton = (JButton) addElement(new ControlButton(),"rewindbutton")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "bpaneltop")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset1.gif")
        .setProperty("action", "_model._method_for_rewindbutton_action()")
        .getObject();
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "bpaneltop")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
        .setProperty("action", "_model._method_for_resetButton_action()")
        .getObject();
    // The +N and -N buttons start hidden. reset also sets them back to not visible.
    plusN = (JButton) addElement(new ControlButton(),"plusN")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "bpaneltop")
        .setProperty("text", "+N")
        .setProperty("action", "_model._method_for_plusN_action()")
        .setProperty("visible", "false")
        .getObject();
    subN = (JButton) addElement(new ControlButton(),"subN")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "bpaneltop")
        .setProperty("text", "-N")
        .setProperty("action", "_model._method_for_subN_action()")
        .setProperty("visible", "false")
        .getObject();
    Ntemplabel = (JLabel) addElement(new ControlLabel(),"Ntemplabel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "bpaneltop")
        .setProperty("text", "  N")
        .getObject();
    // Edits Ntemp with format "0", so the value is shown as a whole number. Entering a value runs
    // the model's Ntempfield action.
    Ntempfield = (JTextField) addElement(new ControlParsedNumberField(),"Ntempfield")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "bpaneltop")
        .setProperty("variable", "Ntemp")
        .setProperty("format", "0")
        .setProperty("action", "_model._method_for_Ntempfield_action()")
        .getObject();
    // vi_value and vf_value are read-only displays of vi and vf. Each carries its label text
    // inside the number format.
    vi_value = (JTextField) addElement(new ControlParsedNumberField(),"vi_value")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "bpaneltop")
        .setProperty("variable", "vi")
        .setProperty("format", "Vi=0.0")
        .setProperty("editable", "false")
        .getObject();
    vf_value = (JTextField) addElement(new ControlParsedNumberField(),"vf_value")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "bpaneltop")
        .setProperty("variable", "vf")
        .setProperty("format", "Vf=0.0")
        .setProperty("editable", "false")
        .getObject();
    bpanelbottom = (JPanel) addElement(new ControlPanel(),"bpanelbottom")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "buttonsPanel")
        .setProperty("layout", "HBOX")
        .getObject();
    // Sets h within the range 3 to 25, shown with format "h = 0. m". Each drag runs the model's
    // drag action.
    hmax_slider = (JSliderDouble) addElement(new ControlSlider(),"hmax_slider")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "bpanelbottom")
        .setProperty("variable", "h")
        .setProperty("minimum", "3")
        .setProperty("maximum", "25")
        .setProperty("format", "h = 0. m")
        .setProperty("dragaction", "_model._method_for_hmax_slider_dragaction()")
        .getObject();
    // Bound to t_max, with a range of 5 to 60 and a literal starting value of 10.1414. reset
    // applies that same literal value again.
    tmax_slider = (JSliderDouble) addElement(new ControlSlider(),"tmax_slider")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "bpanelbottom")
        .setProperty("variable", "t_max")
        .setProperty("value", "10.1414")
        .setProperty("minimum", "5")
        .setProperty("maximum", "60")
        .setProperty("format", "t_max = 0. s")
        .setProperty("dragaction", "_model._method_for_tmax_slider_dragaction()")
        .getObject();
    // Square scaling with x fixed from -2 to 2 and y from -3.0 up to a top computed by the model.
    // The light-blue background is given as the RGB value 135,206,250.
    free_fall_panel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"free_fall_panel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "west")
        .setProperty("parent", "drawingFrame")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "-2")
        .setProperty("maximumX", "2")
        .setProperty("minimumY", "-3.0")
        .setProperty("maximumY", "%_model._method_for_free_fall_panel_maximumY()%")
        .setProperty("square", "true")
        .setProperty("aliasing", "true")
        .setProperty("background", "135,206,250")
        .getObject();
    // An 80 by 80 background image anchored at (0,-3), the panel's bottom edge.
    cloudsimage = (ElementImage) addElement(new ControlImage2D(),"cloudsimage")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "free_fall_panel")
        .setProperty("x", "0")
        .setProperty("y", "-3")
        .setProperty("sizeX", "80")
        .setProperty("sizeY", "80")
        .setProperty("imageFile", "./clouds3.png")
        .setProperty("elementposition", "SOUTH")
        .getObject();
    // Gray 2 by 2.5 rectangle anchored with SOUTH at (0, y_car), so it follows y_car on each
    // update.
    elevator = (ElementShape) addElement(new ControlShape2D(),"elevator")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "free_fall_panel")
        .setProperty("x", "0")
        .setProperty("y", "y_car")
        .setProperty("sizeX", "2")
        .setProperty("sizeY", "2.5")
        .setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "SOUTH")
        .setProperty("lineColor", "DARKGRAY")
        .setProperty("fillColor", "200,200,200,255")
        .setProperty("lineWidth", "1.5")
        .getObject();
    // Two gray guide bars start at y=0, one at x=-1 and one at x=1, with lengths from separate
    // model methods.
    vbarleft = (ElementSegment) addElement(new ControlSegment2D(),"vbarleft")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "free_fall_panel")
        .setProperty("x", "-1")
        .setProperty("y", "0")
        .setProperty("sizeX", "0")
        .setProperty("sizeY", "%_model._method_for_vbarleft_sizeY()%")
        .setProperty("elementposition", "SOUTH_WEST")
        .setProperty("lineColor", "GRAY")
        .setProperty("lineWidth", "1.5")
        .getObject();
    vbarright = (ElementSegment) addElement(new ControlSegment2D(),"vbarright")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "free_fall_panel")
        .setProperty("x", "1")
        .setProperty("y", "0")
        .setProperty("sizeX", "0")
        .setProperty("sizeY", "%_model._method_for_vbarright_sizeY()%")
        .setProperty("elementposition", "SOUTH_WEST")
        .setProperty("lineColor", "GRAY")
        .setProperty("lineWidth", "1.5")
        .getObject();
    // Rider image at (0, y_rider), which is bound separately from the elevator's y_car.
    rider_image = (ElementImage) addElement(new ControlImage2D(),"rider_image")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "free_fall_panel")
        .setProperty("x", "0")
        .setProperty("y", "y_rider")
        .setProperty("sizeX", "1.7")
        .setProperty("sizeY", "1.7")
        .setProperty("imageFile", "./crash_dummy2.png")
        .setProperty("elementposition", "SOUTH")
        .getObject();
    // Green vertical arrow at x=-1.7 whose length is g_force_now in world units. A value of 1
    // gives a 1-unit arrow, a value of 0 collapses it to nothing, and its base height comes from a
    // model method.
    g_force_arrow = (ElementArrow) addElement(new ControlArrow2D(),"g_force_arrow")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "free_fall_panel")
        .setProperty("x", "-1.7")
        .setProperty("y", "%_model._method_for_g_force_arrow_y()%")
        .setProperty("sizeX", "0")
        .setProperty("sizeY", "g_force_now")
        .setProperty("lineColor", "0,120,0")
        .setProperty("fillColor", "0,120,0")
        .setProperty("lineWidth", "3")
        .getObject();
    // The two girder images are each 0.5 wide and 35 tall, at x=1 and x=-1.5. Their heights come
    // from model methods.
    girderright = (ElementImage) addElement(new ControlImage2D(),"girderright")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "free_fall_panel")
        .setProperty("x", "1")
        .setProperty("y", "%_model._method_for_girderright_y()%")
        .setProperty("sizeX", ".5")
        .setProperty("sizeY", "35")
        .setProperty("imageFile", "./girder2.png")
        .setProperty("elementposition", "SOUTH_WEST")
        .getObject();
    girderleft = (ElementImage) addElement(new ControlImage2D(),"girderleft")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "free_fall_panel")
        .setProperty("x", "-1.5")
        .setProperty("y", "%_model._method_for_girderleft_y()%")
        .setProperty("sizeX", ".5")
        .setProperty("sizeY", "35")
        .setProperty("imageFile", "./girder2.png")
        .setProperty("elementposition", "SOUTH_WEST")
        .getObject();
    // Two brown 200 by 5 blocks at the ground line y=0. With the NORTH_EAST anchor at x=-1.5 and
    // the NORTH_WEST anchor at x=1.5, the blocks extend outward from the central gap between those
    // two points.
    groundshapeL = (ElementShape) addElement(new ControlShape2D(),"groundshapeL")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "free_fall_panel")
        .setProperty("x", "-1.5")
        .setProperty("y", "0")
        .setProperty("sizeX", "200")
        .setProperty("sizeY", "5")
        .setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "NORTH_EAST")
        .setProperty("lineColor", "139,69,19")
        .setProperty("fillColor", "139,69,19")
        .getObject();
    groundshapeR = (ElementShape) addElement(new ControlShape2D(),"groundshapeR")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "free_fall_panel")
        .setProperty("x", "1.5")
        .setProperty("y", "0")
        .setProperty("sizeX", "200")
        .setProperty("sizeY", "5")
        .setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "NORTH_WEST")
        .setProperty("lineColor", "139,69,19")
        .setProperty("fillColor", "139,69,19")
        .getObject();
    // The remaining free_fall_panel elements are added in createControl50, which must run after
    // free_fall_panel has been created above.
    createControl50();
  }

  /**
   * Adds the last four elements of free_fall_panel: a ground block, the acceleration arrow and two
   * labels. Like createControl, it runs on the event thread.
   */
  private void createControl50 () {
    // Brown 3 by 5 block anchored at its top center at y=-2.9, just above the panel's -3.0 bottom.
    // Its width of 3 exactly fills the gap between the ground blocks at x=-1.5 and x=1.5.
    Cl2 = (ElementShape) addElement(new ControlShape2D(),"Cl2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "free_fall_panel")
        .setProperty("x", "0")
        .setProperty("y", "-2.9")
        .setProperty("sizeX", "3")
        .setProperty("sizeY", "5")
        .setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "NORTH")
        .setProperty("lineColor", "139,69,19")
        .setProperty("fillColor", "139,69,19")
        .getObject();
    // Orange arrow on the right at x=1.7, mirroring g_force_arrow at -1.7. Both its base and its
    // length come from model methods.
    accel_arrow = (ElementArrow) addElement(new ControlArrow2D(),"accel_arrow")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "free_fall_panel")
        .setProperty("x", "+1.7")
        .setProperty("y", "%_model._method_for_accel_arrow_y()%")
        .setProperty("sizeX", "0")
        .setProperty("sizeY", "%_model._method_for_accel_arrow_sizeY()%")
        .setProperty("lineColor", "250,150,0")
        .setProperty("fillColor", "250,150,0")
        .setProperty("lineWidth", "3")
        .getObject();
    // The labels "g's" at x=-1.9 and "a" at x=1.9 sit outside the two arrows at ±1.7, in the
    // arrows' colors. Their heights come from model methods.
    gtext = (ElementText) addElement(new ControlText2D(),"gtext")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "free_fall_panel")
        .setProperty("x", "-1.9")
        .setProperty("y", "%_model._method_for_gtext_y()%")
        .setProperty("pixelSize", "true")
        .setProperty("text", "g's")
        .setProperty("font", "Arial,PLAIN,20")
        .setProperty("elementposition", "EAST")
        .setProperty("lineColor", "0,120,0,255")
        .setProperty("fillColor", "0,120,0,255")
        .getObject();
    atext = (ElementText) addElement(new ControlText2D(),"atext")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "free_fall_panel")
        .setProperty("x", "+1.9")
        .setProperty("y", "%_model._method_for_atext_y()%")
        .setProperty("pixelSize", "true")
        .setProperty("text", "a")
        .setProperty("font", "Arial,PLAIN,20")
        .setProperty("elementposition", "WEST")
        .setProperty("lineColor", "250,120,0,255")
        .setProperty("fillColor", "250,120,0,255")
        .getObject();
  }

  // ------------------------------
  // Reset
  // ------------------------------

  public void reset () {
    // Sets each element's literal properties back to their createControl values. Properties bound
    // to variables, computed by model methods or naming actions are not touched, so they keep
    // following the model. For example, draw_y gets its -1 and -2 minimums back but not its two
    // computed maximums.
    getElement("drawingFrame")
        .setProperty("title", "Free Fall Ride")
        .setProperty("visible", "true");
    getElement("all_draw_panel")
        .setProperty("border", "0,2,0,0")
        .setProperty("borderType", "LINE")
        .setProperty("borderColor", "BLACK");
    getElement("draw_y")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "-1")
        .setProperty("minimumY", "-2")
        .setProperty("square", "false")
        .setProperty("aliasing", "true")
        .setProperty("showCoordinates", "false")
        .setProperty("background", "WHITE");
    getElement("state_marker")
        .setProperty("sizeX", "7")
        .setProperty("sizeY", "7")
        .setProperty("pixelSize", "true")
        .setProperty("enabledPosition", "ENABLED_NONE")
        .setProperty("style", "ELLIPSE")
        .setProperty("lineColor", "GRAY")
        .setProperty("lineWidth", "1.5")
        .setProperty("drawingFill", "false");
    getElement("spline_controls")
        .setProperty("sizeX", "5")
        .setProperty("sizeY", "5")
        .setProperty("pixelSize", "true")
        .setProperty("enabledPosition", "ENABLED_Y")
        .setProperty("style", "ROUND_RECTANGLE")
        .setProperty("lineColor", "RED")
        .setProperty("fillColor", "RED");
    getElement("arrowSet")
        .setProperty("visible", "true")
        .setProperty("enabledSecondary", "false")
        .setProperty("enabled", "false")
        .setProperty("style", "SEGMENT")
        .setProperty("color", "BLUE");
    getElement("yaxis")
        .setProperty("x", "0")
        .setProperty("y", "-1")
        .setProperty("sizeX", "0")
        .setProperty("lineWidth", "1.5");
    getElement("x_axis_0")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("sizeY", "0")
        .setProperty("lineWidth", "1.5");
    getElement("h_line")
        .setProperty("x", "0")
        .setProperty("sizeY", "0")
        .setProperty("lineColor", "LIGHTGRAY");
    getElement("draw_y_label")
        .setProperty("pixelSize", "true")
        .setProperty("text", "height versus time")
        .setProperty("font", "Arial,PLAIN,15")
        .setProperty("elementposition", "SOUTH");
    getElement("h_labeltext")
        .setProperty("x", "-.2")
        .setProperty("sizeY", "18")
        .setProperty("pixelSize", "true")
        .setProperty("transformation", "90")
        .setProperty("font", "Arial,PLAIN,14")
        .setProperty("elementposition", "SOUTH");
    getElement("timeCursor")
        .setProperty("style", "VERTICAL")
        .setProperty("enabled", "false");
    getElement("separator")
        .setProperty("orientation", "HORIZONTAL")
        .setProperty("size", "0,2")
        .setProperty("background", "BLACK")
        .setProperty("foreground", "BLACK");
    // Unlike draw_y, draw_a has a literal maximumY of 3, so reset restores it along with the -3
    // minimum.
    getElement("draw_a")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "true")
        .setProperty("minimumX", "-1")
        .setProperty("minimumY", "-3")
        .setProperty("maximumY", "3")
        .setProperty("square", "false")
        .setProperty("aliasing", "true")
        .setProperty("showCoordinates", "true")
        .setProperty("xFormat", "t=0 ")
        .setProperty("yFormat", "g-force = 0.0")
        .setProperty("background", "WHITE");
    getElement("arrowSet2")
        .setProperty("visible", "true")
        .setProperty("enabledSecondary", "false")
        .setProperty("enabled", "false")
        .setProperty("style", "SEGMENT")
        .setProperty("color", "0,128,0");
    getElement("g_axis_0")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("sizeY", "0")
        .setProperty("lineWidth", "1.5");
    getElement("g_axis_tscale")
        .setProperty("x", "0")
        .setProperty("y", "-4")
        .setProperty("sizeX", "0")
        .setProperty("sizeY", "8")
        .setProperty("elementposition", "NORTH_EAST")
        .setProperty("lineWidth", "1.5");
    getElement("g_1g_line")
        .setProperty("x", "0")
        .setProperty("y", "1")
        .setProperty("sizeY", "0")
        .setProperty("lineColor", "LIGHTGRAY");
    getElement("draw_y_label2")
        .setProperty("y", "3.4")
        .setProperty("pixelSize", "true")
        .setProperty("text", "g-force (apparant weight) vs t")
        .setProperty("font", "Arial,PLAIN,15")
        .setProperty("elementposition", "SOUTH");
    getElement("state_marker_a")
        .setProperty("sizeX", "7")
        .setProperty("sizeY", "7")
        .setProperty("pixelSize", "true")
        .setProperty("enabledPosition", "ENABLED_NONE")
        .setProperty("style", "ELLIPSE")
        .setProperty("lineColor", "GRAY")
        .setProperty("lineWidth", "1.5")
        .setProperty("drawingFill", "false");
    getElement("g_label_txttext")
        .setProperty("x", "-.2")
        .setProperty("y", "1")
        .setProperty("sizeX", "16")
        .setProperty("pixelSize", "true")
        .setProperty("transformation", "90")
        .setProperty("text", "1 g")
        .setProperty("font", "Arial,PLAIN,14")
        .setProperty("elementposition", "SOUTH");
    getElement("timeCursor2")
        .setProperty("style", "VERTICAL")
        .setProperty("enabled", "false");
    // buttonsPanel, bpaneltop and bpanelbottom are only looked up; no property of theirs is set
    // here.
    getElement("buttonsPanel");
    getElement("bpaneltop");
    getElement("startStopButton")
        .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
        .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("stepButton")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif");
    getElement("rewindbutton")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset1.gif");
    getElement("resetButton")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("plusN")
        .setProperty("text", "+N")
        .setProperty("visible", "false");
    getElement("subN")
        .setProperty("text", "-N")
        .setProperty("visible", "false");
    getElement("Ntemplabel")
        .setProperty("text", "  N");
    getElement("Ntempfield")
        .setProperty("format", "0");
    getElement("vi_value")
        .setProperty("format", "Vi=0.0")
        .setProperty("editable", "false");
    getElement("vf_value")
        .setProperty("format", "Vf=0.0")
        .setProperty("editable", "false");
    getElement("bpanelbottom");
    getElement("hmax_slider")
        .setProperty("minimum", "3")
        .setProperty("maximum", "25")
        .setProperty("format", "h = 0. m");
    // Restoring the literal value of 10.1414 sets the slider back to it, while the slider's t_max
    // binding is left in place.
    getElement("tmax_slider")
        .setProperty("value", "10.1414")
        .setProperty("minimum", "5")
        .setProperty("maximum", "60")
        .setProperty("format", "t_max = 0. s");
    getElement("free_fall_panel")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "-2")
        .setProperty("maximumX", "2")
        .setProperty("minimumY", "-3.0")
        .setProperty("square", "true")
        .setProperty("aliasing", "true")
        .setProperty("background", "135,206,250");
    getElement("cloudsimage")
        .setProperty("x", "0")
        .setProperty("y", "-3")
        .setProperty("sizeX", "80")
        .setProperty("sizeY", "80")
        .setProperty("imageFile", "./clouds3.png")
        .setProperty("elementposition", "SOUTH");
    getElement("elevator")
        .setProperty("x", "0")
        .setProperty("sizeX", "2")
        .setProperty("sizeY", "2.5")
        .setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "SOUTH")
        .setProperty("lineColor", "DARKGRAY")
        .setProperty("fillColor", "200,200,200,255")
        .setProperty("lineWidth", "1.5");
    getElement("vbarleft")
        .setProperty("x", "-1")
        .setProperty("y", "0")
        .setProperty("sizeX", "0")
        .setProperty("elementposition", "SOUTH_WEST")
        .setProperty("lineColor", "GRAY")
        .setProperty("lineWidth", "1.5");
    getElement("vbarright")
        .setProperty("x", "1")
        .setProperty("y", "0")
        .setProperty("sizeX", "0")
        .setProperty("elementposition", "SOUTH_WEST")
        .setProperty("lineColor", "GRAY")
        .setProperty("lineWidth", "1.5");
    getElement("rider_image")
        .setProperty("x", "0")
        .setProperty("sizeX", "1.7")
        .setProperty("sizeY", "1.7")
        .setProperty("imageFile", "./crash_dummy2.png")
        .setProperty("elementposition", "SOUTH");
    getElement("g_force_arrow")
        .setProperty("x", "-1.7")
        .setProperty("sizeX", "0")
        .setProperty("lineColor", "0,120,0")
        .setProperty("fillColor", "0,120,0")
        .setProperty("lineWidth", "3");
    getElement("girderright")
        .setProperty("x", "1")
        .setProperty("sizeX", ".5")
        .setProperty("sizeY", "35")
        .setProperty("imageFile", "./girder2.png")
        .setProperty("elementposition", "SOUTH_WEST");
    getElement("girderleft")
        .setProperty("x", "-1.5")
        .setProperty("sizeX", ".5")
        .setProperty("sizeY", "35")
        .setProperty("imageFile", "./girder2.png")
        .setProperty("elementposition", "SOUTH_WEST");
    getElement("groundshapeL")
        .setProperty("x", "-1.5")
        .setProperty("y", "0")
        .setProperty("sizeX", "200")
        .setProperty("sizeY", "5")
        .setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "NORTH_EAST")
        .setProperty("lineColor", "139,69,19")
        .setProperty("fillColor", "139,69,19");
    getElement("groundshapeR")
        .setProperty("x", "1.5")
        .setProperty("y", "0")
        .setProperty("sizeX", "200")
        .setProperty("sizeY", "5")
        .setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "NORTH_WEST")
        .setProperty("lineColor", "139,69,19")
        .setProperty("fillColor", "139,69,19");
    getElement("Cl2")
        .setProperty("x", "0")
        .setProperty("y", "-2.9")
        .setProperty("sizeX", "3")
        .setProperty("sizeY", "5")
        .setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "NORTH")
        .setProperty("lineColor", "139,69,19")
        .setProperty("fillColor", "139,69,19");
    getElement("accel_arrow")
        .setProperty("x", "+1.7")
        .setProperty("sizeX", "0")
        .setProperty("lineColor", "250,150,0")
        .setProperty("fillColor", "250,150,0")
        .setProperty("lineWidth", "3");
    getElement("gtext")
        .setProperty("x", "-1.9")
        .setProperty("pixelSize", "true")
        .setProperty("text", "g's")
        .setProperty("font", "Arial,PLAIN,20")
        .setProperty("elementposition", "EAST")
        .setProperty("lineColor", "0,120,0,255")
        .setProperty("fillColor", "0,120,0,255");
    getElement("atext")
        .setProperty("x", "+1.9")
        .setProperty("pixelSize", "true")
        .setProperty("text", "a")
        .setProperty("font", "Arial,PLAIN,20")
        .setProperty("elementposition", "WEST")
        .setProperty("lineColor", "250,120,0,255")
        .setProperty("fillColor", "250,120,0,255");
    // All 49 flags are set true before super.reset(), so no variable stays blocked. The next
    // propagateValues then writes every model value into the view.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __t_max_canBeChanged__ = true;
    __h_canBeChanged__ = true;
    __hstring_canBeChanged__ = true;
    __y_car_canBeChanged__ = true;
    __y_rider_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __t_ff_canBeChanged__ = true;
    __g_force_now_canBeChanged__ = true;
    __vi_canBeChanged__ = true;
    __vf_canBeChanged__ = true;
    __spline_Nmax_canBeChanged__ = true;
    __spline_N_canBeChanged__ = true;
    __spline_f_canBeChanged__ = true;
    __spline_a_canBeChanged__ = true;
    __spline_b_canBeChanged__ = true;
    __spline_c_canBeChanged__ = true;
    __spline_d_canBeChanged__ = true;
    __spline_M_canBeChanged__ = true;
    __spline_gamma_canBeChanged__ = true;
    __spline_phi_canBeChanged__ = true;
    __spline_chi_canBeChanged__ = true;
    __spline_alpha_canBeChanged__ = true;
    __spline_beta_canBeChanged__ = true;
    __spline_is_natural_canBeChanged__ = true;
    __spline_delta_canBeChanged__ = true;
    __N_max_canBeChanged__ = true;
    __N_canBeChanged__ = true;
    __Ntemp_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __delta_canBeChanged__ = true;
    __xtemp_canBeChanged__ = true;
    __ytemp_canBeChanged__ = true;
    __deltatemp_canBeChanged__ = true;
    __pn_canBeChanged__ = true;
    __px_canBeChanged__ = true;
    __py_canBeChanged__ = true;
    __pdx_canBeChanged__ = true;
    __pdy_canBeChanged__ = true;
    __pdx0_canBeChanged__ = true;
    __pay_canBeChanged__ = true;
    __pday_canBeChanged__ = true;
    __pff_N_canBeChanged__ = true;
    __pff_x_canBeChanged__ = true;
    __pff_y_canBeChanged__ = true;
    __pff_dx_canBeChanged__ = true;
    __pff_dy_canBeChanged__ = true;
    // The base-class reset runs last, after the literal properties and the flags have been
    // restored.
    super.reset();
  }

}
