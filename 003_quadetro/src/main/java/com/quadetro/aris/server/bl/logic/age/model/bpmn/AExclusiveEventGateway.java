package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * Exclusive gateway deciding on events: the flow whose event happens first is taken.
 */
public class AExclusiveEventGateway extends AGateway
{
    private static final long serialVersionUID = 1L;

    protected AExclusiveEventGateway(IBPMNObject template, Kind kind)
    {
        super(template, kind);
    }

    public static AExclusiveEventGateway newInstance(IBPMNObject template, Kind kind)
    {
        return new AExclusiveEventGateway(template, kind);
    }
}
