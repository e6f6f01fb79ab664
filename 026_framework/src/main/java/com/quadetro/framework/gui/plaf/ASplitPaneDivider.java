/*
 * Draws a split pane divider as a one-pixel rectangle in the control shadow colour and creates no
 * one-touch expand buttons.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.Graphics;

import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * Ganz einfacher Divider mit eckigem Rand.
 */

public class ASplitPaneDivider extends BasicSplitPaneDivider
{
  public ASplitPaneDivider(BasicSplitPaneUI ui)
  {
    super(ui);
  }

  public void paint(Graphics g)
  {
    g.setColor(ALookAndFeel.getControlShadow());
    // Subtracting one keeps the right and bottom edges inside the component.
    g.drawRect(0, 0, getWidth()-1, getHeight()-1);
  }

  protected void oneTouchExpandableChanged()
  {
    //do nothing
  }
}
