/*
 * Draws a small square button whose face is an outlined gradient with a filled triangle pointing
 * north, east, south or west. paint lets the superclass draw first, then overlays the triangle
 * centred in the border rectangle. The current direction picks the triangle's shape and the
 * enabled state picks its colour. setDirection can change the direction later, but the size is
 * fixed at construction.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.buttons;

import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;

public class AArrowButton extends AButton
{
  /**
   * Edge length in pixels, used for both the preferred width and height; it is 15 unless given.
   */
  protected final int m_buttonWidth;
  protected int m_direction;
  
  public AArrowButton(int direction)
  {
    this(direction, 15);
  }
  
  /**
   * direction should be one of the private NORTH, EAST, SOUTH or WEST values (1, 3, 5, 7); with
   * any other value no triangle is painted.
   */
  public AArrowButton(int direction, int buttonWidth)
  {
    setRequestFocusEnabled(false);
    setDirection(direction);
    setOpaque(false);
    m_buttonWidth = buttonWidth;
    m_direction = direction;
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(m_buttonWidth, m_buttonWidth);
  }
  
  public void paint(Graphics g)
  {
    super.paint(g);
    paintTriangle(g);
  }

  /**
   * Centres a 4-pixel triangle in the border rectangle. For a 15-pixel button the border rectangle
   * is 14 wide, so w is 15 and x is (15 - 4) / 2 = 5; y is found the same way.
   */
  private void paintTriangle(Graphics g)
  {
    Rectangle bounds = getBorderBounds();
    int w = (bounds.width + 1);
    int h = (bounds.height + 1);

    final int trianglesize = 4;
    
    int x = bounds.x + (w - trianglesize) / 2;
    int y = bounds.y + (h - trianglesize) / 2;
    paintTriangle(g, x, y, 4, m_direction, isEnabled());
  }
  
  /**
   * Draws the triangle line by line relative to (x, y). Each line spans 2*i+1 pixels around mid =
   * size/2, so with size 4 the lines are 1, 3, 5 and 7 pixels long. NORTH and WEST start at the
   * apex and grow outward, while SOUTH and EAST start at the widest line and shrink, so the apex
   * points the named way. The origin and colour are restored afterwards so later painting is
   * unaffected.
   */
  public void paintTriangle(Graphics g, int x, int y, int size, int direction, boolean isEnabled)
  {
    Color oldColor = g.getColor();
    g.setColor(isEnabled ? ALookAndFeel.getControlShadow() : ALookAndFeel.getTreeSelectionBackgroundNotFocus());
    g.translate(x, y);

    int mid,i,j;

    j=0;
    mid = (size / 2);

    switch (direction)
    {
        case NORTH:
            for (i = 0; i < size; i++) {
              g.drawLine(mid - i, i, mid + i, i);
            }
            break;

        case SOUTH:
            j = 0;
            for (i = size-1; i >= 0; i--) {
              g.drawLine(mid - i, j, mid + i, j);
              j++;
            }
            break;

        case WEST:
            for (i = 0; i < size; i++) {
              g.drawLine(j, mid - i, j, mid + i);
              j++;
            }
            break;

        case EAST:
            j = 0;
            for (i = size-1; i >= 0; i--) {
              g.drawLine(j, mid - i, j, mid + i);
              j++;
            }
            break;
    }
    g.translate(-x, -y);
    g.setColor(oldColor);
  }
  
  
  
  private static final int NORTH =  1;
  private static final int EAST =   3;
  private static final int SOUTH =  5;
  private static final int WEST =   7;
  
  /**
   * Outlines the border in the rollover colour, then fills the inner rectangle with a cyclic
   * gradient. The previous Paint is saved and put back so callers keep their paint.
   */
  protected void paintBackground(Graphics2D g2)
  {
    g2.setColor(getBorderColor());
    g2.draw(getBorderBounds());
    Paint current = g2.getPaint();
    g2.setPaint(createGradient(ALookAndFeel.getWizardHelpBackgroundColor(), ALookAndFeel.getWhite()));
    g2.fill(getBackgroundBounds());
    g2.setPaint(current);
  }

  /**
   * Same as paintBackground, except the outline uses the unfocused tree selection colour, which is
   * also the colour of a disabled triangle.
   */
  protected void paintDisabledBackground(Graphics2D g2)
  {
    g2.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
    g2.draw(getBorderBounds());
    Paint current = g2.getPaint();
    g2.setPaint(createGradient(ALookAndFeel.getWizardHelpBackgroundColor(), ALookAndFeel.getWhite()));
    g2.fill(getBackgroundBounds());
    g2.setPaint(current);
  }
  
  private GradientPaint createGradient(Color topColor, Color bottomColor)
  {
    return new GradientPaint(2F, 2F, topColor, getWidth() - 4, getHeight() - 4, bottomColor, true);
  }
  
  /**
   * One pixel smaller than the button because Graphics2D.draw of a rectangle covers width + 1 by
   * height + 1 pixels.
   */
  protected Rectangle getBorderBounds()
  {
    return new Rectangle(0, 0, getWidth() - 1, getHeight() - 1);
  }
  
  protected Color getBorderColor()
  {
    return ALookAndFeel.getButtonBorderRollover();
  }
  
  /**
   * Inset by one pixel so the gradient fill leaves the outline from getBorderBounds visible.
   */
  protected Rectangle getBackgroundBounds()
  {
    return new Rectangle(1, 1, getWidth() - 2, getHeight() - 2);
  }

  public int getDirection()
  {
    return m_direction;
  }

  public void setDirection(int direction)
  {
    m_direction = direction;
  }
}
