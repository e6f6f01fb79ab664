package com.quadetro.aris.client.components.configuration.gui.query.wizard.pages;

import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows the query list of AChooseQueryPage: each entry is an AInformation and is shown by its name,
 * with its description as tooltip.
 */
public class AQueryTypeListCellRenderer extends DefaultListCellRenderer
{
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus)
	{
		if (value instanceof AInformation)
		{
			AInformation info = (AInformation) value;
			super.getListCellRendererComponent(list, info.getName(), index, isSelected, cellHasFocus);
			setToolTipText(info.getDescription());
			return this;
		}
		return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	}
}
