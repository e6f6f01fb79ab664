/*
 * Shared base for the enable-cells and disable-cells actions on a rulesheet table.
 * isEnabledToEnableCells scans the whole selected block for any disabled cell, and that one result
 * chooses which subclass is shown and which value execute sends. execute passes that value to the
 * DISABLE_TABLE_CELLS action through executeHandler. Subclasses check isCorrectModule before
 * calling getState(), which relies on the rulesheet, its active view and table all being present.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;

public abstract class ABRDRulesheetEnableDisableTableCellsHandler extends ABRDesignerRulesheetTableHandler {

	public ABRDRulesheetEnableDisableTableCellsHandler(BRDesignerComponent client) {
		super(client);
	}
	
	@Override
	public void execute() {		
		// With no disabled cell in the selection TRUE is sent; with one or more, FALSE is sent.
		if(!isEnabledToEnableCells()){
			executeHandler(Boolean.TRUE);
		}else{
			executeHandler(Boolean.FALSE);
		}
	}
	
	/**
	 * Returns true when the action must be hidden: no rulesheet, a read-only rulesheet, scope
	 * active, no active view or table, or the designer module not selected.
	 */
	protected boolean isCorrectModule(){
		return (null==getRulesheet() || (null!=getRulesheet() && !getRulesheet().getStateManager().isWritable()) 
				|| isScope() || null==getRulesheet().getActivRulesheetView() || null==getRulesheet().getActivRulesheetView().getTable() 
				|| !isBRDesignerModuleSelected());
	}
	
	/**
	 * Subclasses pass opposite arguments, so at most one of the enable and disable actions is
	 * visible at a time.
	 */
	protected boolean isVisibleDisableAction(boolean viewValue){
		if(viewValue){
			return isEnabledToEnableCells();
		}else{
			return !isEnabledToEnableCells();
		}
	} 
	
	/**
	 * Only the lead selected cell is judged, not the whole selection; nothing here guards against
	 * a missing rulesheet, view or table.
	 */
	protected AGuiActionState getState(){		
		IRulesheetTableModelAPI rsApi=getRulesheet().getAssetModelAPI();
		BRDesignerTable table=getRulesheet().getActivRulesheetView().getTable();
		int matrixId=table.getMatrixID();
		int column=table.getSelectedColumn();
		int row=table.getSelectedRow();
		// the column index is offset by one in these matrices
		if(8 == matrixId || 3 == matrixId 
				|| 1 ==matrixId){
			column=column-1;
		}
		return isCorrectCellSelected(rsApi, column, row, matrixId);
	}
	
	/**
	 * Example: in matrix 1, view column 0 shifts to -1 and gives INACTIVE; a row of -1 (no
	 * selection) or an empty cell also gives INACTIVE.
	 */
	protected AGuiActionState isCorrectCellSelected(IRulesheetTableModelAPI rsApi, int column, int row, int matrixId){
		return ( 0 <= column && -1 != row && !rsApi.isCellEmpty( matrixId, column, row)) 
					? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
	}
	
	protected boolean isEnabledToEnableCells(){
		if ( null!=getRulesheet() && null!= getRulesheet().getActivRulesheetView() 
				&& null!=getRulesheet().getActivRulesheetView().getTable()) {			
			BRDesignerTable table=getRulesheet().getActivRulesheetView().getTable();
			IRulesheetTableModelAPI rsApi=getRulesheet().getAssetModelAPI();
			int[] rows=table.getSelectedRows();
			int[] cols=table.getSelectedColumns();			
			int matrixId=table.getMatrixID();
			// the column index is offset by one in these matrices
			int offset=(8 == matrixId || 3 == matrixId || 1 == matrixId) ? 1 : 0;
			for (int row : rows) {
				for(int col : cols){
					int modelCol=col-offset;
					// Shifted columns below zero are skipped, and the first disabled cell ends the
					// scan; an empty selection or a missing table gives false.
					if(0 <= modelCol && rsApi.isCellDisabled(matrixId, modelCol, row)){
						return true;
					}
				}
			}
		} 
		return false;
	}
	
	private void executeHandler(Object value){
		BRDesignerActionManager.invokeAction(EBRDesignerActionType.DISABLE_TABLE_CELLS, 
				getTableComponent().getParentBRDElement(), 
				new BRDesignerActionParameter[]{new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, getTableComponent()), 
						new BRDesignerActionParameter(EBRDesignerActionParameterName.VALUE, value)});
	}
	
}
