/*
 * Lays out a slider from top to bottom as labels, then ticks, then a fixed 23-pixel track.
 * Positions along the slider come from xPositionForValue, and a fixed 14 x 21 thumb is painted as
 * a pointed body with grip lines. calculateGeometry fixes the order of the steps because each
 * rectangle is built from the ones computed before it. The paint methods then draw inside those
 * rectangles. The groove fill is a darkened white computed the same way as in the scroll bar.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * A Look and Feel specific UI for sliders.
 */
public class ASliderUI extends BasicSliderUI {

   /**
    * The groove fill colour, recomputed in both the constructor and installDefaults.
    */
   private Color m_background;

   public static ComponentUI createUI(JComponent c) {
      return new ASliderUI();
   }

   public ASliderUI() {
      // The base class sets its slider field when the UI is installed, so no slider is needed
      // here.
      super(null);
      initColors();
   }

   private void initColors() {
      Color background = ALookAndFeel.getWhite();
      // Subtracts 17 from each channel and clamps at 0. For example, white becomes (238,238,238).
      int red = Math.max(background.getRed() - 17, 0);
      int green = Math.max(background.getGreen() - 17, 0);
      int blue = Math.max(background.getBlue() - 17, 0);
      m_background = new Color(red, green, blue);
   }

   protected void installDefaults(JSlider s) {
      super.installDefaults(s);
      initColors();
   }

   /**
    * The order matters. The track buffer uses the thumb size. The tick rectangle uses the label
    * rectangle and the track buffer. The track sits below the ticks, and the thumb location reads
    * the track.
    */
   protected void calculateGeometry() {
      calculateFocusRect();
      calculateContentRect();
      calculateThumbSize();
      calculateTrackBuffer();
      calculateLabelRect();
      calculateTickRect();
      calculateTrackRect();
      calculateThumbLocation();
   }

   protected void calculateFocusRect() {
      focusRect.x = insetCache.left;
      focusRect.y = insetCache.top;
      focusRect.width = slider.getWidth() - (insetCache.left + insetCache.right);
      // The focus height is a fixed 30 pixels, whatever the slider's actual height.
      focusRect.height = 30;
   }

   protected void calculateTickRect() {
      tickRect.x = contentRect.x + trackBuffer;
      tickRect.y = labelRect.y + labelRect.height;
      tickRect.width = contentRect.width - trackBuffer * 2;
      tickRect.height = getTickLength();
      // With ticks off, the tick rectangle gets zero height and moves up one pixel. For example,
      // if the labels end at y=20, the track starts at 27 with ticks and at 19 without.
      if (!slider.getPaintTicks()) {
         tickRect.y--;
         tickRect.height = 0;
      }
   }

   protected void calculateTrackRect() {
      trackRect.x = tickRect.x;
      trackRect.y = tickRect.y + tickRect.height;
      trackRect.width = tickRect.width;
      trackRect.height = 23;
   }

   protected void calculateLabelRect() {
      // For a vertical slider or one without labels, labelRect keeps its earlier values, and
      // calculateTickRect still builds on them.
      if (slider.getPaintLabels() && slider.getOrientation() == JSlider.HORIZONTAL) {
         labelRect.x = contentRect.x;
         labelRect.y = contentRect.y;
         labelRect.width = contentRect.width;
         labelRect.height = getHeightOfTallestLabel();
      }
   }

   public int getTickLength() {
      return 7;
   }

   protected void calculateThumbLocation() {
      int valuePosition = xPositionForValue(slider.getValue());
      // Centres the thumb on the value's x position. For example, a value at x=100 with a thumb
      // width of 14 gives x=93.
      thumbRect.x = valuePosition - (thumbRect.width / 2);
      thumbRect.y = trackRect.y - 1;
   }

   protected Dimension getThumbSize() {
      Dimension size = new Dimension();
      size.width = 14;
      size.height = 21;
      return size;
   }

