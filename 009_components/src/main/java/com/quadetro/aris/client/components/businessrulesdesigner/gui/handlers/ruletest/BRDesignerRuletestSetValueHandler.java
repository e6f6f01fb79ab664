/*
 * Starts in-place editing of an attribute value in a rule test's test tree. getState returns
 * INVISIBLE when no rule test is selected, ACTIVE only when the rule test is writable, its active
 * tree is an input or expected tree and the selected node is a TestAttribute, and INACTIVE
 * otherwise.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestAttribute;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRuletestSetValueHandler extends ABRDesignerRuletestHandler {
	
	public BRDesignerRuletestSetValueHandler(BRDesignerComponent comp) {
		super(comp);
	}

	public AGuiActionState getState(IClientEvent event) {
		AGuiActionState retValue = AGuiActionState.INVISIBLE;

		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		if (null == srcRuletest)
			return retValue;
		
		// Because && short-circuits, getActiveTestTree is only called after
		// isActiveInputOrExpectedTree is true. A null selected node fails instanceof and gives
		// INACTIVE.
		if((srcRuletest.getStateManager().isWritable()) &&
		   (srcRuletest.isActiveInputOrExpectedTree()) &&
		   (srcRuletest.getActiveTestTree().getSelectedTestNode() instanceof TestAttribute) ) {
			retValue = AGuiActionState.ACTIVE;
		}
		else {
			retValue = AGuiActionState.INACTIVE;
		}

		return retValue;
	}

	/**
	 * Start the tree editor of the active test tree to edit the selected value.
	 */
	public void execute() {
		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		if (null != srcRuletest) {
			srcRuletest.getActiveTestTree().startTreeEditor();
		}
	}
}
