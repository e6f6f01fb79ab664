package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * An event that raises or catches an error.
 */
public class AErrorEvent extends AIntermediateEvent
{
    private static final long serialVersionUID = 1L;

    protected AErrorEvent(IBPMNObject template)
    {
        super(template);
    }

    public static AErrorEvent newInstance(IBPMNObject template)
    {
        return new AErrorEvent(template);
    }
}