   public void paintThumb(Graphics gr) {
      // With the fixed 14 x 21 thumb, w - BASE_Y + 10 equals 8. That is the shoulder row where the
      // pointed top meets the body.
      final int BASE_Y = 16;
      final int BASE_X_OFFSET = 2;
      final int ARROW_Y = 1;

      Rectangle knobBounds = thumbRect;
      int w = knobBounds.width;
      int h = knobBounds.height;
      int cx = w / 2;

      Graphics2D g = (Graphics2D) gr;

      g.translate(knobBounds.x, knobBounds.y);

      if (slider.isEnabled()) {
         g.setColor(slider.getBackground());
      } else {
         g.setColor(slider.getBackground().darker());
      }

      g.setPaint(new GradientPaint(cx, 0, ALookAndFeel.getTableSelectionBackgroundNotEditable(), cx, h, ALookAndFeel.getControlBorderColor(), true));

      // The body runs from the shoulder at y=8 down to the bottom, with the lower-left corner cut.
      // With w=14 and h=21 its points are (2,8), (2,18), (4,19), (12,19), (12,18) and (12,8).
      Polygon p = new Polygon();
      p.addPoint(BASE_X_OFFSET, w - BASE_Y + 10);
      p.addPoint(BASE_X_OFFSET, h - 3);
      p.addPoint(BASE_X_OFFSET + 2, h - 2);
      p.addPoint(w - BASE_X_OFFSET, h - 2);
      p.addPoint(w - BASE_X_OFFSET, h - 3);
      p.addPoint(w - BASE_X_OFFSET, w - BASE_Y + 10);
      g.fillPolygon(p);


      // A triangle from both shoulders up to the tip at (7,1) completes the filled shape.
      Polygon top = new Polygon();
      top.addPoint(BASE_X_OFFSET + 1, w - BASE_Y + 10);
      top.addPoint(w / 2, ARROW_Y);
      top.addPoint(w - BASE_X_OFFSET, w - BASE_Y + 10);
      g.fillPolygon(top);


      g.setColor(ALookAndFeel.getControlDarkShadow());

      // Traces the body and tip as a single outline. drawPolygon closes it from the tip back to
      // the first point.
      Polygon p1 = new Polygon();
      p1.addPoint(BASE_X_OFFSET, w - BASE_Y + 10);
      p1.addPoint(BASE_X_OFFSET, h - 3);
      p1.addPoint(BASE_X_OFFSET + 2, h - 2);
      p1.addPoint(w - BASE_X_OFFSET - 1, h - 2);
      p1.addPoint(w - BASE_X_OFFSET, h - 4);
      p1.addPoint(w - BASE_X_OFFSET, w - BASE_Y + 10);
      p1.addPoint(w / 2, 1);
      g.drawPolygon(p1);

      g.setColor(ALookAndFeel.getControlDarkShadow());

      // Three dark grip lines at x = 5, 7 and 9 run from y=10 down to h-8=13. The lighter lines
      // drawn next sit one pixel right and one lower, at x = 6, 8 and 10.
      g.drawLine(BASE_X_OFFSET + 3, w - BASE_Y + 12, BASE_X_OFFSET + 3, h - 8);
      g.drawLine(BASE_X_OFFSET + 5, w - BASE_Y + 12, BASE_X_OFFSET + 5, h - 8);
      g.drawLine(BASE_X_OFFSET + 7, w - BASE_Y + 12, BASE_X_OFFSET + 7, h - 8);

      g.setColor(ALookAndFeel.getTableSelectionBackgroundNotEditable());


      g.drawLine(BASE_X_OFFSET + 4, w - BASE_Y + 13, BASE_X_OFFSET + 4, h - 7);
      g.drawLine(BASE_X_OFFSET + 6, w - BASE_Y + 13, BASE_X_OFFSET + 6, h - 7);
      g.drawLine(BASE_X_OFFSET + 8, w - BASE_Y + 13, BASE_X_OFFSET + 8, h - 7);


      g.setPaint(new GradientPaint(cx, 0, ALookAndFeel.getTableSelectionBackgroundNotEditable(), cx, h, ALookAndFeel.getControlBorderColor(), true));

      g.translate(-knobBounds.x, -knobBounds.y);

   }

