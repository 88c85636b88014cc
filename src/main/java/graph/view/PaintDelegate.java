/*
 * Adapts the PaintCallback interface to RealizerPainter. Each paint overload drops the pos
 * argument and passes the graphics context and the edge or node realizer to the owner's matching
 * paint method.
 */
package graph.view;

import java.awt.Graphics2D;

/**
 * A {@link PaintCallback} that simply
 * forwards paint events to the owning {@link RealizerPainter}.
 */

final class PaintDelegate implements PaintCallback {
	
	/**
	 * Every paint call goes here. Nothing is drawn by this class itself.
	 */
	private final RealizerPainter owner;
	
	PaintDelegate(RealizerPainter owner) {
		this.owner = owner;
	}

	/**
	 * Forwards the painting of an edge realizer to the owner.
	 * @param gfx the Graphics instance
	 * @param pos not used
	 * @param edge the edge realizer to paint
	 */
	
	public void paint(Graphics2D gfx, int pos, EdgeRealizer edge) {
	  owner.paint(gfx, edge);
	}

	/**
	 * Forwards the painting of a node realizer to the owner.
	 * @param gfx the Graphics instance
	 * @param pos not used
	 * @param node the node realizer to paint
	 */
	public void paint(Graphics2D gfx, int pos, NodeRealizer node) {
	  owner.paint(gfx, node);
	}
	
	
}
