package com.quadetro.aris.client.components.agebase.common.renderers;

import com.quadetro.framework.gui.ATriStateCheckbox;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Shows a table cell as a check box with three states: a Boolean value checks or unchecks it, any
 * other value leaves it undefined.
 */
public class ABooleanTableCellRenderer extends ATriStateCheckbox implements TableCellRenderer
{
    private static final long serialVersionUID = 1L;

    public ABooleanTableCellRenderer()
    {
        setHorizontalAlignment(SwingConstants.CENTER);
        setBorderPainted(false);
        setOpaque(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
        setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        if (value instanceof Boolean)
        {
            setState(((Boolean) value).booleanValue() ? CHECKED : UNCHECKED);
        }
        else
        {
            setState(UNDEFINED);
        }
        return this;
    }
}
