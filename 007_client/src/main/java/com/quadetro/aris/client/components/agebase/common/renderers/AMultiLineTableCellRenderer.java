package com.quadetro.aris.client.components.agebase.common.renderers;

import java.awt.Component;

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

        // adapt the height of the row
        if (table.getRowHeight(row) != getPreferredSize().height) {
            // change the row height
            table.setRowHeight(row, getPreferredSize().height);
        }

        return this;
    }

}
