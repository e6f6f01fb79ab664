/*
 * Serializable record describing a transaction code: an int type, code, description, server,
 * parent ids, logical component and project id, all in public fields.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TCodeInfo implements Serializable, ICLObject
{
    static final long serialVersionUID = -3693735586702047728L;
    public int m_nType;
    public String m_sTcode;
    public String m_sDescription;
    public String m_sServer;
    /**
     * Array field, assigned by reference in the constructor, so changes to the caller's array show
     * up here and it may be null.
     */
    public String m_sParentIds[];
    public String m_sLogicalComponent;
    public String m_sProjectId;

    public TCodeInfo()
    {
    }

    public TCodeInfo(int _m_nType, String _m_sTcode, String _m_sDescription, String _m_sServer, String _m_sParentIds[], String _m_sLogicalComponent, String _m_sProjectId)
    {
        m_nType = _m_nType;
        m_sTcode = _m_sTcode;
        m_sDescription = _m_sDescription;
        m_sServer = _m_sServer;
        m_sParentIds = _m_sParentIds;
        m_sLogicalComponent = _m_sLogicalComponent;
        m_sProjectId = _m_sProjectId;
    }

    /**
     * Returns a constant IDL repository-style identifier, identical for every instance.
     */
    public String _getCLID()
    {
        return "IDL:webconnectivity/TCodeInfo:1.0";
    }
}
