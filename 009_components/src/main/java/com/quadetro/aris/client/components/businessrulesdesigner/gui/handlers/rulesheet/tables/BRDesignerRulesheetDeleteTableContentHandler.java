/*
 * Deletes the current rulesheet's content by calling the rulesheet directly, not through the
 * action manager, and offers this only for a rulesheet that is writable and not in scope.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * The Class BRDesignerRulesheetDeleteTableContentHandler.
 */
public class BRDesignerRulesheetDeleteTableContentHandler extends ABRDesignerRulesheetTableHandler {

	/**
	 * Instantiates a new bRD designer rulesheet delete table content handler.
	 *
	 * @param brdComponent the brd component
	 */
	public BRDesignerRulesheetDeleteTableContentHandler(BRDesignerComponent brdComponent) {
		super(brdComponent);
	}

	@Override
	public void execute() {
		if(null!=getRulesheet()){
			getRulesheet().delete();
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		// The action is hidden when there is no rulesheet or when isScope() holds; otherwise it is
		// shown and is enabled only if the state manager reports the rulesheet as writable.
		if(null==getRulesheet() || isScope()){
			return AGuiActionState.INVISIBLE;
		}
		return getRulesheet().getStateManager().isWritable() ? AGuiActionState.ACTIVE:AGuiActionState.INACTIVE;
	}

}
