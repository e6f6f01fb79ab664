package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import javax.swing.JProgressBar;

/**
 * ProgressBar component in GuiFramework
 * 
 */
@SuppressWarnings("serial")
public class AProgressBar extends JProgressBar
{
   /**
    * Holds -1 until setMarkerValue is called. The value is only stored and is not checked against
    * the bar's minimum or maximum.
    */
   private int m_markerValue = -1;

   /*
    * (non-Javadoc)
    * @see javax.swing.JComponent#getUIClassID()
    */
   @Override
   public String getUIClassID()
   {
      // This is the key that updateUI uses to look up the UI delegate.
      if (ALookAndFeel.isArisClassicLookAndFeel())
      {
         return "ProgressBarUI";
      }
      else
      {
         return super.getUIClassID();
      }
   }

   /**
    * Setzt false für Indeterminate und true für Determinate
    * 
    * @param bDeterminate boolean-Wert, true für Determinate und false für Indeterminate
    */
   public void setDeterminate(boolean bDeterminate)
   {
      setIndeterminate(!bDeterminate);
   }

   /**
    * Schließt die ProgressBar
    */
   public void close()
   {
      // Only leaves indeterminate mode; the bar stays visible and keeps its current value.
      setIndeterminate(false);
   }

   /**
    * For icon animation only: set the value for black/white icon animation
    * 
    * @param value the value where black/white icon-marker changes
    */
   public void setMarkerValue(int value)
   {
      m_markerValue = value;
   }

   /**
    * get the value for black/white icon animation
    * 
    * @return the markerValue
    * @see #setMarkerValue
    */
   public int getMarkerValue()
   {
      return this.m_markerValue;
   }

}
