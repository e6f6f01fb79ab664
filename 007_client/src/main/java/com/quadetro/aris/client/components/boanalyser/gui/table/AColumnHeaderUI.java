/*
 * Paints a table header that stacks group cells above the column cells and sizes the header to
 * hold them. paint walks the columns left to right, drawing each column's groups from the top down
 * and the column's own cell in the height left below them. Header height is the largest sum of a
 * column's own renderer height and its groups' heights. Renderers come from the column, or from
 * the header default when unset, and mouse input goes to an AColumnHeaderHandler built on this
 * header.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

final class AColumnHeaderUI extends BasicTableHeaderUI {

    private AColumnHeader getHeader() {
        return (AColumnHeader) header;
    }

    private JTable getTable() {
        return header.getTable();
    }

    private TableColumnModel getColumnModel() {
        return header.getColumnModel();
    }

    private ArrayList getColumnGroups(TableColumn tableColumn) {
        return getHeader().getColumnGroups(tableColumn);
    }

    public void paint(Graphics g, JComponent c) {
        Dimension size = getHeader().getSize();
        Rectangle cellRect = new Rectangle(size);
        // Maps each group to its rectangle, so a group spanning several columns keeps the position
        // fixed at the first column where it was met.
        Map groups = new HashMap();
        Rectangle clip = g.getClipBounds();
        int columnIndex = 0;
        for (Enumeration columnsEnumeration = getColumnModel().getColumns(); columnsEnumeration
                .hasMoreElements(); columnIndex++) {
            cellRect.y = 0;
            cellRect.height = size.height;
            TableColumn column = (TableColumn) columnsEnumeration.nextElement();
            ArrayList columnGroups = getColumnGroups(column);
            if (columnGroups != null) {
                int groupHeight = 0;
                for (int i = 0; i < columnGroups.size(); i++) {
                    AColumnGroup group = (AColumnGroup) columnGroups.get(i);
                    Rectangle groupRect = (Rectangle) groups.get(group);
                    if (groupRect == null) {
                        // The rectangle starts at the current column's x and current y and takes
                        // the group's full size, so it covers all of its columns.
                        groupRect = new Rectangle(cellRect);
                        Dimension d = group.getSize(getTable());
                        groupRect.setSize(d);
                        groups.put(group, groupRect);
                    }
                    // A group is painted again for each column whose group list holds it, always
                    // into the same cached rectangle, without the clip test used for column cells.
                    paintCell(g, groupRect, group);
                    groupHeight += groupRect.height;
                    // Each group pushes the column cell down: with a 60-pixel header and one
                    // 20-pixel group, the column cell is drawn at y 20 with height 40.
                    cellRect.y = groupHeight;
                    cellRect.height = size.height - groupHeight;
                }
            }
            cellRect.width = column.getWidth();
            if (cellRect.intersects(clip))
                paintCell(g, cellRect, columnIndex);
            cellRect.x += cellRect.width;
        }
    }

    /**
     * Column cells are rendered with the selected state the header reports for that column index.
     */
    private void paintCell(Graphics g, Rectangle cellRect, int columnIndex) {
        TableColumn tableColumn = getColumnModel().getColumn(columnIndex);
        Component component = getRendererComp(tableColumn.getHeaderRenderer(),
                tableColumn.getHeaderValue(), getHeader().isColumnSelected(columnIndex), columnIndex);
        rendererPane.add(component);
        rendererPane.paintComponent(g, component, header, cellRect.x, cellRect.y, cellRect.width, cellRect.height,
                true);
    }

    private void paintCell(Graphics g, Rectangle cellRect, AColumnGroup cGroup) {
        Component component = getRendererComp(AColumnGroup.getHeaderRenderer(), cGroup.getHeaderValue(),
                getHeader().isGroupSelected(cGroup), -1);
        rendererPane.add(component);
        rendererPane.paintComponent(g, component, header, cellRect.x, cellRect.y, cellRect.width, cellRect.height, true);
    }

    private int getHeaderHeight() {
        int maxHeight = 0;
        for (int columnIndex = 0; columnIndex < getColumnModel().getColumnCount(); columnIndex++) {
            TableColumn tableColumn = getColumnModel().getColumn(columnIndex);
            Component component = getRendererComp(tableColumn.getHeaderRenderer(), tableColumn.getHeaderValue(),
                    false, columnIndex);
            // This column's height is its renderer's preferred height plus the heights of all
            // groups in its list.
            int rendererHeight = component.getPreferredSize().height;
            ArrayList columnGroups = getColumnGroups(tableColumn);
            if (columnGroups != null)
                for (int i = 0; i < columnGroups.size(); i++) {
                    AColumnGroup group = (AColumnGroup) columnGroups.get(i);
                    rendererHeight += group.getSize(header.getTable()).height;
                }
            maxHeight = Math.max(maxHeight, rendererHeight);
        }
        return maxHeight;
    }

    public Dimension createHeaderSize(int width) {
        TableColumnModel columnModel = header.getColumnModel();
        // One column margin per column is added to the given width.
        width += columnModel.getColumnMargin() * columnModel.getColumnCount();
        if (width > 0x7fffffff)
            width = 0x7fffffff;
        return new Dimension(width, getHeaderHeight());
    }

    public Dimension getPreferredSize(JComponent c) {
        int width = 0;
        // Preferred width is the sum of the columns' preferred widths, then widened in
        // createHeaderSize.
        for (Enumeration enumeration = header.getColumnModel().getColumns(); enumeration.hasMoreElements();) {
            TableColumn aColumn = (TableColumn) enumeration.nextElement();
            width += aColumn.getPreferredWidth();
        }
        return createHeaderSize(width);
    }

    private Component getRendererComp(TableCellRenderer tableCellRenderer, Object headerValue, boolean isSelected,
            int columnIndex) {
        // Row -1 marks a header cell; group cells are passed column -1.
        return checkRenderer(tableCellRenderer).getTableCellRendererComponent(header.getTable(), headerValue,
                isSelected, false, -1, columnIndex);
    }

    private TableCellRenderer checkRenderer(TableCellRenderer tableCellRenderer) {
        return tableCellRenderer == null ? header.getDefaultRenderer() : tableCellRenderer;
    }

    protected MouseInputListener createMouseInputListener() {
        return new AColumnHeaderHandler(getHeader());
    }
}
