/*
 * Stand-in for a printer, for machines that have none: serves the JDK's own PostScript stream
 * print service, writing to the file named by the system property stub.print.file. Registered
 * through META-INF/services; on the test and example classpaths only, never in the library jar.
 */
package stubs;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;

public class FilePrintServiceLookup extends PrintServiceLookup {

  private PrintService service;

  /** Returns the one PostScript file service, opening its file on the first call. */
  public synchronized PrintService getDefaultPrintService() {
    if (service == null) {
      String file = System.getProperty("stub.print.file", "print.ps");
      try {
        service = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
            DocFlavor.SERVICE_FORMATTED.PRINTABLE, "application/postscript")[0]
            .getPrintService(new FileOutputStream(file));
      } catch (FileNotFoundException e) {
        throw new IllegalStateException("cannot write " + file, e);
      }
    }
    return service;
  }

  public PrintService[] getPrintServices() {
    return new PrintService[] {getDefaultPrintService()};
  }

  public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
    PrintService found = getDefaultPrintService();
    return flavor == null || found.isDocFlavorSupported(flavor)
        ? new PrintService[] {found} : new PrintService[0];
  }

  public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
    return new MultiDocPrintService[0];
  }
}
