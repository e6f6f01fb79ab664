/*
 * Inserts a column into the current rulesheet table by passing an INSERT_TABLE_COLUMN action to
 * the central action manager; the base handler supplies the table component and the state.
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
 * The Class BRDesignerRulesheetInsertTableColumnHandler.
 */
public class BRDesignerRulesheetInsertTableColumnHandler extends ABRDesignerRulesheetTableHandler {

	/**
	 * Instantiates a new bRD designer rulesheet insert table column handler.
	 *
	 * @param brdComponent the brd component
	 */
	public BRDesignerRulesheetInsertTableColumnHandler(BRDesignerComponent brdComponent) {
		super(brdComponent);
	}

	@Override
	public void execute() {
		// The target is the table's parent element, and the table component goes under the
		// TABLE_COMPONENT parameter, the same pair the append-columns handler sends, so both
		// column-adding actions locate the table the same way.
		BRDesignerActionManager.invokeAction(EBRDesignerActionType.INSERT_TABLE_COLUMN, getTableComponent().getParentBRDElement(), new BRDesignerActionParameter(
				EBRDesignerActionParameterName.TABLE_COMPONENT, getTableComponent()));
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		// Uses the rule-table state, which matches the append-column and remove-column handlers.
		return getRuleTableState();
	}
}
