/*
 * Holds one TCodeInfo record as a CORBA IDL struct: a numeric type, a tcode, a description, a
 * server, parent ids, a logical component and a project id. TCodeInfoHelper marshals the fields in
 * this declaration order.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.portable.IDLEntity;

public final class TCodeInfo
    implements IDLEntity
{
    /**
     * The repository id here matches the one returned by TCodeInfoHelper.id().
     */
    private static final String _ob_id = "IDL:webconnectivity/TCodeInfo:1.0";
    public int m_nType;
    public String m_sTcode;
    public String m_sDescription;
    public String m_sServer;
    /** the ids of the parent entities */
    public String [] m_sParentIds;
    public String m_sLogicalComponent;
    public String m_sProjectId;
    public TCodeInfo()
    {
    }
    /**
     * Stores every argument as given; the parent-id array is kept by reference, so later changes
     * through the caller's array show up here.
     */
    public TCodeInfo(int m_nType, String m_sTcode, String m_sDescription, String m_sServer, String [] m_sParentIds, String m_sLogicalComponent, String m_sProjectId)
    {
        this.m_nType = m_nType;
        this.m_sTcode = m_sTcode;
        this.m_sDescription = m_sDescription;
        this.m_sServer = m_sServer;
        this.m_sParentIds = m_sParentIds;
        this.m_sLogicalComponent = m_sLogicalComponent;
        this.m_sProjectId = m_sProjectId;
    }
}
