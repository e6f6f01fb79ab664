package com.quadetro.aris.server.bl.logic.age.model.bpmn;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.IARISOIDRef;

/**
 * A sequence flow, taken unconditionally.
 */
public class ASequenceConnection extends ABPMNConnection
{
    private static final long serialVersionUID = 1L;

    public ASequenceConnection(IARISOIDRef id, IARISGUIDRef guid, IBPMNObject source, IBPMNObject target)
    {
        super(id, guid, source, target);
    }

    protected ASequenceConnection(IBPMNConnection template)
    {
        super(template);
    }

    public static ASequenceConnection newInstance(IBPMNConnection template)
    {
        return new ASequenceConnection(template);
    }
}
