package graph.view;

import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSourceListener;

/**
 * Drags edge realizers and keeps the one dragged until its drag ends.
 */
public class DragSupport {

	private EdgeRealizer draggedEdge;

	/**
	 * Starts dragging the given edge from a drag gesture.
	 * @param event the gesture
	 * @param edge the edge realizer to drag
	 */
	public void startDrag(DragGestureEvent event, EdgeRealizer edge) {
		event.startDrag(null, new StringSelection(String.valueOf(edge.getEdge())), dragStarted(edge));
	}

	/**
	 * Returns the edge realizer being dragged, or null.
	 */
	public EdgeRealizer getDraggedEdge() {
		return draggedEdge;
	}

	DragSourceListener dragStarted(EdgeRealizer edge) {
		draggedEdge = edge;
		return new DragEndHandler(this, edge);
	}

	static EdgeRealizer getDraggedEdge(DragSupport owner) {
		return owner.draggedEdge;
	}

	static void setDraggedEdge(DragSupport owner, EdgeRealizer edge) {
		owner.draggedEdge = edge;
	}
}
