/*
 * Draws an ADefaultTableValue as a label showing its text and icon, with row height, border and
 * colours set through the table framework. getInstance always returns the same renderer, which
 * reconfigures and returns its single ALabel for every cell. Each call must therefore set every
 * property it relies on, or a cell keeps values left over from the previous one.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.components.renderer;

import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.ADefaultTableValue;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.renderer.ABaseRenderer;

import java.awt.Component;

import javax.swing.JTable;

public class ATextIconTableRenderer extends ABaseRenderer {

	private ALabel m_label = new ALabel();

	private ATextIconTableRenderer() {
	}

	private static final ATextIconTableRenderer instance = new ATextIconTableRenderer();

	public static ATextIconTableRenderer getInstance() {
		return instance;
	}

	public Component getTableCellRendererComponent(JTable jtable,
													Object value,
													boolean isSelected,
													boolean hasFocus,
													int row,
													int column) {
		ADefaultTableValue tv = (ADefaultTableValue) value;
		String text = tv.getText();
		// A null text becomes an empty string so the shared label never keeps the text of the cell
		// drawn before it.
		if (text == null) {
			text = "";
		}
		m_label.setText(text);
		m_label.setOpaque(true);

		ATableControlManager.adjustHeight(m_label, jtable, row);

		ATableControlManager.setBorder(m_label, hasFocus);

		adjustColors(m_label, isSelected, jtable, true, row);

		m_label.setIcon(tv.getIcon());

		return m_label;
	}
}
