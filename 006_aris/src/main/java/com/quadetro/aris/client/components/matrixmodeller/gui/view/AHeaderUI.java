package com.quadetro.aris.client.components.matrixmodeller.gui.view;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * Draws a matrix header: the cells in the painted area with their background colour, the grid line
 * that ends each cell, and each cell's icon, name and hierarchy control. Cells past the header's
 * objects are empty (virtual) and get the grid only.
 */
public abstract class AHeaderUI extends ACustomComponentUI
{
  /** Start and end of the painted area along the header. */
  protected abstract int getStart(Rectangle area);

  protected abstract int getEnd(Rectangle area);

  /** The line that ends the cell (below a row cell, right of a column cell). */
  protected abstract void drawCellEnd(AGraphics g, Rectangle cellBounds);

  void paintCells(AGraphics g, JComponent c)
  {
    AHeader header = (AHeader) c;
    Rectangle area = getPaintArea(g, header);
    for (int index = header.positionToIndex(getStart(area)); index <= header.positionToIndex(getEnd(area)); index++)
    {
      AMatrixHeaderCell cell = header.getCellAt(index);
      AGraphicsBrush brush = cell.isVirtual() ? null : cell.getColor();
      if (brush != null)
      {
        paintBackground(g, brush, header.getCellBounds(cell));
      }
    }
  }

  protected void paintGridAndCellContents(AGraphics g, JComponent c)
  {
    AHeader header = (AHeader) c;
    Rectangle area = getPaintArea(g, header);
    for (int index = header.positionToIndex(getStart(area)); index <= header.positionToIndex(getEnd(area)); index++)
    {
      AMatrixHeaderCell cell = header.getCellAt(index);
      Rectangle cellBounds = header.getCellBounds(cell);
      drawCellEnd(g, cellBounds);
      if (!cell.isVirtual())
      {
        drawCellContent(g, header, cell.getNiceName(), cellBounds, cell.getIcon(true), header.getTextColor(), cell);
      }
    }
  }

  private static Rectangle getPaintArea(AGraphics g, AHeader header)
  {
    Rectangle clip = g.getClipBounds();
    return clip != null ? clip : header.bounds(g.isPrint());
  }
}
