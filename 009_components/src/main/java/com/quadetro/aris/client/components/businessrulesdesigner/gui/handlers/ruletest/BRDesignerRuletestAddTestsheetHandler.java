/*
 * Decides whether the "add test sheet" action is shown and enabled, and performs it on the rule
 * test selected in the designer's tabbed pane. getState and execute each look up the selection
 * again through the inherited getSelectedRuletest. That lookup yields null whenever the designer
 * module is not selected, so neither method keeps state or depends on the other having run first.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * This handler is responsible for the "Add tesheet" action.
 */
public class BRDesignerRuletestAddTestsheetHandler extends ABRDesignerRuletestHandler
{

    /**
     * Constructs a new instance for the given business rule designer component.
     * @param comp the component
     */
    public BRDesignerRuletestAddTestsheetHandler(final BRDesignerComponent comp)
    {
        super(comp);
    }

    /**
     * The action is invisible with no selected rule test. Otherwise it is active only if the rule
     * test is writable and its asset model allows adding a test sheet, and inactive in every other
     * case.
     */
    @Override
    public AGuiActionState getState(final IClientEvent event)
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        if (null == ruletest) {
            return AGuiActionState.INVISIBLE;
        }
        return (ruletest.getStateManager().isWritable()) && ruletest.getAssetModelAPI().isEnabledAddTestsheet()
            ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }

    @Override
    public void execute()
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        // The selection is read again here, so a null result, for example when the module is no
        // longer selected, makes the action a no-op.
        if (null != ruletest) {
            ruletest.addTestsheet();
        }
    }
}
