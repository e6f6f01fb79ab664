/*
 * Paints the left half of a two-part chooser button: the shape is rounded on the left and open on
 * the right, mirroring AActionChooserMenuButtonUI. Every state is drawn by stacking filled copies
 * of that open shape. An outer fill sets the border colour, an optional ring marks focus or the
 * default button, and an inset gradient fill covers the inside. Later fills paint over earlier
 * ones, so only the bands between the insets stay visible. The pressed and disabled states use
 * their own fixed sequence of fills and lines.
 */
package com.quadetro.framework.guiframework.plaf;

import com.quadetro.framework.gui.plaf.AButtonUI;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

public class AActionChooserActionButtonUI extends AButtonUI {

  /**
   * Border colour for the pressed state, derived from the rollover border colour.
   */
  private Color m_borderColor;

  public AActionChooserActionButtonUI() {
    super();
    initColors();
  }

  @Override public void installDefaults(AbstractButton b) {
    super.installDefaults(b);
    initColors();
  }

  // rounded on the left side, open on the right side
  protected static void paintOpenBorder(Graphics g, int x, int y, int width,
    int height) {
    // The 4-pixel round rectangle gives the left corners; the plain rectangle starts 2 pixels in
    // and covers its right corners. For x 0 and width 50, the round part spans 0 to 4 and the
    // rectangle spans 2 to 50.
    g.fillRoundRect(x, y, 4, height, 4, 4);
    g.fillRect(x + 2, y, width - 2, height);
  }

  private void initColors() {
    // Recomputed in installDefaults as well as the constructor, so the colour follows the current
    // look and feel. For example, a colour of (100, 150, 200) becomes (110, 150, 180): red is
    // capped at 255 and blue stops at 0.
    Color c = ALookAndFeel.getButtonBorderRollover();
    int nRed = Math.min(c.getRed() + 10, 0xFF);
    int nGreen = c.getGreen();
    int nBlue = Math.max(c.getBlue() - 20, 0);
    m_borderColor = new Color(nRed, nGreen, nBlue);
  }

  @Override protected void paintBackground(Graphics2D g2, JComponent c) {
    Paint paintOld = g2.getPaint();

    // zweifarbigen Rahmen zeichnen
    g2.setColor(isPressed(((AbstractButton) c).getModel())
                ? m_borderColor
                : ALookAndFeel.getButtonBorderRollover());
    // The full-size fill becomes the outer border once the smaller fills below are painted over
    // it.
    AActionChooserActionButtonUI.paintOpenBorder(g2, 0, 0, c.getWidth(), c.getHeight());

    // innere Linie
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

      AActionChooserActionButtonUI.paintOpenBorder(
        g2,
        1,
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

      AActionChooserActionButtonUI.paintOpenBorder(
        g2,
        1,
        1,
        c.getWidth() - 1,
        c.getHeight() - 2);
    }

    // Painted last, over the ring, so only the band between inset 1 and the fill's inset stays
    // visible.
    AActionChooserActionButtonUI.paint2GradientBackground(g2, c);

    // Graphics2D-Objekt in Ursprungszustand versetzen
    g2.setPaint(paintOld);
  }

  protected static GradientPaint paint2GradientBackground(Graphics2D g2, JComponent c) {
    // Default buttons get an inset of 3, which leaves a 2-pixel band of the ring; other buttons
    // get 1. The +1 in the width lets the fill reach the right edge: for width 50 and inset 1 it
    // ends at x 50, and for inset 3 it ends at x 48.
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

    // innere Linien zeichnen
    AActionChooserActionButtonUI.paintOpenBorder(
      g2,
      nBorder,
      nBorder,
      c.getWidth() - (2 * nBorder) + 1,
      c.getHeight() - (nBorder * 2));
    return gp;
  }

  @Override protected void paintNewButtonPressed(
    Graphics g,
    AbstractButton b) {
    g.setColor(isPressed(b.getModel())
               ? m_borderColor
               : ALookAndFeel.getButtonBorderRollover());
    AActionChooserActionButtonUI.paintOpenBorder(g, 0, 0, b.getWidth(), b.getHeight());
    g.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
    // Inner fill 4 pixels in; the lines below then draw three nested edges along the top and left
    // only.
    g.fillRect(4, 4, b.getWidth() - 4, b.getHeight() - 5);

    g.setColor(ALookAndFeel.getInactiveControlTextColor());
    g.drawLine(2, 1, b.getWidth() - 1, 1);
    g.drawLine(1, 2, 1, b.getHeight() - 3);
    g.setColor(ALookAndFeel.getGroupBoxBorderColor());
    g.drawLine(3, 2, b.getWidth() - 1, 2);
    g.drawLine(2, 2, 2, b.getHeight() - 2);
    g.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
    g.drawLine(4, 3, b.getWidth() - 1, 3);
    g.drawLine(3, 3, 3, b.getHeight() - 2);
  }

  @Override protected void paintDisabledBackground(Graphics2D g2, JComponent c) {
    g2.setColor(ALookAndFeel.getInactiveControlTextColor());
    // A 1-pixel outline remains on the top, bottom and left, and the right side stays open.
    AActionChooserActionButtonUI.paintOpenBorder(g2, 0, 0, c.getWidth(), c.getHeight());
    g2.setColor(ALookAndFeel.getPanelBackgroundColor());
    AActionChooserActionButtonUI.paintOpenBorder(
      g2,
      1,
      1,
      c.getWidth() - 1,
      c.getHeight() - 2);
  }
}
