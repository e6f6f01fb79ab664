package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.actionsoverrides;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentContainerView;

/**
 * Class BRDRulesheetRulesActionsOverridesView of Overrides Section.
 * 
 *
 */
public class BRDRulesheetRulesActionsOverridesView extends ABRDesignerRulesheetComponentContainerView {

    /**
     * Constructor of the class.
     * @param pBRDesignerRulesheetRulesActionsOverrides the controller of this View 
     */
    public BRDRulesheetRulesActionsOverridesView(final BRDesignerRulesheetRulesActionsOverrides pBRDesignerRulesheetRulesActionsOverrides) {
        super(pBRDesignerRulesheetRulesActionsOverrides);
    }

    /**
     * Getter of the controller.
     * @return the controller
     */
    public BRDesignerRulesheetRulesActionsOverrides getController()
    {
        // The cast relies on the controller being the one given to the constructor, which only
        // accepts a BRDesignerRulesheetRulesActionsOverrides.
        return (BRDesignerRulesheetRulesActionsOverrides)super.getController();
    }

}
