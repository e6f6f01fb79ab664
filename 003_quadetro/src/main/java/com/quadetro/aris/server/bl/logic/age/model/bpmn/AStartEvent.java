package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * An event that starts a process.
 */
public class AStartEvent extends AEvent
{
    private static final long serialVersionUID = 1L;

    protected AStartEvent(IBPMNObject template)
    {
        super(template);
    }

    public static AStartEvent newInstance(IBPMNObject template)
    {
        return new AStartEvent(template);
    }
}
