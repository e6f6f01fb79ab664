package com.quadetro.aris.client.components.macro.dialogs;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Shows the toolbar and menu columns of the macro table as centred check boxes, checked for
 * Boolean.TRUE, with the same selection colors as the icon column.
 */
class ABoolTableCellRenderer extends JCheckBox implements TableCellRenderer
{
    public ABoolTableCellRenderer()
    {
        super();
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        if (isSelected)
        {
            setForeground(table.getSelectionForeground());
            setBackground(ALookAndFeel.getControlSelectionColor());
        }
        else
        {
            setForeground(table.getForeground());
            setBackground(table.getBackground());
        }
        setSelected(Boolean.TRUE.equals(value));
        return this;
    }
}
