/*
 * Renders combo box list entries by copying the icon and text of each ALabel value into this
 * single reused label. Colors come from the list's selection or normal colors, depending on
 * isSelected. A null value gives an entry with no icon and no text.
 */
package com.quadetro.framework.gui.table.core.helper;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.log.IFrameworkLogger;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JList;

/** Renders ALabel list values with their icon and text. */
public class AComboBoxLabelRenderer extends DefaultListCellRenderer {
	/** Constructor. */
	public AComboBoxLabelRenderer() {
		setOpaque(true);
		setHorizontalAlignment(ALabel.LEFT);
		setVerticalAlignment(ALabel.CENTER);
	}

	/** @see javax.swing.ListCellRenderer#getListCellRendererComponent */
	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		if (isSelected) {
			setBackground(list.getSelectionBackground());
			setForeground(list.getSelectionForeground());
		} else {
			setBackground(list.getBackground());
			setForeground(list.getForeground());
		}
		//Set the icon and text.  If both are null, say so.
		Icon icon = value == null ? null : ((ALabel)value).getIcon();
		String itemValue = value == null ? null : ((ALabel)value).getText();
		// A null value, or an ALabel with neither icon nor text, logs a warning but still renders
		// as a blank entry instead of failing.
		if (icon == null && itemValue == null) {
			IFrameworkLogger.Logger.warning("icon and text is null for AListValue");
		}
		setIcon(icon);
		setText(itemValue);
		return this;
	}
}
