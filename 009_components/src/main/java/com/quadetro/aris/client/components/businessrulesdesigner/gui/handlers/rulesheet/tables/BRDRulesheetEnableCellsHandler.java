/*
 * Enable-cells action that is shown only when the base module checks pass and at least one
 * selected cell is disabled; the lead cell then decides ACTIVE or INACTIVE through the base
 * getState().
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDRulesheetEnableCellsHandler extends ABRDRulesheetEnableDisableTableCellsHandler {

	public BRDRulesheetEnableCellsHandler(BRDesignerComponent client) {
		super(client);
	}	
	
	
	@Override
	public AGuiActionState getState(IClientEvent paramActionEvent) {
		return (!isCorrectModule() && !isVisibleDisableAction(false)) 
				? getState() : AGuiActionState.INVISIBLE;		
	}

}
