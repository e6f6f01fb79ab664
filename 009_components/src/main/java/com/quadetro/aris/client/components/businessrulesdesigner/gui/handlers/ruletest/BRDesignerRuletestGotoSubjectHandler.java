package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * This handler is responsible for the "Goto subject" action.
 */
public class BRDesignerRuletestGotoSubjectHandler extends ABRDesignerRuletestHandler
{

    /**
     * Constructs a new instance for the given business rule designer component.
     * @param comp the component
     */
    public BRDesignerRuletestGotoSubjectHandler(final BRDesignerComponent comp)
    {
        super(comp);
    }

    @Override
    public void execute()
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        if (null != ruletest) {
            // Does nothing when no ruletest is selected.
            ruletest.gotoTestSubject();
        }
    }

    @Override
    public AGuiActionState getState(final IClientEvent event)
    {
        // Active whenever a ruletest is selected, with no write or asset model check; hidden
        // otherwise.
        return null != super.getSelectedRuletest() ? AGuiActionState.ACTIVE : AGuiActionState.INVISIBLE;
    }
}
