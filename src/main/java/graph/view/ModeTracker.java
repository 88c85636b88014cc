package graph.view;

import graph.model.Graph;

/**
 * Tracks the mode flag of a graph: events of type 3 fired on the graph turn it on, events of type
 * 4 turn it off.
 */
public class ModeTracker {

	private boolean modeFlag;

	/**
	 * Creates a tracker listening on the given graph.
	 * @param graph the graph
	 */
	public ModeTracker(Graph graph) {
		graph.addGraphEventListener(new ModeListener(this));
	}

	/**
	 * Returns whether the mode flag is on.
	 */
	public boolean isModeOn() {
		return modeFlag;
	}

	static void setModeFlag(ModeTracker tracker, boolean flag) {
		tracker.modeFlag = flag;
	}
}
