/*
 * Container for the rules conditions area. It builds its split pane view, then creates the
 * conditions table and the If table as children, links their vertical scroll bars and places them
 * side by side. Getters expose both tables, and getView narrows the inherited view to the split
 * pane view type. Its element type is the rules conditions, and its GUI update does nothing.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponentContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.IBRDesignerRulesheetComponentHasParent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions.conditionable.BRDesignerRulesheetRulesConditionsTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions.iftable.BRDesignerRulesheetRulesIfTable;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerAdjustmentListener;

import javax.swing.JScrollBar;

public class BRDesignerRulesheetrRulesConditions extends ABRDesignerRulesheetComponentContainer implements IBRDesignerRulesheetComponentHasParent {

    private BRDesignerRulesheetRulesConditionsTable mRulesConditionsTable;
    private BRDesignerRulesheetRulesIfTable mRulesIfTable;

    public BRDesignerRulesheetrRulesConditions(BRDesignerRulesheet aBRDesignerRulesheet, ABRDesignerRulesheetComponentContainer aRulesTable) {
 		super(aBRDesignerRulesheet, aRulesTable);
 		// The container joins its parent before its own children exist; the conditions table adds
 		// itself to this container in its own constructor.
 		aRulesTable.addChildComponent(this);
 		BRDesignerRulesheetRulesConditionsView view = new BRDesignerRulesheetRulesConditionsView(this);
 		super.setView(view);

		mRulesConditionsTable = new BRDesignerRulesheetRulesConditionsTable(aBRDesignerRulesheet, this);
		mRulesIfTable = new BRDesignerRulesheetRulesIfTable(aBRDesignerRulesheet, this);

		// The conditions table view never shows a vertical bar, so its bar is handed to an
		// adjustment listener on the If table's bar.
		JScrollBar tVerticalScrollBar = mRulesConditionsTable.getView().getSwingComponent().getVerticalScrollBar();
		mRulesIfTable.getView().getSwingComponent().getVerticalScrollBar().addAdjustmentListener(new BRDesignerAdjustmentListener(tVerticalScrollBar));

		// Index 4 puts the conditions table on the left of the split pane, and index 3 puts the If
		// table on the right.
		view.setComponent(mRulesConditionsTable.getView().getSwingComponent(), 4);
		view.setComponent(mRulesIfTable.getView().getSwingComponent(), 3);
    }

	public BRDesignerRulesheetRulesConditionsTable getConditionsTable() {
		return mRulesConditionsTable;
	}

	public BRDesignerRulesheetRulesIfTable getIfTable() {
		return mRulesIfTable;
	}

	@Override
	public ABRDesignerRulesheetComponentContainer getParent() {
		return mParentContainer;
	}

	@Override
	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.RULESHEET_RULES_CONDITIONS;
	}

	@Override
	public void updateGUI() {
	}

	@Override
	public BRDesignerRulesheetRulesConditionsView getView(){
		// The cast holds because the constructor set a view of this type.
		return (BRDesignerRulesheetRulesConditionsView) super.getView();
	}
}
