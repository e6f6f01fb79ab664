package com.quadetro.aris.client.framework.printing;

import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.HeadlessException;
import java.awt.geom.Dimension2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.attribute.HashPrintRequestAttributeSet;

/**
 * Implementiert das Singelton-Pattern. Es darf nur einen Papier-Job geben.
 *
 */
public final class APrinterJob
{

   private static APrinterJob g_cachedPrinterJob = null;

   private final PrinterJob m_printerJob;
   private Dimension2D m_defaultPageSize = null;


   private APrinterJob(PrinterJob printerJob)
   {
      m_printerJob = printerJob;
      // The initial empty name also goes through setJobName.
      setJobName("");
   }


   /**
    * Liefert das gemeinsame APrinterJob Objekt und erzeugt es beim ersten Aufruf.
    */
   public static APrinterJob getPrinterJob()
   {
      // Created on the first call from the platform's PrinterJob; every later call returns the
      // same instance.
      if(g_cachedPrinterJob == null)
      {
         g_cachedPrinterJob = new APrinterJob(PrinterJob.getPrinterJob());
      }
      return g_cachedPrinterJob;
   }


   /**
    * Does nothing.
    */
   public static void refresh()
   {
   }


   /**
    * Creates a page format with the default page size; uses default margins if pageMargins is null.
    */
   public APageFormat getAPageFormat(boolean landscape, APageMargins pageMargins)
   {
      if(pageMargins == null)
      {
         // Default margins are 250 tenths of a millimetre, i.e. 25 mm on every side.
         pageMargins = new APageMargins(500/2, 500/2, 500/2, 500/2);
      }
      return new APageFormat(landscape, pageMargins, getDefaultPageSize());
   }


   private Dimension2D getDefaultPageSize()
   {
      // The default size is read once and cached until printDialog or pageDialog changes it.
      if(m_defaultPageSize == null)
      {
         PageFormat defaultFormat = m_printerJob.defaultPage();

         // def. papier
         if(((int)defaultFormat.getWidth() == 0 || (int)defaultFormat.getHeight() == 0))
         {
            defaultFormat = new PageFormat();
         }

         m_defaultPageSize = APageFormat.getPageSize(defaultFormat);
      }
      return m_defaultPageSize;
   }


   /**
    * Sets the print job name. The print job is used to identify this print job to the user.
    */
   public void setJobName(String jobName)
   {
      if(jobName == null)
      {
         jobName = "";
      }

      // check for crlf
      String goodName = ATextHelper.removeCrLf(jobName);
      m_printerJob.setJobName(goodName);
   }


   /**
    * Associates the Printable to be rendered with the PrinterJob and defines the PageFormat to use in rendering.
    */
   public void setPrintable(Printable printable, PageFormat pageFormat)
   {
      m_printerJob.setPrintable(printable, pageFormat);
   }


   /**
    * Prints a set of pages.
    */
   public void print() throws PrinterException
   {
      m_printerJob.print();
   }


   /**
    * Presents a dialog to the user for changing the properties of the print job. This method blocks until the print job is accepted by the user or cancelled;
    * it returns true if the job should continue and false if the user cancels the job.
    */
   public boolean printDialog() throws HeadlessException
   {
      boolean result = m_printerJob.printDialog();
      // The chosen printer may have a different default page, so the cached size is reread whether
      // or not the dialog was confirmed.
      m_defaultPageSize = null;
      return result;
   }


   /**
    * Sets the Pageable to use for rendering pages.
    */
   public void setPageable(Pageable document) throws NullPointerException
   {
      m_printerJob.setPageable(document);
   }


   /**
    * Presents a dialog to the user for changing a PageFormat. This method blocks until the dialog
    * is dismissed.
    */
   public APageFormat pageDialog(APageMargins margins, boolean landscape) throws HeadlessException
   {
      Dimension2D defaultPageSize = APageFormat.getPageSize(m_printerJob.defaultPage());
      PageFormat aPageFormat = m_printerJob.pageDialog(new APageFormat(landscape, margins, defaultPageSize));
      // Clears the cache so the next getDefaultPageSize asks the printer again.
      m_defaultPageSize = null;

      APageMargins margins2 = calculatePageMargins(aPageFormat);

      boolean landscape2 = (aPageFormat.getOrientation() == PageFormat.LANDSCAPE);
      // Only margins and orientation come from the dialog; the page size is the one read before it
      // opened.
      return new APageFormat(landscape2, margins2, defaultPageSize);
   }

   private APageMargins calculatePageMargins(PageFormat pageFormat)
   {
      // points to 1/10 mm
      final double cm = 3.5277777777777777;
      // Imageable values of the returned format are converted from points to 1/10 mm. APageMargins
      // takes left, right, top, bottom in that order.
      int left = MathHelper.doubleToInt(pageFormat.getImageableX() * cm);
      int right = MathHelper.doubleToInt((pageFormat.getWidth() - pageFormat.getImageableWidth() - pageFormat.getImageableX()) * cm);
      int top = MathHelper.doubleToInt(pageFormat.getImageableY() * cm);
      int bottom = MathHelper.doubleToInt((pageFormat.getHeight() - pageFormat.getImageableHeight() - pageFormat.getImageableY()) * cm);
      return new APageMargins(left, right, top, bottom);
   }
   

   public static void main(String args[])
   {
      PrinterJob printerJob = PrinterJob.getPrinterJob();
      PageFormat oldFormat = printerJob.defaultPage();
      printerJob.pageDialog(oldFormat);
      printerJob.printDialog();
      
      HashPrintRequestAttributeSet attr = new HashPrintRequestAttributeSet();
      printerJob.pageDialog(attr);
      printerJob.printDialog(attr);
      
   }
   
}
