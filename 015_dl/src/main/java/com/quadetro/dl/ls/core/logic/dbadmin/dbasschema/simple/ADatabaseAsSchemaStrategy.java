package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.simple;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.ABaseDatabaseAsSchemaStrategy;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IChangeDBMSPassword;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseDelete;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseRename;
import com.quadetro.dl.shared.IConnectionBehavior;
import com.quadetro.dl.shared.ILockServicePropertyReader;

import java.sql.Connection;

/**
 * Database-as-schema strategy that delegates the creation of a new database to an injected logic. <br/>
 * Requires (injected): <ul>
 *   <li>{@link IDatabaseCreate}: Logic to create the schema;
 *   <li>{@link IDatabaseDelete}: Logic to delete an existing schema;
 *   <li>{@link IDatabaseRename}: Logic to rename an existing schema;
 *   <li>{@link IChangeDBMSPassword}: Logic to change the DBMS password;
 *   <li>{@link IConnectionBehavior}: the connection behavior used for the logical databases.
 *  </ul>
 */
public class ADatabaseAsSchemaStrategy extends ABaseDatabaseAsSchemaStrategy {

    /**
     * Set once by the constructor and never reassigned.
     */
    private IDatabaseCreate m_databaseCreate;

    public ADatabaseAsSchemaStrategy(final ILockServicePropertyReader    propertyReader,
                                     final IConnectionBehavior           connectionBehavior,
                                     final IDatabaseCreate               databaseCreate,
                                     final IDatabaseDelete               databaseDelete,
                                     final IDatabaseRename               databaseRename,
                                     final IChangeDBMSPassword           changeDBMSPassword) {
        super(propertyReader, connectionBehavior, databaseDelete, databaseRename, changeDBMSPassword);
        m_databaseCreate = databaseCreate;
    }

    @Override
    public int createNewDatabase(final String databaseName,
                                 final String databasePassword,
                                 final int    verifyingUserID,
                                 final DatabaseType        iDatabaseType,
                                 final int                 internalOperationId) throws DLException {
        // The admin connection is leased before creation and returned in the finally block, so it
        // is released even when creation, maintenance or refresh throws.
        final Connection verifyingUserConnection = this.leaseAdminConnection();
        try {
            // databasePassword is passed as the configString argument of IDatabaseCreate;
            // iDatabaseType and internalOperationId are not used by this strategy.
            final int dbid = m_databaseCreate.createNewDatabase(verifyingUserConnection,
                                                                databaseName,
                                                                databasePassword,
                                                                verifyingUserID);
            // Maintenance and refresh run only after creation returned an ID; if creation throws,
            // neither runs and the exception reaches the caller.
            this.maintainDatabase(dbid);
            this.forceRefreshOfDatabases();
            return dbid;
        } finally {
            this.unleaseAdminConnection(verifyingUserConnection);
        }
    }

}
