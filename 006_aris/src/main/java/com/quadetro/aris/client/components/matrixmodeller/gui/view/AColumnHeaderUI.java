package com.quadetro.aris.client.components.matrixmodeller.gui.view;

import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

/**
 * Draws the column header: cells side by side, each ended by a line at its right edge.
 */
public class AColumnHeaderUI extends AHeaderUI
{
  protected int getStart(Rectangle area)
  {
    return area.x;
  }

  protected int getEnd(Rectangle area)
  {
    return area.x + area.width;
  }

  protected void drawCellEnd(AGraphics g, Rectangle cellBounds)
  {
    int right = cellBounds.x + cellBounds.width;
    draw3DLine(g, right, cellBounds.y, right, cellBounds.y + cellBounds.height);
  }
}
