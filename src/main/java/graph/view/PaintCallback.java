package graph.view;

import java.awt.Graphics2D;

/**
 * Paints the realizers of a graph, called by the {@link GraphCanvas} for each in turn.
 */
interface PaintCallback {

	/**
	 * Paints an edge realizer.
	 * @param gfx the Graphics instance
	 * @param pos the place of the realizer in the painting order
	 * @param edge the edge realizer to paint
	 */
	void paint(Graphics2D gfx, int pos, EdgeRealizer edge);

	/**
	 * Paints a node realizer.
	 * @param gfx the Graphics instance
	 * @param pos the place of the realizer in the painting order
	 * @param node the node realizer to paint
	 */
	void paint(Graphics2D gfx, int pos, NodeRealizer node);
}
