/*
 * An Edge that carries an optional EdgeRealizer. The edge binds to the realizer on construction,
 * copies it when copied into another ViewGraph, and tells it when the edge is removed.
 */
package graph.view;

import graph.model.Edge;
import graph.model.Graph;
import graph.model.Node;

/**
 * A Edge that has a listener attacched.
 */
class ListenedEdge extends Edge {

	EdgeRealizer listener;

	protected ListenedEdge(ViewGraph container, Node source, Edge sourceId,
			Node target, Edge targetId, int sourcePortType,
			int targetPortType, EdgeRealizer listener) {
		super(container, source, sourceId, target, targetId, sourcePortType,
				targetPortType);

		// A null listener is allowed; the edge then has no realizer and copies carry none.
		if (listener != null) {
			this.listener = listener;
			listener.bind(this);
		}
	}

	public ViewGraph getHost() {
		return (ViewGraph) getGraph();
	}

	public Edge createCopy(Graph parent, Node source,
			Node target) {
		// Copies into a ViewGraph get a fresh realizer copy, null ids and port types of 0. Copies
		// into any other graph are plain edges built by the parent class and lose the realizer.
		if (parent instanceof ViewGraph)
			return new ListenedEdge((ViewGraph) parent, source, null,
					target, null, 0, 0, listener != null ? listener.createCopy() : null);
		else
			return super.createCopy(parent, source, target);
	}


	/**
	 * When removed notify listener.
	 */
	protected void onRemove() {
		// The parent removal runs first, so the realizer is told only after the edge is removed.
		super.onRemove();

		if (listener != null)
			listener.edgeRemoved();
	}

}
