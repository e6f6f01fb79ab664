package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * Complex gateway: an expression decides which flows are taken or awaited.
 */
public class AComplexGateway extends AGateway
{
    private static final long serialVersionUID = 1L;

    protected AComplexGateway(IBPMNObject template, Kind kind)
    {
        super(template, kind);
    }

    public static AComplexGateway newInstance(IBPMNObject template, Kind kind)
    {
        return new AComplexGateway(template, kind);
    }
}
