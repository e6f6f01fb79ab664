package com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel;

import com.quadetro.age.IARISOIDRef;

/**
 * A connection occurrence read from the repository.
 */
public class AConnectionObject extends ADataObject implements IConnectionObject
{
    private final IConnectableObject m_source;
    private final IConnectableObject m_target;

    public AConnectionObject(IARISOIDRef id, IConnectableObject source, IConnectableObject target)
    {
        super(id);
        m_source = source;
        m_target = target;
    }

    public IConnectableObject getSource()
    {
        return m_source;
    }

    public IConnectableObject getTarget()
    {
        return m_target;
    }
}
