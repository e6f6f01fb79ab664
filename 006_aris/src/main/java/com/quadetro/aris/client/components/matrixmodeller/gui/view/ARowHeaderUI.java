package com.quadetro.aris.client.components.matrixmodeller.gui.view;

import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

/**
 * Draws the row header: cells one below the other, each ended by a line at its bottom.
 */
public class ARowHeaderUI extends AHeaderUI
{
  protected int getStart(Rectangle area)
  {
    return area.y;
  }

  protected int getEnd(Rectangle area)
  {
    return area.y + area.height;
  }

  protected void drawCellEnd(AGraphics g, Rectangle cellBounds)
  {
    int bottom = cellBounds.y + cellBounds.height;
    draw3DLine(g, cellBounds.x, bottom, cellBounds.x + cellBounds.width, bottom);
  }
}
