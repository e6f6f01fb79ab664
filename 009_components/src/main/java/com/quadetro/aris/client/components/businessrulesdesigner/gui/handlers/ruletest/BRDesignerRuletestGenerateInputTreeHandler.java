package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * This handler for the "generate input tree" action is always invisible and does nothing.
 */
public class BRDesignerRuletestGenerateInputTreeHandler extends ABRDesignerRuletestHandler
{

    /**
     * Constructs a new instance for the given business rule designer component.
     * @param comp the component
     */
    public BRDesignerRuletestGenerateInputTreeHandler(final BRDesignerComponent comp)
    {
        super(comp);
    }

    /**
     * The action is always hidden, and execute changes nothing if it is called anyway.
     */
    @Override
    public void execute() {
        // do nothing
    }

    @Override
    public AGuiActionState getState(final IClientEvent event)
    {
        // Returned regardless of selection or event, so the inherited selection lookup is not
        // used.
        return AGuiActionState.INVISIBLE;
    }
}
