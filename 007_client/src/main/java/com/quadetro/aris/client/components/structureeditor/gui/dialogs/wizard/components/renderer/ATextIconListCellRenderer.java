/*
 * Renders each list entry, which must be an ASymbol, as a label showing the symbol's icon and its
 * toString text. Because the constructor is private, getInstance is the only way to get one, and
 * it returns a new renderer on every call.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.components.renderer;

import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.ASymbol;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * List cell renderer showing a symbol's icon and text.
 */
public class ATextIconListCellRenderer extends DefaultListCellRenderer {

	private ATextIconListCellRenderer() {
	}

	public Component getListCellRendererComponent(JList list, Object o, int index, boolean isSelected, boolean cellHasFocus) {
		ASymbol symbol = (ASymbol) o;
		// The superclass call runs first so that the selection colours and focus border are
		// applied before the icon and text are replaced with the symbol's own.
		super.getListCellRendererComponent(list, symbol, index, isSelected, cellHasFocus);
		setIcon(symbol.getIcon());
		setText(symbol.toString());
		return this;
	}

	public static ATextIconListCellRenderer getInstance() {
		return new ATextIconListCellRenderer();
	}
}
