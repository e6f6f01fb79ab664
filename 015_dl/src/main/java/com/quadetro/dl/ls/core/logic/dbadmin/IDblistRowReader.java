package com.quadetro.dl.ls.core.logic.dbadmin;

import com.quadetro.dl.ls.core.logic.ADatabaseInfo;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Implementor of this knows by which columns to read a dblist row.<br>
 * Client can use the implementor to flexibly construct a SQL query and is able to extract data when scrolling through and evaluating a result set. 
 * 
 * Concrete implementations may be combined in a compound manner.
 * 
 */
public interface IDblistRowReader
{
    /**
     * Length and order must match what readColumns consumes; compound readers advance by this
     * length.
     */
    public String[] getColumns();
    
    /**
     * indexColumn is the 1-based result set column of this reader's first column.
     */
    public void readColumns(ADatabaseInfo dbInfo, ResultSet resultSet, int indexColumn)
            throws SQLException;
}
