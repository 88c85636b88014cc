/*
 * Tells the owning graph and its controller when a wrapper joins or leaves the graph. The order of
 * the two calls differs between add and remove. On add, the entity registry is updated first. On
 * remove, it is updated last, so in both cases the controller is notified while the wrapper is
 * still registered.
 */
package graph.view;

/**
 * A listener on {@link Wrapper}s that notifies the owning
 * {@link WrapperGraph} and its controller that a wrapper
 * has been added or removed.
 */

class WrapperListener implements WrapperCallback {
	
	private final Wrapper wrapper;
	private final WrapperGraph owner;

	
	/**
	 * Creates the wrapper listener.
	 * @param parent the owning {@link WrapperGraph}.
	 * @param wrapper the graph wrapper.
	 */
	
	WrapperListener(WrapperGraph parent, Wrapper wrapper) {
		this.owner = parent;
		this.wrapper = wrapper;
	}
	
	
 	/**
 	 * Notifies this listener that the listened wrapper
 	 * has been added.
 	 */
 	 	
 	public void notifyAdded()
 	{
 		// notify the owning graph that the entity has been created
		WrapperGraph.getEntities(owner).register(wrapper);
	
		// The controller is optional. Without one, only the entity registry is updated.
		if(owner.controller != null)
		{
			owner.controller.wrapperAdded(wrapper);
		}		
 	}

 	/**
 	 * Notifies this listener that the listened wrapper
 	 * has been removed.
 	 */
 	public void notifyRemoved()
 	{
		
		if(owner.controller != null)
		{
			// notify the controller that the entity has been removed
			owner.controller.wrapperRemoved(wrapper);
		}

		// notify the owning graph that the entity has been removed
		WrapperGraph.getEntities(owner).unregister(wrapper);
 	}

}
