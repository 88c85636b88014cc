/*
 * Checks two things. PrintPanel's asynchronous printing must produce PostScript through the
 * default print service and call the tracker once. DragSupport's drag-end listeners must clear the
 * dragged edge only for their own drag.
 */
package graph.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics2D;
import java.awt.dnd.DragSourceListener;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.Printable;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;

import org.junit.Test;

public class PrintAndDragTest {

	@Test
	public void asyncPrintingWritesPostScriptAndTellsTheTracker() throws Exception {
		CountDownLatch done = new CountDownLatch(1);
		AtomicInteger told = new AtomicInteger();
		// Prints one page with a rectangle and a filled circle; every later page index answers
		// NO_SUCH_PAGE.
		Printable shapes = (gfx, format, page) -> {
			if (page > 0) {
				return Printable.NO_SUCH_PAGE;
			}
			((Graphics2D) gfx).draw(new Rectangle2D.Double(80, 80, 100, 60));
			((Graphics2D) gfx).fill(new Ellipse2D.Double(200, 200, 50, 50));
			return Printable.PAGE_EXISTS;
		};
		PrintPanel panel = new PrintPanel(shapes, () -> {
			told.incrementAndGet();
			done.countDown();
		});
		panel.setAsyncPrinting(true);

		((JButton) panel.getComponent(0)).doClick();

		assertTrue(done.await(30, TimeUnit.SECONDS));
		// The short sleep gives a second tracker call time to show up before the count is checked.
		Thread.sleep(200);
		assertEquals(1, told.get());
		// The print service on the test classpath writes PostScript to the file named by
		// stub.print.file.
		File file = new File(System.getProperty("stub.print.file"));
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
		assertTrue(text.startsWith("%!PS"));
		assertTrue(text.contains("showpage"));
	}

	@Test
	public void dragEndClearsOnlyItsOwnEdge() {
		DragSupport support = new DragSupport();
		EdgeRealizer first = new EdgeRealizer();
		EdgeRealizer second = new EdgeRealizer();

		DragSourceListener end = support.dragStarted(first);
		assertSame(first, support.getDraggedEdge());
		end.dragDropEnd(null);
		assertNull(support.getDraggedEdge());

		// The earlier drag's listener ends after a newer drag has started, so it must leave the
		// newer edge in place.
		DragSourceListener earlier = support.dragStarted(first);
		support.dragStarted(second);
		assertSame(second, support.getDraggedEdge());
		earlier.dragDropEnd(null);
		assertSame(second, support.getDraggedEdge());
	}
}
