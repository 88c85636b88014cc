package graph.view;

import java.awt.Rectangle;

/**
 * An element drawn on a canvas.
 */
public interface Element {

	/**
	 * Returns the bounds of this element.
	 */
	Rectangle getBounds();
}
