/*
 * Moves the selected test sheet tab to the last position of the chosen rule test by handing
 * MOVE_TO_END to moveTab. Whether the action is offered depends on the rule test being writable
 * and on isEnabledMoveToEnd for the currently selected tab. Each method fetches the rule test
 * again via getSelectedRuletest, which yields null outside the designer module.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs.EBRDesignerMoveTabDirection;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * This handler is responsible for the "Move test sheet to the end" action.
 */
public class BRDesignerRuletestMoveToEndHandler extends ABRDesignerRuletestHandler
{

    /**
     * Constructs a new instance for the given business rule designer component.
     * @param comp the component
     */
    public BRDesignerRuletestMoveToEndHandler(final BRDesignerComponent comp)
    {
        super(comp);
    }

    @Override
    public void execute()
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        // With no selected rule test, no tab is moved.
        if (null != ruletest) {
            ruletest.getTestsheetTabs().moveTab(EBRDesignerMoveTabDirection.MOVE_TO_END);
        }
    }

    /**
     * The action is invisible without a rule test. It is active only when the rule test is
     * writable and the asset model permits moving the selected tab to the end, and inactive
     * otherwise. The asset model is queried only after the writability check passes.
     */
    @Override
    public AGuiActionState getState(final IClientEvent event)
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        if (null == ruletest) {
            return AGuiActionState.INVISIBLE;
        }
        return (ruletest.getStateManager().isWritable())
            && ruletest.getAssetModelAPI().isEnabledMoveToEnd(ruletest.getTestsheetTabs().getSelectedTestTab())
            ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }
}
