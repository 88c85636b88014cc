package graph.view;

import graph.model.Edge;
import graph.model.Node;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.Iterator;

import javax.swing.JComponent;

/**
 * The Swing canvas that shows a {@link ViewGraph}: edges first, then nodes, moved by its view
 * origin.
 */
public class GraphCanvas {

	/**
	 * The distance of one unit of scrolling.
	 */
	static final int UNIT_STEP = 16;

	boolean fastRendering;

	private final ViewGraph graph;
	private final JComponent component;
	private final PaintCallback painter = new PaintDelegate(new RealizerPainter());
	private int originX;
	private int originY;

	/**
	 * Creates a canvas showing the given graph.
	 * @param graph the graph
	 */
	public GraphCanvas(ViewGraph graph) {
		this.graph = graph;
		component = new JComponent() {
			protected void paintComponent(Graphics g) {
				g.setColor(getBackground());
				g.fillRect(0, 0, getWidth(), getHeight());
				g.setColor(getForeground());
				GraphCanvas.this.paint((Graphics2D) g);
			}
		};
		component.setBackground(Color.white);
		component.setForeground(Color.black);
		component.putClientProperty(GraphCanvas.class, this);
	}

	/**
	 * Returns the graph shown.
	 */
	public ViewGraph getGraph() {
		return graph;
	}

	/**
	 * Returns the component that shows the graph and takes the mouse listeners.
	 */
	public JComponent getCanvasComponent() {
		return component;
	}

	/**
	 * Returns the canvas whose component is the given event source, or null.
	 * @param source the source of an event
	 */
	public static GraphCanvas fromSource(Object source) {
		return source instanceof JComponent
				? (GraphCanvas) ((JComponent) source).getClientProperty(GraphCanvas.class) : null;
	}

	/**
	 * Returns the horizontal place of the view origin.
	 */
	public int getOriginX() {
		return originX;
	}

	/**
	 * Returns the vertical place of the view origin.
	 */
	public int getOriginY() {
		return originY;
	}

	/**
	 * Moves the view origin.
	 * @param amount the number of units or pages to scroll
	 * @param block true to scroll by visible pages, false by units
	 * @param modifier true to scroll horizontally, false vertically
	 * @param reverse true if a positive amount moves the origin down or right, false the other way
	 * @param forward whether the amount is negative
	 */
	public void scroll(int amount, boolean block, boolean modifier, boolean reverse, boolean forward) {
		int step = block ? (modifier ? component.getWidth() : component.getHeight()) : UNIT_STEP;
		int distance = reverse ? amount * step : -amount * step;
		if (modifier) {
			originX += distance;
		} else {
			originY += distance;
		}
		component.repaint();
	}

	/**
	 * Paints the graph, edges first, then nodes, in the current color.
	 * @param gfx the Graphics instance
	 */
	public void paint(Graphics2D gfx) {
		gfx.setRenderingHint(RenderingHints.KEY_ANTIALIASING, fastRendering
				? RenderingHints.VALUE_ANTIALIAS_OFF : RenderingHints.VALUE_ANTIALIAS_ON);
		gfx.translate(-originX, -originY);
		int pos = 0;
		for (Iterator it = graph.getEdges().iterator(); it.hasNext();) {
			Edge edge = (Edge) it.next();
			if (edge instanceof ListenedEdge && ((ListenedEdge) edge).listener != null) {
				painter.paint(gfx, pos++, ((ListenedEdge) edge).listener);
			}
		}
		for (Iterator it = graph.getNodes().iterator(); it.hasNext();) {
			painter.paint(gfx, pos++, graph.getRealizer((Node) it.next()));
		}
		gfx.translate(originX, originY);
	}
}
