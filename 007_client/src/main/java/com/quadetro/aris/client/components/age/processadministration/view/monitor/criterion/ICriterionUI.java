/*
 * Contract for one search criterion editor: a panel to show, a validity check, and the typed value
 * it yields.
 */
package com.quadetro.aris.client.components.age.processadministration.view.monitor.criterion;

import com.quadetro.framework.gui.layout.ALayoutablePanel;

public interface ICriterionUI<T> {

	ALayoutablePanel getEditor();

	boolean isValid();

	T getValue();
}
