/*
 * A Swing action labelled "Print ..." that prints its owner's printable with the owner's page
 * format through the owner's printer job. When the owner reports async printing, the job runs on a
 * new thread without a dialog. Otherwise it shows the print dialog and prints on the calling
 * thread.
 */
package graph.view;

import java.awt.event.ActionEvent;
import java.awt.print.PrinterException;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

final class PrintAction extends AbstractAction
{

	private final PrintPanel owner;

	public PrintAction(PrintPanel printCtl)
	{
		super("Print ...");
		this.owner = printCtl;
	}

	public void actionPerformed(ActionEvent evt)
	{
		if (owner.isAsyncPrinting())
		{
			printAsync();
		}
		else
		{
			printWithDialog();
		}
	}

	private void printAsync()
	{
		// Both paths bind the printable and page format before printing, so changes the owner made
		// since the last print take effect.
		PrintPanel.getPrinterJob(owner).setPrintable(PrintPanel.getPrintable(owner), PrintPanel.getPageFormat(owner));
		// perform the printing in a worker thread
		new Thread(new BackgroundPrintTask(this, PrintPanel.getPrintTracker(owner), owner)).start();
	}

	private void printWithDialog()
	{
		PrintPanel.getPrinterJob(owner).setPrintable(PrintPanel.getPrintable(owner), PrintPanel.getPageFormat(owner));
		// Nothing is printed if the user cancels the dialog.
		if (PrintPanel.getPrinterJob(owner).printDialog())
		{
			try
			{
				PrintPanel.getPrinterJob(owner).print();

				// The tracker is told only after print returns normally; on a PrinterException it
				// is not notified, the owner is not repainted and the user is shown the error.
				PrintPanel.getPrintTracker(owner).done();

				owner.repaint();
			}
			catch (PrinterException pexc)
			{
				pexc.printStackTrace();
				JOptionPane.showMessageDialog(owner, pexc.getMessage(), "Print", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	static PrintPanel getOwner(PrintAction action) {
		return action.owner;
	}
	
}
