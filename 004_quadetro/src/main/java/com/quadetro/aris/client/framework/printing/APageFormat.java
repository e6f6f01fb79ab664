package com.quadetro.aris.client.framework.printing;

import com.quadetro.aris.common.ADebug;

import java.awt.geom.Dimension2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

/**
 * PageFormat mit Seitenraendern in 1/10 mm.
 * Fuer den jeweils aktuell gueltigen Seitenrand gilt:
 * <ul>
 *  <li>getLeftMargin() == getImageableX()</li>
 *  <li>getTopMargin()  == getImageableY()</li>
 *  <li>getRightMargin() == getWidth()-getImageableWidth()-getLeftMargin()</li>
 *  <li>getBottomMargin() == getHeight()-getImageableHeight()-getTopMargin()</li>
 * </ul>
 * Im Querformat werden die uebergebenen Raender beim Erzeugen gedreht, damit
 * sie anschliessend wieder richtig zuruecktransformiert werden.
 */
public class APageFormat extends PageFormat
{
  /** Umrechnungsfaktor von pt in 1/10 mm. */
  private static final double DPMM = 3.5277777777777777;

  /**
   * Erzeugt ein APageFormat auf dem bereitgestellten Papier und im angeforderten
   * Modus.
   *
   * @param landscape true, falls querformat verwendet werden soll, andernfalls false
   * @param margins   Seitenraender in 1/10 mm
   * @param paperSize die zugrundeliegende Papiergroesse oder <code>null</code> fuer
   *                  die Standardgroesse
   */
  public APageFormat(boolean landscape, APageMargins margins, Dimension2D paperSize)
  {
    this(landscape, margins, paperSize, true);
  }

  /**
   * Erzeugt ein APageFormat auf dem bereitgestellten Papier und im angeforderten
   * Modus.
   *
   * @param landscape   true, falls querformat verwendet werden soll, andernfalls false
   * @param margins     Seitenraender in 1/10 mm
   * @param paperSize   die zugrundeliegende Papiergroesse oder <code>null</code> fuer
   *                    die Standardgroesse
   * @param swapMargins <code>true</code> Raender im Querformat drehen,
   *                    <code>false</code> nicht drehen
   */
  private APageFormat(boolean landscape, APageMargins margins, Dimension2D paperSize, boolean swapMargins)
  {
    super();

    ADebug.Assert(null != margins);

    // Ohne Papiergroesse wird die Groesse eines Standard-PageFormat genutzt
    if (null == paperSize)
    {
      // setOrientation does not turn the paper, and getPageSize normalises to portrait (width <=
      // height) anyway.
      PageFormat format = new PageFormat();
      format.setOrientation(isLandscape(landscape));
      paperSize = getPageSize(format);
    }

    // setzen Orientierung
    setOrientation(isLandscape(landscape));

    // Arbeiten an der Oberflaeche
    Paper paper = getPaper();

    // Setzen der Papiergroesse
    paper.setSize(paperSize.getWidth(), paperSize.getHeight());

    // Raender in 1/10 mm
    double mTop    = margins.getTop();
    double mLeft   = margins.getLeft();
    double mRight  = margins.getRight();
    double mBottom = margins.getBottom();

    // Rotate the margins so PageFormat's landscape mapping gives them back as passed. For example,
    // top 100, right 300, bottom 400, left 200 are stored on the paper as top 300, right 400,
    // bottom 200, left 100.
    if (landscape && swapMargins)
    {
      // Im Querformat muessen die Raender so gesetzt werden, dass sie anschliessend auch wieder
      // richtig zuruecktransformiert werden
      double temp = mTop;
      mTop = mRight;
      mRight = mBottom;
      mBottom = mLeft;
      mLeft = temp;
    }

    // Convert 1/10 mm to points: 250 / 3.5278 gives about 70.9 pt, which is 25 mm.
    double xBase = mLeft  / DPMM;
    double yBase = mTop / DPMM;
    double width  = paper.getWidth() - (mRight / DPMM) - xBase;
    double height = paper.getHeight() - (mBottom / DPMM) - yBase;

    // Die tatsaechlichen Raender sind die Differenz zwischen der
    // Papiergroesse und dem bedruckbaren Bereich.
    paper.setImageableArea(xBase, yBase, width, height);

    // Setzen des Papiers
    setPaper(paper);
  }

