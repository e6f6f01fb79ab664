package com.quadetro.aris.client.components.agebase.common.renderers;

import java.awt.Component;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class AMultiLineTableCellRenderer extends JTextArea implements TableCellRenderer {

    /**
     * Delegate that works out the colours, border, font and text a standard cell would have. These
     * are copied onto this text area.
     */
    private final DefaultTableCellRenderer adaptee = new DefaultTableCellRenderer();

    /**
     * Preferred heights of the rendered cells, by row and then by column.
     */
    private final Map<Integer, Map<Integer, Integer>> cellHeights = new HashMap<Integer, Map<Integer, Integer>>();

    /**
     * constructor to set the text area
     */
    public AMultiLineTableCellRenderer() {
        // set the line-wrap to true and the wrap-style-word to true
        setLineWrap(true);
        setWrapStyleWord(true);
    }

    /**
     * Actually renders the text area.
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {

        // adapt to the table cell renderer
        adaptee.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // and merge the properties to the text-area
        setForeground(adaptee.getForeground());
        setBackground(adaptee.getBackground());
        setBorder(adaptee.getBorder());
        setFont(adaptee.getFont());

        // The area is then sized to the column width, so its preferred height reflects word
        // wrapping. The row height is changed only when it differs, because setting it repaints
        // the table and calls this renderer again.
        setText(adaptee.getText());

        // set the size of the text-area
        setSize(table.getColumnModel().getColumn(column).getWidth(),
                getPreferredSize().height);

        // adapt the height of the row to the tallest cell in it
        Map<Integer, Integer> rowHeights = cellHeights.get(row);
        if (rowHeights == null) {
            rowHeights = new HashMap<Integer, Integer>();
            cellHeights.put(row, rowHeights);
        }
        rowHeights.put(column, getPreferredSize().height);
        int rowHeight = Collections.max(rowHeights.values());
        if (table.getRowHeight(row) != rowHeight) {
            // change the row height
            table.setRowHeight(row, rowHeight);
        }

        return this;
    }

}
