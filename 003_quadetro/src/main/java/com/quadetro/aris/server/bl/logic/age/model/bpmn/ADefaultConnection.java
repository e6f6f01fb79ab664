package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * The sequence flow a gateway takes when no condition of its other flows holds.
 */
public class ADefaultConnection extends ASequenceConnection
{
    private static final long serialVersionUID = 1L;

    protected ADefaultConnection(IBPMNConnection template)
    {
        super(template);
    }

    public static ADefaultConnection newInstance(IBPMNConnection template)
    {
        return new ADefaultConnection(template);
    }
}
