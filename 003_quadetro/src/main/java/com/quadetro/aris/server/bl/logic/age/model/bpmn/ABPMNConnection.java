package com.quadetro.aris.server.bl.logic.age.model.bpmn;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.IARISOIDRef;

/**
 * Common state of connections; two connections are equal when their IDs are.
 */
public abstract class ABPMNConnection implements IBPMNConnection
{
    private static final long serialVersionUID = 1L;

    private final IARISOIDRef m_id;
    private IARISGUIDRef m_guid;
    private final IBPMNObject m_source;
    private final IBPMNObject m_target;
    private String m_name;
    private int m_typeNum;

    protected ABPMNConnection(IARISOIDRef id, IARISGUIDRef guid, IBPMNObject source, IBPMNObject target)
    {
        m_id = id;
        m_guid = guid;
        m_source = source;
        m_target = target;
    }

    /**
     * Takes over ID, GUID, ends, name and type of the template.
     */
    protected ABPMNConnection(IBPMNConnection template)
    {
        this(template.getId(), template.getGUID(), template.getSource(), template.getTarget());
        m_name = template.getName();
        m_typeNum = template.getTypeNum();
    }

    public IARISOIDRef getId()
    {
        return m_id;
    }

    public IARISGUIDRef getGUID()
    {
        return m_guid;
    }

    public void setGUID(IARISGUIDRef guid)
    {
        m_guid = guid;
    }

    public IBPMNObject getSource()
    {
        return m_source;
    }

    public IBPMNObject getTarget()
    {
        return m_target;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public int getTypeNum()
    {
        return m_typeNum;
    }

    public void setTypeNum(int typeNum)
    {
        m_typeNum = typeNum;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof ABPMNConnection) || m_id == null)
        {
            return false;
        }
        return m_id.equals(((ABPMNConnection) obj).m_id);
    }

    @Override
    public int hashCode()
    {
        return m_id != null ? m_id.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString()
    {
        return m_source + " -> " + m_target;
    }
}
