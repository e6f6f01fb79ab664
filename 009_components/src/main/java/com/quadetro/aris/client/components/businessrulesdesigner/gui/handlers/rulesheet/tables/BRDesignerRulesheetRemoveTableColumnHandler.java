/*
 * Deletes a column from the current rulesheet table by passing a DELETE_TABLE_COLUMN action to the
 * central action manager; it is offered under the same rule-table state as the column-adding
 * handlers.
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
 * The Class BRDesignerRulesheetRemoveTableColumnHandler.
 */
public class BRDesignerRulesheetRemoveTableColumnHandler extends ABRDesignerRulesheetTableHandler {

	/**
	 * Instantiates a new bRD designer rulesheet remove table column handler.
	 *
	 * @param brdComponent the brd component
	 */
	public BRDesignerRulesheetRemoveTableColumnHandler(BRDesignerComponent brdComponent) {
		super(brdComponent);
	}

	@Override
	public void execute() {
		// Unlike the insert-column and append-column handlers, this passes no target element; the
		// action gets only the table component under TABLE_COMPONENT.
		BRDesignerActionManager.invokeAction(EBRDesignerActionType.DELETE_TABLE_COLUMN, null, new BRDesignerActionParameter(
				EBRDesignerActionParameterName.TABLE_COMPONENT, getTableComponent()));
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		// The shared rule-table state keeps column removal available under the same conditions as
		// column insertion.
		return getRuleTableState();
	}
}
