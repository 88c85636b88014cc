/*
 * Checks several ViewGraph behaviours: realizers are bound to their edges and carried over by
 * copies, and an edge leaves its graph before its realizer is told. It also covers edges with no
 * realizer, EdgeCollector's directions and visibility, ModeTracker's switch on event types, and
 * when WrapperGraph tells its controller.
 */
package graph.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import graph.event.GraphEvent;
import graph.model.Edge;
import graph.model.Graph;
import graph.model.Node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class GraphModelTest {

	/**
	 * JUnit makes a new instance per test, so each test starts with a fresh graph of three nodes.
	 */
	private final ViewGraph graph = new ViewGraph();
	private final Node a = graph.createNode();
	private final Node b = graph.createNode();
	private final Node c = graph.createNode();

	@Test
	public void edgesAreBoundToTheirRealizersAndCopied() {
		EdgeRealizer first = new EdgeRealizer();
		Edge ab = graph.createEdge(a, b, first);
		Edge bc = graph.createEdge(b, c, new EdgeRealizer());
		assertSame(ab, first.getEdge());
		assertEquals(2, graph.getEdges().size());

		ViewGraph other = new ViewGraph();
		// Copying into another ViewGraph gives a ListenedEdge hosted there, with its own new
		// realizer bound to the copy.
		ListenedEdge copy = (ListenedEdge) ab.createCopy(other, other.createNode(), other.createNode());
		assertSame(other, copy.getHost());
		assertNotSame(first, copy.listener);
		assertSame(copy, copy.listener.getEdge());

		Graph plain = new Graph();
		// Copying into a plain Graph gives a plain Edge, which is added to that graph.
		Edge plainCopy = bc.createCopy(plain, plain.createNode(), plain.createNode());
		assertSame(Edge.class, plainCopy.getClass());
		assertEquals(Collections.singletonList(plainCopy), plain.getEdges());
	}

	@Test
	public void removedEdgeLeavesItsGraphBeforeItsRealizerIsTold() {
		List seen = new ArrayList();
		// The realizer records whether its edge is still in the graph when edgeRemoved runs. The
		// recorded false shows that the edge leaves first; afterwards the realizer is unbound.
		EdgeRealizer realizer = new EdgeRealizer() {
			void edgeRemoved() {
				seen.add(graph.getEdges().contains(getEdge()));
				super.edgeRemoved();
			}
		};
		Edge edge = graph.createEdge(a, b, realizer);
		graph.removeEdge(edge);
		assertEquals("[false]", seen.toString());
		assertNull(realizer.getEdge());
	}

	@Test
	public void edgeWithoutRealizerCopiesAndRemoves() {
		Edge edge = graph.createEdge(a, c, null);
		// With no realizer, the copy has none either, and both edges can still be removed.
		ListenedEdge copy = (ListenedEdge) edge.createCopy(graph, c, a);
		assertNull(copy.listener);
		graph.removeEdge(edge);
		graph.removeEdge(copy);
		assertTrue(graph.getEdges().isEmpty());
	}

	@Test
	public void edgeCollectorKeepsDirectionsAndVisibility() {
		EdgeCollector collector = new EdgeCollector();
		assertTrue(collector.isEmpty());
		assertTrue(collector.isAllVisible());

		Edge hidden = new Edge(graph, a, null, b, null, 0, 0);
		hidden.setVisible(false);
		// A hidden edge added as a reverse edge shows only in the reverse iterator and clears
		// isAllVisible. A visible edge added later does not restore it.
		collector.addReverseEdge(hidden);
		assertFalse(collector.isEmpty());
		assertFalse(collector.edgeIterator().hasNext());
		assertSame(hidden, collector.reverseEdgeIterator().next());
		assertFalse(collector.isAllVisible());

		collector.addEdge(new Edge(graph, b, null, c, null, 0, 0));
		assertFalse(collector.isAllVisible());
	}

	@Test
	public void modeTrackerFollowsTypesThreeAndFour() {
		ModeTracker tracker = new ModeTracker(graph);
		// Type 3 turns the mode on, type 5 leaves it unchanged, and type 4 turns it off.
		graph.fireGraphEvent(new GraphEvent(3));
		assertTrue(tracker.isModeOn());
		graph.fireGraphEvent(new GraphEvent(5));
		assertTrue(tracker.isModeOn());
		graph.fireGraphEvent(new GraphEvent(4));
		assertFalse(tracker.isModeOn());
	}

	@Test
	public void controllerIsToldWhileTheWrapperIsRegistered() {
		WrapperGraph wrappers = new WrapperGraph();
		Wrapper wrapper = new Wrapper() {};
		List seen = new ArrayList();
		wrappers.setController(new WrapperController() {
			public void wrapperAdded(Wrapper w) {
				seen.add("added " + wrappers.contains(w));
			}

			public void wrapperRemoved(Wrapper w) {
				seen.add("removed " + wrappers.contains(w));
			}
		});
		// The controller sees the wrapper registered both when told of the add and when told of
		// the removal, so adding registers first and removing unregisters last.
		wrappers.addWrapper(wrapper);
		wrappers.removeWrapper(wrapper);
		assertEquals("[added true, removed true]", seen.toString());
		assertFalse(wrappers.contains(wrapper));

		wrappers.setController(null);
		// With no controller, adding still registers the wrapper and nothing is logged.
		wrappers.addWrapper(wrapper);
		assertTrue(wrappers.contains(wrapper));
		assertEquals(2, seen.size());
	}
}
