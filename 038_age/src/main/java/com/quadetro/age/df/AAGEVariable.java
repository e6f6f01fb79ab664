package com.quadetro.age.df;

import com.quadetro.age.IARISGUIDRef;

import javax.xml.namespace.QName;

/**
 * A process variable; equal to another when the IDs are equal.
 */
public class AAGEVariable implements IAGEVariable
{
    private static final long serialVersionUID = 1L;

    private final IARISGUIDRef m_id;
    private final String m_name;
    private final QName m_type;
    private final AVariableScope m_scope;
    private String m_initialValue;

    public AAGEVariable(IARISGUIDRef id, String name, QName type, AVariableScope scope)
    {
        m_id = id;
        m_name = name;
        m_type = type;
        m_scope = scope;
    }

    public IARISGUIDRef getId()
    {
        return m_id;
    }

    public String getName()
    {
        return m_name;
    }

    public QName getType()
    {
        return m_type;
    }

    public AVariableScope getScope()
    {
        return m_scope;
    }

    public String getInitialValueStr()
    {
        return m_initialValue;
    }

    public void setInitialValueStr(String initialValue)
    {
        m_initialValue = initialValue;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof AAGEVariable && m_id.equals(((AAGEVariable) obj).m_id);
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
