package graph.view;

import java.awt.print.PrinterException;

/**
 * Prints through the job of a {@link PrintAction}'s owner, then tells the tracker and repaints the
 * panel.
 */
final class BackgroundPrintTask implements Runnable {

	private final PrintAction action;
	private final PrintTracker tracker;
	private final PrintPanel panel;

	BackgroundPrintTask(PrintAction action, PrintTracker tracker, PrintPanel panel) {
		this.action = action;
		this.tracker = tracker;
		this.panel = panel;
	}

	public void run() {
		try {
			PrintPanel.getPrinterJob(PrintAction.getOwner(action)).print();
			tracker.done();
			panel.repaint();
		} catch (PrinterException pexc) {
			pexc.printStackTrace();
		}
	}
}
