package com.quadetro.aris.common;

import java.io.Serializable;

/**
 * One version of a model: the model's GUID, its database, the change list number (ASN) and the
 * revision number.
 */
public class ARISModelVersion implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_id;
    private ARISDB m_db;
    private int m_asn;
    private int m_version;

    public GUID getId()
    {
        return m_id;
    }

    public void setId(GUID id)
    {
        m_id = id;
    }

    public ARISDB getDb()
    {
        return m_db;
    }

    public void setDb(ARISDB db)
    {
        m_db = db;
    }

    public int getAsn()
    {
        return m_asn;
    }

    public void setAsn(int asn)
    {
        m_asn = asn;
    }

    public int getVersion()
    {
        return m_version;
    }

    public void setVersion(int version)
    {
        m_version = version;
    }
}
