package graph.view;

/**
 * Is told when a print of a {@link PrintPanel} has finished.
 */
public interface PrintTracker {

	/**
	 * Tells that the print has finished.
	 */
	void done();
}
