package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.ASplittedProgressBarUI;

import java.awt.Color;

import javax.swing.JProgressBar;
import javax.swing.plaf.ProgressBarUI;

/**
 * In Teile aufgeteilte Fortschrittsanzeige.
 */
@SuppressWarnings("serial")
public class ASplittedProgressBar extends AProgressBar
{
   /**
    * Instanziiert (protected) ASplittedProgressBar.
    * 
    * @param orientation Richtung der Anzeige
    * @param value aktueller Wert
    * @param max maximaler Wert
    * @param factors Faktoren
    */
   protected ASplittedProgressBar(int orientation, int value, int max, int[] factors)
   {
      super();
      // The initial value doubles as the minimum, so the range runs from value to max. For
      // example, value 10 and max 100 give 90 units.
      ASplittedBoundedRangeModel sbrm = new ASplittedBoundedRangeModel(value, 0, value, max, factors);
      setModel(sbrm);
      // Reinstalls the UI delegate now that the split model is in place.
      updateUI();
      setOrientation(orientation);
      setBorderPainted(true);
      setStringPainted(false);
      setString(null);
      setIndeterminate(false);
   }

   /**
    * Instanziiert ASplittedProgressBar mit gesetzter Orientation.
    * 
    * @param value aktueller Wert
    * @param max maximaler Wert
    */
   public ASplittedProgressBar(int value, int max)
   {
      this(JProgressBar.HORIZONTAL, value, max, new int[]
      { 0 });
   }

   /**
    * Instanziiert ASplittedProgressBar mit gesetzter Orientation.
    * 
    * @param value aktueller Wert
    * @param max maximaler Wert
    * @param factors Faktoren
    */
   public ASplittedProgressBar(int value, int max, int[] factors)
   {
      this(JProgressBar.HORIZONTAL, value, max, factors);
   }

   /**
    * Setter für die Linienfarbe.
    * 
    * @param color Farbe der gewünschten Linien
    */
   public void setLinesColor(Color color)
   {
      // Null is rejected even when the current UI is not an ASplittedProgressBarUI, although such
      // a UI would ignore the colour.
      if (color == null)
      {
         throw new IllegalArgumentException("property cannot be NULL");
      }
      ProgressBarUI ui = getUI();
      if (ui instanceof ASplittedProgressBarUI)
      {
         ((ASplittedProgressBarUI) ui).setLinesColor(color);
      }
   }

   /**
    * Getter für Linienfarbe.
    * 
    * @return Linienfarbe der gemalten Sprungstellen
    */
   public Color getLinesColor()
   {
      ProgressBarUI ui = getUI();
      if (ui instanceof ASplittedProgressBarUI)
      {
         return ((ASplittedProgressBarUI) ui).getLinesColor();
      }
      // Returns null when the current UI does not paint split lines.
      return null;
   }

   /**
    * Setzt ein einzelnes Aufteilungsverhältnis.
    * 
    * @param value Aufteilungsverhältnis (darf nicht 0 sein).
    */
   public void setSplitRatio(int value)
   {
      // Zero is rejected; a model that is not split ignores the call silently.
      if (value != 0)
      {
         if (getModel() instanceof ASplittedBoundedRangeModel)
         {
            ((ASplittedBoundedRangeModel) getModel()).setSplitRatio(value);
         }
      }
      else
      {
         throw new IllegalArgumentException("invalid value for property");
      }
   }

   /**
    * Setzt den Quotienten aus einer gegliederten Zahlenfolge zusammen.
    * 
    * @param splitRatios Quotienten für die Zahlenfolge
    */
   public void setSplitRatio(int[] splitRatios)
   {
      // Empty arrays and negative entries are rejected. Zero entries are allowed, and a leading 0
      // leaves the model with a single finished flag.
      if (splitRatios.length != 0)
      {
         for (int i : splitRatios)
         {
            if (i < 0)
            {
               throw new IllegalArgumentException("invalid range properties");
            }
         }
         if (getModel() instanceof ASplittedBoundedRangeModel)
         {
            ((ASplittedBoundedRangeModel) getModel()).setSplitRatio(splitRatios);
         }
      }
      else
      {
         throw new IllegalArgumentException("invalid length for property");
      }
   }

   /**
    * Liefert den Quotient aus gegliederter Zahlenfolge.
    * 
    * @return Quotient aus gegliederter Zahlenfolge
    */
   public int[] getSplitRatio()
   {
      if (getModel() instanceof ASplittedBoundedRangeModel)
      {
         return ((ASplittedBoundedRangeModel) getModel()).getSplitRatio();
      }
      else
      {
         return new int[0];
      }
   }

   /**
    * Setzt die Hintergrundfarben.
    * 
    * @param backgroundColors
    */
   public void setBackgroundColors(Color[] backgroundColors)
   {
      // A null array throws NullPointerException in this loop; an empty array is passed through to
      // the UI.
      for (Color color : backgroundColors)
      {
         if (color == null)
         {
            throw new IllegalArgumentException("property cannot be NULL");
         }
      }
      ProgressBarUI ui = getUI();
      if (ui instanceof ASplittedProgressBarUI)
      {
         ((ASplittedProgressBarUI) ui).setBackgroundColors(backgroundColors);
      }
   }

   /**
    * Liefert die Hintergrundfarbe als Array.
    * 
    * @return Array mit Hintergrundfarbe
    */
   public Color[] getBackgroundColors()
   {
      ProgressBarUI ui = getUI();
      if (ui instanceof ASplittedProgressBarUI)
      {
         return ((ASplittedProgressBarUI) ui).getBackgroundColors();
      }
      return null;
   }

   /**
    * Queries which values are used to determine the "splits" between the colored elements of this progress bar.
    * 
    * @return array of splitvalues as passed down to the colored progress bar model.
    */
   public long[] getLinePositionValues()
   {
      ProgressBarUI ui = getUI();
      if (ui instanceof ASplittedProgressBarUI)
      {
         return ((ASplittedProgressBarUI) ui).getLinePositionValues();
      }
      // Fallback when the UI is not split: a single line position of 0.
      return new long[]
      { 0 };
   }

   /**
    * Liefert, welche Teile abgeschlossen sind.
    * 
    * @return abgeschlossene Teile
    */
   public boolean[] getFinishedParts()
   {
      if (getModel() instanceof ASplittedBoundedRangeModel)
      {
         return ((ASplittedBoundedRangeModel) getModel()).getFinishedParts();
      }
      else
      {
         return new boolean[0];
      }
   }

   /**
    * Liefert, ob der Teil an der Position abgeschlossen ist.
    * 
    * @param position Position innerhalb des Arrays
    * @return true, wenn der Teil abgeschlossen ist
    */
   public boolean getFinishedPart(int position)
   {
      if (getModel() instanceof ASplittedBoundedRangeModel)
      {
         // A position outside the model's flags throws ArrayIndexOutOfBoundsException.
         return ((ASplittedBoundedRangeModel) getModel()).getFinishedPart(position);
      }
      else
      {
         return false;
      }
   }

   /**
    * Setzt die Werte des Modells zurück.
    */
   public void resetValues()
   {
      if (getModel() instanceof ASplittedBoundedRangeModel)
      {
         ((ASplittedBoundedRangeModel) getModel()).resetValues();
      }
   }

   /**
    * Setzt das Aufteilungsverhältnis auf den aktuellen Wert.
    */
   public void mark()
   {
      // Replaces all ratios with the current value as the only one and restarts part tracking. A
      // current value of 0 throws IllegalArgumentException.
      setSplitRatio(this.getValue());
      repaint();
   }

}
