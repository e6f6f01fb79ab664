package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows a query of the query list by its name.
 */
class AQueryListCellRenderer extends DefaultListCellRenderer
{
    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
        Object shown = (value instanceof IInformation) ? ((IInformation) value).getName() : value;
        return super.getListCellRendererComponent(list, shown, index, isSelected, cellHasFocus);
    }
}
