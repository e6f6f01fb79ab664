/*
 * Controls the "paste test sheet" action for the selected rule test and pastes through its test
 * sheet tabs. getState lets the asset model judge the paste against the currently selected test
 * tab, but only after the rule test has proven writable. Each method looks up the rule test anew
 * through getSelectedRuletest, which yields null when the designer module is not selected.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * This handler is responsible for the "Paste tesheet" action.
 */
public class BRDesignerRuletestPasteTestsheetHandler extends ABRDesignerRuletestHandler
{

    /**
     * Constructs a new instance for the given business rule designer component.
     * @param comp the component
     */
    public BRDesignerRuletestPasteTestsheetHandler(final BRDesignerComponent comp)
    {
        super(comp);
    }

    @Override
    public void execute()
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        // With no selected rule test, nothing is pasted.
        if (null != ruletest) {
            ruletest.getTestsheetTabs().pasteTab();
        }
    }

    /**
     * The action is invisible with no rule test. It is active only if the rule test is writable
     * and isEnabledPasteTestsheet accepts the selected tab, and inactive otherwise.
     */
    @Override
    public AGuiActionState getState(final IClientEvent event)
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        if (null == ruletest) {
            return AGuiActionState.INVISIBLE;
        }
        return (ruletest.getStateManager().isWritable())
            && ruletest.getAssetModelAPI().isEnabledPasteTestsheet(ruletest.getTestsheetTabs().getSelectedTestTab())
            ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }
}
