/*
 * Serializable record of two int codes and four strings: project, SAP id, logical component and
 * the parent's logical component. Every field is public.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SolarInfo implements Serializable, ICLObject
{
    static final long serialVersionUID = 1654718413797506299L;
    /**
     * Plain int, so after the no-argument constructor it reads 0 rather than null, unlike the
     * string fields.
     */
    public int m_nType;
    public String m_sProjectId;
    public String m_sSapId;
    public String m_sLogicalComponent;
    public String m_sLogicalComponentOfParent;
    public int m_nTransactionType;

    public SolarInfo()
    {
    }

    /**
     * Copies each argument into the field of matching name, in declaration order, with no checks;
     * null strings are stored as given.
     */
    public SolarInfo(int _m_nType, String _m_sProjectId, String _m_sSapId, String _m_sLogicalComponent, String _m_sLogicalComponentOfParent, int _m_nTransactionType)
    {
        m_nType = _m_nType;
        m_sProjectId = _m_sProjectId;
        m_sSapId = _m_sSapId;
        m_sLogicalComponent = _m_sLogicalComponent;
        m_sLogicalComponentOfParent = _m_sLogicalComponentOfParent;
        m_nTransactionType = _m_nTransactionType;
    }

    /**
     * Returns a constant IDL repository-style identifier that ignores all field values.
     */
    public String _getCLID()
    {
        return "IDL:webconnectivity/SolarInfo:1.0";
    }
}
