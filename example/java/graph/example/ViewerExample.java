/*
 * Builds a three-node graph whose edges form a cycle and shows it in a window, with wheel
 * scrolling, printing and a config button. The button applies the registered "big" config to the
 * first node's realizer, whose change listener repaints the canvas. Printing paints the same
 * canvas through a one-page Printable.
 */
package graph.example;

import graph.model.Node;
import graph.view.ActionDispatcher;
import graph.view.ConfigController;
import graph.view.EdgeRealizer;
import graph.view.GraphCanvas;
import graph.view.MouseWheelScroller;
import graph.view.NodeRealizer;
import graph.view.PrintPanel;
import graph.view.RealizerConfigRegistry;
import graph.view.RealizerUpdater;
import graph.view.StandardView;
import graph.view.ViewGraph;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.print.Printable;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The library's example: a window showing a small graph, scrolled with the mouse wheel, with a
 * print button and a button that applies the "big" config to the first node.
 */
public final class ViewerExample {

	public static void main(String[] args) {
		// Defers all component building to the event dispatch thread, as Swing requires.
		SwingUtilities.invokeLater(ViewerExample::show);
	}

	private static void show() {
		ViewGraph graph = new ViewGraph();
		Node a = graph.createNode();
		Node b = graph.createNode();
		Node c = graph.createNode();
		graph.getRealizer(a).setFrame(40, 40, 60, 40);
		graph.getRealizer(b).setFrame(240, 60, 60, 40);
		graph.getRealizer(c).setFrame(140, 220, 60, 40);
		graph.createEdge(a, b, new EdgeRealizer());
		graph.createEdge(b, c, new EdgeRealizer());
		graph.createEdge(c, a, new EdgeRealizer());

		GraphCanvas canvas = new StandardView(new GraphCanvas(graph)).getCanvas();
		new MouseWheelScroller().install(canvas);

		RealizerConfigRegistry configs = RealizerConfigRegistry.getInstance();
		Map big = configs.createMap();
		// The map is keyed by the config part's interface; this updater gives a realizer a 100 by
		// 80 frame at (20, 20).
		big.put(RealizerUpdater.class, (RealizerUpdater) realizer -> realizer.setFrame(20, 20, 100, 80));
		configs.addConfig("big", big);
		NodeRealizer first = graph.getRealizer(a);
		first.addChangeListener(e -> canvas.getCanvasComponent().repaint());
		JButton apply = new JButton(new ActionDispatcher(new ConfigController(first)).createAction("big"));

		Printable printable = (gfx, format, page) -> {
			// Only page 0 exists, so the job prints a single page.
			if (page > 0) {
				return Printable.NO_SUCH_PAGE;
			}
			// Moves drawing into the printable area; the int cast drops fractions, so an X of 72.5
			// becomes 72.
			gfx.translate((int) format.getImageableX(), (int) format.getImageableY());
			canvas.paint((Graphics2D) gfx);
			return Printable.PAGE_EXISTS;
		};
		PrintPanel print = new PrintPanel(printable, () -> System.out.println("printed"));
		print.add(apply);

		JFrame frame = new JFrame("Graph viewer");
		// Set before pack, which sizes the frame from the preferred sizes.
		canvas.getCanvasComponent().setPreferredSize(new Dimension(400, 320));
		frame.add(canvas.getCanvasComponent(), BorderLayout.CENTER);
		frame.add(print, BorderLayout.SOUTH);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}
}
