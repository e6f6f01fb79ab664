/*
 * Appends a row to the end of the current rulesheet table by passing an ADD_ROW_TO_END action to
 * the central action manager; the base handler's table state decides visibility.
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
 * The Class BRDesignerRulesheetAddRowsToEndHandler.
 */
public class BRDesignerRulesheetAddRowsToEndHandler extends ABRDesignerRulesheetTableHandler {

	/**
	 * Instantiates a new bRD designer rulesheet add rows to end handler.
	 *
	 * @param brdComponent the brd component
	 */
	public BRDesignerRulesheetAddRowsToEndHandler(BRDesignerComponent brdComponent) {
		super(brdComponent);
	}

	@Override
	public void execute() {
		// Nothing is dispatched when no rulesheet is available, so invoking the handler without
		// one does nothing.
		if(null != getRulesheet()){
			// Unlike the insert-row handler, this call passes no target element; the action gets
			// only the table component under TABLE_COMPONENT.
			BRDesignerActionManager.invokeAction(EBRDesignerActionType.ADD_ROW_TO_END, null, new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT,
					getTableComponent()));
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		// Uses the same table state as the insert-row handler, so both row-adding actions appear
		// together.
		return getTableState();
	}
}
