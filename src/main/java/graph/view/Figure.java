package graph.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something that paints itself.
 */
interface Figure {

	/**
	 * Returns the bounds of this figure, or null if it provides none.
	 */
	Rectangle getBounds();

	/**
	 * Paints this figure.
	 * @param gfx the Graphics instance
	 */
	void paint(Graphics2D gfx);
}
