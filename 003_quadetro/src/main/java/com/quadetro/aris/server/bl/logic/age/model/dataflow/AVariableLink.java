package com.quadetro.aris.server.bl.logic.age.model.dataflow;

import com.quadetro.age.df.IAGEVariable;

/**
 * A process variable.
 */
public class AVariableLink implements ILink
{
    private static final long serialVersionUID = 1L;

    private IAGEVariable m_variable;

    public IAGEVariable getVariable()
    {
        return m_variable;
    }

    public void setVariable(IAGEVariable variable)
    {
        m_variable = variable;
    }
}
