/*
 * Keeps the ruletest model in step with the tab pane. On each selection change it sets the model's
 * testsheet index to the selected tab and refreshes the messages table, whose model reads rows for
 * the current testsheet.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs;

import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class BRDesignerRuletestTestsheetTabsSelectionListener
		implements
			ChangeListener {

	private BRDesignerRuletestTestsheetTabs mTabs;

	public BRDesignerRuletestTestsheetTabsSelectionListener(
			BRDesignerRuletestTestsheetTabs tabs) {
		mTabs = tabs;
	}

	public void stateChanged(ChangeEvent inChangeEvent) {
		BRDesignerRuletest ruletest = mTabs.getRuletest();

		ruletest.getBusinessRulesLogic().setTestsheetIndex(mTabs.getSelectedIndex());

		ruletest.getMessagesTable().updateTable();
	}

}
