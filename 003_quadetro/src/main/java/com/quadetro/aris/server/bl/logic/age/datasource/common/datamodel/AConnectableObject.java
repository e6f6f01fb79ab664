package com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.IARISOIDRef;

import java.util.Collection;
import java.util.Collections;

/**
 * An object occurrence read from the repository.
 */
public class AConnectableObject extends ADataObject implements IConnectableObject
{
    private IARISGUIDRef m_occGUID;
    private int m_symbolNum;
    private Collection<IConnectionObject> m_incomingConnections = Collections.emptyList();
    private Collection<IConnectionObject> m_outgoingConnections = Collections.emptyList();

    public AConnectableObject(IARISOIDRef id)
    {
        super(id);
    }

    public IARISGUIDRef getOccGUID()
    {
        return m_occGUID;
    }

    public void setOccGUID(IARISGUIDRef occGUID)
    {
        m_occGUID = occGUID;
    }

    public int getSymbolNum()
    {
        return m_symbolNum;
    }

    public void setSymbolNum(int symbolNum)
    {
        m_symbolNum = symbolNum;
    }

    public Collection<IConnectionObject> getIncomingConnections()
    {
        return m_incomingConnections;
    }

    public void setIncomingConnections(Collection<IConnectionObject> incomingConnections)
    {
        m_incomingConnections = incomingConnections;
    }

    public Collection<IConnectionObject> getOutgoingConnections()
    {
        return m_outgoingConnections;
    }

    public void setOutgoingConnections(Collection<IConnectionObject> outgoingConnections)
    {
        m_outgoingConnections = outgoingConnections;
    }
}
