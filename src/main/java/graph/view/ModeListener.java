/*
 * Switches its owner's mode flag on or off when a graph event arrives; any event type other than
 * the two it checks leaves the flag unchanged.
 */
package graph.view;

import graph.event.GraphEvent;
import graph.event.GraphEventListener;

/**
 * A listener that listens for mode events and switches
 * the mode flag of its owner on or off.
 */
 
class ModeListener implements GraphEventListener
{
	
	private final ModeTracker owner;
	
	ModeListener(ModeTracker owner) {
		this.owner = owner;
	}
	
	
	public void handleEvent(GraphEvent evt)
	{
		// event type 3 switches the flag on, event type 4 switches it off
		if(evt.getType() ==  3)
		{
			ModeTracker.setModeFlag(owner,  true);
		}else if( evt.getType() ==  4)
		{
			ModeTracker.setModeFlag(owner,  false);
		}
	}
		
}
