/*
 * Names four dblist columns and copies them from a result row into a database info object. It
 * reads them at consecutive indexes from a given start, so it can sit at any offset in a combined
 * query.
 */
package com.quadetro.dl.ls.core.logic.dbadmin;

import com.quadetro.dl.ls.core.logic.ADatabaseInfo;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Cares about yielding the "base" dblist info like name, DBID etc.
 * 
 */
public class ADblistBaseRowReader
  implements IDblistRowReader
{
    /**
     * Order matters: readColumns reads by position, so this list must match the order of the
     * setter calls.
     */
    private String[] m_arColumns = { "dbid", "dbname", "vschemaname", "vschemaversion" };
    
    
    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.logic.dbadmin.IDblistRowReader#getColumns()
     */
    public String[] getColumns()
    {
        // Returns a copy, so callers cannot change the column list.
        return m_arColumns.clone();
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.logic.dbadmin.IDblistRowReader#readColumns(
     *      com.quadetro.dl.ls.core.logic.ADatabaseInfo, java.sql.ResultSet, int)
     */
    public void readColumns(ADatabaseInfo dbInfo, ResultSet resultSet, int startColumns)
        throws SQLException
    {
        // With start 1, dbid is read from column 1 and vschemaversion from column 4.
        dbInfo.setDBID(resultSet.getInt(startColumns));
        dbInfo.setDbName(resultSet.getString(startColumns + 1));
        dbInfo.setSchemaName(resultSet.getString(startColumns + 2));
        dbInfo.setSchemaVersion(resultSet.getInt(startColumns + 3));
    }
}
