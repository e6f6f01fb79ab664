/*
 * Appends columns to the end of the current rulesheet table by passing an ADD_COLUMNS_TO_END
 * action to the central action manager; the base handler supplies both the table component and the
 * state.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * The Class BRDesignerRulesheetAddColumnsToEndHandler.
 */
public class BRDesignerRulesheetAddColumnsToEndHandler extends ABRDesignerRulesheetTableHandler {
	
	/**
	 * Instantiates a new bRD designer rulesheet add columns to end handler.
	 *
	 * @param brdComponent the brd component
	 */
	public BRDesignerRulesheetAddColumnsToEndHandler(BRDesignerComponent brdComponent) {
		super(brdComponent);
	}

	@Override
	public void execute() {
		// The action's target is the table's parent element, and the table component goes with it
		// under the TABLE_COMPONENT parameter name, so the action gets both the owner and the
		// table.
		BRDesignerActionManager.invokeAction(
				EBRDesignerActionType.ADD_COLUMNS_TO_END, getTableComponent().getParentBRDElement(), new BRDesignerActionParameter(
						EBRDesignerActionParameterName.TABLE_COMPONENT, getTableComponent()));
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		// Uses the same rule-table state as the insert-column and remove-column handlers, so the
		// column actions are offered under the same conditions.
		return getRuleTableState();
	}

}
