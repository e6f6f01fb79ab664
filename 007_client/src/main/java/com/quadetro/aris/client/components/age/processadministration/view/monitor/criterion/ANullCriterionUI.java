/*
 * Placeholder criterion with no input. Its editor is a panel holding one empty label, it never
 * reports valid, and its value is always null. One shared instance is exposed as NULL_CRITERION.
 */
package com.quadetro.aris.client.components.age.processadministration.view.monitor.criterion;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;

public class ANullCriterionUI implements ICriterionUI {

	public static ANullCriterionUI NULL_CRITERION = new ANullCriterionUI();

	public ALayoutablePanel getEditor() {
		ALayoutablePanel result = new ALayoutablePanel();
		result.add(new ALabel(), AResizing.HORIZONTAL);
		return result;
	}


	public boolean isValid() {
		return false;
	}

	public Object getValue() {
		return null;
	}
}
