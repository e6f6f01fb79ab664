/*
 * Builds a rulesheet table component that sits inside a parent container. The constructor
 * registers it with the rulesheet, adds it to that container, creates its view and installs a
 * BRDesignerRulesheetRulesIfTableModel, which reads and writes cells through the business rules
 * logic under matrix id 2.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions.iftable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponentContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.IBRDesignerRulesheetComponentHasParent;

public class BRDesignerRulesheetRulesIfTable extends ABRDesignerRulesheetTableComponent 
implements IBRDesignerRulesheetComponentHasParent {

	public BRDesignerRulesheetRulesIfTable(BRDesignerRulesheet p_rulesheet, ABRDesignerRulesheetComponentContainer p_parent) {
		super(p_rulesheet, p_parent);
		p_rulesheet.register(this);
		p_parent.addChildComponent(this);
		// getView casts mView to this view type, so mView must keep holding a
		// BRDesignerRulesheetRulesIfTableView.
		mView = new BRDesignerRulesheetRulesIfTableView(this);
		// The model is installed after the view exists, and it reports 0 rows while no business
		// rules logic is present.
		super.getTable().setModel(new BRDesignerRulesheetRulesIfTableModel(this));
	}

	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.RULESHEET_RULES_IF_TABLE;
	}

	@Override
	public BRDesignerRulesheetRulesIfTableView getView() {
		return (BRDesignerRulesheetRulesIfTableView) super.getView();
	}

	@Override
	public void updateGUI() {
		
	}

	/**
	 * Returns the inherited mParentContainer field.
	 */
	public ABRDesignerRulesheetComponentContainer getParent() {
		return mParentContainer;
	}

}
