package com.quadetro.aris.server.bl.logic.age.model.validation;

import com.quadetro.aris.server.bl.logic.age.server.service.IProcessStructure;

import java.util.ArrayList;
import java.util.List;

/**
 * One process structure to check, with the findings a rule adds to it.
 */
public class AValidationTask
{
    private final IProcessStructure m_structure;
    private final List<IError> m_errors = new ArrayList<IError>();

    public AValidationTask(IProcessStructure structure)
    {
        m_structure = structure;
    }

    public IProcessStructure getStructure()
    {
        return m_structure;
    }

    /**
     * Live list.
     */
    public List<IError> getErrors()
    {
        return m_errors;
    }
}
