/*
 * The tests build the model as main does and drive its window with Swing calls made on the event
 * dispatch thread. Each test then reads the model's public fields to check what the actions and
 * the timer's steps did. The helpers onEdt, drag, typeN and waitUntil carry the input into the
 * view and wait for its effect. close pauses the timer and disposes every frame, so no step of one
 * test runs into the next.
 */
package users.pennstate_schuylkill.gallis.FreeFallRide.FreeFallRide_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Starts the ride as main does and works it through its window: buttons, fields, sliders and
 * drags on the height plot. Needs a display (the README runs it under xvfb-run).
 */
public class FreeFallRideTest {
  private static final double EPS = 1e-9;
  private FreeFallRide model;
  private FreeFallRideView view;

  @Before
  public void start () {
    model = new FreeFallRide();
    view = model._view;
  }

  @After
  public void close () throws Exception {
    onEdt(() -> {
      // Pausing first means no timer step fires on a model whose frames are already gone.
      model._onExit();
      for (Frame frame : Frame.getFrames()) frame.dispose();
    });
  }

  private static void onEdt (Runnable _runnable) throws Exception {
    // invokeAndWait blocks until the task has run, so the assertions after it see its effects, and
    // an exception thrown on the thread comes back wrapped and fails the test.
    SwingUtilities.invokeAndWait(_runnable);
  }

