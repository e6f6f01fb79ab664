/*
 * Provides the look of a Swing scroll bar: a two-line track with a gradient fill, a gradient thumb
 * with grip lines, and arrow buttons sized to the scroll bar width. installDefaults reads the
 * width from UIManager before calling the base class, and the base class creates the arrow buttons
 * only after installDefaults returns, so the buttons and getPreferredSize see the width. The
 * track's gradient start colour is a darkened white computed per instance. The thumb outline
 * colour is held in a static field set during colour configuration, so every instance shares it.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollBarUI;

public class AScrollBarUI extends BasicScrollBarUI {

   /**
    * Set from "ScrollBar.width" in installDefaults. It is the bar's thickness, the unit for its
    * preferred length, and the size handed to each arrow button.
    */
   protected int scrollBarWidth;

   private Color m_background;

   /**
    * Static, so the most recent configureScrollBarColors call on any instance decides the thumb
    * outline colour for all instances.
    */
   private static Color thumbShadow;

   public AScrollBarUI() {
      initColors();
   }

   private void initColors() {
      Color background = ALookAndFeel.getWhite();
      // Darkens each channel by 17 and clamps at 0. For example, white (255,255,255) gives
      // (238,238,238). This runs in both the constructor and installDefaults, so a reinstall picks
      // up the current white.
      int red = Math.max(background.getRed() - 17, 0);
      int green = Math.max(background.getGreen() - 17, 0);
      int blue = Math.max(background.getBlue() - 17, 0);
      m_background = new Color(red, green, blue);
   }

   public static ComponentUI createUI(JComponent c) {
      return new AScrollBarUI();
   }

   protected void installDefaults() {
      initColors();
      // The cast requires UIManager to hold an Integer under this key; a missing value or another
      // type throws here.
      scrollBarWidth = ((Integer) UIManager.get("ScrollBar.width")).intValue();
      super.installDefaults();
   }

   public Dimension getPreferredSize(JComponent c) {
      if (scrollbar.getOrientation() == JScrollBar.VERTICAL) {
         // Thickness is the width, and length is three widths plus 10. For example, a width of 16
         // gives 16 x 58, and the horizontal case swaps the two.
         return new Dimension(scrollBarWidth, 3 * scrollBarWidth + 10);
      } else {
         return new Dimension(3 * scrollBarWidth + 10, scrollBarWidth);
      }
   }

   protected JButton createDecreaseButton(int orientation) {
      return new AScrollBarButton(orientation);
   }

   protected JButton createIncreaseButton(int orientation) {
      return new AScrollBarButton(orientation);
   }

   protected void configureScrollBarColors() {
      super.configureScrollBarColors();
      thumbShadow = ALookAndFeel.getControlDarkShadow();
   }

   protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
      int x = trackBounds.x;
      int y = trackBounds.y;
      // w and h are the inclusive right and bottom coordinates, not sizes. For example, bounds
      // (0,16,16,100) give w=15 and h=115.
      int w = trackBounds.x + trackBounds.width - 1;
      int h = trackBounds.y + trackBounds.height - 1;

      Graphics2D g2d = (Graphics2D) g;
      Paint oldP = g2d.getPaint();

      // The vertical track gets border lines on its left and right edges, and its gradient runs
      // across the width from the darkened colour to white. The horizontal branch does the same
      // along the top and bottom edges.
      if (scrollbar.getOrientation() == JScrollBar.VERTICAL) {
         g.setColor(ALookAndFeel.getGroupBoxBorderColor());
         g.drawLine(x, y, x, h);
         g.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
         g.drawLine(w, y, w, h);

         g2d.setPaint(new GradientPaint(x, y, m_background, w, y, ALookAndFeel.getWhite()));

      } else {
         g.setColor(ALookAndFeel.getGroupBoxBorderColor());
         g.drawLine(x, y, w, y);
         g.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
         g.drawLine(x, h, w, h);

         g2d.setPaint(new GradientPaint(x, y, m_background, x, h, ALookAndFeel.getWhite()));
      }

      // Fills only the pixels between the two edge lines, so the gradient does not cover them.
      g.fillRect(x + 1, y + 1, w - x - 1, h - y - 1);

      // Restores the previous paint so the highlight and later painting do not inherit the
      // gradient.
      g2d.setPaint(oldP);

      // trackHighlight is set by the base class while the mouse is held on the track on either
      // side of the thumb.
      if (this.trackHighlight == BasicScrollBarUI.DECREASE_HIGHLIGHT) {
         paintDecreaseHighlight(g);
      } else if (this.trackHighlight == BasicScrollBarUI.INCREASE_HIGHLIGHT) {
         paintIncreaseHighlight(g);
      }
   }

   protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {
      // A disabled scroll bar shows an empty track with no thumb.
      if (!c.isEnabled()) {
         return;
      }

      Graphics2D g2d = (Graphics2D) g;

      // Moves the origin to the thumb's corner so all drawing below uses thumb-relative
      // coordinates. The translate at the end must undo it, because the Graphics is shared with
      // the rest of the painting.
      g.translate(thumbBounds.x, thumbBounds.y);

      if (scrollbar.getOrientation() == JScrollBar.VERTICAL) {

         Paint oldP = g2d.getPaint();

         // A cyclic gradient across the thumb's width, from the selection colour to the border
         // colour.
         g2d.setPaint(new GradientPaint(0, 0, ALookAndFeel.getTableSelectionBackgroundNotEditable(), thumbBounds.width - 1, 0, ALookAndFeel.getGroupBoxBorderColor(), true));
         g.fillRect(0, 0, thumbBounds.width - 1, thumbBounds.height - 1);
         g2d.setPaint(oldP);

         g.setColor(thumbShadow);
         g.drawRect(0, 0, thumbBounds.width - 1, thumbBounds.height - 1);
         if (thumbBounds.height > 15) {
            for (int i = 0; i < 5; i++) {
               int y = thumbBounds.height / 2 - 6 + i * 3;
               g.setColor(ALookAndFeel.getControlDarkShadow());
               g.drawLine(3, y, thumbBounds.width - 4, y);
               g.setColor(ALookAndFeel.getTableSelectionBackgroundNotEditable());
               g.drawLine(4, y - 1, thumbBounds.width - 3, y - 1);
            }
         }
      } else {

         Paint oldP = g2d.getPaint();

         g2d.setPaint(new GradientPaint(0, 0, ALookAndFeel.getTableSelectionBackgroundNotEditable(), 0, thumbBounds.height - 1, ALookAndFeel.getGroupBoxBorderColor(), true));
         g.fillRect(0, 0, thumbBounds.width - 1, thumbBounds.height - 1);
         g2d.setPaint(oldP);

         g.setColor(thumbShadow);
         g.drawRect(0, 0, thumbBounds.width - 1, thumbBounds.height - 1);
         // The horizontal counterpart uses the same five-line grip, spaced along the width and
         // shown only when the thumb is wider than 15.
         if (thumbBounds.width > 15) {
            for (int i = 0; i < 5; i++) {
               int x = thumbBounds.width / 2 - 6 + i * 3;
               g.setColor(ALookAndFeel.getControlDarkShadow());
               g.drawLine(x, 3, x, thumbBounds.height - 4);
               g.setColor(ALookAndFeel.getTableSelectionBackgroundNotEditable());
               g.drawLine(x + 1, 4, x + 1, thumbBounds.height - 3);
            }
         }
      }
      g.translate(-thumbBounds.x, -thumbBounds.y);
   }


   /**
    * Reads the outer scrollBarWidth when it is constructed, so the button size depends on
    * installDefaults having run first.
    */
   private class AScrollBarButton extends AArrowButton {

      public AScrollBarButton(int direction) {
         super(direction, scrollBarWidth);
      }

      protected Color getBorderColor() {
         return ALookAndFeel.getControlDarkShadow();
      }
   }
}
