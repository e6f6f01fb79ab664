/*
 * Inserts a row into the current rulesheet table by passing an INSERT_TABLE_ROW action to the
 * central action manager, but only when a rulesheet exists; the base handler's table state decides
 * visibility.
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
 * The Class BRDesignerRulesheetInsertTableRowHandler.
 */
public class BRDesignerRulesheetInsertTableRowHandler extends ABRDesignerRulesheetTableHandler {

	/**
	 * Instantiates a new bRD designer rulesheet insert table row handler.
	 *
	 * @param brdComponent the brd component
	 */
	public BRDesignerRulesheetInsertTableRowHandler(BRDesignerComponent brdComponent) {
		super(brdComponent);
	}

	@Override
	public void execute() {
		// The action is skipped when there is no rulesheet, so the table component lookup below
		// runs only when one is present.
		if (null != getRulesheet()) {
			BRDesignerActionManager.invokeAction(EBRDesignerActionType.INSERT_TABLE_ROW, getTableComponent().getParentBRDElement(), new BRDesignerActionParameter(
					EBRDesignerActionParameterName.TABLE_COMPONENT, getTableComponent()));
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		// Uses the same table state as the append-row handler, so both row-adding actions are
		// offered under the same conditions.
		return getTableState();
	}

}
