/*
 * Moves the selected test sheet tab to the first position of the chosen rule test by passing
 * MOVE_TO_BEGIN to the test sheet tabs. getState lets the asset model decide, through
 * isEnabledMoveToBeginning and the currently selected tab, whether the move is allowed. The rule
 * test comes from getSelectedRuletest on every call, and is null whenever the designer module is
 * not selected.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs.EBRDesignerMoveTabDirection;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * This handler is responsible for the "Move test sheet to beginning" action.
 */
public class BRDesignerRuletestMoveToBeginHandler extends ABRDesignerRuletestHandler
{

    /**
     * Constructs a new instance for the given business rule designer component.
     * @param comp the component
     */
    public BRDesignerRuletestMoveToBeginHandler(final BRDesignerComponent comp)
    {
        super(comp);
    }

    @Override
    public void execute()
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        // A null selection makes execute a no-op.
        if (null != ruletest) {
            ruletest.getTestsheetTabs().moveTab(EBRDesignerMoveTabDirection.MOVE_TO_BEGIN);
        }
    }

    /**
     * The action is invisible with no rule test. It is active only if the rule test is writable
     * and the asset model allows moving the selected tab to the beginning, and inactive otherwise.
     * Writability is tested first, so a read-only rule test never reaches the asset model.
     */
    @Override
    public AGuiActionState getState(final IClientEvent event)
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        if (null == ruletest) {
            return AGuiActionState.INVISIBLE;
        }
        return (ruletest.getStateManager().isWritable())
            && ruletest.getAssetModelAPI().isEnabledMoveToBeginning(ruletest.getTestsheetTabs().getSelectedTestTab())
            ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }
}
