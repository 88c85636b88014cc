/*
 * Clears the owner's dragged edge when a drag ends, but only if it is still the edge this handler
 * was created for.
 */
package graph.view;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

/**
 * Clears the dragged edge of the owner when its drag has ended.
 */
 
class DragEndHandler extends DragSourceAdapter {
	
	
	private final EdgeRealizer expected;
	private final DragSupport owner;

	
	DragEndHandler(DragSupport owner, EdgeRealizer expected) {
		this.owner = owner;
		this.expected = expected;
	}

	public void dragDropEnd(DragSourceDropEvent evt) {
		// Identity check: if another drag has since set a different edge, that edge is kept.
		if (DragSupport.getDraggedEdge(owner) == expected) {
			DragSupport.setDraggedEdge(owner, null);
		}
	}
}
