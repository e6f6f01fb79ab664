/*
 * Builds a toolbar that is never floatable, with a background chosen from either the panel colour
 * or the toolbar colour. Actions become AToolBarButtons with centred captions, and icon actions
 * hide their text. Separators are drawn across the bar's orientation and sized by
 * ASeparatorHelper. hasVisibleComponents reports whether anything other than separators is
 * showing.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.ASeparatorHelper;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToolBar;

public class AToolBar extends JToolBar {
   private boolean m_bUsePanelbackgroundColor = false;

   public AToolBar() {
      this(0);
   }

   /**
    * this(0) runs updateUI while the flag is still false, which sets the toolbar colour. The panel
    * colour is therefore applied here once the flag is set.
    */
   public AToolBar(boolean bUsePanelbackgroundColor) {
      this(0);
      this.m_bUsePanelbackgroundColor = bUsePanelbackgroundColor;
      if (this.m_bUsePanelbackgroundColor) {
         this.setBackground(ALookAndFeel.getPanelBackgroundColor());
      }

   }

   public AToolBar(int orientation) {
      super(orientation);
   }

   public void updateUI() {
      super.updateUI();
      if (this.m_bUsePanelbackgroundColor) {
         this.setBackground(ALookAndFeel.getPanelBackgroundColor());
      } else {
         this.setBackground(ALookAndFeel.getToolbarBackgroundColor());
      }

      // Reapplied after every look-and-feel change, so the bar cannot become floatable through a
      // UI update.
      this.setFloatable(false);
   }

   protected JButton createActionComponent(Action a) {
      String sText = (String)a.getValue("Name");
      Icon oSmallIcon = (Icon)a.getValue("SmallIcon");
      AToolBarButton b = new AToolBarButton(sText, oSmallIcon) {
         protected PropertyChangeListener createActionPropertyChangeListener(Action a) {
            // Uses the toolbar's listener factory when it returns a listener. Otherwise it falls
            // back to the button's own action property listener.
            PropertyChangeListener pcl = AToolBar.this.createActionChangeListener(this);
            if (pcl == null) {
               pcl = super.createActionPropertyChangeListener(a);
            }

            return pcl;
         }
      };
      if (oSmallIcon != null) {
         // Buttons with an icon hide the action's text and show only the icon.
         b.putClientProperty("hideActionText", Boolean.TRUE);
      }

      // 0 is CENTER and 3 is BOTTOM, so any text shown sits centred under the icon.
      b.setHorizontalTextPosition(0);
      b.setVerticalTextPosition(3);
      b.setEnabled(a.isEnabled());
      b.setToolTipText((String)a.getValue("ShortDescription"));
      return b;
   }

   public void addSeparator() {
      this.addSeparator((Dimension)null);
   }

   public void addSeparator(Dimension oSize) {
      Separator oSep = new ASeparator(oSize);
      // 1 is VERTICAL. A vertical bar gets a horizontal separator (0), and a horizontal bar gets a
      // vertical one (1).
      if (this.getOrientation() == 1) {
         oSep.setOrientation(0);
      } else {
         oSep.setOrientation(1);
      }

      this.add(oSep);
   }

   /**
    * Separators do not count, so a bar holding only separators, or nothing at all, returns false.
    */
   public boolean hasVisibleComponents() {
      Component[] aoComps = this.getComponents();

      for(int i = 0; i < aoComps.length; ++i) {
         if (!(aoComps[i] instanceof ASeparator) && aoComps[i].isVisible()) {
            return true;
         }
      }

      return false;
   }

   private class ASeparator extends Separator {
      public ASeparator(Dimension dim) {
         super(dim);
      }

      /**
       * The preferred and maximum sizes are both passed through ASeparatorHelper, which may adjust
       * the Swing separator's size.
       */
      public Dimension getPreferredSize() {
         return ASeparatorHelper.getSeparatorSize(this, super.getPreferredSize());
      }

      public Dimension getMaximumSize() {
         return ASeparatorHelper.getSeparatorSize(this, super.getMaximumSize());
      }
   }
}
