/*
 * Names a database and its schema, and records whether it is versioned; the values are set at
 * construction and never change.
 */
package com.quadetro.aris.common.siteadmin;

public class ADbInfo
{
    private String  m_DbName;
    private String  m_DbSchema;
    private boolean m_Versioned;

    public ADbInfo( String name, String schemaName )
    {
        // Delegates with versioned set to false, so databases built this way report isVersioned()
        // as false.
        this( name, schemaName, false );
    }

    public ADbInfo( String name, String schemaName, boolean versioned )
    {
        m_DbName = name;
        m_DbSchema = schemaName;
        m_Versioned = versioned;
    }

    public String getDbName()
    {
        return m_DbName;
    }

    public String getDbSchema()
    {
        return m_DbSchema;
    }

    public boolean isVersioned()
    {
        return m_Versioned;
    }
}
