package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * An event triggered by, or sending, a message.
 */
public class AMessageEvent extends AIntermediateEvent
{
    private static final long serialVersionUID = 1L;

    protected AMessageEvent(IBPMNObject template)
    {
        super(template);
    }

    public static AMessageEvent newInstance(IBPMNObject template)
    {
        return new AMessageEvent(template);
    }
}
