/*
 * Wraps a tabbed pane that shows icons on its tabs inside the ruletest element view. mTabbedPane
 * is protected, and the tabs component in the same package reads the field directly.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs;

import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.view.ABRDesignerRuletestElementView;
import com.quadetro.framework.gui.ATabbedPane;

public class BRDesignerRuletestTestsheetTabsView
		extends
			ABRDesignerRuletestElementView {

	protected ATabbedPane mTabbedPane = new ATabbedPane();

	public BRDesignerRuletestTestsheetTabsView(BRDesignerRuletestTestsheetTabs tabs) {
		super(tabs);

		mTabbedPane.setShowIconsOnTab(true);
		mTabbedPane.setUseDefaultShowIconsOnTab(false);
		super.add(mTabbedPane);
	}

	public ATabbedPane getTabbedPane() {
		return mTabbedPane;
	}

}
