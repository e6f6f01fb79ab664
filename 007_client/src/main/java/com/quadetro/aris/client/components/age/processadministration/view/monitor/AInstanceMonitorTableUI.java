/*
 * Table UI for the instance monitor that paints normally unless the model's show-message flag is
 * set. In that mode, paint works out the visible row and column range from the clip, and
 * paintCells then draws a single cell at row 0 with the cell renderer of the INITIATOR column,
 * widened to cover all visible columns. While a header column is being dragged, it also repaints
 * the vacated strip and draws the dragged column's cells shifted by the drag distance. The UI
 * expects the table's model to be an AInstanceMonitorTableModel, and getModel returns null for any
 * other model.
 */
package com.quadetro.aris.client.components.age.processadministration.view.monitor;

import com.quadetro.framework.gui.plaf.ATableUI;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class AInstanceMonitorTableUI extends ATableUI {

    /**
     * Returns the table's model cast to the monitor model, or null if the model is of another
     * type.
     */
    public AInstanceMonitorTableModel getModel() {
        TableModel model = table.getModel();
        if (model instanceof AInstanceMonitorTableModel) {
            return (AInstanceMonitorTableModel) model;
        }
        return null;
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        // With the flag off, ATableUI paints the table as usual and nothing below runs.
        if (!getModel().isShowMessageAboutNoInstances()) {
            super.paint(g, c);
            return;
        }

        Rectangle clip = g.getClipBounds();
        Rectangle bounds = table.getBounds();
        // account for the fact that the graphics has already translated into the table
        bounds.y = 0;
        bounds.x = 0;

        boolean ltr = table.getComponentOrientation().isLeftToRight();

        // Only continue with painting if there is at least one row and one column
        if ((table.getRowCount() <= 0) || (table.getColumnCount() <= 0)
            || !bounds.intersects(clip)) {
            return;
        }

        Point upperLeft = clip.getLocation();
        Point lowerRight = new Point(clip.x + clip.width - 1, clip.y + clip.height - 1);

        int rMin = table.rowAtPoint(upperLeft);
        int rMax = table.rowAtPoint(lowerRight);

        // This should never happen (as long as our bounds intersect the clip,
        // which is why we bail above if that is the case).
        if (rMin == -1) {
            rMin = 0;
        }

        // If the table does not have enough rows to fill the view we'll get -1.
        // Replace this with the index of the last row.
        if (rMax == -1) {
            rMax = table.getRowCount() - 1;
        }

        // In right-to-left orientation the leftmost clip point lies in the highest column index,
        // so the corners are swapped to keep cMin no greater than cMax.
        int cMin = table.columnAtPoint(ltr ? upperLeft : lowerRight);
        int cMax = table.columnAtPoint(ltr ? lowerRight : upperLeft);

        // This should never happen.
        if (cMin == -1) {
            cMin = 0;
        }

        // If the table does not have enough columns to fill the view we'll get -1.
        // Replace this with the index of the last column.
        if (cMax == -1) {
            cMax = table.getColumnCount() - 1;
        }

        // Rows rMin to rMax matter only for the dragged column; the message cell itself is always
        // painted at row 0.
        paintCells(g, rMin, rMax, cMin, cMax);
    }

    private void paintCells(Graphics g, int rMin, int rMax, int cMin, int cMax) {
        JTableHeader header = table.getTableHeader();
        TableColumn draggedColumn = (header == null) ? null : header.getDraggedColumn();

        TableColumnModel cm = table.getColumnModel();
        cm.getColumnMargin();
        // The message cell starts at the left edge of column cMin in row 0, without the intercell
        // spacing.
        Rectangle cellRect = table.getCellRect(0, cMin, false);
        // The message is not drawn while the INITIATOR column, looked up by its AColumn id as a
        // view index, is the one being dragged.
        if (cm.getColumn(AColumn.INITIATOR.getId()) != draggedColumn) {
            // The width spans the visible columns: if columns cMin to cMax are 100, 80 and 120
            // pixels wide, the cell becomes 300 pixels wide.
            cellRect.width = getMessageColumnWidth(cMin, cMax, cm);
            paintCell(g, cellRect, 0, AColumn.INITIATOR.getId());
        }
        if (draggedColumn != null) {
            paintDraggedArea(g, rMin, rMax, draggedColumn, header.getDraggedDistance());
        }
        // Clears the renderer components that were added to rendererPane during painting.
        rendererPane.removeAll();
    }

    private int getMessageColumnWidth(int cMin, int cMax, TableColumnModel cm) {
        int messageColumnWidth = 0;
        for (int i = cMin; i <= cMax; i++) {
            TableColumn tableColumn = cm.getColumn(i);
            messageColumnWidth += tableColumn.getWidth();
        }
        return messageColumnWidth;
    }

    /**
     * Linear search by identity through the column model, returning -1 when the column is not in
     * it.
     */
    private int viewIndexForColumn(TableColumn aColumn) {
        TableColumnModel cm = table.getColumnModel();
        for (int column = 0; column < cm.getColumnCount(); column++) {
            if (cm.getColumn(column) == aColumn) {
                return column;
            }
        }
        return -1;
    }

    private void paintDraggedArea(Graphics g, int rMin, int rMax, TableColumn draggedColumn, int distance) {
        int draggedColumnIndex = viewIndexForColumn(draggedColumn);

        // Including spacing, the rectangles of the first and last painted rows bound the strip the
        // dragged column occupied.
        Rectangle minCell = table.getCellRect(rMin, draggedColumnIndex, true);
        Rectangle maxCell = table.getCellRect(rMax, draggedColumnIndex, true);

        Rectangle vacatedColumn = minCell.union(maxCell);

        // The vacated strip is filled with the parent's background, then the same strip moved by
        // the drag distance is filled with the table background; with x at 200 and a distance of
        // 40, the second fill starts at x 240.
        g.setColor(table.getParent().getBackground());
        g.fillRect(vacatedColumn.x, vacatedColumn.y, vacatedColumn.width, vacatedColumn.height);

        vacatedColumn.x += distance;

        g.setColor(table.getBackground());
        g.fillRect(vacatedColumn.x, vacatedColumn.y, vacatedColumn.width, vacatedColumn.height);

        if (table.getShowVerticalLines()) {
            g.setColor(table.getGridColor());
            int x1 = vacatedColumn.x;
            int y1 = vacatedColumn.y;
            int x2 = x1 + vacatedColumn.width - 1;
            int y2 = y1 + vacatedColumn.height - 1;
            // Vertical grid lines are drawn just left of the moved strip and on its last pixel
            // column.
            g.drawLine(x1 - 1, y1, x1 - 1, y2);
            g.drawLine(x2, y1, x2, y2);
        }

        // Each visible row's cell in the dragged column is repainted at the shifted position, with
        // its bottom grid line when horizontal lines are shown.
        for (int row = rMin; row <= rMax; row++) {
            Rectangle r = table.getCellRect(row, draggedColumnIndex, false);
            r.x += distance;
            paintCell(g, r, row, draggedColumnIndex);

            if (table.getShowHorizontalLines()) {
                g.setColor(table.getGridColor());
                Rectangle rcr = table.getCellRect(row, draggedColumnIndex, true);
                rcr.x += distance;
                int x1 = rcr.x;
                int y1 = rcr.y;
                int x2 = x1 + rcr.width - 1;
                int y2 = y1 + rcr.height - 1;
                g.drawLine(x1, y2, x2, y2);
            }
        }
    }

    private void paintCell(Graphics g, Rectangle cellRect, int row, int column) {
        // For the cell being edited, the editor component is positioned on the cell instead of
        // being rendered; otherwise the renderer is painted through rendererPane with validation.
        if (table.isEditing() && table.getEditingRow() == row && table.getEditingColumn() == column) {
            Component component = table.getEditorComponent();
            component.setBounds(cellRect);
            component.validate();
        } else {
            TableCellRenderer renderer = table.getCellRenderer(row, column);
            Component component = table.prepareRenderer(renderer, row, column);
            rendererPane.paintComponent(g, component, table, cellRect.x, cellRect.y,
                                             cellRect.width, cellRect.height, true);
        }
    }

}
