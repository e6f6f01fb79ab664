/*
 * Builds the actions part of a rules section: a container whose view is a split pane, with an
 * actions-overrides container on one side and a then-overrides container on the other. The
 * constructor adds itself to its parent and installs its view. It then creates both override
 * containers and links scrolling between their tables. Last, it places their Swing components into
 * the split pane. mView must be set before the placement calls, because they go through the view
 * kept there.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponentContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.IBRDesignerRulesheetComponentHasParent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.actionsoverrides.BRDesignerRulesheetRulesActionsOverrides;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.thenoverrides.BRDesignerRulesheetRulesThenOverrides;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerAdjustmentListener;

public class BRDesignerRulesheetRulesActions extends ABRDesignerRulesheetComponentContainer implements IBRDesignerRulesheetComponentHasParent{

	private BRDesignerRulesheetRulesActionsOverrides mActionsOverrides;
	private BRDesignerRulesheetRulesThenOverrides mThenOverrides;
	
	public BRDesignerRulesheetRulesActions(BRDesignerRulesheet pBRDesignerRulesheet, ABRDesignerRulesheetComponentContainer pParentContainer) {
		super(pBRDesignerRulesheet, pParentContainer);
		pParentContainer.addChildComponent(this);
		BRDesignerRulesheetRulesActionsView actionsView = new BRDesignerRulesheetRulesActionsView(this);
        mView = actionsView;
        // Both override containers get the outer parent container, not this object, and the
        // actions overrides constructor also adds itself to that parent's children.
        mActionsOverrides = new BRDesignerRulesheetRulesActionsOverrides(pBRDesignerRulesheet, pParentContainer);
        mThenOverrides = new BRDesignerRulesheetRulesThenOverrides(pBRDesignerRulesheet, pParentContainer);
        // Adjustment events from the then table's vertical scroll bar go to a listener built with
        // the actions table's vertical scroll bar, which the actions table view never shows. Both
        // override containers must therefore exist before this line.
        mThenOverrides.getThenTable().getView().getSwingComponent().getVerticalScrollBar().addAdjustmentListener(new BRDesignerAdjustmentListener(mActionsOverrides.getActionstable().getView().getSwingComponent().getVerticalScrollBar()));
        // 4 places the actions overrides on the left, 3 places the then overrides on the right
        actionsView.setComponent(mActionsOverrides.getView().getSwingComponent(), 4);
        actionsView.setComponent(mThenOverrides.getView().getSwingComponent(), 3);		
	}

	public ABRDesignerRulesheetComponentContainer getParent() {
		return mParentContainer;
	}

	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.RULESHEET_RULES_ACTIONS;
	}

	public BRDesignerRulesheetRulesActionsView getView(){
		// The cast holds as long as mView keeps the view set in the constructor.
		return (BRDesignerRulesheetRulesActionsView)super.getView();
	}

	/**
	 * Nothing is redrawn here; the actions table repaints itself in its own updateGUI.
	 */
	public void updateGUI() {
	}

	public BRDesignerRulesheetRulesThenOverrides getThenOverrides() {
		return mThenOverrides;
	}

	public BRDesignerRulesheetRulesActionsOverrides getActionsOverrides() {
		return mActionsOverrides;
	}

}
