/*
 * Offers navigation from the selected rule test to an entity. Unlike the editing handlers here,
 * enablement does not depend on writability, so the action stays usable on read-only rule tests.
 * Both methods re-fetch the selection via getSelectedRuletest, which is null when the designer
 * module is not selected.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * This handler is responsible for the "Goto entity" action.
 */
public class BRDesignerRuletestGotoEntityHandler extends ABRDesignerRuletestHandler
{

    /**
     * Constructs a new instance for the given business rule designer component.
     * @param comp the component
     */
    public BRDesignerRuletestGotoEntityHandler(final BRDesignerComponent comp)
    {
        super(comp);
    }

    @Override
    public void execute()
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        // Only null is checked here. The active-tree and asset-model conditions are applied in
        // getState alone.
        if (null != ruletest) {
            ruletest.gotoEntity();
        }
    }

    /**
     * The action is invisible without a rule test. It is active when the rule test has an active
     * test tree and the asset model enables go to entity, and inactive otherwise. Short-circuiting
     * skips the asset model when no tree is active.
     */
    @Override
    public AGuiActionState getState(final IClientEvent event)
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        if (null == ruletest) {
            return AGuiActionState.INVISIBLE;
        }
        return ruletest.hasActiveTestTree() && ruletest.getAssetModelAPI().isEnabledGoToEntity()
            ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }
}
