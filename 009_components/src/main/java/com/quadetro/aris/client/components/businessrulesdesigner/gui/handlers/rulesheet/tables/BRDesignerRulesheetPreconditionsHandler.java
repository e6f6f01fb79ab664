/*
 * Toggles the precondition filter on the row selected in the active rulesheet view. It asks the
 * rulesheet's asset model whether that row already has one, then passes the matching add or remove
 * action to the action manager. Each add is followed by a request to remove the minimum filter,
 * the reverse of what the minimum-filter handler does. Visibility uses the same base filter state
 * as that handler.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * The Class BRDesignerRulesheetPreconditionsHandler.
 */
public class BRDesignerRulesheetPreconditionsHandler extends ABRDesignerRulesheetTableHandler {

	/**
	 * Instantiates a new bRD designer rulesheet preconditions handler.
	 *
	 * @param brdComponent the brd component
	 */
	public BRDesignerRulesheetPreconditionsHandler(BRDesignerComponent brdComponent) {
		super(brdComponent);
	}

	@Override
	public void execute() {
		BRDesignerRulesheet rulesheet = getRulesheet();
		if (null != rulesheet) {
			// The selected row index comes from the active view's table; a row that already has a
			// precondition loses it, otherwise it gains one, so repeated invocations alternate.
			if (rulesheet.getAssetModelAPI().isFilterPrecondition(getRulesheet().getActivRulesheetView().getTable().getSelectedRow())) {
				removePreconditionFilter();
			} else {
				addPreconditionFilter();
			}
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		return getFilterState();
	}

	/**
	 * Adds the precondition filter.
	 */
	private void addPreconditionFilter() {

		// Both dispatches target the same parent element and table component, and the
		// minimum-filter removal is sent only after the precondition has been added.
		BRDesignerActionManager.invokeAction(EBRDesignerActionType.ADD_FILTER_PRECONDITION, getTableComponent().getParentBRDElement(), new BRDesignerActionParameter(
				EBRDesignerActionParameterName.TABLE_COMPONENT, getTableComponent()));
		BRDesignerActionManager.invokeAction(EBRDesignerActionType.REMOVE_FILTER_MINIMUM, getTableComponent().getParentBRDElement(), new BRDesignerActionParameter(
				EBRDesignerActionParameterName.TABLE_COMPONENT, getTableComponent()));
	}

	/**
	 * Removes the precondition filter.
	 */
	private void removePreconditionFilter() {
		// Removing sends only REMOVE_FILTER_PRECONDITION, with no companion action.
		BRDesignerActionManager.invokeAction(EBRDesignerActionType.REMOVE_FILTER_PRECONDITION, getTableComponent().getParentBRDElement(), new BRDesignerActionParameter(
				EBRDesignerActionParameterName.TABLE_COMPONENT, getTableComponent()));
	}

}
