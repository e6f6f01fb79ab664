package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * Exclusive gateway deciding on data: exactly one outgoing flow whose condition holds is taken.
 */
public class AExclusiveDataGateway extends AGateway
{
    private static final long serialVersionUID = 1L;

    protected AExclusiveDataGateway(IBPMNObject template, Kind kind)
    {
        super(template, kind);
    }

    public static AExclusiveDataGateway newInstance(IBPMNObject template, Kind kind)
    {
        return new AExclusiveDataGateway(template, kind);
    }
}