  private int isLandscape(boolean landscape)
  {
    return (landscape) ? LANDSCAPE : PORTRAIT;
  }

  /**
   * Always returns portrait dimensions, whatever the paper holds: 842 x 595 becomes 595 x 842.
   */
  static Dimension2D getPageSize(PageFormat format)
  {
    Paper paper = format.getPaper();

    double w = paper.getWidth();
    double h = paper.getHeight();

    if (w > h)
    {
      double temp = w;
      w = h;
      h = temp;
    }

    return new ADimension2D(w, h);
  }

  public APageMargins getMargins()
  {
    // Margins are read in the oriented page coordinates and rounded back to whole 1/10 mm: 70.866
    // pt * 3.5278 gives 250.
    return new APageMargins((int)Math.round(getLeftMargin() * DPMM),
                            (int)Math.round(getRightMargin() * DPMM),
                            (int)Math.round(getTopMargin() * DPMM),
                            (int)Math.round(getBottomMargin() * DPMM));
  }

  /**
   * Einfache Implementierung von Dimension2D.
   */
  private static class ADimension2D extends Dimension2D
  {
    private double m_width;
    private double m_height;

    public ADimension2D(double w, double h)
    {
      super();
      m_width = w;
      m_height = h;
    }

    public double getHeight()
    {
      return m_height;
    }

    public double getWidth()
    {
      return m_width;
    }

    public void setSize(double w, double h)
    {
      m_width = w;
      m_height = h;
    }
  }


  /**
   * Erzeugt ein Clone mit gleichen Papierabmessungen und Raendern in der
   * angeforderten Ausrichtung.
   */
  public APageFormat clone(boolean landscape)
  {
    // The margins are read in the current orientation and rotated again for the requested one, so
    // each visible margin keeps its side.
    Paper paper = getPaper();

    ADimension2D paperSize = new ADimension2D(paper.getWidth(), paper.getHeight());

    return new APageFormat(landscape, getMargins(), paperSize);
  }

  public double getLeftMargin()
  {
    return getImageableX();
  }

  public double getTopMargin()
  {
    return getImageableY();
  }

  public double getRightMargin()
  {
    return getWidth() - getImageableWidth() - getLeftMargin();
  }

  public double getBottomMargin()
  {
    return getHeight() - getImageableHeight() - getTopMargin();
  }

  public boolean isLandscape()
  {
    return getOrientation() == LANDSCAPE;
  }

  private Dimension2D getPaperSize()
  {
    return APageFormat.getPageSize(this);
  }

  @Override
  public boolean equals(Object o)
  {
    if(!(o instanceof APageFormat))
    {
      return false;
    }

    if(this == o)
    {
      return true;
    }

    APageFormat af = (APageFormat)o;

    // Paper size is not compared, so formats with equal margins and orientation on different paper
    // are equal. Null fails the instanceof check.
    return getLeftMargin() == af.getLeftMargin()
      && getTopMargin() == af.getTopMargin()
      && getRightMargin() == af.getRightMargin()
      && getBottomMargin() == af.getBottomMargin()
      && isLandscape() == af.isLandscape();
  }

  @Override
  public int hashCode()
  {
    // Built from the same values as equals; adding 0.0 makes -0.0 hash like 0.0.
    int result = isLandscape() ? 1 : 0;
    result = 31 * result + Double.valueOf(getLeftMargin() + 0.0).hashCode();
    result = 31 * result + Double.valueOf(getTopMargin() + 0.0).hashCode();
    result = 31 * result + Double.valueOf(getRightMargin() + 0.0).hashCode();
    result = 31 * result + Double.valueOf(getBottomMargin() + 0.0).hashCode();
    return result;
  }

}
