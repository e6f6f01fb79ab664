/*
 * Container view holding a horizontal split pane for the rules conditions area. Child components
 * are placed on its left or right side according to the index given to setComponent. A component
 * placed on a side replaces whatever was there before.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentContainerView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.IBRDesignerRulesheetComponentViewHasSplitPane;
import com.quadetro.framework.gui.ASplitPane;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

public class BRDesignerRulesheetRulesConditionsView extends ABRDesignerRulesheetComponentContainerView implements IBRDesignerRulesheetComponentViewHasSplitPane {

	private ASplitPane mConditionsSplitPane;

	public BRDesignerRulesheetRulesConditionsView(BRDesignerRulesheetrRulesConditions aBRDesignerRulesheetrRulesConditions) {
 		super(aBRDesignerRulesheetrRulesConditions);

 		super.add(mConditionsSplitPane = new ASplitPane(JSplitPane.HORIZONTAL_SPLIT));
		// A weight of 0.5 shares extra width equally between both sides when the pane is resized.
		mConditionsSplitPane.setResizeWeight(0.5);
	}

	/* (non-Javadoc)
	 * @see IBRDesignerRulesheetComponentViewHasSplitPane#getSplitPane()
	 */
	public ASplitPane getSplitPane() {
		return mConditionsSplitPane;
	}

	/* (non-Javadoc)
	 * @see IBRDesignerRulesheetComponentViewHasSplitPane#setComponent(javax.swing.JComponent, int)
	 */
	public void setComponent(JComponent aComponent, int index) {
		// indices 2 and 4 go to the left side, all others to the right
		if ((2 == index) || (4 == index)) {
			// For example, the conditions table, passed with index 4, lands on the left, and the
			// If table, passed with index 3, lands on the right.
			mConditionsSplitPane.setLeftComponent(aComponent);
		} else {
			mConditionsSplitPane.setRightComponent(aComponent);
		}
	}
}
