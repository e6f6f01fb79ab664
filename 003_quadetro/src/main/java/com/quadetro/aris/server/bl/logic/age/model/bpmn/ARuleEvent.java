package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * An event triggered when a condition holds or a human task reaches a state.
 */
public class ARuleEvent extends AIntermediateEvent
{
    private static final long serialVersionUID = 1L;

    protected ARuleEvent(IBPMNObject template)
    {
        super(template);
    }

    public static ARuleEvent newInstance(IBPMNObject template)
    {
        return new ARuleEvent(template);
    }
}
