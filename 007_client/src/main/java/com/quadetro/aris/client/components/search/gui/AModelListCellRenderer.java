package com.quadetro.aris.client.components.search.gui;

import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows a list entry by its name: an IInformation by its name, any other entry (such as the
 * connection names of the query wizard) by its text.
 */
public class AModelListCellRenderer extends DefaultListCellRenderer
{
    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
        Object shown = (value instanceof IInformation) ? ((IInformation) value).getName() : value;
        return super.getListCellRendererComponent(list, shown, index, isSelected, cellHasFocus);
    }
}