  /** Presses on control point i of the height plot and drags it to the height _y. */
  private void drag (int _i, double _y) throws Exception {
    onEdt(() -> {
      DrawingPanel2D panel = view.draw_y;
      panel.paintImmediately(0, 0, panel.getWidth(), panel.getHeight());
      // The press lands on the control point's current pixel, and the drag keeps the same pixel x,
      // so only the point's height can change.
      int px = (int) Math.round(panel.toPixX(model.x[_i])), py = (int) Math.round(panel.toPixY(model.y[_i]));
      // The target height is rounded to a whole pixel, which is why the tests allow 0.2 m around
      // the height they asked for.
      int to = (int) Math.round(panel.toPixY(_y));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, px, py, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, px, to, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, px, to, 1, false, MouseEvent.BUTTON1));
    });
  }

  /** Waits up to 5 s for the timer's steps to make the condition true. */
  private static void waitUntil (BooleanSupplier _condition) throws Exception {
    // Up to 100 polls of 50 ms each; on a timeout it returns quietly and leaves the failure to the
    // test's own assertion.
    for (int i=0; i<100 && !_condition.getAsBoolean(); i++) Thread.sleep(50);
  }

  private void typeN (String _text) throws Exception {
    onEdt(() -> {
      view.Ntempfield.setText(_text);
      // Fires the field's action listeners as pressing Enter would.
      view.Ntempfield.postActionEvent();
    });
  }

  // ------------------------------
  // The jobs
  // ------------------------------

  @Test
  public void startOpensTheWindowAndStepAdvancesTimeByDt () throws Exception {
    JFrame frame = (JFrame) view.drawingFrame;
    assertEquals("Free Fall Ride", frame.getTitle());
    assertTrue(frame.isVisible());
    // A null public field would mean an element of the view was never built.
    for (Field field : FreeFallRideView.class.getFields()) assertNotNull(field.getName(), field.get(view));
    onEdt(() -> view.stepButton.doClick());
    // One step from t = 0 gives t = dt = 0.05, and computeCar has placed the car on the curve at
    // that time.
    assertEquals(model.dt, model.t, EPS);
    assertEquals(model.spline(model.dt,0), model.y_car, EPS);
  }

  @Test
  public void playRunsAndPauseStops () throws Exception {
    onEdt(() -> view.startStopButton.doClick());
    assertTrue(model._simulation.isPlaying());
    waitUntil(() -> model.t>0);
    onEdt(() -> view.startStopButton.doClick());
    assertTrue(model._simulation.isPaused());
    double stopped = model.t;
    assertTrue(stopped>0);
    // 200 ms spans four timer periods, so any step still running would have moved t.
    Thread.sleep(200);
    assertEquals(stopped, model.t, 0);
  }

  @Test
  public void playStopsAtTheEndOfTheRide () throws Exception {
    // The next step reaches t_max + dt/2, so _step clamps t to t_max and pauses; on the default
    // straight descent the height there is 0.
    model.t = model.t_max - model.dt/2;
    onEdt(() -> view.startStopButton.doClick());
    waitUntil(() -> model._simulation.isPaused());
    assertTrue(model._simulation.isPaused());
    assertEquals(model.t_max, model.t, 0);
    assertEquals(0, model.y_car, 1e-6);
    assertTrue(model._method_for_state_marker_visible());
  }

  @Test
  public void rewindGoesBackToTheStartAndKeepsTheCurve () throws Exception {
    drag(2, 9);
    double[] shaped = model.y.clone();
    onEdt(() -> { view.stepButton.doClick(); view.stepButton.doClick(); view.rewindbutton.doClick(); });
    assertEquals(0, model.t, 0);
    // At t = 0 the first piece gives its coefficient a, which is y[0].
    assertEquals(model.y[0], model.y_car, EPS);
    assertEquals(9, shaped[2], 0.2);
    for (int i=0; i<model.N; i++) assertEquals(shaped[i], model.y[i], 0);
  }

  @Test
  public void resetPutsEverythingBack () throws Exception {
    drag(2, 9);
    // h, N, t and a typed but unentered digit are all changed before the reset, which must undo
    // each of them.
    typeN("8");
    onEdt(() -> {
      view.hmax_slider.setValue(900);
      view.stepButton.doClick();
      // A digit typed into the N field, not entered, is dropped by the reset
      view.Ntempfield.dispatchEvent(new KeyEvent(view.Ntempfield, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '4'));
      view.resetButton.doClick();
    });
    assertEquals(0, model.t, 0);
    assertEquals(10, model.h, 0);
    assertEquals(6, model.N);
    // The default curve is the straight descent 10, 8, 6, 4, 2, 0.
    for (int i=0; i<model.N; i++) assertEquals(10*(1 - i/5.0), model.y[i], EPS);
    assertEquals(10, view.hmax_slider.getDoubleValue(), 0.05);
    assertTrue(model._simulation.isPaused());
    assertEquals("6", view.Ntempfield.getText());
  }

  @Test
  public void dragMovesAControlPointVerticallyAndTheCurveFollows () throws Exception {
    double x2 = model.x[2];
    drag(2, 9);
    assertEquals(9, model.y[2], 0.2);
    assertEquals(x2, model.x[2], 0);
    assertEquals(model.y[2], model.spline(model.x[2],0), EPS);
    assertEquals(model.spline(model.px[40],0), model.py[40], EPS);
    // The spline is natural: no curvature at either end, so 1 g there
    assertEquals(1, model.pay[0], EPS);
    assertEquals(1, 1 + model.spline(model.t_max,2)/model.g, EPS);
    drag(3, -1);
    // keepPointsOnTower clamps a point dragged below the ground to 0.
    assertEquals(0, model.y[3], 0);
  }

  @Test
  public void typedNPutsNewPointsOnTheOldCurve () throws Exception {
    drag(2, 9);
    double[] expected = new double[8];
    // The expected heights are taken from the curve before N changes, at 7 equal gaps over the
    // ride and clamped to [0, h], the same way the field's action places them.
    for (int i=0; i<8; i++) expected[i] = Math.max(0, Math.min(model.h, model.spline(i*model.t_max/7,0)));
    typeN("8");
    assertEquals(8, model.N);
    for (int i=0; i<8; i++) {
      assertEquals(i*model.t_max/7, model.x[i], EPS);
      assertEquals(expected[i], model.y[i], EPS);
    }
    // Ntemp is clamped to at least 2, and the field shows the clamped value; 50 is clamped to
    // N_max, which is 20.
    typeN("0");
    assertEquals(2, model.N);
    assertEquals("2", view.Ntempfield.getText());
    typeN("50");
    assertEquals(model.N_max, model.N);
  }

  @Test
  public void hSliderSetsTheDropHeight () throws Exception {
    onEdt(() -> view.hmax_slider.setValue(91)); // 3 + 22*0.091 = 5.002 m
    assertEquals(view.hmax_slider.getDoubleValue(), model.h, 0);
    assertEquals("h = 5 m", model.hstring);
    assertEquals(Math.sqrt(2*model.h/model.g), model.t_ff, EPS);
    // Lowering h to about 5 m clamps y[0] from 10 down to h, and the car at t = 0 follows it.
    assertEquals(model.h, model.y[0], 0);
    assertEquals(model.h, model.y_car, EPS);
    assertEquals(model.h + 2.5 - 35, model._method_for_girderleft_y(), EPS);
  }

  @Test
  public void tmaxSliderStretchesTheRideInTime () throws Exception {
    onEdt(() -> view.tmax_slider.setValue(500)); // 5 + 55*0.5 = 32.5 s
    assertEquals(32.5, model.t_max, EPS);
    for (int i=0; i<model.N; i++) {
      assertEquals(i*32.5/5, model.x[i], EPS);
      assertEquals(10*(1 - i/5.0), model.y[i], EPS);
    }
    // The heights are unchanged, so the slope of the straight line is now -10/32.5.
    assertEquals(-10/32.5, model.vi, EPS);
  }

  @Test
  public void onExitPauses () throws Exception {
    onEdt(() -> view.startStopButton.doClick());
    onEdt(() -> model._onExit());
    assertTrue(model._simulation.isPaused());
  }

  // ------------------------------
  // The rules the jobs rest on
  // ------------------------------

  @Test
  public void straightLineGivesOneGAndEqualSpeeds () {
    // For collinear points every interior chi is 0, so all M are 0 and the spline is the line
    // itself: for example, -10/10.1414 ≈ -0.986 gives y'' = 0, which is 1 g.
    double slope = -model.h/model.t_max;
    assertEquals(slope, model.vi, EPS);
    assertEquals(slope, model.vf, EPS);
    for (int k=0; k<model.pn; k++) assertEquals(1, model.pay[k], EPS);
    assertEquals(1, model.g_force_now, EPS);
    assertEquals(model.y_car, model.y_rider, 0);
    // -0.986 rounded half up to one decimal shows as -1.0.
    assertEquals("Vi=-1.0", view.vi_value.getText());
  }

  @Test
  public void clampedSplineOfAFreeFallIsWeightless () throws Exception {
    onEdt(() -> {
      model.t_max = 1;
      model._method_for_tmax_slider_dragaction();
      // The knots lie on the free-fall parabola h - g t^2/2.
      for (int i=0; i<model.N; i++) model.y[i] = model.h - model.g*model.x[i]*model.x[i]/2;
      model.spline_is_natural = false;
      model.spline_alpha = 0;
      // Clamping both end slopes to the parabola's own slopes, 0 at the start and -g t_max at the
      // end, makes the cubic spline reproduce the parabola exactly. y'' is then -g everywhere,
      // which gives 1 - g/g = 0.
      model.spline_beta = -model.g*model.t_max;
      model._method_for_spline_controls_dragAction();
    });
    for (int k=0; k<model.pn; k++) assertEquals(0, model.pay[k], 1e-9);
    assertEquals(-model.g*model.t_max, model.vf, 1e-9);
  }

  @Test
  public void negativeGForcePutsTheRiderAtTheCeiling () throws Exception {
    onEdt(() -> {
      model.t_max = 5;
      model._method_for_tmax_slider_dragaction();
      // A single peak at 10 m between points at 0 gives, with delta = 1, a strongly negative
      // second derivative at x[1], well below -g. t is put at that peak, so g_force_now there is
      // negative.
      for (int i=0; i<model.N; i++) model.y[i] = i==1 ? 10 : 0;
      model.t = model.x[1];
      model._method_for_spline_controls_dragAction();
    });
    assertTrue(model.g_force_now<0);
    // The rider's feet sit 2.5 - 1.7 = 0.8 m above the car's floor.
    assertEquals(model.y_car + 2.5 - 1.7, model.y_rider, EPS);
  }

}
