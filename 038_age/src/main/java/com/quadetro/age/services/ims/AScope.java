package com.quadetro.age.services.ims;

import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;

import java.io.Serializable;

/**
 * A message scope: the GUID of the engine, process or instance and its type.
 */
public class AScope implements IScope, Serializable
{
    private static final long serialVersionUID = 1L;

    private IAGEGUID m_guid;
    private AScopeType m_scopeType;

    public IAGEGUID guid()
    {
        return m_guid;
    }

    public void setGuid(IAGEGUID guid)
    {
        m_guid = guid;
    }

    public AScopeType scopeType()
    {
        return m_scopeType;
    }

    public void setScopeType(AScopeType scopeType)
    {
        m_scopeType = scopeType;
    }
}
