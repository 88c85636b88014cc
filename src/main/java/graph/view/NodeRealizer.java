package graph.view;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The drawing of one node: a frame, the shape painted from it, and the realizer config applied to
 * it (the registry's default config until another is applied).
 */
public class NodeRealizer {

  RealizerConfig config = RealizerConfigRegistry.getInstance().getDefaultConfig();

  private final Rectangle2D.Double frame = new Rectangle2D.Double(0, 0, 30, 30);
  private final List listeners = new ArrayList();
  private Shape shape;

  /**
   * Returns a copy of the frame of this realizer.
   */
  public Rectangle2D getFrame() {
    return (Rectangle2D) frame.clone();
  }

  /**
   * Sets the frame of this realizer.
   * @param x the left side
   * @param y the top side
   * @param width the width
   * @param height the height
   */
  public void setFrame(double x, double y, double width, double height) {
    frame.setRect(x, y, width, height);
    resetCache();
  }

  /**
   * Adds a listener that is told each time this realizer has changed.
   * @param listener the listener
   */
  public void addChangeListener(ChangeListener listener) {
    listeners.add(listener);
  }

  Shape getShape() {
    if (shape == null) {
      shape = (Shape) frame.clone();
    }
    return shape;
  }

  void resetCache() {
    shape = null;
  }

  void notifyChanged() {
    final ChangeEvent event = new ChangeEvent(this);
    for (int i = 0; i < listeners.size(); i++) {
      ((ChangeListener) listeners.get(i)).stateChanged(event);
    }
  }
}
