package graph.view;

import graph.model.Edge;

/**
 * The drawing of one edge: bound to the edge it draws until that edge is removed.
 */
public class EdgeRealizer {

	private Edge edge;

	/**
	 * Returns the edge this realizer draws, or null if it is not bound or the edge was removed.
	 */
	public Edge getEdge() {
		return edge;
	}

	void bind(Edge edge) {
		this.edge = edge;
	}

	/**
	 * Creates a fresh, unbound realizer of the same kind; a subclass returns one of its own.
	 */
	public EdgeRealizer createCopy() {
		return new EdgeRealizer();
	}

	void edgeRemoved() {
		edge = null;
	}
}
