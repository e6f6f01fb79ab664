package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * Parallel gateway: all flows are taken, or all are awaited.
 */
public class AParallelGateway extends AGateway
{
    private static final long serialVersionUID = 1L;

    protected AParallelGateway(IBPMNObject template, Kind kind)
    {
        super(template, kind);
    }

    public static AParallelGateway newInstance(IBPMNObject template, Kind kind)
    {
        return new AParallelGateway(template, kind);
    }
}
