package graph.event;

/**
 * Is told of the events fired on a graph.
 */
public interface GraphEventListener {

	/**
	 * Handles an event fired on the graph this listener was added to.
	 * @param evt the event
	 */
	void handleEvent(GraphEvent evt);
}
