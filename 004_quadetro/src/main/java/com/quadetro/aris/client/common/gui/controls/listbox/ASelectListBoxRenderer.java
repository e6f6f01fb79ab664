package com.quadetro.aris.client.common.gui.controls.listbox;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Default list items renderer for select list box.
 */
class ASelectListBoxRenderer extends ALabel implements ListCellRenderer
{
	/**
	 * Creates a new ASelectListBoxRenderer instance.
	 */
	public ASelectListBoxRenderer()
	{
		// Each AListBoxItem cell replaces this border with a 1-pixel one, so this padding applies
		// only until the first item is rendered.
		setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 10));
		setOpaque(true);
	}

	/**
	 * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
	 */
	public Component getListCellRendererComponent(JList p_List, Object p_Value, int p_iIndex, boolean p_bIsSelected, boolean p_bCellHasFocus)
	{
		if (p_Value instanceof AListBoxItem) {
			AListBoxItem item = (AListBoxItem) p_Value;
			setEnabled(p_List.isEnabled() && item.isEnabled());
			setFont(p_List.getFont());
			setText(item.toString());
			setIcon(item.getIcon());
			setForeground(p_bIsSelected ? p_List.getSelectionForeground() : item.getTextColor());

            // The focus border is drawn only when this cell is the sole selection. The 1-pixel
            // empty border otherwise keeps the cell size unchanged.
            if (isEnabled() && p_bCellHasFocus && isSingleSelection(p_List, p_bIsSelected)) {
				setBorder(BorderFactory.createLineBorder(ALookAndFeel.getFocusColor(), 1));
			}
			else {
				setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
			}
		}
		
		if (p_bIsSelected) {
			setBackground(p_List.getSelectionBackground());
		}
		else {
			setBackground(p_List.getBackground());
		}
		
		// One instance is reused for every cell, so every property must be set on each call.
		return this;
	}

	/**
	 * Checks if the selected items is the only selected item of
	 * the specified list.
	 * @param p_List The list.
	 * @param p_bIsSelected Whether item is selected.
	 * @return Whether the item is the (only) selected item.
	 */
	private boolean isSingleSelection(JList p_List, boolean p_bIsSelected)
	{
		return p_bIsSelected && p_List.getSelectedIndices().length == 1;
	}
}
