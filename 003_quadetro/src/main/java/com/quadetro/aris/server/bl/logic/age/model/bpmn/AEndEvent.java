package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * An event that ends a path of a process.
 */
public class AEndEvent extends AEvent
{
    private static final long serialVersionUID = 1L;

    protected AEndEvent(IBPMNObject template)
    {
        super(template);
    }

    public static AEndEvent newInstance(IBPMNObject template)
    {
        return new AEndEvent(template);
    }
}
