/*
 * Checks that an action made by ActionDispatcher for a config name, clicked through a JButton,
 * makes ConfigController apply that registered config to its realizer and record the name as
 * pending. An unregistered name throws IllegalArgumentException instead.
 */
package graph.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Test;

public class ConfigCommandTest {

	/**
	 * The registry is one shared instance, so the configs added here are removed after each test;
	 * otherwise they would leak into other tests.
	 */
	private final RealizerConfigRegistry registry = RealizerConfigRegistry.getInstance();
	private final NodeRealizer realizer = new NodeRealizer();
	private final ConfigController controller = new ConfigController(realizer);
	private final ActionDispatcher dispatcher = new ActionDispatcher(controller);

	@After
	public void removeConfigs() {
		registry.removeConfig("red");
		registry.removeConfig("blue");
	}

	@Test
	public void buttonsApplyTheirConfigs() {
		registry.addConfig("red", registry.createMap());
		registry.addConfig("blue", registry.createMap());

		new JButton(dispatcher.createAction("blue")).doClick();
		assertSame(registry.getConfig("blue"), realizer.config);
		assertEquals("blue", controller.pendingConfig.get());

		new JButton(dispatcher.createAction("red")).doClick();
		assertSame(registry.getConfig("red"), realizer.config);
		assertEquals("red", controller.pendingConfig.get());
	}

	@Test
	public void unregisteredNameIsRefused() {
		try {
			new JButton(dispatcher.createAction("green")).doClick();
			fail("applied an unregistered config");
		} catch (IllegalArgumentException expected) {
			// The refused click leaves the realizer on the registry's default config.
			assertSame(registry.getDefaultConfig(), realizer.config);
		}
	}
}
