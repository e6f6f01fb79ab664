/*
 * Tab item for a ruletest element with no state of its own. Closing runs the close-element action
 * with no target element, passing the ruletest's node id and asking that related elements close
 * too. Nothing is unregistered from drag and drop.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;

/**
 * Ruletest-View Panel, das im Tab-Content dargestellt wird.
 */
public class BRDesignerRuletestTabItem extends ABRDesignerTabItem {

	public BRDesignerRuletestTabItem(BRDesignerRuletest brdElement) {
		super(brdElement);
	}

	@Override
	public void close(BRDesignerTabbedPane tabbedPane, int selectedIndex) {

		// This reads mBRDElement, so calling close after release throws a NullPointerException.
		// The tabbedPane and selectedIndex arguments are not used.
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
