/*
 * Renders a macro's icon cell as a combo box listing the system icons, then the icons of the
 * macro's server, with the macro's icon selected. List entries are drawn as icon-only labels, and
 * the item list is rebuilt on every render call.
 */
package com.quadetro.aris.client.components.macro.dialogs;

import com.quadetro.aris.client.components.macro.images.AMacroIconFactory;
import com.quadetro.aris.client.components.macro.logic.admin.AClientMacro;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

class AIconTableCellRenderer extends AComboBox implements TableCellRenderer {

	public AIconTableCellRenderer() {
		super();
		setRenderer(new AListCellRenderer());
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// add the system icons
		removeAllItems();
		AMacroIconFactory iconFactory = AMacroIconFactory.getInstance();
		// System icons are fetched under the empty server name and always come first, which fixes
		// the index offset used below.
		int nSysIconCount = iconFactory.getIconCount("");
		for (int i = 0; i < nSysIconCount; i++) {
			addItem(iconFactory.getIcon("", i));
		}

		// set colors
		if (isSelected) {
			setForeground(table.getSelectionForeground());
			setBackground(ALookAndFeel.getControlSelectionColor());
		} else {
			setForeground(table.getForeground());
			setBackground(table.getBackground());
		}

		if (value instanceof AClientMacro) {
			String iconServerName = ((AClientMacro) value).getServer();
			int iconCount = iconFactory.getIconCount(iconServerName);
			for (int i = 0; i < iconCount; i++) {
				addItem(iconFactory.getIcon(iconServerName, i));
			}

			// An empty icon server name means the index refers to a system icon; otherwise it is
			// shifted past them. For example, with 5 system icons and icon index 2, the selected
			// item is 7.
			if (((AClientMacro) value).getIconServerName().length() == 0)
				setSelectedIndex(((AClientMacro) value).getIconIndex());
			else
				setSelectedIndex(((AClientMacro) value).getIconIndex() + nSysIconCount);
		}
		// Reset on each call so the cell keeps a one-pixel empty border.
		setBorder(new EmptyBorder(1, 1, 1, 1));
		return this;
	}

	private static class AListCellRenderer extends ALabel implements ListCellRenderer {

		public AListCellRenderer() {
			setBorder(new EmptyBorder(2, 2, 2, 2));
		}

		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			if (isSelected) {
				setForeground(list.getSelectionForeground());
				setBackground(ALookAndFeel.getControlSelectionColor());
			} else {
				setForeground(list.getForeground());
				setBackground(list.getBackground());
			}
			// A value that is not an Icon leaves the previous icon on this reused label.
			if (value instanceof Icon)
				setIcon((Icon) value);
			return this;
		}
	}
}
