package graph.view;

import java.util.HashMap;
import java.util.Map;

/**
 * A graph of wrappers: registers each wrapper added to it and tells its optional controller.
 */
public class WrapperGraph {

	WrapperController controller;

	private final EntityRegistry entities = new EntityRegistry();
	private final Map callbacks = new HashMap();

	/**
	 * Sets the controller told of each wrapper added or removed, or null for none.
	 * @param controller the controller
	 */
	public void setController(WrapperController controller) {
		this.controller = controller;
	}

	/**
	 * Adds a wrapper: registers it, then tells the controller.
	 * @param wrapper the wrapper
	 */
	public void addWrapper(Wrapper wrapper) {
		WrapperCallback callback = new WrapperListener(this, wrapper);
		callbacks.put(wrapper, callback);
		callback.notifyAdded();
	}

	/**
	 * Removes a wrapper added before: tells the controller, then unregisters it.
	 * @param wrapper the wrapper
	 */
	public void removeWrapper(Wrapper wrapper) {
		WrapperCallback callback = (WrapperCallback) callbacks.remove(wrapper);
		if (callback != null) {
			callback.notifyRemoved();
		}
	}

	/**
	 * Returns whether the given wrapper is registered in this graph.
	 * @param wrapper the wrapper
	 */
	public boolean contains(Wrapper wrapper) {
		return entities.contains(wrapper);
	}

	static EntityRegistry getEntities(WrapperGraph graph) {
		return graph.entities;
	}
}
