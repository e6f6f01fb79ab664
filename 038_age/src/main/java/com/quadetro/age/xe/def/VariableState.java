package com.quadetro.age.xe.def;

import com.quadetro.age.common.GUID;

import java.io.Serializable;

/**
 * The value of a variable in one state of an instance.
 */
public class VariableState implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Variable m_variable;
    private GUID m_stateID;
    private GUID m_instanceStateID;
    private String m_value;

    public Variable getVariable()
    {
        return m_variable;
    }

    public void setVariable(Variable variable)
    {
        m_variable = variable;
    }

    public GUID getStateID()
    {
        return m_stateID;
    }

    public void setStateID(GUID stateID)
    {
        m_stateID = stateID;
    }

    public GUID getInstanceStateID()
    {
        return m_instanceStateID;
    }

    public void setInstanceStateID(GUID instanceStateID)
    {
        m_instanceStateID = instanceStateID;
    }

    public String getValue()
    {
        return m_value;
    }

    public void setValue(String value)
    {
        m_value = value;
    }
}
