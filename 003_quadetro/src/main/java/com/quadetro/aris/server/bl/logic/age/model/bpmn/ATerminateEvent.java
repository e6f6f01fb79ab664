package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * An end event that ends the whole process instance.
 */
public class ATerminateEvent extends AEndEvent
{
    private static final long serialVersionUID = 1L;

    protected ATerminateEvent(IBPMNObject template)
    {
        super(template);
    }

    public static ATerminateEvent newInstance(IBPMNObject template)
    {
        return new ATerminateEvent(template);
    }
}
