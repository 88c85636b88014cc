package graph.view;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * Paints node realizers as their frames and edge realizers as lines between the frames of their
 * nodes, ended at the target by an arrow head.
 */
class RealizerPainter {

	private final Figure arrow = new ArrowHead();

	void paint(Graphics2D gfx, NodeRealizer node) {
		gfx.draw(node.getShape());
	}

	void paint(Graphics2D gfx, EdgeRealizer edge) {
		ListenedEdge bound = (ListenedEdge) edge.getEdge();
		Rectangle2D source = bound.getHost().getRealizer(bound.getSource()).getFrame();
		Rectangle2D target = bound.getHost().getRealizer(bound.getTarget()).getFrame();
		double dx = target.getCenterX() - source.getCenterX();
		double dy = target.getCenterY() - source.getCenterY();
		double from = toBorder(source, dx, dy);
		double to = 1 - toBorder(target, dx, dy);
		double endX = source.getCenterX() + dx * to;
		double endY = source.getCenterY() + dy * to;
		gfx.draw(new Line2D.Double(source.getCenterX() + dx * from, source.getCenterY() + dy * from, endX, endY));

		AffineTransform old = gfx.getTransform();
		gfx.translate(endX, endY);
		gfx.rotate(Math.atan2(dy, dx));
		arrow.paint(gfx);
		gfx.setTransform(old);
	}

	/**
	 * Returns the part of the vector (dx, dy) that lies inside the frame when it starts at the
	 * frame's center.
	 */
	private static double toBorder(Rectangle2D frame, double dx, double dy) {
		return Math.min(1, Math.min(frame.getWidth() / 2 / Math.abs(dx), frame.getHeight() / 2 / Math.abs(dy)));
	}
}
