package graph.event;

/**
 * An event fired on a graph; its type tells what happened.
 */
public class GraphEvent {

	private final int type;

	/**
	 * Creates an event of the given type.
	 * @param type the type of the event
	 */
	public GraphEvent(int type) {
		this.type = type;
	}

	/**
	 * Returns the type of this event.
	 */
	public int getType() {
		return type;
	}
}
