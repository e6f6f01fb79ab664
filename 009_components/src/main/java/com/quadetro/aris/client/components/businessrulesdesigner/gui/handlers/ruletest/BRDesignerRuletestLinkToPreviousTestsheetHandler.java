/*
 * Handles the "link to previous test sheet" action. getState decides its visibility from the
 * selected rule test's writability and asset model, and execute forwards the request to that rule
 * test's test sheet tabs. The rule test is looked up separately in each method through
 * getSelectedRuletest, which yields null when the designer module is not selected. Unlike the
 * copy, cut and move checks, this one does not pass the selected tab to the asset model.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * This handler is responsible for the "Link to previous test sheet" action.
 */
public class BRDesignerRuletestLinkToPreviousTestsheetHandler extends ABRDesignerRuletestHandler
{

    /**
     * Constructs a new instance for the given business rule designer component.
     * @param comp the component
     */
    public BRDesignerRuletestLinkToPreviousTestsheetHandler(final BRDesignerComponent comp)
    {
        super(comp);
    }

    /**
     * The action is invisible without a rule test. It is active only for a writable rule test
     * whose asset model allows linking to the previous sheet, and inactive otherwise.
     */
    @Override
    public AGuiActionState getState(final IClientEvent event)
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        if (null == ruletest) {
            return AGuiActionState.INVISIBLE;
        }
        return (ruletest.getStateManager().isWritable()) && ruletest.getAssetModelAPI().isEnabledLinkToPrevious()
            ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }

    @Override
    public void execute()
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        // With no selected rule test, nothing is linked.
        if (null != ruletest) {
            ruletest.getTestsheetTabs().linkToPrevious();
        }
    }
}
