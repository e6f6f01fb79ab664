package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.simple;

import com.quadetro.dl.DLException;

import java.sql.Connection;

/**
 * Creation step injected into ADatabaseAsSchemaStrategy, which passes its leased admin connection
 * and the database password as configString. The caller, not the implementation, returns the
 * connection afterwards.
 */
public interface IDatabaseCreate {

    /**
     * Creates a new database.
     *
     * @param verifyingUserConnection The connection of the user who requested the new database.
     * @param databaseName The name of the new database.
     * @param configString The configuration string of the new database.
     * @param callingUserID The ID of the user who requested the new database.
     * @return The new database ID.
     * @throws DLException When anything goes wrong.
     */
    public abstract int createNewDatabase(final Connection verifyingUserConnection,
                                          final java.lang.String databaseName,
                                          final java.lang.String configString,
                                          final int callingUserID)
    throws DLException;

}
