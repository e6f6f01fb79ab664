/*
 * Draws a header cell as a list of lines, so long header text wraps to the column's width. A
 * single shared instance, RENDERER, serves every cell: each call refills the list with the wrapped
 * lines of the value, or with nothing for null, and sets the background from the selected state
 * before returning itself.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class AColumnHeaderRenderer extends JList implements TableCellRenderer {
    private AColumnHeaderRenderer() {
        setForeground(ALookAndFeel.getBlack());
        setBorder(ALookAndFeel.getTableHeaderBorder());
        setCellRenderer(new DefaultListCellRenderer());
        setAlignment();
    }

    /**
     * A look-and-feel change resets these properties, so they are applied again here.
     */
    public void updateUI() {
        super.updateUI();
        setForeground(ALookAndFeel.getBlack());
        setBorder(ALookAndFeel.getTableHeaderBorder());
    }

    /**
     * The default list cell renderer is a JLabel, so its text is centred both ways.
     */
    private void setAlignment() {
        ((JLabel) getCellRenderer()).setVerticalAlignment(SwingConstants.CENTER);
        ((JLabel) getCellRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object object, boolean isSelected, boolean isHeaderFocused,
            int rowIndex, int colIndex) {
        if (object != null)
            setListData(createListData(table, object.toString(), rowIndex, colIndex));
        else
            setListData(new Object[0]);
        Color background = ALookAndFeel.getTableHeaderBackground(isSelected);
        setBackground(background);
        return this;
    }

    private Object[] createListData(JTable table, String text, int rowIndex, int colIndex) {
        ArrayList list = new ArrayList();
        // Lines are split to fit the cell width less 4 pixels, measured in the table's font.
        ATextHelper.splitString(text, getCellWidth(table, rowIndex, colIndex) - 4, table.getFont(), list);
        return list.toArray();
    }

    private static int getCellWidth(JTable table, int rowIndex, int colIndex) {
        return table.getCellRect(rowIndex, colIndex, false).width;
    }

    public static final TableCellRenderer RENDERER = new AColumnHeaderRenderer();
}
