package com.quadetro.aris.client.framework.printing;

import com.quadetro.aris.common.ADebug;

import java.awt.geom.Dimension2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

/**
 * Druckseitenformat.<br><br>
 * Entspricht ca. der Java-Klasse java.awt.print.PageFormat, allerdings wird die Abmessung
 * der Druckseite anderes gespeichert. Außerdem existieren nicht so viele Methoden,<br>
 * da nicht alle benötigt werden.
 *
 */
public class APageFormat extends PageFormat
{

   /**
    * C'tor.
    */
   public APageFormat(boolean landscape, APageMargins pageMargins, Dimension2D size)
   {
      // The public constructor always asks for landscape margins to be rotated onto the paper.
      this(landscape, pageMargins, size, true);
   }

   /**
    * Private C'tor; bei Landscape und gesetztem letzten Parameter werden die Ränder gedreht.
    */
   private APageFormat(boolean landscape, APageMargins pageMargins, Dimension2D size, boolean orientationChecked)
   {
      ADebug.Assert(pageMargins != null);

      // Without a size, the portrait size of a fresh PageFormat is used.
      if (size == null)
      {
         PageFormat pageFormat = new PageFormat();
         pageFormat.setOrientation(isLandscape(landscape));
         size = getPageSize(pageFormat);
      }

      setOrientation(isLandscape(landscape));
      final Paper paper = getPaper();

      // Landscape is carried by the orientation set above, not by swapping the paper's width and
      // height.
      paper.setSize(size.getWidth(), size.getHeight());

      double marginTop = pageMargins.getTop();
      double marginLeft = pageMargins.getLeft();
      double marginRight = pageMargins.getRight();
      double marginBottom = pageMargins.getBottom();

      // Margins arrive as seen on the rotated page and are moved to the paper's edges: top goes to
      // left, right to top, bottom to right, left to bottom.
      if(landscape && orientationChecked)
      {
         double dTmp1 = marginTop;
         double dTmp2 = marginBottom;
         double dTmp3 = marginRight;

         marginBottom = marginLeft;
         marginLeft = dTmp1;
         marginTop = dTmp3;
         marginRight = dTmp2;
      }

      // margins are given in 1/10 mm, the paper works in points
      double imageableX = marginLeft/3.5277777777777777;
      double imageableY = marginTop/3.5277777777777777;

      // Example: a margin of 250 (25 mm) becomes 250 / 3.5278 ≈ 70.87 points. Width and height are
      // what remains after both opposite margins.
      paper.setImageableArea(imageableX, imageableY,
                             paper.getWidth() - (marginRight/3.5277777777777777) - imageableX,
                             paper.getHeight()- (marginBottom/3.5277777777777777) - imageableY);

      setPaper(paper);
   }


   /**
    * Liefert die PageFormat-Ausrichtung zum Landscape-Flag.
    */
   private int isLandscape(boolean landscape)
   {
      return landscape?LANDSCAPE:PORTRAIT;
   }


   /**
    * Liefert die Seitengröße einer PageFormat.
    */
   static Dimension2D getPageSize(PageFormat pageFormat)
   {
      final Paper paper = pageFormat.getPaper();
      double width = paper.getWidth();
      double height = paper.getHeight();

      // swap components
      if(width > height)
      {
         double dTmp = width;
         width = height;
         height = dTmp;
      }

      return new ADimension2D(width, height);
   }


   /**
    * Liefert die margin dieses Formats.
    */
   public APageMargins getMargins()
   {
      double cm = 3.5277777777777777;
      // Converts points back to 1/10 mm and rounds, e.g. 70.87 points give 250.
      return new APageMargins((int)Math.round(getLeftMargin()*cm) // left
                             ,(int)Math.round(getRightMargin()*cm) // right
                             ,(int)Math.round(getTopMargin()*cm) // top
                             ,(int)Math.round(getBottomMargin()*cm)); // bottom
   }


   /**
    * Liefert einen Klon dieses PageFormats, aber mit eigener Ausrichtung.
    */
   public APageFormat clone(boolean landscape)
   {
      final Paper paper = getPaper();
      return new APageFormat(landscape, getMargins(), new ADimension2D(paper.getWidth(), paper.getHeight()));
   }


   /**
    * Inhaltsbereich, aber links also Rand.
    */
   public double getLeftMargin()
   {
      return getImageableX();
   }


   /**
    * Inhaltsbereich, aber oberhalb also Rand.
    */
   public double getTopMargin()
   {
      return getImageableY();
   }


   /**
    * Inhaltsbereich, aber rechts also Rand.
    */
   public double getRightMargin()
   {
      // Right and bottom margins are what the imageable area leaves over after the left or top
      // margin.
      return getWidth() - getImageableWidth() - getLeftMargin();
   }


   /**
    * Inhaltsbereich, aber unterhalb also Rand.
    */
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
      return getPageSize(this);
   }


   public boolean equals(Object o)
   {
      final APageFormat paperFormat;
      if(!(o instanceof APageFormat))
      {
         return false;
      }
      else if(this == o)
      {
         return true;
      }
      else
      {
         paperFormat = (APageFormat)o;
      }

      // Paper size is not compared, so the same margins and orientation mean equal. The doubles
      // must match exactly.
      return getLeftMargin() == paperFormat.getLeftMargin() &&
             getTopMargin() == paperFormat.getTopMargin() &&
             getRightMargin() == paperFormat.getRightMargin() &&
             getBottomMargin() == paperFormat.getBottomMargin() &&
             isLandscape() == paperFormat.isLandscape();
   }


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


   private static class ADimension2D extends Dimension2D
   {
      private double m_height;
      private double m_width;


      public ADimension2D(double width, double height)
      {
         super();
         m_width = width;
         m_height = height;
      }


      public double getHeight()
      {
         return m_height;
      }

      public double getWidth()
      {
         return m_width;
      }

      public void setSize(double width, double height)
      {
         m_width = width;
         m_height = height;
      }
   }
}
