// Stand-in for the simulation library: the control of an image.
package org.colos.ejs.library.control.drawing2d;

import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import org.opensourcephysics.drawing2d.ElementImage;

/**
 * An ElementImage. "imageFile", such as "./clouds3.png", is a classpath resource beside the
 * simulation's classes; one that is missing draws nothing.
 */
public class ControlImage2D extends ControlElement2D {
  private final ElementImage image = (ElementImage) getObject();

  public ControlImage2D () { super(new ElementImage()); }

  protected void applyProperty (String _key, Object _value) {
    if (!_key.equals("imagefile")) { super.applyProperty(_key, _value); return; }
    String file = _value.toString();
    URL url = control.getClass().getResource(file.startsWith("./") ? file.substring(2) : file);
    try { image.image = url==null ? null : ImageIO.read(url); }
    catch (IOException exc) { image.image = null; }
  }

}
