/*
 * Holds the mapping, database manager, database admin and server name that are passed in at
 * construction and hands them out through getters. The fields are only set in the constructor, so
 * every holder of this context sees the same four objects for its whole lifetime.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.ls.core.IDatabaseAdmin;

/**
 * Container, der während der gesamten Laufzeit genutzte Objekte enthält
 */
public class AServerContext
{

    private IMapping m_mapping;
    private ADatabaseManager m_databaseManager;
    private IDatabaseAdmin m_databaseAdmin;
    private String m_sServerName;

    public AServerContext(IMapping mapping, ADatabaseManager databaseManager, String sServerName, IDatabaseAdmin databaseAdmin)
    {
        m_mapping = mapping;
        m_databaseManager = databaseManager;
        m_sServerName = sServerName;
        m_databaseAdmin = databaseAdmin;
    }

    public IMapping getMapping()
    {
        return m_mapping;
    }

    public ADatabaseManager getDatabaseManager()
    {
        return m_databaseManager;
    }

    public IDatabaseAdmin getDatabaseAdmin()
    {
        return m_databaseAdmin;
    }

    public String getServerName()
    {
        return m_sServerName;
    }
}
