package com.quadetro.aris.server.bl.logic.age.server.service;

import com.quadetro.age.df.IVarCatalogue;
import com.quadetro.aris.common.ARISModelVersion;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNProcess;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Process structure with setters; mappings and forms start empty.
 */
public class AProcessStructure implements IProcessStructure
{
    private static final long serialVersionUID = 1L;

    private ARISModelVersion m_version;
    private IBPMNProcess m_structure;
    private Collection<IActivityMapping> m_mappings = new ArrayList<IActivityMapping>();
    private Collection<IAFormMapping> m_aForms = new ArrayList<IAFormMapping>();
    private IVarCatalogue m_varCatalogue;
    private String m_executionContext = "";

    public ARISModelVersion getVersion()
    {
        return m_version;
    }

    public void setVersion(ARISModelVersion version)
    {
        m_version = version;
    }

    public IBPMNProcess getStructure()
    {
        return m_structure;
    }

    public void setStructure(IBPMNProcess structure)
    {
        m_structure = structure;
    }

    public Collection<IActivityMapping> getMappings()
    {
        return m_mappings;
    }

    public void setMappings(Collection<IActivityMapping> mappings)
    {
        m_mappings = mappings;
    }

    public Collection<IAFormMapping> getAForms()
    {
        return m_aForms;
    }

    public void setAForms(Collection<IAFormMapping> aForms)
    {
        m_aForms = aForms;
    }

    public IVarCatalogue getVarCatalogue()
    {
        return m_varCatalogue;
    }

    public void setVarCatalogue(IVarCatalogue varCatalogue)
    {
        m_varCatalogue = varCatalogue;
    }

    public String getExecutionContext()
    {
        return m_executionContext;
    }

    public void setExecutionContext(String executionContext)
    {
        m_executionContext = executionContext;
    }
}
