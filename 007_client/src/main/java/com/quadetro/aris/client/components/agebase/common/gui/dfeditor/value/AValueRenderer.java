/*
 * Table renderer that shows IValue cells by their display string in a locale fixed at
 * construction, and any other value as empty text.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IValue;

import java.util.Locale;

import javax.swing.table.DefaultTableCellRenderer;

public class AValueRenderer extends DefaultTableCellRenderer {
	
	private final Locale m_locale;

	public AValueRenderer(Locale p_locale) {
		m_locale = p_locale;
	}

	/**
	 * DefaultTableCellRenderer calls this for each cell it renders.
	 */
	@Override
	public void setValue(Object p_value) {
		if (p_value instanceof IValue) {
			setText(((IValue)p_value).getDisplayString(m_locale));
		}
		else {
			setText("");
		}
	}
	
}
