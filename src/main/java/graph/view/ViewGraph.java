package graph.view;

import graph.model.Edge;
import graph.model.Graph;
import graph.model.Node;

import java.util.HashMap;
import java.util.Map;

/**
 * A graph whose nodes each have a {@link NodeRealizer} and whose edges may have an
 * {@link EdgeRealizer}.
 */
public class ViewGraph extends Graph {

	private final Map realizers = new HashMap();

	/**
	 * Creates a node with a new {@link NodeRealizer} of its own.
	 */
	public Node createNode() {
		Node node = super.createNode();
		realizers.put(node, new NodeRealizer());
		return node;
	}

	/**
	 * Returns the realizer of a node of this graph.
	 * @param node the node
	 */
	public NodeRealizer getRealizer(Node node) {
		return (NodeRealizer) realizers.get(node);
	}

	/**
	 * Creates an edge that is drawn by the given realizer, which is bound to it.
	 * @param source the source node
	 * @param target the target node
	 * @param realizer the realizer of the edge, or null for none
	 * @return the new edge
	 */
	public Edge createEdge(Node source, Node target, EdgeRealizer realizer) {
		return new ListenedEdge(this, source, null, target, null, 0, 0, realizer);
	}
}
