/*
 * Rulesheet component for the conditions table. Its constructor registers it with the rulesheet
 * and its parent container, then creates its view. It names the view's table, installs a
 * conditions model with a localized three-column header and fixes the width of the first column.
 * Its element type is the rules condition table, getView narrows the view type, and its GUI update
 * does nothing.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions.conditionable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponentContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.IBRDesignerRulesheetComponentHasParent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.testid.ABRDesignerTableID;

import javax.swing.table.TableColumn;

public class BRDesignerRulesheetRulesConditionsTable extends ABRDesignerRulesheetTableComponent implements IBRDesignerRulesheetComponentHasParent {

	/**
	 * constructor
	 * @param aBRDesignerRulesheet rulesheet of the component
	 * @param conditions parent container
	 */
	public BRDesignerRulesheetRulesConditionsTable(BRDesignerRulesheet aBRDesignerRulesheet, ABRDesignerRulesheetComponentContainer conditions){
		super(aBRDesignerRulesheet, conditions);
		aBRDesignerRulesheet.register(this);

		conditions.addChildComponent(this);

		// getTable below returns this view's table, so the view must be created first.
		mView = new BRDRulesheetRulesConditionsTableView(this);

		BRDesignerTable tConditionsTable = super.getTable();
		//set the table model to conditions table model
		tConditionsTable.setName(ABRDesignerTableID.CONDITIONS_TABLE_VIEW_ID.toString());
		// A blank title goes over the row identifier column, followed by localized name and value
		// titles from the component's resource bundle.
		String[] header = { " ", getBRDesignerComponent().getResourceBundle().getString("BRDESIGNER.DecisionTable.Conditions.Name.DBI"),
				getBRDesignerComponent().getResourceBundle().getString("BRDESIGNER.DecisionTable.Conditions.Value.DBI")};
		tConditionsTable.setModel(new BRDRulesheetRulesConditionsTableModel(this, header));

		// Columns are built from the model when it is set, so column 0 exists only after setModel;
		// equal minimum and maximum widths of 30 pixels keep the identifier column from resizing.
		TableColumn binTableCol = tConditionsTable.getColumnModel().getColumn(0);
		binTableCol.setMinWidth(30);
		binTableCol.setMaxWidth(30);
	}

	public ABRDesignerRulesheetComponentContainer getParent() {
		return mParentContainer;
	}

	@Override
	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.RULESHEET_RULES_CONDITION_TABLE;
	}
	
	@Override
	public void updateGUI() {
	}

	@Override
	public BRDRulesheetRulesConditionsTableView getView(){
		return (BRDRulesheetRulesConditionsTableView) super.getView();
	}
}
