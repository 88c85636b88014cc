package graph.model;

/**
 * An edge from a source node to a target node; it joins the graph it is built in.
 */
public class Edge {

	private final Graph graph;
	private final Node source;
	private final Node target;
	private boolean visible = true;

	/**
	 * Creates an edge in the given graph. This model keeps no ports, so the ids and port types are
	 * accepted for callers that have them and not kept.
	 * @param graph the graph the edge joins
	 * @param source the source node
	 * @param sourceId the edge next to this one at the source, or null
	 * @param target the target node
	 * @param targetId the edge next to this one at the target, or null
	 * @param sourcePortType the port type at the source
	 * @param targetPortType the port type at the target
	 */
	public Edge(Graph graph, Node source, Edge sourceId, Node target, Edge targetId,
			int sourcePortType, int targetPortType) {
		this.graph = graph;
		this.source = source;
		this.target = target;
		graph.add(this);
	}

	/**
	 * Returns the graph this edge was built in.
	 */
	public Graph getGraph() {
		return graph;
	}

	/**
	 * Returns the source node.
	 */
	public Node getSource() {
		return source;
	}

	/**
	 * Returns the target node.
	 */
	public Node getTarget() {
		return target;
	}

	/**
	 * Returns whether this edge is visible; an edge starts visible.
	 */
	public boolean isVisible() {
		return visible;
	}

	/**
	 * Shows or hides this edge.
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * Creates a plain copy of this edge in the given graph, with null ids and port types of 0.
	 * @param parent the graph of the copy
	 * @param source the source node of the copy
	 * @param target the target node of the copy
	 * @return the copy
	 */
	public Edge createCopy(Graph parent, Node source, Node target) {
		return new Edge(parent, source, null, target, null, 0, 0);
	}

	/**
	 * Takes this edge out of its graph; run by {@link Graph#removeEdge(Edge)}.
	 */
	protected void onRemove() {
		graph.remove(this);
	}
}
