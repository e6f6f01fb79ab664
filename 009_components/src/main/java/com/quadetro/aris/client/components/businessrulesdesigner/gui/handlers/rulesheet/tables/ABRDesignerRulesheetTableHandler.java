/*
 * Base for rulesheet table actions that works from the active component ID of the rulesheet
 * selected in the tabbed pane. getTableComponent maps that ID to a table, and the is* predicates
 * classify it. The get*State methods combine those predicates with the rulesheet's writable flag
 * into ACTIVE, INACTIVE or INVISIBLE for the subclasses' getState.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.ABRDesignerRulesheetHandler;

import javax.swing.JTextField;

public abstract class ABRDesignerRulesheetTableHandler extends ABRDesignerRulesheetHandler {
	
	public ABRDesignerRulesheetTableHandler(BRDesignerComponent client) {
		super(client);
	}
	
	protected BRDesignerRulesheet getRulesheet(){
		return mComp.getTabbedPane().getSelectedRulesheet();
	}
	
	/**
	 * IDs 1 to 5, 8 and 9 map to tables; any other ID, such as scope's 101, returns null, as does
	 * a missing rulesheet.
	 */
	protected ABRDesignerRulesheetTableComponent getTableComponent(){
		BRDesignerRulesheet sheet=getRulesheet();
		if(null != sheet){
			// map the active rulesheet component ID to its table
			switch (sheet.getActivRulesheetComponent()) {
				case 1:
					return sheet.getRules().getConditions().getConditionsTable();
				case 2:
					return sheet.getRules().getConditions().getIfTable();
				case 3:
					return sheet.getRules().getActions().getActionsOverrides().getActionstable();
				case 4:
					return sheet.getRules().getActions().getThenOverrides().getThenTable();
				case 5:
					return sheet.getRulestatementsTable();
				case 8:
					return sheet.getFilter();
				case 9:
					return sheet.getRules().getActions().getThenOverrides().getOverridesTable();
			}
		}
		return null;
	}
	
	/**
	 * Hidden with no rulesheet, in scope, or outside the designer module; otherwise greyed out for
	 * the overrides matrix (9) or a read-only rulesheet.
	 */
	protected AGuiActionState getTableState() {
		return ((null != getRulesheet() && !isScope() && isBRDesignerModuleSelected()) 
				? (!isOverridesMatrix() && getRulesheet().getStateManager().isWritable()) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE
				: AGuiActionState.INVISIBLE);
	}
	
	/**
	 * Unlike getTableState, it ignores module selection and the overrides matrix, so only scope or
	 * a missing rulesheet hides the action.
	 */
	protected AGuiActionState getCommonTableState() {
		return ((null != getRulesheet() && !isScope()) 
				? getRulesheet().getStateManager().isWritable() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE
				: AGuiActionState.INVISIBLE);
	}
	
	/**
	 * Non-rules components or read-only rulesheets hide the action rather than grey it out; for
	 * example, component 1 gives INVISIBLE even when writable.
	 */
	protected AGuiActionState getRuleTableState() {
		return ((null != getRulesheet() && !isScope()) 
				? isRulesMetrix() && getRulesheet().getStateManager().isWritable() ? AGuiActionState.ACTIVE : AGuiActionState.INVISIBLE 
				: AGuiActionState.INVISIBLE);
	}
	
	/**
	 * Applies only to the filter component (8) with an active view; anywhere else the action is
	 * hidden.
	 */
	protected AGuiActionState getFilterState(){		
		if(null != getRulesheet() && isFilterTable() && null!=getRulesheet().getActivRulesheetView() && !isScope()){
			IRulesheetTableModelAPI rsApi=getRulesheet().getAssetModelAPI();
			BRDesignerTable table=getRulesheet().getActivRulesheetView().getTable();
			int matrixID=table.getMatrixID();
			int col=table.getSelectedColumn();
			int row=table.getSelectedRow();		
			if(8 == matrixID){
				col=col-1;
			}
			// Example: view column 0 in matrix 8 becomes -1 and gives INACTIVE; no selected row,
			// an empty cell or a read-only rulesheet also give INACTIVE.
			return ( -1 >= col || -1 >= row || rsApi.isCellEmpty( matrixID, col, row) 
					|| !getRulesheet().getStateManager().isWritable()) ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE;
		}		
		return AGuiActionState.INVISIBLE;
	}

	/**
	 * Components 2, 4 and 9 count as rules matrices; any other ID, or no rulesheet, gives false.
	 */
	protected boolean isRulesMetrix() {
		if ( null != getRulesheet() ) {
			switch ( getRulesheet().getActivRulesheetComponent() ) {
				case 2: 
				case 4: 
				case 9: 
					return true;
				default: 
					return false;
			}
		} 
		return false;
	}
	
	protected boolean isOverridesMatrix() {
		return (null != getRulesheet() && 9 == getRulesheet().getActivRulesheetComponent());
	}

	protected boolean isScope() {
		return (null!=getRulesheet() && 101 == getRulesheet().getActivRulesheetComponent());
	}
	
	protected boolean isFilterTable(){
		return (null!=getRulesheet() && 8 == getRulesheet().getActivRulesheetComponent());
	}
	
	/**
	 * ACTIVE only for a writable rulesheet whose editor field has selected text, because
	 * getSelectedText returns null when nothing is selected.
	 */
	protected AGuiActionState getTableEditorCutCopyDeleteState(JTextField textField){
		BRDesignerRulesheet rulesheet=getSelectedRulesheet();
		if(null==rulesheet){return AGuiActionState.INVISIBLE;}
		return (rulesheet.getStateManager().isWritable() && null != textField.getSelectedText()) 
				? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
	}

}
