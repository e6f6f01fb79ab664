package com.quadetro.age.xe.def;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Variable values of one state.
 */
public class VariableStateList implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final List<VariableState> m_variableStates = new ArrayList<VariableState>();

    /**
     * Live list.
     */
    public List<VariableState> getVariableStates()
    {
        return m_variableStates;
    }
}
