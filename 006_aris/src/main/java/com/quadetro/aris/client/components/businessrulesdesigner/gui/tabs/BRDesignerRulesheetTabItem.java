/*
 * Tab item for a rulesheet element that adds only a typed getter and a close step. Closing runs
 * the close-element action with no target element, passing the rulesheet's node id and asking that
 * all related elements close as well.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;

/**
 * Rulesheet-View Panel, das im Tab-Content dargestellt wird.
 */
public class BRDesignerRulesheetTabItem extends ABRDesignerTabItem {

	public BRDesignerRulesheetTabItem(BRDesignerRulesheet brdElement) {
		super(brdElement);
	}
	
	public BRDesignerRulesheet getRulesheet() {
		// The cast holds because the constructor accepts only a BRDesignerRulesheet. After
		// release, this returns null.
		return (BRDesignerRulesheet) mBRDElement;
	}

	@Override
	public void close(BRDesignerTabbedPane tabbedPane, int selectedIndex) {

		// Closing goes through the action manager instead of removing the tab here. The tabbedPane
		// and selectedIndex arguments are not used.
		BRDesignerActionManager.invokeAction
		(EBRDesignerActionType.CLOSE_BRD_ELEMENT_ACTION, null, 
				new BRDesignerActionParameter[] {
				new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, mBRDElement.getNodeID()),
				new BRDesignerActionParameter(EBRDesignerActionParameterName.CLOSE_ALL_RELATED_BRD_ELEMENTS, true)
				}
		);		
	}

	@Override
	public void unregisterComponentsFromDragDropController() {
		// nothing to unregister
	}	
}
