/*
 * Free-text criterion backed by a single text field laid out alone in a row. It always reports
 * valid and returns the field's current text as its value.
 */
package com.quadetro.aris.client.components.age.processadministration.view.monitor.criterion;

import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

public class AStringCriterionUI implements ICriterionUI<String> {

	private final ATextField m_textField;

	public AStringCriterionUI(String searchLabel) {
		m_textField = new ATextField();
	}

	public ALayoutablePanel getEditor() {
		ARow row = new ARow();
		row.add(m_textField, AResizing.HORIZONTAL);
		ALayoutablePanel result = new ALayoutablePanel();
		result.add(row, ASpace.NONE, ASpace.NONE);
		return result;
	}

	public boolean isValid() {
		return true;
	}

	/**
	 * Returns whatever the field holds, including an empty string, without trimming or checking
	 * it.
	 */
	public String getValue() {
		return m_textField.getText();
	}
}
