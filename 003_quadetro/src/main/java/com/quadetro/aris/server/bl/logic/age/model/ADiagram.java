package com.quadetro.aris.server.bl.logic.age.model;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.aris.common.ARISDB;

import java.io.Serializable;

/**
 * The repository model a process element was read from: its GUID, name, group path, database
 * and the change list number (ASN) and revision of the version read.
 */
public class ADiagram implements Serializable
{
    private static final long serialVersionUID = 1L;

    private IARISGUIDRef m_defGUID;
    private String m_name;
    private String m_path;
    private ARISDB m_arisDB;
    private int m_asn;
    private int m_version;

    public IARISGUIDRef getDefGUID()
    {
        return m_defGUID;
    }

    public void setDefGUID(IARISGUIDRef defGUID)
    {
        m_defGUID = defGUID;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public String getPath()
    {
        return m_path;
    }

    public void setPath(String path)
    {
        m_path = path;
    }

    public ARISDB getArisDB()
    {
        return m_arisDB;
    }

    public void setArisDB(ARISDB arisDB)
    {
        m_arisDB = arisDB;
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
