package com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin;

import com.quadetro.aris.common.cl.framework.ICLObject;
import java.io.Serializable;

/**
 * A database of the server, by name and schema.
 */
public class DbInfo implements Serializable, ICLObject
{
    public String m_sDbName;
    public String m_sDbSchemaName;

    public DbInfo()
    {
    }

    public DbInfo(String m_sDbName, String m_sDbSchemaName)
    {
        this.m_sDbName = m_sDbName;
        this.m_sDbSchemaName = m_sDbSchemaName;
    }
}
