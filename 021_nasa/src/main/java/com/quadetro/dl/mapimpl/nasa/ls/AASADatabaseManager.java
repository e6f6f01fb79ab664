package com.quadetro.dl.mapimpl.nasa.ls;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.ls.local.ALSLocalFactory;
import com.quadetro.dl.ls.core.AFatalInitException;
import com.quadetro.dl.ls.core.logic.ACxnPoolBasedConnectionLeaseStrategy;
import com.quadetro.dl.ls.core.logic.ADatabase;
import com.quadetro.dl.ls.core.logic.ADatabaseDataProvider;
import com.quadetro.dl.ls.core.logic.ADatabaseManager;
import com.quadetro.dl.ls.core.logic.IMapping;
import com.quadetro.dl.ls.core.logic.IStatementProvider;
import com.quadetro.dl.mapping.common.ICxnPoolManager;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ILSDatabaseAdmin;
import com.quadetro.dl.shared.ILSDatabaseInfo;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.ISchema;

/**
 * Database manager for SQL Anywhere that builds ADatabase objects from the database list held by the lock
 * service of this server.
 */
public class AASADatabaseManager extends ADatabaseManager {

	
	private IMapping m_mapping;
	private String m_sServerName;

	public AASADatabaseManager(IDLSystem ds, IMapping mapping, String sServerName, ICxnPoolManager cxnPoolManager) throws AFatalInitException {
		super(cxnPoolManager, ds);
		m_mapping = mapping;
		m_sServerName = sServerName;
	}
	
    /**
     * Returns null when no listed database has the given id. Failures of the lock service and of
     * the listing both surface as ALSDatabaseConnectionIssue, with the original exception as
     * cause. The lock service and the list are fetched again on every call.
     */
    protected ADatabase lookupDatabase(int iDbId) throws ALSDatabaseConnectionIssue {
        ILSDatabaseAdmin databaseAdmin = null;
        try {
            databaseAdmin = new ALSLocalFactory().getLockService(m_sServerName).getDatabaseAdmin();
        } catch (ALSInternalErrorException e) {
            throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
        }
        
        ILSDatabaseInfo[] databases = null;
        try {
            databases = databaseAdmin.listDatabases();
        } catch (DLException e) {
            throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
        }

        ADatabase database = null;
        // The loop does not stop at a match, so if several entries share the id, the last one
        // wins.
        for (int i = 0; i < databases.length; i++) {
            ILSDatabaseInfo lsDatabaseInfo = databases[i];
            if (lsDatabaseInfo.getDBID() == iDbId) {
                ISchema schema = null;
                try {
                    schema = 
                        ASchemaManager
                            .theInstance()
                            .getSchema(
                                    lsDatabaseInfo.getSchemaName(),
                                    lsDatabaseInfo.getSchemaVersion());
                } catch (ASchemaNotFoundException e) {
                    // A schema name and version the schema manager does not know is reported as a
                    // connection issue rather than returned as null.
                    throw new ALSDatabaseConnectionIssue(
                            "unexpected schema: "
                                + lsDatabaseInfo.getSchemaName()
                                + " ("
                                + lsDatabaseInfo.getSchemaVersion()
                                + ")",
                            e);
                }

                // The statement provider and the data provider get the same schema prefix, so
                // statements and data access target the same schema.
                String sSchemaPath = "aris.";
                IStatementProvider statementProvider =
                    m_mapping.createStatementProvider(m_system, sSchemaPath);
                // Each database gets its own lease strategy, bound to the connection pool for this
                // database info.
                ADatabaseDataProvider databaseDataProvider =
                    new ADatabaseDataProvider(
                            lsDatabaseInfo.getDBID(),
                            lsDatabaseInfo.getDbName(),
                            schema,
                            statementProvider,
                            sSchemaPath,
                            m_mapping,
                            new ACxnPoolBasedConnectionLeaseStrategy(getCxnPoolManager().getCxnPool(lsDatabaseInfo)),
                            databaseAdmin);
                database = new ADatabase(this, databaseDataProvider);
            }
        }
        return database;
    }
	
}
