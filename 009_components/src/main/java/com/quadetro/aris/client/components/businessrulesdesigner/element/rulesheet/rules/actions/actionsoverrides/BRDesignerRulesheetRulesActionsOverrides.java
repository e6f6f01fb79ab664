/*
 * Groups the actions table and an overrides label under one container. The constructor adds itself
 * to its parent's children and installs its view. It then creates the table and the label with
 * this object as their parent. Finally it puts the table's Swing component in the centre of the
 * view and the label's at the bottom. The enclosing actions container reaches the table through
 * getActionstable to link its scroll bar with the then table.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.actionsoverrides;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponentContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.IBRDesignerRulesheetComponentHasParent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.actionsoverrides.actionstable.BRDRulesheetRulesActionsTbl;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.actionsoverrides.overrideslabel.BRDRulesheetROverridesLbl;

import java.awt.BorderLayout;

/**
 * Class BRDesignerRulesheetRulesActionsOverrides which contains Actionoverrides Table and a label.
 * 
 *
 */
public class BRDesignerRulesheetRulesActionsOverrides extends ABRDesignerRulesheetComponentContainer implements IBRDesignerRulesheetComponentHasParent {

    private BRDRulesheetRulesActionsTbl mRulesActionsTable;

    /**
     * Constructor of class BRDesignerRulesheetRulesActionsOverrides.
     * @param pBRDesignerRulesheet the rulesheet
     * @param pParentContainer the parent
     */
    public BRDesignerRulesheetRulesActionsOverrides(final BRDesignerRulesheet pBRDesignerRulesheet, final ABRDesignerRulesheetComponentContainer pParentContainer) {
        super(pBRDesignerRulesheet, pParentContainer);
        pParentContainer.addChildComponent(this);

        // The view is stored in mView before the table and label are built, so getView already
        // works when they are created with this object as parent.
        final BRDRulesheetRulesActionsOverridesView rulesActionsOverridesView = new BRDRulesheetRulesActionsOverridesView(this);
        mView = rulesActionsOverridesView;
        // The table and label receive this container, not the outer parent, so they sit one level
        // below this overrides section.
        mRulesActionsTable = new BRDRulesheetRulesActionsTbl(pBRDesignerRulesheet, this);
        final BRDRulesheetROverridesLbl rActionOverridesLbl = new BRDRulesheetROverridesLbl(pBRDesignerRulesheet, this);
        // Under a BorderLayout the centre takes the spare space, so the table grows while the
        // label keeps its preferred height along the bottom edge.
        rulesActionsOverridesView.add(mRulesActionsTable.getView().getSwingComponent(), BorderLayout.CENTER);
        rulesActionsOverridesView.add(rActionOverridesLbl.getView().getSwingComponent(), BorderLayout.SOUTH);
    }

    public BRDRulesheetRulesActionsTbl getActionstable() {

        return mRulesActionsTable;
    }

    /**
     * {@inheritDoc}
     */
    


    public ABRDesignerRulesheetComponentContainer getParent() {
        return mParentContainer;
    }

    /**
     * {@inheritDoc}
     */
    


    public EBRDesignerElementType getElementType() {
        return EBRDesignerElementType.RULESHEET_RULES_ACTIONOVERRIDES;
    }

    /**
     * {@inheritDoc}
     */
    


    public BRDRulesheetRulesActionsOverridesView getView() {
        // The cast relies on mView still holding the view assigned in the constructor.
        return (BRDRulesheetRulesActionsOverridesView) super.getView();
    }

    @Override
    /**
     * {@inheritDoc}
     */
    public void updateGUI() {
        //nothing todo
    }

}
