package com.quadetro.aris.server.bl.logic.age.model.bpmn;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.IARISOIDRef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A lane of a pool with the connections that lead into the pool from it. A lane made for a pool
 * without lanes of its own has no name.
 */
public class ALane extends ABPMNObject implements ILane
{
    private static final long serialVersionUID = 1L;

    private final List<IBPMNConnection> m_connections = new ArrayList<IBPMNConnection>();

    public ALane(IARISOIDRef id, IARISGUIDRef defGuid, IARISGUIDRef occGuid)
    {
        super(id, defGuid, occGuid);
    }

    protected ALane(IBPMNObject template)
    {
        super(template);
    }

    public static ALane newInstance(IBPMNObject template)
    {
        return new ALane(template);
    }

    public void add(IBPMNConnection connection)
    {
        m_connections.add(connection);
    }

    public Iterator<IBPMNConnection> iterator()
    {
        return m_connections.iterator();
    }
}
