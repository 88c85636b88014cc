/*
 * Paints a view's canvas into images and checks pixels for node frames, edges and arrow heads. It
 * also drives wheel scrolling through a MouseWheelScroller and checks that a TextLabel's bounds
 * and painted pixels follow its text, font and color.
 */
package graph.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import graph.model.Node;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

import org.junit.Test;

public class DisplayTest {

	private final ViewGraph graph = new ViewGraph();
	private final GraphCanvas canvas = new StandardView(new GraphCanvas(graph)).getCanvas();
	private final JComponent component = canvas.getCanvasComponent();

	/**
	 * Reads only the blue byte of the pixel; a value below 128 counts as drawn.
	 */
	private static boolean dark(BufferedImage image, int x, int y) {
		return (image.getRGB(x, y) & 0xff) < 128;
	}

	private BufferedImage paint() {
		component.setSize(200, 100);
		BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
		Graphics2D gfx = image.createGraphics();
		component.paint(gfx);
		gfx.dispose();
		return image;
	}

	@Test
	public void paintsFramesAndEdgesEndingInArrowHeads() {
		Node a = graph.createNode();
		Node b = graph.createNode();
		// Frame a covers x 10 to 50 and frame b covers x 150 to 190, both at y 30 to 70, so their
		// centers share y 50.
		graph.getRealizer(a).setFrame(10, 30, 40, 40);
		graph.getRealizer(b).setFrame(150, 30, 40, 40);
		graph.createEdge(a, b, new EdgeRealizer());

		BufferedImage image = paint();

		// These are the left edge of a, the right edge of b, and the midpoint of the edge line
		// between them.
		assertTrue(dark(image, 10, 50));
		assertTrue(dark(image, 190, 50));
		assertTrue(dark(image, 100, 50));
		// the wings of the arrow head, off the line just before the target's frame
		assertTrue(dark(image, 141, 46) || dark(image, 141, 45));
		assertTrue(dark(image, 141, 54) || dark(image, 141, 55));
		// Five pixels above the line and away from the head, nothing is drawn.
		assertFalse(dark(image, 100, 45));
	}

	/**
	 * Each event sits at (5, 5) with a scroll amount of 3 and the given rotation.
	 */
	private void wheel(int modifiers, int type, int rotation) {
		component.dispatchEvent(new MouseWheelEvent(component, MouseEvent.MOUSE_WHEEL, 0L, modifiers,
				5, 5, 0, false, type, 3, rotation));
	}

	@Test
	public void wheelEventsScrollTheCanvas() {
		component.setSize(200, 100);
		MouseWheelScroller scroller = new MouseWheelScroller();
		scroller.install(canvas);

		wheel(0, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1);
		// One unit notch moves the origin by 3 * UNIT_STEP; with shift held, the same notch
		// scrolls x instead of y.
		assertEquals(3 * GraphCanvas.UNIT_STEP, canvas.getOriginY());
		wheel(InputEvent.SHIFT_DOWN_MASK, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1);
		assertEquals(3 * GraphCanvas.UNIT_STEP, canvas.getOriginX());
		wheel(0, MouseWheelEvent.WHEEL_BLOCK_SCROLL, 1);
		// A block notch moves by the component's height of 100, and a zero rotation moves nothing.
		assertEquals(3 * GraphCanvas.UNIT_STEP + 100, canvas.getOriginY());
		wheel(0, MouseWheelEvent.WHEEL_UNIT_SCROLL, 0);
		assertEquals(3 * GraphCanvas.UNIT_STEP + 100, canvas.getOriginY());

		scroller.setInverted(true);
		wheel(0, MouseWheelEvent.WHEEL_BLOCK_SCROLL, 1);
		// Inverted, the same block notch moves back: 3 * UNIT_STEP + 100 - 100.
		assertEquals(3 * GraphCanvas.UNIT_STEP, canvas.getOriginY());

		scroller.uninstall(canvas);
		wheel(0, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1);
		assertEquals(3 * GraphCanvas.UNIT_STEP, canvas.getOriginY());
	}

	@Test
	public void labelBoundsFollowTextAndFont() {
		TextLabel label = new TextLabel();
		assertTrue(label.getBounds().isEmpty());

		label.setText("ab");
		int narrow = label.getBounds().width;
		label.setText("abcd");
		int wide = label.getBounds().width;
		label.setFont(new Font("Dialog", Font.PLAIN, 48));
		assertTrue(narrow > 0 && wide > narrow && label.getBounds().width > wide);

		// Empty text gives empty bounds again, because updateLayout sets a zero rectangle when
		// there is no text.
		label.setText("");
		assertTrue(label.getBounds().isEmpty());
	}

	@Test
	public void labelPaintsItsTextInItsColor() {
		TextLabel label = new TextLabel();
		label.setText("W");
		label.setColor(Color.red);
		BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
		Graphics2D gfx = image.createGraphics();
		// Moving the origin to (10, 40) puts the baseline low enough for the glyph's ascent to
		// stay inside the 60 by 60 image.
		gfx.translate(10, 40);
		label.paint(gfx);
		gfx.dispose();

		int red = 0;
		for (int x = 0; x < 60; x++) {
			for (int y = 0; y < 60; y++) {
				if (image.getRGB(x, y) == Color.red.getRGB()) {
					red++;
				}
			}
		}
		// Only exact red pixels count, since antialiased edges blend with the black background.
		assertTrue(red > 20);
	}
}
