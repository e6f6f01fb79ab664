package com.quadetro.aris.client.framework.printing;

import com.quadetro.aris.common.basedesigner.utilities.MathHelper;

import java.awt.HeadlessException;
import java.awt.geom.Dimension2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.attribute.HashPrintRequestAttributeSet;

/**
 * Kapselung der benoetigten PrinterJob-Methoden mit APageFormat und APageMargins
 * als Parameter bzw. Rueckgabewerte.
 */
public final class APrinterJob
{
  /** Umrechnungsfaktor von pt in 1/10 mm. */
  private static final double DPMM = 3.5277777777777777;

  /**
   * Cache fuer den PrinterJob
   */
  private static APrinterJob g_cachedPrinterJob = null;

  private final PrinterJob m_printerJob;

  private APrinterJob(PrinterJob printerJob)
  {
    super();

    m_printerJob = printerJob;

    // Setzen des Standard- Namens .. ggf. wird dieser ueberschrieben...
    setJobName("");
  }

  /**
   * Liefert den gecachten PrinterJob und erzeugt ihn beim ersten Aufruf.
   */
  public static APrinterJob getPrinterJob()
  {
    // Not synchronized. Every caller shares this one PrinterJob, with its job name, printable and
    // cached page size.
    if (null == g_cachedPrinterJob)
    {
      g_cachedPrinterJob = new APrinterJob(PrinterJob.getPrinterJob());
    }

    return g_cachedPrinterJob;
  }

  /**
   * Ohne Wirkung; der gecachte PrinterJob bleibt erhalten.
   */
  public static void refresh()
  {
  }

  /**
   * Ermittelt ein mit der Standard-Seitengroesse (siehe getDefaultPageSize) ausgefuelltes
   * APageFormat zur Benutzung innerhalb des PrinterJobs.<br>
   * Bei <b>null</b> als Margins werden Standard-Raender verwendet.
   */
  public APageFormat getAPageFormat(boolean landscape, APageMargins margins)
  {
    // Standard- Raender ...
    if (null == margins)
    {
      // 250 tenths of a mm is 25 mm on each side, about 70.9 pt.
      margins = new APageMargins(250, 250, 250, 250);
    }

    return new APageFormat(landscape, margins, getDefaultPageSize());
  }

  private Dimension2D m_defaultPageSize = null;

  private Dimension2D getDefaultPageSize()
  {
    if (null == m_defaultPageSize)
    {
      PageFormat pageFormat = m_printerJob.defaultPage();

      // Liefert der Drucker eine Seite mit Breite oder Hoehe 0, wird
      // stattdessen das Standard-PageFormat genutzt.
      if ((int)pageFormat.getWidth() == 0 || (int)pageFormat.getHeight() == 0)
      {
        pageFormat = new PageFormat();
      }

      m_defaultPageSize = APageFormat.getPageSize(pageFormat);
    }

    return m_defaultPageSize;
  }

  /**
   * <b>null</b> wird auf '' (leer) abgebildet.
   */
  public void setJobName(String jobName)
  {
    if (null == jobName)
    {
      jobName = "";
    }

    m_printerJob.setJobName(jobName);
  }

  public void setPrintable(Printable painter, PageFormat pageFormat)
  {
    m_printerJob.setPrintable(painter, pageFormat);
  }

  /**
   * Druckt mit den zuvor per setPrintable(..) bzw. setPageable(..) gesetzten Daten.
   */
  public void print() throws PrinterException
  {
    m_printerJob.print();
  }

  public boolean printDialog() throws HeadlessException
  {
    // Die Standard-Seitengroesse kann sich durch den Dialog aendern und
    // wird daher neu ermittelt.
    boolean printDialog = m_printerJob.printDialog();
    m_defaultPageSize = null;

    return printDialog;
  }

  public void setPageable(Pageable pageAble) throws NullPointerException
  {
    m_printerJob.setPageable(pageAble);
  }


  public APageFormat pageDialog(APageMargins margins, boolean landScape)
    throws HeadlessException
  {
    // The paper size is taken before the dialog and kept in the result, so only orientation and
    // margins are adopted from the dialog.
    Dimension2D paperSize = APageFormat.getPageSize(m_printerJob.defaultPage());

    APageFormat aPageFormat = new APageFormat(landScape, margins, paperSize);

    // If the dialog is cancelled, PrinterJob returns the passed format, so the given margins come
    // back.
    PageFormat pageFormat = m_printerJob.pageDialog(aPageFormat);

    // Standard-Seitengroesse beim naechsten Zugriff neu ermitteln
    m_defaultPageSize = null;
    APageMargins realMargins = calculatePageMargins(pageFormat);

    // realMargins are in the dialog's page orientation; the constructor rotates them again for
    // landscape, just as getMargins expects.
    return new APageFormat(pageFormat.getOrientation() == PageFormat.LANDSCAPE, realMargins, paperSize);
  }

  /**
   * The arguments are ordered left, right, top, bottom, matching the APageMargins constructor.
   */
  private APageMargins calculatePageMargins(PageFormat format)
  {
    // Raender aus den pt-Werten des PageFormat in 1/10 mm umrechnen
    return new APageMargins(MathHelper.doubleToInt(format.getImageableX() * DPMM),
                            MathHelper.doubleToInt((
                              format.getWidth()
                              - format.getImageableWidth()
                              - format.getImageableX())
                             * DPMM),

                             MathHelper.doubleToInt
                               (format.getImageableY() * DPMM),
                             MathHelper.doubleToInt(
                               (format.getHeight()
                                   - format.getImageableHeight()
                                   - format.getImageableY())
                                * DPMM));
  }


  public static void main(String[] args)
  {
    // Manual check that opens the page and print dialogs, both plain and with an attribute set, on
    // a new job rather than the cached one.
    PrinterJob printJobRef = PrinterJob.getPrinterJob();

    printJobRef.pageDialog(printJobRef.defaultPage());
    printJobRef.printDialog();


    HashPrintRequestAttributeSet attrSet = new HashPrintRequestAttributeSet();
    printJobRef.pageDialog(attrSet);

    printJobRef.printDialog(attrSet);
  }

}
