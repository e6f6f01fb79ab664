package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ABRDesignerHandler;

/**
 * This is a generic superclass for all the ruletest handlers.
 */
public abstract class ABRDesignerRuletestHandler extends ABRDesignerHandler
{

    /**
     * Constructs a new instance for the given business rule designer component.
     * @param comp the component
     */
    protected ABRDesignerRuletestHandler(final BRDesignerComponent comp)
    {
        super(comp);
    }

    /**
     * Every ruletest handler inherits this list of event IDs for state updates unless it overrides
     * it, so a trigger added here reaches all of them.
     */
    @Override
    public int[] getEventsForUpdate()
    {
        return new int[]{
            6411,
            6218,
            7801,
            7803
        };
    }

    /**
     * This method finds the currently selected ruletest.
     * @return the currently selected ruletest
     */
    protected BRDesignerRuletest getSelectedRuletest()
    {
        // Returns null when the designer module is not selected, which is why every subclass
        // checks for null before it uses the result.
        return this.isBRDesignerModuleSelected() ? this.mComp.getTabbedPane().getSelectedRuletest() : null;
    }

}
