package graph.view;

/**
 * Is told when its wrapper joins or leaves its graph.
 */
interface WrapperCallback {

	/**
	 * Tells that the wrapper has been added.
	 */
	void notifyAdded();

	/**
	 * Tells that the wrapper has been removed.
	 */
	void notifyRemoved();
}
