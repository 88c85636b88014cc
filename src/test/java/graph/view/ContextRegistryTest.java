/*
 * Checks the shared ContextRegistry: contexts built from a map keyed by handler interface, refusal
 * of maps lacking required handlers, attaching a context to a view, and the live set of names.
 */
package graph.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

public class ContextRegistryTest {

	private final ContextRegistry registry = ContextRegistry.getInstance();
	private final List calls = new ArrayList();

	/**
	 * The view logs "attached" from contextAttached, so the tests can see when it runs relative to
	 * the AttachHandler.
	 */
	private final StandardView view = new StandardView(new GraphCanvas(new ViewGraph())) {
		protected void contextAttached() {
			calls.add("attached");
		}
	};

	@After
	public void unregister() {
		registry.unregister("edit");
	}

	/**
	 * Starts from the default handlers, then sets the given selection handler and an AttachHandler
	 * that logs the view it receives.
	 */
	private Map editHandlers(SelectionHandler selection) {
		Map handlers = registry.getDefaultHandlers();
		handlers.put(SelectionHandler.class, selection);
		handlers.put(AttachHandler.class, (AttachHandler) v -> calls.add(v));
		return handlers;
	}

	@Test
	public void createdContextServesItsHandlers() {
		SelectionHandler selection = new SelectionHandler() {};
		registry.createContext("edit", editHandlers(selection));

		assertSame(selection, registry.getContextPart("edit", SelectionHandler.class));
		// Lookup is by the exact key class, so the handler's own anonymous class finds nothing.
		assertNull(registry.getContextPart("edit", selection.getClass()));
		assertNull(registry.getContextPart("none", SelectionHandler.class));
	}

	@Test
	public void mapsWithoutPathCalculatorOrBendHandlerAreRefused() {
		// Removing either PathCalculator or BendHandler from an otherwise complete map makes
		// createContext throw and leaves the name unregistered.
		for (Class missing : new Class[] {PathCalculator.class, BendHandler.class}) {
			Map handlers = editHandlers(null);
			handlers.remove(missing);
			try {
				registry.createContext("edit", handlers);
				fail("accepted a map without " + missing);
			} catch (IllegalArgumentException expected) {
				assertFalse(registry.getContextNames().contains("edit"));
			}
		}
	}

	@Test
	public void attachInstallsOnceAndRefusesUnknownNames() {
		registry.createContext("edit", editHandlers(null));
		registry.attach(view, "edit");
		// Attaching calls the AttachHandler with the view first, then the view's contextAttached.
		assertEquals(2, calls.size());
		assertSame(view, calls.get(0));
		assertEquals("attached", calls.get(1));

		// A second attach of the same context to the same view installs nothing more.
		registry.attach(view, "edit");
		assertEquals(2, calls.size());

		try {
			registry.attach(view, "none");
			fail("attached an unknown context");
		} catch (IllegalArgumentException expected) {
			assertEquals(2, calls.size());
		}
	}

	@Test
	public void contextNamesFollowTheRegistryAndRefuseChanges() {
		// The set is taken before the context exists, so it must be a live, read-only view of the
		// names.
		Set names = registry.getContextNames();
		registry.createContext("edit", editHandlers(null));
		assertTrue(names.contains("edit"));
		registry.unregister("edit");
		assertFalse(names.contains("edit"));
		try {
			names.add("edit");
			fail("changed the names");
		} catch (UnsupportedOperationException expected) {
		}
	}
}
