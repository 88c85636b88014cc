package graph.view;

import java.awt.BasicStroke;
import java.awt.Stroke;

/**
 * The fixed strokes of the library's figures.
 */
final class StrokeStyles {

	/**
	 * The stroke of an arrow head.
	 */
	static final Stroke ARROW_STROKE = new BasicStroke(2f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);

	private StrokeStyles() {
	}
}
