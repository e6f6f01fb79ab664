/*
 * A title bar panel that holds one ATitleBarArrow in the center of a BorderLayout, with a border
 * of the control shadow color. Colors come from ALookAndFeel and are reapplied on each updateUI.
 * setFont resizes both the arrow and the panel to one line height of the new font.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.gui.layout.APanelBorder;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * this class represents a title bar panel containing an <code>ATitleBarArrow</code>.
 */
@SuppressWarnings("serial")
public class AInnerTitlePanel extends JPanel {

   /** the title bar arrow shown in this panel. */
   private ATitleBarArrow m_titleBarArrow;

   public AInnerTitlePanel() {
      super();
      setLayout(new java.awt.BorderLayout());
      setBorder(new APanelBorder(
			      new Insets(1, 6, 1, 4), false, false, false, false, ALookAndFeel.getControlShadow()));
      setOpaque(true);
      // Width 0 leaves the width to the parent's layout; the height of 19 holds until setFont
      // resizes it.
      setPreferredSize(new Dimension(0, 19));

      // Subclasses may override this factory; it runs inside the constructor, before their own
      // fields are set.
      m_titleBarArrow = createTitleBarArrow();
      ((ATitleBarArrow.ArrowButtonMouseListener) m_titleBarArrow.getMouseListener()).init(null, m_titleBarArrow);
      add(m_titleBarArrow, java.awt.BorderLayout.CENTER);
   }

   protected ATitleBarArrow createTitleBarArrow() {
      return new ATitleBarArrow("", false, false, null);
   }

   public String getUIClassID() {
      return "InnerTitlePanelUI";
   }

   public void updateUI() {
      super.updateUI();
      initColors();
   }

   protected void initColors() {
      setBackground(ALookAndFeel.getTitleBarBackgroundColor());
      setForeground(ALookAndFeel.getTitleBarTextColor());
   }

   /**
    * returns the <code>ATitleBarArrow</code> object of this panel
    */
   public ATitleBarArrow getTitleBarArrow() {
      return m_titleBarArrow;
   }

   /**
    * Sets the font to be used.
    * 
    * @param font the font to be used
    */
   public void setFont(Font font) {
      // The field is still null when setFont is called while the JPanel constructor installs the
      // look-and-feel font, so the arrow is skipped then.
      if (m_titleBarArrow != null) {
         m_titleBarArrow.setFont(font);
         if (font != null) {
            FontMetrics fontMetrics = m_titleBarArrow.getFontMetrics(font);
            // Height is the line height of "X" in the new font plus one pixel.
            Dimension dim = new Dimension(0, (int) (fontMetrics.getLineMetrics("X", m_titleBarArrow.getGraphics()).getHeight() + 1));
            m_titleBarArrow.setMinimumSize(dim);
            m_titleBarArrow.setPreferredSize(dim);
            setMinimumSize(dim);
            setPreferredSize(dim);
         }
      }
   }

}
