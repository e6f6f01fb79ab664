package com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.IARISOIDRef;

import java.util.Collections;
import java.util.Map;

/**
 * Common state of data objects. Two data objects are equal when their IDs are.
 */
public abstract class ADataObject implements IDataObject
{
    private final IARISOIDRef m_id;
    private IARISGUIDRef m_defGUID;
    private String m_name;
    private int m_typeNum;
    private Map<String, Object> m_attributes = Collections.emptyMap();
    private Map<IARISGUIDRef, Integer> m_linkedObjectsTypes = Collections.emptyMap();

    protected ADataObject(IARISOIDRef id)
    {
        m_id = id;
    }

    public IARISOIDRef getID()
    {
        return m_id;
    }

    public IARISGUIDRef getDefGUID()
    {
        return m_defGUID;
    }

    public void setDefGUID(IARISGUIDRef defGUID)
    {
        m_defGUID = defGUID;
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

    public Map<String, Object> getAttributes()
    {
        return m_attributes;
    }

    public void setAttributes(Map<String, Object> attributes)
    {
        m_attributes = attributes != null ? attributes : Collections.<String, Object>emptyMap();
    }

    public String getAttribute(String apiName)
    {
        Object value = m_attributes.get(apiName);
        return value != null ? value.toString() : null;
    }

    public Map<IARISGUIDRef, Integer> getLinkedObjectsTypes()
    {
        return m_linkedObjectsTypes;
    }

    public void setLinkedObjectsTypes(Map<IARISGUIDRef, Integer> linkedObjectsTypes)
    {
        m_linkedObjectsTypes = linkedObjectsTypes != null ? linkedObjectsTypes : Collections.<IARISGUIDRef, Integer>emptyMap();
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj != null && obj.getClass() == getClass() && m_id.equals(((ADataObject) obj).m_id);
    }

    @Override
    public int hashCode()
    {
        return m_id.hashCode();
    }

    @Override
    public String toString()
    {
        return m_name + " (" + m_id + ")";
    }
}
