package com.quadetro.aris.client.components.boanalyser.gui.table;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.TableCellRenderer;

/**
 * Table UI of AMultiSpanTable: paints each spanned cell once over the whole area that
 * AMultiSpanTable.getCellRect gives it, with its grid lines on the right and bottom edge. Cells
 * hidden by a spanning cell are not painted themselves; their spanning cell is painted instead,
 * even when it starts above or left of the clip.
 */
class AMultiSpanTableUI extends BasicTableUI
{
  public void paint(Graphics g, JComponent c)
  {
    int rowCount = table.getRowCount();
    int columnCount = table.getColumnCount();
    if (rowCount <= 0 || columnCount <= 0)
    {
      return;
    }
    Rectangle clip = g.getClipBounds();
    if (clip == null)
    {
      clip = new Rectangle(0, 0, table.getWidth(), table.getHeight());
    }
    int rowHeight = table.getRowHeight();
    // All rows share the row height (see AMultiSpanTable.getCellRect).
    int firstRow = Math.max(0, clip.y / rowHeight);
    int lastRow = Math.min(rowCount - 1, (clip.y + clip.height) / rowHeight);

    ICellSpan cellSpan = (ICellSpan) table.getModel();
    Set<Long> painted = new HashSet<Long>();
    for (int row = firstRow; row <= lastRow; row++)
    {
      for (int column = 0; column < columnCount; column++)
      {
        int originRow = row;
        int originColumn = column;
        if (!cellSpan.isVisible(row, column))
        {
          int[] offset = cellSpan.getSpan(row, column);
          originRow += offset[ICellSpan.ROW];
          originColumn += offset[ICellSpan.COLUMN];
        }
        if (!painted.add(Long.valueOf(((long) originRow << 32) | originColumn)))
        {
          continue;
        }
        Rectangle cellRect = table.getCellRect(originRow, originColumn, true);
        if (cellRect.intersects(clip))
        {
          paintCell(g, cellRect, originRow, originColumn);
        }
      }
    }
  }

  private void paintCell(Graphics g, Rectangle cellRect, int row, int column)
  {
    int spacingHeight = table.getRowMargin();
    int spacingWidth = table.getColumnModel().getColumnMargin();

    g.setColor(table.getGridColor());
    if (table.getShowHorizontalLines())
    {
      g.drawLine(cellRect.x, cellRect.y + cellRect.height - 1, cellRect.x + cellRect.width - 1, cellRect.y + cellRect.height - 1);
    }
    if (table.getShowVerticalLines())
    {
      g.drawLine(cellRect.x + cellRect.width - 1, cellRect.y, cellRect.x + cellRect.width - 1, cellRect.y + cellRect.height - 1);
    }

    cellRect.setBounds(cellRect.x + spacingWidth / 2, cellRect.y + spacingHeight / 2,
                       cellRect.width - spacingWidth, cellRect.height - spacingHeight);

    if (table.isEditing() && table.getEditingRow() == row && table.getEditingColumn() == column)
    {
      Component component = table.getEditorComponent();
      component.setBounds(cellRect);
      component.validate();
    }
    else
    {
      TableCellRenderer renderer = table.getCellRenderer(row, column);
      Component component = table.prepareRenderer(renderer, row, column);
      rendererPane.paintComponent(g, component, table, cellRect.x, cellRect.y, cellRect.width, cellRect.height, true);
    }
  }
}
