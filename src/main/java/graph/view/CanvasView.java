package graph.view;

/**
 * A view that shows the graph of its {@link GraphCanvas}, rendered fast or, as a white board, at
 * full quality.
 */
public class CanvasView extends GraphView {

	private final GraphCanvas canvas;

	/**
	 * Creates a view over the given canvas.
	 * @param canvas the canvas
	 * @param fastRendering true for fast rendering, false for the white board quality
	 */
	public CanvasView(GraphCanvas canvas, boolean fastRendering) {
		this.canvas = canvas;
		canvas.fastRendering = fastRendering;
	}

	/**
	 * Returns the canvas of this view.
	 */
	public GraphCanvas getCanvas() {
		return canvas;
	}

	/**
	 * Repaints the canvas for the new context.
	 */
	protected void contextAttached() {
		canvas.getCanvasComponent().repaint();
	}
}
