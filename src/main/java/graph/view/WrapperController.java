package graph.view;

/**
 * The controller of a {@link WrapperGraph}, told of each wrapper that is added or removed.
 */
public interface WrapperController {

	/**
	 * Tells that a wrapper has been added and registered.
	 * @param wrapper the wrapper
	 */
	void wrapperAdded(Wrapper wrapper);

	/**
	 * Tells that a wrapper is being removed; it is still registered.
	 * @param wrapper the wrapper
	 */
	void wrapperRemoved(Wrapper wrapper);
}
