/*
 * Holds an OID and a name for report objects; equals and hashCode both use only the OID, matching
 * how ABOObjectCache keys its wrappers by OID.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

import com.quadetro.aris.common.datatypes.IOID;

public abstract class ABOReportObject
{
    private IOID m_ID;
    private String m_Name;

    protected ABOReportObject(IOID id, String sName)
    {
        m_ID = id;
        m_Name = sName;
    }

    IOID getOID()
    {
        return m_ID;
    }

    public String getName()
    {
        return m_Name;
    }

    public boolean equals(Object obj)
    {
        return getOID().equals(((ABOReportObject)obj).getOID());
    }

    public int hashCode()
    {
        return getOID().hashCode();
    }
}
