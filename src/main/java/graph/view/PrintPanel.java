package graph.view;

import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A panel with a button that prints a {@link Printable} on the default page of the default
 * printer, in the background when async printing is on, else after the print dialog.
 */
public class PrintPanel extends JPanel {

	private final Printable printable;
	private final PrintTracker tracker;
	private final PrinterJob job = PrinterJob.getPrinterJob();
	private final PageFormat pageFormat = job.defaultPage();
	private boolean asyncPrinting;

	/**
	 * Creates the panel.
	 * @param printable what is printed
	 * @param tracker told when a print has finished
	 */
	public PrintPanel(Printable printable, PrintTracker tracker) {
		this.printable = printable;
		this.tracker = tracker;
		add(new JButton(new PrintAction(this)));
	}

	/**
	 * Returns whether printing runs in the background, without the print dialog.
	 */
	public boolean isAsyncPrinting() {
		return asyncPrinting;
	}

	/**
	 * Sets whether printing runs in the background, without the print dialog.
	 */
	public void setAsyncPrinting(boolean asyncPrinting) {
		this.asyncPrinting = asyncPrinting;
	}

	static PrinterJob getPrinterJob(PrintPanel panel) {
		return panel.job;
	}

	static Printable getPrintable(PrintPanel panel) {
		return panel.printable;
	}

	static PageFormat getPageFormat(PrintPanel panel) {
		return panel.pageFormat;
	}

	static PrintTracker getPrintTracker(PrintPanel panel) {
		return panel.tracker;
	}
}
