/*
 * Rulesheet component for the then table. Its constructor registers it with the rulesheet and adds
 * it to the parent actions container. It then builds the view and attaches the then table model to
 * that view's table. Its element type is the rules then table, and its GUI update does nothing.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.thenoverrides.thentable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponentContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.IBRDesignerRulesheetComponentHasParent;

public class BRDesignerRulesheetRulesThenTable extends ABRDesignerRulesheetTableComponent implements IBRDesignerRulesheetComponentHasParent {

	/**
	 * constructor
	 * @param aBRDesignerRulesheet rulesheet
	 * @param rulesActionsTable parent
	 */
	public BRDesignerRulesheetRulesThenTable(BRDesignerRulesheet aBRDesignerRulesheet, ABRDesignerRulesheetComponentContainer rulesActionsTable) {
		super(aBRDesignerRulesheet, rulesActionsTable);
		aBRDesignerRulesheet.register(this);
		rulesActionsTable.addChildComponent(this);
		BRDRulesheetRulesThenTableView view = new BRDRulesheetRulesThenTableView(this);
		super.setView(view);
		// The model goes on last, on the table the view created and configured, so the view must
		// be built and set first.
		view.getTable().setModel( new BRDRulesheetRulesThenTableModel(this));
	}

    public ABRDesignerRulesheetComponentContainer getParent() {
        return mParentContainer;
    }

   @Override
	public EBRDesignerElementType getElementType() {
        return EBRDesignerElementType.RULESHEET_RULES_THEN_TABLE;
    }

    @Override
	public void updateGUI() {
    }
}
