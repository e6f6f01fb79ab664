package com.quadetro.age.xe.def;

import java.io.Serializable;
import javax.xml.namespace.QName;

/**
 * A variable of the engine: its name, scope and schema type.
 */
public class Variable implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String m_name;
    private VariableScope m_scope;
    private QName m_type;

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public VariableScope getScope()
    {
        return m_scope;
    }

    public void setScope(VariableScope scope)
    {
        m_scope = scope;
    }

    public QName getType()
    {
        return m_type;
    }

    public void setType(QName type)
    {
        m_type = type;
    }
}
