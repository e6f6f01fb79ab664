/*
 * Offers in-place editing of an entity or association node in a rule test's input or expected
 * tree. getState looks at the selected node only when the rule test is writable and its active
 * tree is an input or expected tree. execute then starts the tree editor on the active test tree.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestAssociation;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestEntity;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRuletestSetIdHandler extends ABRDesignerRuletestHandler {
	
	public BRDesignerRuletestSetIdHandler(BRDesignerComponent comp) {
		super(comp);
	}

	public AGuiActionState getState(IClientEvent event) {
		AGuiActionState retValue = AGuiActionState.INVISIBLE;

		TestNode selTestNode = null;
		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		if (null == srcRuletest)
			return retValue;
		
		if(srcRuletest.getStateManager().isWritable()) {
			if(srcRuletest.isActiveInputOrExpectedTree()){
				selTestNode = srcRuletest.getActiveTestTree().getSelectedTestNode();  
			}
		}

		// selTestNode stays null for a read-only rule test or another kind of active tree, and
		// instanceof is false for null. Those cases therefore end up INACTIVE, as does any other
		// node type.
		if ((selTestNode instanceof TestEntity) || (selTestNode instanceof TestAssociation)) {
			retValue = AGuiActionState.ACTIVE;
		}
		else {
			retValue = AGuiActionState.INACTIVE;
		}

		return retValue;
	}
	
	public void execute() {
		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		if (null != srcRuletest) {
			srcRuletest.getActiveTestTree().startTreeEditor();
		}
	}
}
