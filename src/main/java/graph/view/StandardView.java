/*
 * A CanvasView over the given canvas that always passes true as the second argument of its parent
 * constructor.
 */
package graph.view;

/**
 * A ViewInterface that displays the Graph interiorGraph within a fast rendering
 * or white board canvas.
 */

public class StandardView extends CanvasView {

	public StandardView(GraphCanvas canvas) {
		super(canvas, true);
	}

}

/* end of class StandardView */