   public void paintFocus(Graphics g) {
      Rectangle knobBounds = thumbRect;
      int w = knobBounds.width;
      int h = knobBounds.height;
      int cx = w / 2;

      g.setColor(getFocusColor());
      g.translate(knobBounds.x, knobBounds.y);

      Polygon p1 = new Polygon();
      // The outline runs one pixel outside the thumb body, with its shoulders at y=w-6, which is 8
      // for the fixed width, and its tip at (cx,0). The extra points after the right shoulder
      // return to the tip and back out to both shoulders, so the sloped edges are drawn twice.
      p1.addPoint(1, w - 6);
      p1.addPoint(1, h - 3);
      p1.addPoint(3, h - 1);
      p1.addPoint(w - 3, h - 1);
      p1.addPoint(w - 1, h - 3);
      p1.addPoint(w - 1, w - 6);
      p1.addPoint(cx, 0);
      p1.addPoint(1, w - 6);
      p1.addPoint(cx, 0);
      p1.addPoint(w - 1, w - 6);
      g.drawPolygon(p1);

      g.translate(-knobBounds.x, -knobBounds.y);
   }

   public void paintTrack(Graphics g) {
      Rectangle trackBounds = trackRect;
      // Vertically centres a 6-pixel-tall groove in the track. For the fixed 23-pixel height,
      // cy=9.
      int cy = (trackBounds.height / 2) - 2;
      int cw = trackBounds.width;

      g.translate(trackBounds.x, trackBounds.y + cy);

      // Draws the groove outline as a top, left, bottom and right edge, with the right edge at cw.
      // The line below it adds an inner shadow along row 1.
      g.setColor(ALookAndFeel.getDarkGrey());
      g.drawLine(0, 0, cw - 1, 0);
      g.drawLine(0, 1, 0, 4);
      g.drawLine(0, 5, cw, 5);
      g.drawLine(cw, 0, cw, 5);

      g.setColor(ALookAndFeel.getInactiveControlTextColor());
      g.drawLine(1, 1, cw - 1, 1);


      g.setColor(m_background);
      // Fills rows 2 to 4 inside the outline with the darkened white.
      g.fillRect(2, 2, cw - 2, 3);

      g.translate(-trackBounds.x, -(trackBounds.y + cy));
   }

   protected void paintHorizontalLabel(Graphics g, int value, Component label) {
      int xPos = xPositionForValue(value);
      int yPos = 0;
      // Centres the label on its value and draws it at y=0 of the current origin. For example, a
      // value at x=100 with a 30-pixel-wide label is drawn at x=85.
      xPos -= label.getPreferredSize().width / 2;
      g.translate(xPos, yPos);
      label.paint(g);
      g.translate(-xPos, -yPos);
   }

   public Dimension getPreferredHorizontalSize() {
      // The preferred and minimum sizes share a fixed height of 41, so the layout above assumes a
      // horizontal slider of that height.
      return new Dimension(200, 41);
   }

   public Dimension getMinimumHorizontalSize() {
      return new Dimension(36, 41);
   }

   public void paintTicks(Graphics g) {
      Rectangle tickBounds = tickRect;

      // Clears the tick band with the slider background before drawing, so no earlier ticks
      // remain.
      g.setColor(slider.getBackground());
      g.fillRect(tickBounds.x, tickBounds.y, tickBounds.width, tickBounds.height);

      g.setColor(ALookAndFeel.getBlack());
      // Makes y relative to the tick band for the base-class tick painters. The x values from
      // xPositionForValue stay absolute, because x is not translated.
      g.translate(0, tickBounds.y);

      if (slider.getMinorTickSpacing() > 0) {
         // Minor ticks are stepped from the minimum to the maximum inclusive; for example, 0 to
         // 100 with a spacing of 10 gives 11 ticks. Major ticks are drawn afterwards, so they land
         // over minor ticks at the same positions.
         for (int i = slider.getMinimum(); i <= slider.getMaximum(); i += slider.getMinorTickSpacing()) {
            int x = xPositionForValue(i);
            paintMinorTickForHorizSlider(g, tickBounds, x);
         }
      }

      if (slider.getMajorTickSpacing() > 0) {
         for (int i = slider.getMinimum(); i <= slider.getMaximum(); i += slider.getMajorTickSpacing()) {
            int x = xPositionForValue(i);
            paintMajorTickForHorizSlider(g, tickBounds, x);
         }
      }
      g.translate(0, -tickBounds.y);
   }
}
