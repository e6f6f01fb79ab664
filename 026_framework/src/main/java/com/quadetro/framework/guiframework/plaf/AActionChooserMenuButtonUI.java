/*
 * Paints the right half of a two-part chooser as a toggle button: the shape is rounded on the
 * right and open on the left, and a small downward triangle sits in the centre. As in
 * AActionChooserActionButtonUI, each state is built from stacked fills of the open shape, with
 * each later fill covering all but a band of the one before. paintNewButton sends a pressed button
 * to paintNewButtonPressed instead of the inherited painting. The triangle is drawn last in every
 * state so that no fill covers it.
 */
package com.quadetro.framework.guiframework.plaf;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.AToggleButtonUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

public class AActionChooserMenuButtonUI extends AToggleButtonUI {
  /**
   * Border colour for the pressed state, the rollover border colour with more red and less blue.
   */
  private Color m_borderColor;

  public AActionChooserMenuButtonUI() {
    super();
    initColors();
  }

  @Override public void installDefaults(AbstractButton b) {
    super.installDefaults(b);

    initColors();
  }

  // rounded on the right side, open on the left side
  protected static void paintOpenBorder(Graphics g, int x, int y, int width,
    int height) {
    // The round part sits in the last 4 pixels and the rectangle stops 2 pixels short of the right
    // edge, so only the right corners show rounded. For x 0 and width 30, the rectangle spans 0 to
    // 28 and the round part spans 26 to 30.
    g.fillRoundRect(x + width - 4, y, 4, height, 4, 4);
    g.fillRect(x, y, width - 2, height);
  }

  private void initColors() {
    Color c = ALookAndFeel.getButtonBorderRollover();
    // For example, (100, 150, 200) becomes (110, 150, 180); each channel is clamped to the range 0
    // to 255.
    int nRed = Math.min(c.getRed() + 10, 0xFF);
    int nGreen = c.getGreen();
    int nBlue = Math.max(c.getBlue() - 20, 0);
    m_borderColor = new Color(nRed, nGreen, nBlue);
  }

  @Override protected void paintNewButton(
    Graphics g,
    JComponent c,
    AbstractButton b) {
    // A pressed button skips the inherited painting completely and is drawn only by
    // paintNewButtonPressed.
    if (isPressed(b.getModel())) {
      paintNewButtonPressed(g, (AbstractButton) c);
    } else {
      super.paintNewButton(g, c, b);
    }
  }

  @Override protected void paintBackground(Graphics2D g2, JComponent c) {
    Paint paintOld = g2.getPaint();

    // zweifarbigen Rahmen zeichnen
    g2.setColor(isPressed(((AbstractButton) c).getModel())
                ? m_borderColor
                : ALookAndFeel.getButtonBorderRollover());
    // The outer fill becomes the border once the inset fills below are painted over it.
    AActionChooserMenuButtonUI.paintOpenBorder(g2, 0, 0, c.getWidth(), c.getHeight());

    // innere Linienzeichnen
    if (c.hasFocus()) {
      GradientPaint gp =
        createGradient(
          1,
          1,
          1,
          c.getHeight() - 2,
          ALookAndFeel.getControlDisabledColor(),
          ALookAndFeel.getFocusColor());

      g2.setPaint(gp);

      // Starts at x 0 so the left side stays open, and stops 1 pixel short of the right edge.
      AActionChooserMenuButtonUI.paintOpenBorder(
        g2,
        0,
        1,
        c.getWidth() - 1,
        c.getHeight() - 2);
    } else if (isDefaultButton(c)) {
      GradientPaint gp =
        createGradient(
          1,
          1,
          1,
          c.getHeight() - 2,
          ALookAndFeel.getTableSelectionBackgroundNotEditable(),
          ALookAndFeel.getControlBorderColor());

      g2.setPaint(gp);

      AActionChooserMenuButtonUI.paintOpenBorder(
        g2,
        0,
        1,
        c.getWidth() - 1,
        c.getHeight() - 2);
    }

    // Covers the ring except for the band left by its inset.
    AActionChooserMenuButtonUI.paint2GradientBackground(g2, c);

    g2.setColor(ALookAndFeel.getBlack());
    // Drawn after the fills so the triangle stays on top.
    paintTriangle(g2, c);

    g2.setPaint(paintOld);
  }

