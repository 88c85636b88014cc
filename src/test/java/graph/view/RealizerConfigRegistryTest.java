/*
 * Checks the shared RealizerConfigRegistry: configs made from a class-keyed map, and applying one
 * to a NodeRealizer, which runs its RealizerUpdater and then tells its change listeners. It also
 * covers lookups that miss, refusal of unknown names, and the live set of names.
 */
package graph.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Shape;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

public class RealizerConfigRegistryTest {

	private final RealizerConfigRegistry registry = RealizerConfigRegistry.getInstance();
	private final List events = new ArrayList();
	private final NodeRealizer realizer = new NodeRealizer();

	/**
	 * Does nothing but pass copied data through unchanged; it only has to be found again by
	 * getConfigValue.
	 */
	private final UserDataHandler userData = new UserDataHandler() {
		public void storeUserData(NodeRealizer node, Object data, ObjectOutputStream hint) {
		}

		public Object readUserData(NodeRealizer node, ObjectInputStream dataHint) {
			return null;
		}

		public Object copyUserData(NodeRealizer source, Object associatedData, NodeRealizer copy) {
			return associatedData;
		}
	};

	/**
	 * The registry is shared, so "big" is removed after each test.
	 */
	@After
	public void removeConfig() {
		registry.removeConfig("big");
	}

	private void addBig() {
		Map map = registry.createMap();
		map.put(RealizerUpdater.class, (RealizerUpdater) r -> events.add("updated"));
		map.put(UserDataHandler.class, userData);
		registry.addConfig("big", map);
	}

	@Test
	public void appliedConfigUpdatesAndRefreshesTheRealizer() {
		addBig();
		realizer.addChangeListener(e -> events.add("changed"));
		assertSame(userData, registry.getConfigValue("big", UserDataHandler.class));
		// The shape is read before applying, so a new shape object afterwards shows that the
		// realizer was refreshed.
		Shape cached = realizer.getShape();

		registry.applyConfig(realizer, "big");

		// The updater runs before the change listeners.
		assertEquals("[updated, changed]", events.toString());
		assertNotSame(cached, realizer.getShape());
	}

	@Test
	public void lookupsOutsideTheConfigsGiveNull() {
		addBig();
		// A key class outside the map and a name never added both give null.
		assertNull(registry.getConfigValue("big", Object.class));
		assertNull(registry.getConfigValue("none", UserDataHandler.class));
	}

	@Test
	public void onlyANewConfigObjectRefreshesAgain() {
		addBig();
		realizer.addChangeListener(e -> events.add("changed"));
		registry.applyConfig(realizer, "big");
		registry.applyConfig(realizer, "big");
		// Reapplying the same config adds nothing. Adding "big" again makes a new config object,
		// so applying it updates and notifies again, taking the count from 2 to 4.
		assertEquals(2, events.size());

		addBig();
		registry.applyConfig(realizer, "big");
		assertEquals(4, events.size());
	}

	@Test
	public void unknownNameIsRefusedWithItsName() {
		try {
			registry.applyConfig(realizer, "none");
			fail("applied an unknown config");
		} catch (IllegalArgumentException expected) {
			// The message names the refused config in double quotes.
			assertTrue(expected.getMessage().contains("\"none\""));
		}
	}

	@Test
	public void configNamesFollowTheRegistryAndRefuseChanges() {
		// The set is taken before "big" is added, so it must be a live, read-only view of the
		// names.
		Set names = registry.getConfigNames();
		addBig();
		assertTrue(names.contains("big"));
		registry.removeConfig("big");
		assertFalse(names.contains("big"));
		try {
			names.remove("big");
			fail("changed the names");
		} catch (UnsupportedOperationException expected) {
		}
	}
}
