/*
 * Removes table rows by passing a DELETE_TABLE_ROW action to the action manager, and works out its
 * own state instead of using a shared base state. Removal is enabled only while the table has more
 * than one row and not every row is selected.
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
 * The Class BRDesignerRulesheetRemoveTableRowHandler.
 */
public class BRDesignerRulesheetRemoveTableRowHandler extends ABRDesignerRulesheetTableHandler {

	
	/**
	 * Instantiates a new brd designer rulesheet remove table row handler.
	 *
	 * @param brdComponent the brd component
	 */
	public BRDesignerRulesheetRemoveTableRowHandler(BRDesignerComponent brdComponent) {
		super(brdComponent);
	}

	@Override
	public void execute() {
		// Does nothing when no rulesheet is selected or no table component maps from the active
		// component.
		if (null != getSelectedRulesheet() && null != getTableComponent()) {
			BRDesignerActionManager.invokeAction(EBRDesignerActionType.DELETE_TABLE_ROW, getTableComponent().getParentBRDElement(), new BRDesignerActionParameter(
					EBRDesignerActionParameterName.TABLE_COMPONENT, getTableComponent()));
		}
	}


	@Override
	public AGuiActionState getState(IClientEvent event) {
		// The action is hidden when there is no rulesheet, when isScope() holds, or when the
		// designer module is not selected.
		if (null == getRulesheet() || isScope() || !isBRDesignerModuleSelected()) {
			return AGuiActionState.INVISIBLE;
		}
		// Starts as true, so when there is no table component, only the overrides-matrix and
		// writability checks decide the state.
		boolean removable = true;
		if (null != getTableComponent()) {
			int rows = getTableComponent().getTable().getRowCount();
			// Example: 3 rows with 2 selected gives true; 3 rows with all 3 selected, or a table
			// with a single row, gives false.
			removable = rows > 1 && rows != getTableComponent().getTable().getSelectedRowCount();
		}
		// Even when rows can be removed, an overrides matrix or a rulesheet that is not writable
		// leaves the action visible but inactive.
		boolean enable = !isOverridesMatrix() && getRulesheet().getStateManager().isWritable() && removable;

		return enable ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
	}
}
