package com.quadetro.dl.ls.core.logic.dbadmin;

import com.quadetro.dl.DLException;

import java.sql.Connection;

/**
 * Implementor of this changes the schema version in <em>dblist</em> for the database given.<br>
 * <b>Caution:</b> This implementation utilize the underlying connection given additionally, but it does not otherwise manage it.
 * 
 */
public interface IDblistSetSchema
{
    /**
     * Set the given schema version in <em>dblist</em> table for the given database (DBID).
     * 
     * @param connection to be used for updating the table.
     * @param nDbId (DBID) of database whose schema version is set.
     * @param nSchemaVersion the version set.
     * @throws DLException in case of errors.
     */
    public void setSchemaVersion(Connection connection, int nDbId, int nSchemaVersion) throws DLException;
}
