/*
 * Builds a title bar panel from a label, an optional painted down-arrow and a mouse listener. The
 * listener is either the adapter passed in or an ArrowButtonMouseListener that opens a mode popup
 * menu. m_title keeps the full title. On each resize, ATitleBarListener shortens only the label
 * text with dots to fit the width. setText changes just the label, while setTitle replaces the
 * stored title as well. The popup listener shows nothing until init has given it the actions and
 * the bar.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.properties.AControlBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.SwingUtilities;

public class ATitleBarArrow extends APanel {
   private boolean m_isAModuleBar;
   protected final ALabel m_label;
   private Component m_arrow;
   private String m_title;
   private MouseListener m_ml;

   public ATitleBarArrow(String sTitle, boolean isAModuleBar, boolean bCreateArrow, MouseAdapter adapter) {
      // West is the BorderLayout position for the label, so the arrow fills the centre to its
      // right.
      this(sTitle, isAModuleBar, bCreateArrow, adapter, "West");
   }

   protected ATitleBarArrow(String sTitle, boolean isAModuleBar, boolean bCreateArrow, MouseAdapter adapter, String sConstraints) {
      this.m_isAModuleBar = isAModuleBar;
      this.m_label = new ALabel(sTitle);
      // The stored title is read back from the label, so it is whatever text the ALabel actually
      // holds.
      this.m_title = this.m_label.getText();
      this.setLayout(new BorderLayout());
      this.setBackground(ALookAndFeel.getTitleBarBackgroundColor());
      this.setToolTipText(this.m_title);
      this.add(this.m_label, sConstraints);
      if (bCreateArrow) {
         this.m_arrow = this.createArrowComponent();
         this.add(this.m_arrow, "Center");
      }

      // m_ml is set only when no adapter is given. With an adapter, getMouseListener therefore
      // returns null.
      if (adapter != null) {
         this.addMouseListener(adapter);
      } else {
         this.m_ml = this.createPopupListener();
         this.addMouseListener(this.m_ml);
      }

      // Attached in every case, so the label is recomputed whenever the bar's size changes.
      this.addComponentListener(this.createResizeListener());
   }

   public void updateUI() {
      super.updateUI();
      // The classic look and feel paints an explicit title-bar colour on the panel and the label.
      // Other looks leave both transparent. The null checks matter because the superclass
      // constructor calls updateUI before m_label is assigned.
      if (ALookAndFeel.isArisClassicLookAndFeel()) {
         this.setBackground(ALookAndFeel.getTitleBarBackgroundColor());
         if (this.m_label != null) {
            this.m_label.setBackground(ALookAndFeel.getTitleBarBackgroundColor());
         }
      } else {
         this.setOpaque(false);
         if (this.m_label != null) {
            this.m_label.setOpaque(false);
         }
      }

   }

   public MouseListener getMouseListener() {
      return this.m_ml;
   }

   public String getTitle() {
      return this.m_title;
   }

   public void setText(String sTitle) {
      this.m_label.setText(sTitle);
   }

   public void setTitle(String m_title) {
      this.m_title = m_title;
      this.m_label.setText(this.m_title);
   }

   public void setFont(Font font) {
      super.setFont(font);
      // Can run while the superclass installs its UI, before m_label exists.
      if (this.m_label != null) {
         this.m_label.setFont(font);
      }

   }

   protected MouseListener createPopupListener() {
      return new ATitleBarArrow.ArrowButtonMouseListener();
   }

   protected ComponentListener createResizeListener() {
      return new ATitleBarArrow.ATitleBarListener();
   }

   protected Component createArrowComponent() {
      return new ATitleBarArrow.ATitleBarArrowLabel();
   }

   private static class ATitleBarArrowLabel extends ALabel {
      private int size;

      private ATitleBarArrowLabel() {
         this.size = 4;
      }

      /**
       * Replaces the label's painting entirely, so only the triangle is drawn. For a label 20
       * pixels high at y 0, y = 0 + (20 - 4) / 2 = 8.
       */
      public void paint(Graphics g) {
         int x = 5;
         int y = this.getY() + (this.getHeight() - this.size) / 2;
         this.paintTriangle(g, x, y, this.size);
      }

      public void paintTriangle(Graphics g, int x, int y, int size) {
         Color oldColor = g.getColor();
         g.setColor(this.getForeground());
         g.translate(x, y);

         // downward pointing triangle, one line per row, narrowing to the tip
         for(int j = 3, i = 0; j >= 0; --j, ++i) {
            g.drawLine(3 - j, i, 3 + j, i);
         }

         g.translate(-x, -y);
         g.setColor(oldColor);
      }
   }

   private class ATitleBarListener extends ComponentAdapter {
      private ATitleBarListener() {
      }

      public void componentResized(ComponentEvent e) {
         // Skips empty or null titles, because handleResize takes the title's first character.
         if (ATitleBarArrow.this.m_title != null && ATitleBarArrow.this.m_title.length() != 0) {
            this.handleResize();
         }
      }

      private void handleResize() {
         String sDotSeq = "...";
         String sFirstChar = ATitleBarArrow.this.m_title.substring(0, 1);
         Insets oBarInsets = ATitleBarArrow.this.getInsets();
         int iAllInsets = oBarInsets.left + oBarInsets.right;
         int iArrowSize = ATitleBarArrow.this.m_arrow != null ? ATitleBarArrow.this.m_arrow.getPreferredSize().width : 0;
         FontMetrics oFontMetrics = ATitleBarArrow.this.getFontMetrics(ATitleBarArrow.this.m_label.getFont());
         // iTitleWidth is the width the untruncated title needs, including the arrow and the
         // insets. iLinkNameWidth is the width of the shortest abbreviation, the first character
         // plus "...".
         int iTitleWidth = iArrowSize + iAllInsets + SwingUtilities.computeStringWidth(oFontMetrics, ATitleBarArrow.this.m_title);
         int iAvail = ATitleBarArrow.this.getWidth();
         int iLinkNameWidth = SwingUtilities.computeStringWidth(oFontMetrics, sFirstChar + sDotSeq);
         int iTextWidth = iAvail - iAllInsets - iArrowSize - iLinkNameWidth;
         // A module bar too narrow even for that abbreviation shows the first character plus "..".
         // If it only lacks room for the arrow as well, it shows no text at all.
         if (ATitleBarArrow.this.m_isAModuleBar) {
            if (iLinkNameWidth + iAllInsets + 2 > iAvail) {
               ATitleBarArrow.this.setText(sFirstChar + "..");
               return;
            }

            if (iLinkNameWidth + iAllInsets + iArrowSize + 2 > iAvail) {
               ATitleBarArrow.this.setText("");
               return;
            }
         }

         // Truncates only when the full title does not fit. Example: with 6-pixel characters,
         // 3-pixel dots, no insets, no arrow, title "Modules" and width 30, iTextWidth is 30 - 15
         // = 15. The loop stops when "Mo..." (21 pixels) exceeds 15, so "Mo..." is shown.
         if (iAvail > 0 && iAvail <= iTitleWidth) {
            String sCurrentTitle = sFirstChar;

            // The loop body takes the prefix of length i. The loop therefore ends on the first
            // prefix whose width with dots exceeds iTextWidth. The iLinkNameWidth already
            // subtracted leaves room for that last step.
            for(int i = 0; SwingUtilities.computeStringWidth(oFontMetrics, sCurrentTitle + sDotSeq) <= iTextWidth; ++i) {
               sCurrentTitle = ATitleBarArrow.this.m_title.substring(0, i);
            }

            ATitleBarArrow.this.setText(sCurrentTitle + sDotSeq);
         } else {
            // When there is room, or when the width is still 0, the full stored title is restored.
            ATitleBarArrow.this.setText(ATitleBarArrow.this.getTitle());
         }

      }
   }

   public static class ArrowButtonMouseListener extends MouseAdapter {
      private IResourceBundle m_bundle;
      private Action[] m_actions;
      private ATitleBarArrow m_tba;

      public ArrowButtonMouseListener() {
         this.m_bundle = AControlBundle.getBundle(ALocale.getInterfaceLocale(null));
      }

      /**
       * Must be called before clicks have any effect. mouseClicked does nothing while m_actions is
       * null, and it needs m_tba to place the popup.
       */
      public void init(Action[] actions, ATitleBarArrow tba) {
         this.m_actions = actions;
         this.m_tba = tba;
      }

      public void mouseClicked(MouseEvent e) {
         if (this.m_actions != null) {
            // A new popup is built on every click, so the radio states always reflect the actions'
            // current Selected values.
            APopupMenu popup = new APopupMenu();
            ButtonGroup group = new ButtonGroup();
            // The On and Off items form their own group and get no listeners here. They only
            // toggle between each other inside this popup.
            this.createMenuItem("ATitleBar.ModeOn.MNI", popup, group);
            this.createMenuItem("ATitleBar.ModeOff.MNI", popup, group);
            popup.addSeparator();
            ButtonGroup modeGroup = new ButtonGroup();

            for(Action action : this.m_actions) {
               ARadioButtonMenuItem menuItem = new ARadioButtonMenuItem(action);
               popup.add(menuItem);
               modeGroup.add(menuItem);
               Boolean isSelected = (Boolean)action.getValue("Selected");
               menuItem.setSelected(isSelected != null && isSelected);
               // Clears Selected on every action and then sets it on the chosen item's action. The
               // next popup then marks exactly that action.
               menuItem.addActionListener(new ActionListener() {
                  public void actionPerformed(ActionEvent e) {
                     int size = ArrowButtonMouseListener.this.m_actions.length;

                     for(int i = 0; i < size; ++i) {
                        ArrowButtonMouseListener.this.m_actions[i].putValue("Selected", Boolean.FALSE);
                     }

                     menuItem.getAction().putValue("Selected", Boolean.TRUE);
                  }
               });
            }

            // Opens at the bar's left edge, directly below it.
            popup.show(this.m_tba, 0, this.m_tba.getHeight());
         }

      }

      private void createMenuItem(String key, APopupMenu popup, ButtonGroup group) {
         ARadioButtonMenuItem menuItem = new ARadioButtonMenuItem(this.m_bundle.getString(key));
         // Mnemonics are set on every platform except macOS.
         if (!OperatingSystemHelper.isMacOS()) {
            menuItem.setMnemonic(this.m_bundle.getMnemonic(key));
         }

         popup.add(menuItem);
         group.add(menuItem);
      }
   }
}
