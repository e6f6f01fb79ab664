package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * This handler is responsible for the "change test subject" action in the toolbar.
 */
public class BRDesignerRuletestChangeTestSubjectHandler extends ABRDesignerRuletestHandler
{

    /**
     * Constructs a new instance for the given business rule designer component.
     * @param comp the component
     */
    public BRDesignerRuletestChangeTestSubjectHandler(final BRDesignerComponent comp)
    {
        super(comp);
    }

    @Override
    public void execute()
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        // The selection is fetched again here, and with none selected the action does nothing.
        if (null != ruletest) {
            ruletest.changeTestSubject();
        }
    }

    @Override
    public AGuiActionState getState(final IClientEvent event)
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        // Hidden when no ruletest is selected.
        if (null == ruletest) {
            return AGuiActionState.INVISIBLE;
        }
        // Only write access decides here; unlike the test sheet actions, the asset model is not
        // asked.
        return ruletest.getStateManager().isWritable() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }
}
