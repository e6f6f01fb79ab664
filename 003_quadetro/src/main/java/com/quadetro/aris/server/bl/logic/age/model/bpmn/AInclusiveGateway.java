package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * Inclusive gateway: every outgoing flow whose condition holds is taken.
 */
public class AInclusiveGateway extends AGateway
{
    private static final long serialVersionUID = 1L;

    protected AInclusiveGateway(IBPMNObject template, Kind kind)
    {
        super(template, kind);
    }

    public static AInclusiveGateway newInstance(IBPMNObject template, Kind kind)
    {
        return new AInclusiveGateway(template, kind);
    }
}
