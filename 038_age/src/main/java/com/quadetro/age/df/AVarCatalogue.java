package com.quadetro.age.df;

import com.quadetro.age.IARISGUIDRef;

import java.util.ArrayList;
import java.util.List;

/**
 * Variable catalogue backed by a list.
 */
public class AVarCatalogue implements IVarCatalogue
{
    private static final long serialVersionUID = 1L;

    private final IARISGUIDRef m_id;
    private final List<IAGEVariable> m_variables = new ArrayList<IAGEVariable>();

    public AVarCatalogue(IARISGUIDRef id)
    {
        m_id = id;
    }

    public IARISGUIDRef getId()
    {
        return m_id;
    }

    public List<IAGEVariable> getVariables()
    {
        return m_variables;
    }
}
