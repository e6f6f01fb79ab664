/*
 * Controls the "copy test sheet" action for the test sheet tab currently selected in the chosen
 * rule test, and carries it out through that rule test's test sheet tabs. Each method fetches the
 * rule test afresh from the inherited getSelectedRuletest, which returns null when the designer
 * module is not selected. The enablement check and the copy both act on whichever tab is selected
 * at the time of the call.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * This handler is responsible for the "Copy test sheet" action.
 */
public class BRDesignerRuletestCopyTestsheetHandler extends ABRDesignerRuletestHandler
{

    /**
     * Constructs a new instance for the given business rule designer component.
     * @param comp the component
     */
    public BRDesignerRuletestCopyTestsheetHandler(final BRDesignerComponent comp)
    {
        super(comp);
    }

    @Override
    public void execute()
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        // With no selected rule test, the copy is skipped.
        if (null != ruletest) {
            ruletest.getTestsheetTabs().copyTab();
        }
    }

    /**
     * The action is invisible without a rule test. It is active only when the rule test is
     * writable and the asset model permits copying the selected test tab, and inactive otherwise.
     * Because && short-circuits, the asset model is not asked about the tab while the rule test is
     * read-only.
     */
    @Override
    public AGuiActionState getState(final IClientEvent event)
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        if (null == ruletest) {
            return AGuiActionState.INVISIBLE;
        }
        return (ruletest.getStateManager().isWritable())
            && ruletest.getAssetModelAPI().isEnabledCopyTestsheet(ruletest.getTestsheetTabs().getSelectedTestTab())
            ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }
}
