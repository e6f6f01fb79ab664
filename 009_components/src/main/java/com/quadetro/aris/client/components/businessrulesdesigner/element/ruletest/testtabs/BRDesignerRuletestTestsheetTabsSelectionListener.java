/*
 * Keeps the model's testsheet cursor in step with the selected tab, then refreshes that tab's
 * trees and the ruletest's messages table on each selection change.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs;

import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class BRDesignerRuletestTestsheetTabsSelectionListener implements ChangeListener {

	private BRDesignerRuletestTestsheetTabs mTabs;

	public BRDesignerRuletestTestsheetTabsSelectionListener(BRDesignerRuletestTestsheetTabs tabs) {
		mTabs = tabs;
	}


	public void stateChanged(ChangeEvent e) {
		BRDesignerRuletest ruletest = mTabs.getRuletest();
		
		// Tab positions follow the model's test tab list, so the GUI index is used directly as the
		// testsheet index.
		ruletest.getAssetModelAPI().setTestsheetIndex(mTabs.getSelectedIndex());
		mTabs.getSelectedTestsheetTabItem().updateAllTrees(false);
		ruletest.getMessagesTable().updateTable();
	}

}