  protected static GradientPaint paint2GradientBackground(Graphics2D g2, JComponent c) {
    // The fill starts at x 0 and ends nBorder pixels before the right edge. For width 30 it
    // reaches 29 with inset 1 and 27 with inset 3 on a default button, leaving the right border
    // visible.
    int nBorder = isDefaultButton(c) ? 3 : 1;

    GradientPaint gp =
      createGradient(
        nBorder,
        nBorder,
        nBorder,
        c.getHeight() - (nBorder * 2),
        ALookAndFeel.getWhite(),
        ALookAndFeel.getTreeSelectionBackgroundNotFocus());

    g2.setPaint(gp);
    AActionChooserMenuButtonUI.paintOpenBorder(
      g2,
      0,
      nBorder,
      c.getWidth() - nBorder,
      c.getHeight() - (nBorder * 2));
    return gp;
  }

  @Override protected void paintNewButtonPressed(
    Graphics g,
    AbstractButton b) {
    g.setColor(isPressed(b.getModel())
               ? m_borderColor
               : ALookAndFeel.getButtonBorderRollover());
    AActionChooserMenuButtonUI.paintOpenBorder(g, 0, 0, b.getWidth(), b.getHeight());
    g.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
    // Inner fill inset 3 on the left and 1 on the top, bottom and right; the lines below add three
    // nested edges along the top and left.
    AActionChooserMenuButtonUI.paintOpenBorder(g, 3, 1, b.getWidth() - 4, b.getHeight() - 2);

    g.setColor(ALookAndFeel.getInactiveControlTextColor());
    g.drawLine(0, 1, b.getWidth() - 3, 1);
    g.drawLine(0, 2, 0, b.getHeight() - 2);
    g.setColor(ALookAndFeel.getGroupBoxBorderColor());
    g.drawLine(2, 2, b.getWidth() - 2, 2);
    g.drawLine(1, 2, 1, b.getHeight() - 2);
    g.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
    g.drawLine(3, 3, b.getWidth() - 2, 3);
    g.drawLine(2, 3, 2, b.getHeight() - 2);

    g.setColor(ALookAndFeel.getBlack());
    paintTriangle(g, b);
  }

  // downward-pointing triangle centered in the component
  protected void paintTriangle(Graphics g, Component c) {
    // Draws four rows that shrink from 7 pixels to 1, centred on x + 3. For width 20 and height
    // 16: x is 6 and y is 7, so the rows run 6 to 12, 7 to 11, 8 to 10 and 9 to 9, on y 7 to 10.
    int x = (c.getWidth() / 2) - 4;
    int y = (c.getHeight() / 2) - 1;
    int i = 3;
    int j = 0;

    for (i = 3, j = 0; i >= 0; i--, j++) {
      g.drawLine((x + 3) - i, y + j, (x + 3) + i, y + j);
    }
  }

  @Override protected void paintDisabledBackground(Graphics2D g2, JComponent c) {
    g2.setColor(ALookAndFeel.getInactiveControlTextColor());
    AActionChooserMenuButtonUI.paintOpenBorder(g2, 0, 0, c.getWidth(), c.getHeight());
    g2.setColor(ALookAndFeel.getPanelBackgroundColor());
    AActionChooserMenuButtonUI.paintOpenBorder(
      g2,
      0,
      1,
      c.getWidth() - 1,
      c.getHeight() - 2);

    // In the disabled state the triangle uses the same colour as the outline, not black.
    g2.setColor(ALookAndFeel.getInactiveControlTextColor());

    paintTriangle(g2, c);
  }
}
