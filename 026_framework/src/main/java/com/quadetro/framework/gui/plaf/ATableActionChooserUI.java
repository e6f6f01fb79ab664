/*
 * Overrides the AButtonUI factories for an action chooser in tables. One is a fixed-size downward
 * arrow button with a tighter border and background. The other is a text button whose delegate
 * paints without a background fill or focus ring.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.gui.AButton;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.ButtonUI;
import javax.swing.plaf.metal.MetalButtonUI;

public class ATableActionChooserUI extends AButtonUI
{
  public ATableActionChooserUI()
  {
  }

  public AArrowButton createArrowButton()
  {
    return new AActionChooserTable();
  }

  public AButton createTextButton(String text)
  {
    return new AActionChooserText(text);
  }

  private static class AActionChooserTable extends AArrowButton
  {
    protected final int m_buttonWidth;
    protected final int m_buttonHeight;

    public AActionChooserTable()
    {
      // Default size is 15 by 17 pixels.
      this(15, 17);
    }

    public AActionChooserTable(int width, int height)
    {
      super(SwingConstants.SOUTH, width);
      m_buttonWidth = width;
      m_buttonHeight = height;
    }

    /**
     * Preferred, minimum and maximum size are identical, so layout managers cannot stretch or
     * shrink the arrow button.
     */
    public Dimension getPreferredSize()
    {
      return new Dimension(m_buttonWidth, m_buttonHeight);
    }

    public Dimension getMaximumSize()
    {
      return new Dimension(m_buttonWidth, m_buttonHeight);
    }

    public Dimension getMinimumSize()
    {
      return new Dimension(m_buttonWidth, m_buttonHeight);
    }

    protected Rectangle getBorderBounds()
    {
      // Width and height minus one keep the outline inside the component.
      return new Rectangle(0, 0, getWidth() - 1, getHeight() - 1);
    }

    protected Rectangle getBackgroundBounds()
    {
      // Leaves a 2-pixel margin on each side between the border and the background fill.
      return new Rectangle(2, 2, getWidth() - 4, getHeight() - 4);
    }
  }

  private static class AActionChooserText extends AButton
  {
    public AActionChooserText(String text)
    {
      super(text);
      setUI(new AActionChooserTextUI());
    }

    public ButtonUI getUI()
    {
      return new AActionChooserTextUI();
    }

    private static class AActionChooserTextUI extends MetalButtonUI
    {
      /**
       * Turns off content area filling and focus painting on every update, then paints without
       * clearing the background, so the cell behind the button shows through.
       */
      public void update(Graphics g, JComponent c)
      {
        AbstractButton b = (AbstractButton) c;
        b.setFocusPainted(false);
        b.setContentAreaFilled(false);
        paint(g, c);
      }
    }
  }
}
