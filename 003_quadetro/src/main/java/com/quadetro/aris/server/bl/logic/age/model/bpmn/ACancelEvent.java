package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * An event that cancels, or reacts to the cancelling of, a transaction.
 */
public class ACancelEvent extends AIntermediateEvent
{
    private static final long serialVersionUID = 1L;

    protected ACancelEvent(IBPMNObject template)
    {
        super(template);
    }

    public static ACancelEvent newInstance(IBPMNObject template)
    {
        return new ACancelEvent(template);
    }
}
