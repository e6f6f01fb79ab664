package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * A link event: two occurrences of one link join the flow across the diagram.
 */
public class ALinkEvent extends AIntermediateEvent
{
    private static final long serialVersionUID = 1L;

    protected ALinkEvent(IBPMNObject template)
    {
        super(template);
    }

    public static ALinkEvent newInstance(IBPMNObject template)
    {
        return new ALinkEvent(template);
    }
}
