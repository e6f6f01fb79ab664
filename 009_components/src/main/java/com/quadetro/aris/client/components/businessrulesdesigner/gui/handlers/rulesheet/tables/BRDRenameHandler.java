/*
 * Action that starts in-place editing of the selected cell in the table mapped from the active
 * rulesheet component, with visibility taken from the common table state.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

import javax.swing.JTable;

public class BRDRenameHandler extends ABRDesignerRulesheetTableHandler {

	public BRDRenameHandler(BRDesignerComponent client) {
		super(client);
	}
	
	@Override
	public void execute() {
		JTable table =getTableComponent().getTable();
		int column=table.getSelectedColumn();
		int row=table.getSelectedRow();
		// JTable reports -1 when nothing is selected, so editing starts only when both a row and a
		// column are selected.
		if(-1 < column && -1 < row){
			table.editCellAt(row, column);
		}		
	}
	
	@Override
	public AGuiActionState getState(IClientEvent paramActionEvent) {
		return super.getCommonTableState();
	}

}
