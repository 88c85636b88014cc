package graph.model;

import graph.event.GraphEvent;
import graph.event.GraphEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A graph: holds its nodes and edges and tells its listeners of the events fired on it.
 */
public class Graph {

	private final List nodes = new ArrayList();
	private final List edges = new ArrayList();
	private final List listeners = new ArrayList();

	/**
	 * Creates a node in this graph.
	 * @return the new node
	 */
	public Node createNode() {
		Node node = new Node();
		nodes.add(node);
		return node;
	}

	/**
	 * Returns the nodes of this graph, in the order they were made; the list is read-only.
	 */
	public List getNodes() {
		return Collections.unmodifiableList(nodes);
	}

	/**
	 * Returns the edges of this graph, in the order they were made; the list is read-only.
	 */
	public List getEdges() {
		return Collections.unmodifiableList(edges);
	}

	/**
	 * Removes an edge of this graph by running its {@link Edge#onRemove()}.
	 * @param edge the edge to remove
	 */
	public void removeEdge(Edge edge) {
		edge.onRemove();
	}

	/**
	 * Adds a listener that is handed each event fired on this graph.
	 * @param listener the listener
	 */
	public void addGraphEventListener(GraphEventListener listener) {
		listeners.add(listener);
	}

	/**
	 * Hands the given event to each listener of this graph.
	 * @param evt the event
	 */
	public void fireGraphEvent(GraphEvent evt) {
		for (int i = 0; i < listeners.size(); i++) {
			((GraphEventListener) listeners.get(i)).handleEvent(evt);
		}
	}

	void add(Edge edge) {
		edges.add(edge);
	}

	void remove(Edge edge) {
		edges.remove(edge);
	}
}
