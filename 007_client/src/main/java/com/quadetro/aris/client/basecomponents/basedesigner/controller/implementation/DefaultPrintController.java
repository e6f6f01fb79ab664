/*
 * Builds print output and the print preview for a designer document from a PrintPreviewModel that
 * PrintHelper derives from the document's pane. printInternal gives the document's printer job the
 * document name and an anonymous Pageable whose page count, page format and Printable objects all
 * read the model when the job asks for them. It then shows the print dialog if requested, runs the
 * job, and hands any exception to the document's message handler instead of passing it on.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IPrintController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.PrintHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.PrintPreview;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.PrintPreviewModel;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.client.framework.printing.APageMargins;
import com.quadetro.aris.client.framework.printing.APrinterJob;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

/**
 * Default-Implementierung eines <code>IPrintController</code>
 * 
 * @see IPrintController
 */
public class DefaultPrintController implements IPrintController {
    /** Designer-Dokument, fuer den dieser Controller angelegt ist */
    private final DesignerDocument m_designerDocument;

    /**
     * Konstruktor
     * 
     * @param dd Designer-Dokument (nicht <code>null</code>)
     */
    public DefaultPrintController(DesignerDocument dd) {
        // Assertion only; the document is used by every method for the pane, the print handler and
        // the document name.
        ADebug.Assert(dd != null, "Parameter \"designerDocument\" darf nicht null sein.");

        m_designerDocument = dd;
    }

    public void showPrintPreview() {
        // A new model is fetched on each preview, so it reflects the pane as it is at that moment.
        final PrintPreviewModel pm = PrintHelper.getPrintPreviewModel(m_designerDocument.getDesignerPane());

        PrintPreview.startDialog(pm);
    }

    /** {@inheritDoc} */
    public boolean print(boolean showDialog) {
        return printInternal(showDialog);
    }

    /**
     * Internal Drucken
     * 
     * @param showDialog Dialog soll angezeigt werden
     * @return <code>false</code>, wenn der Druckdialog abgebrochen wurde, sonst <code>true</code>
     *         (Fehler beim Drucken werden angezeigt)
     */
    private boolean printInternal(boolean showDialog)
    {
      // pm and pj are final so the anonymous Pageable and Printable below can capture them.
      final PrintPreviewModel pm = PrintHelper.getPrintPreviewModel(m_designerDocument.getDesignerPane());
      final APrinterJob pj = m_designerDocument.getPrintHandler().getPrinterJob();
  
      pj.setJobName(m_designerDocument.getDocumentPropertyHandler().getName());
      pj.setPageable(new Pageable() {
        // The count is the length of the model's page list, recomputed on each call; if the model
        // reports pages {0, 2, 5}, the job sees 3 pages.
        public int getNumberOfPages()
        {
          return getPagesToPrint().length;
        }
  
        private int[] getPagesToPrint()
        {
          return pm.getPagesToPrint(pm.getPageFormat());
        }
  
        // Every index gets the same format: the model's landscape flag with all margins set to
        // zero, so pageIndex is not used here.
        public PageFormat getPageFormat(int pageIndex) throws IndexOutOfBoundsException
        {
          APageMargins margins = new APageMargins(0, 0, 0, 0);
          return pj.getAPageFormat(pm.getPrintOrientationLandscape(), margins);
        }
  
        public Printable getPrintable(int pageIndex) throws IndexOutOfBoundsException
        {
          return new Printable() {
            // This pageIndex parameter hides the one of getPrintable; the index the job passes at
            // print time is the one that is used.
            public int print(Graphics graphics, PageFormat pageFormat, int pageIndex)
            {
              APageFormat apf = pm.getPageFormat();
              final AGraphics2D ag = new AGraphics2D((Graphics2D)graphics, false, true,
                      pm.getPrintBlackWhite(), true);
              
              // Ohne leere Seiten wird der Index auf die tatsaechlich zu druckende Seite abgebildet
              int pageOfInterest = pageIndex;
              // With empty pages suppressed, the job's running index is mapped through the page
              // list: for pages {0, 2, 5}, job index 1 prints page 2. An index outside the list is
              // printed unchanged.
              if (!pm.getPrintEmptyPages())
              {
                final int pageIndexes[] = getPagesToPrint();
                if (0<=pageIndex && pageIndex<pageIndexes.length)
                  pageOfInterest = pageIndexes[pageIndex];
              }

              // The total passed along is the count of pages to print, not the highest page
              // number.
              pm.printPage(ag, apf, pageOfInterest, getNumberOfPages());

              // The method never returns NO_SUCH_PAGE, whatever the index.
              return Printable.PAGE_EXISTS;
            }
          };
        }
      });
      // Cancelling the dialog returns false before anything is sent to the job.
      if (showDialog && !pj.printDialog())
        return false;
      try {
        pj.print();
      }
      catch (Exception ex) {
        // A print failure is shown to the user and the method still returns true, so false means
        // only a cancelled dialog.
        pm.getDesignerPane().getDesignerDocument().getMessageHandler().displayException(ex);
      }
      return true;
    }
}
