/*
 * Implements the JDBC-based mapping for SQL Server and builds every per-database component.
 * createArisServer loads the JDBC driver, marks the server properties with DBMS=MSSQL, and returns
 * a database manager built on a growing connection pool, a database opener, a schema map provider
 * and a clear step. The opener creates archives, iterator, record, transaction and update
 * components on demand, and each resolves its schema map through getSchemaMapOrException.
 * Credentials and the query tuning switches are read from the lock service's DB home properties
 * each time they are requested, so changes there apply without rebuilding the mapping.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IArchive;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IIteratorFactory;
import com.quadetro.dl.IOIDFactory;
import com.quadetro.dl.logic.ARecordFactory;
import com.quadetro.dl.logic.IDLDatabaseAdminInternal;
import com.quadetro.dl.logic.IDLExceptionFactory;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.archive.Archive;
import com.quadetro.dl.logic.jdbcbased.qpleng.ABuildProjInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.jdbcbased.qpleng.AQueryPlanEngine;
import com.quadetro.dl.logic.jdbcbased.qpleng.AWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.DefaultJDBCStaticQueryContext;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCStaticQueryContext;
import com.quadetro.dl.logic.jdbcbased.qpleng.ParamTableClauseVariant;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateEngine;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.ta.AConnectionPool;
import com.quadetro.dl.logic.ta.AGrowingConnectionPool;
import com.quadetro.dl.logic.ta.ATransactionFactory;
import com.quadetro.dl.mapimpl.mssql.shared.ASQLSRVConnectionExceptionIssueChecker;
import com.quadetro.dl.mapimpl.mssql.shared.ASQLSRVSchemaMappingManager;
import com.quadetro.dl.mapping.ADBProperties;
import com.quadetro.dl.mapping.AServerProperties;
import com.quadetro.dl.mapping.common.ADatabaseHistory;
import com.quadetro.dl.mapping.common.ADatabaseInitializer;
import com.quadetro.dl.mapping.common.ADatabaseManager;
import com.quadetro.dl.mapping.common.ADefaultDatabaseClear;
import com.quadetro.dl.mapping.common.ADefaultOIDGenerator;
import com.quadetro.dl.mapping.common.AOIDFactory;
import com.quadetro.dl.mapping.common.IDatabaseStateOpener;
import com.quadetro.dl.mapping.common.ISchemaMapProvider;
import com.quadetro.dl.mapping.common.SharedCxnPoolManager;
import com.quadetro.dl.shared.IConnectPropertiesProvider;
import com.quadetro.dl.shared.IConnectionExceptionIssueChecker;
import com.quadetro.dl.shared.IInternalDatabase;
import com.quadetro.dl.shared.ILSService;
import com.quadetro.dl.shared.ILSSession;
import com.quadetro.dl.vschema.ISchema;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Properties;

public class AMapping implements IJDBCBasedMapping 
{
	public static final String MAPPING_NAME = "SQL-Server Mapping";
	public static final int MAX_IN_ARRAY_LEN = 60;

	public String getName() {
		return MAPPING_NAME;
	}

	public void initMapping(Properties p_properties) throws DLException {
	}

	public IDLDatabaseAdminInternal createArisServer(final IDLManager p_dlManager, ILSService p_lockService, final AServerProperties p_serverProps, final ADBProperties[] p_dbProps) throws DLException 
	{
		// Load Driver
        String sJDBCDriverClassName = p_serverProps.getProperty("driver", "net.sourceforge.jtds.jdbc.Driver");       
		// A missing driver class is only printed to standard output and does not abort setup.
		try {
			Class.forName(sJDBCDriverClassName);
		} catch (ClassNotFoundException ex) {
            System.out.println("JDBC Driver not found: " + sJDBCDriverClassName);
		}
		// This writes into the caller's server properties object, so every holder of that object
		// sees the change.
		p_serverProps.setProperty("DBMS", "MSSQL");

		AConnectionFactory connFactory = getConnectionPerServerConnectionFactory(p_serverProps, p_lockService);
		// The pool shares one connection factory, whose credentials are read again each time it
		// asks the provider for connect properties.
		AGrowingConnectionPool cxnPool = new AGrowingConnectionPool(p_dlManager.getSystem(), "N", connFactory, 4);
		return new ADatabaseManager(p_dlManager,
				p_lockService,
				p_serverProps,
				new SharedCxnPoolManager(cxnPool),
				new ADatabaseInitializer(getDatabaseOpener(p_lockService, p_serverProps), getSchemaMapProvider()),
				new ADefaultDatabaseClear(ASQLSRVSchemaMappingManager.theInstance(), p_dlManager.getSystem()),
				p_dlManager.getSystem());
	}
	
	private ISchemaMapProvider getSchemaMapProvider() {
		// Because this override declares no checked exception, a DLException from the lookup is
		// rethrown as IllegalArgumentException with the original as its cause.
		return new ISchemaMapProvider() {
			@Override
			public ISchemaMap getSchemaMap(IDLSystem p_system, ISchema p_schema) {
				try {
					return getSchemaMapOrException(p_system, p_schema);
				} catch (DLException ex) {
					throw (IllegalArgumentException)new IllegalArgumentException(ex.getMessage()).initCause(ex);
				}
			}
			
		};
	}

    /**
     * May return null; callers inside this class go through getSchemaMapOrException, which turns
     * null into a DLException.
     */
    public ISchemaMap getSchemaMap(IDLSystem p_system, ISchema p_schema) {
        return ASQLSRVSchemaMappingManager.theInstance().getSchemaMap(p_system, p_schema);
    }
	
	private AConnectionFactory getConnectionPerServerConnectionFactory(final AServerProperties p_serverProps, final ILSService p_lockService) {
		return new AConnectionFactory(p_serverProps.getProperty("url"), getConnectionPerServerConnectPropertiesProvider(p_serverProps, p_lockService));
	}
	
	private IConnectPropertiesProvider getConnectionPerServerConnectPropertiesProvider(final AServerProperties p_serverProps, final ILSService p_lockService) {
		// Before each credential read, refreshServerProperties copies every DB home property into
		// the shared server properties, overwriting keys that already exist and never removing
		// any.
		return new IConnectPropertiesProvider() {
			AServerProperties m_serverProps = p_serverProps;
			public Properties getJDBCConnectProperties() {
				refreshServerProperties();
				Properties props = new Properties();
				props.setProperty("user", m_serverProps.getProperty("arisadm_user"));
				props.setProperty("password", m_serverProps.getProperty("arisadm_pwd"));
				return props;
			}
			
			private void refreshServerProperties() {		
				Properties updatedDBHomeProps = p_lockService.getDBHomeProperties();
				for (Iterator iter = updatedDBHomeProps.keySet().iterator(); iter.hasNext(); ) {
					String sKey = (String)iter.next();
					m_serverProps.setProperty(sKey, updatedDBHomeProps.getProperty(sKey));
				}
			}
		};
	}
	
	
	/**
	 * The error text names the schema and its version so the missing mapping can be identified.
	 */
	private ISchemaMap getSchemaMapOrException(IDLSystem p_system, ISchema p_schema) throws DLException 
	{
		final ISchemaMap sm = getSchemaMap(p_system, p_schema);
        if (sm == null) {
			throw new DLException(0, "cannot find schema mapping " + p_schema.getName() + " (" + p_schema.getVersion() + ")", null);
		}
        return  sm;
	}


	private IDatabaseStateOpener getDatabaseOpener(final ILSService p_lockService, final AServerProperties p_serverProps) {
		return new IDatabaseStateOpener() {
			public IArchive getArchive(IInternalDatabase p_database) throws DLException {
					ISchemaMap schemaMap = getSchemaMapOrException(p_database.getInternalServer().getDLManager().getSystem(), p_database.getSchema());
					// Each archive gets its own query plan engine built from the same schema.
					return new Archive(p_database, schemaMap, createQueryPlanEngine(p_database, p_database.getSchema()), true, Archive.AugmentationStrategy.EXISTS_BASED);
			}
			
			public ADatabaseHistory getDatabaseHistory(IInternalDatabase p_database) {
				return new ADatabaseHistory(p_database);
			}

			public IIteratorFactory createIteratorFactory(IInternalDatabase p_database, ISchema p_schema) throws DLException {
				// AMapping.this serves as the JDBC mapping context, so iterators use this class's
				// SQL Server clause builders.
				return new AIteratorFactory(AMapping.this, createQueryPlanEngine(p_database, p_schema), getSchemaMapOrException(p_database.getInternalServer().getDLManager().getSystem(), p_schema));
			}

			public IOIDFactory createOIDFactory() throws DLException {
				return new AOIDFactory();
			}

			public AQueryPlanEngine createQueryPlanEngine(IInternalDatabase p_database, ISchema p_schema)	throws DLException 
			{
				// A new static query context is built for every engine, and its values are read
				// live from the lock service.
				return new ASQLSRVQueryPlanEngine(p_database, getSchemaMapOrException(p_database.getInternalServer().getDLManager().getSystem(), p_schema), getStaticContext(p_lockService), AMapping.this, p_database.getInternalServer().getDLManager().getSystem());
			}

			public ARecordFactory createRecordFactory(
					final IInternalDatabase p_database, ISchema p_schema)
					throws DLException {
            	// The OID generator gets its own connection factory, separate from the shared
            	// pool, and each of its connections passes through
            	// ASchemaSwitchingConnectionModifier.
            	ADefaultOIDGenerator oidGenerator = new ADefaultOIDGenerator(p_database, getConnectionPerServerConnectionFactory(p_serverProps, p_lockService), new ASchemaSwitchingConnectionModifier()) {
            			protected String getLockStatement() {
            				// For a lease table named T, this yields "SELECT * FROM T WITH
            				// (TABLOCKX,HOLDLOCK)". TABLOCKX takes an exclusive table lock and
            				// HOLDLOCK keeps it until the transaction ends, so ID leases are
            				// handed out one at a time.
            				return new StringBuffer(40).append("SELECT * FROM ").append(getIdLeaseTableName()).append(" WITH (TABLOCKX,HOLDLOCK)").toString();
            			}
            	};
                return new ARecordFactory(p_schema, oidGenerator);
			}

			public ATransactionFactory createTransactionFactory(ILSSession p_session, IInternalDatabase p_database, AConnectionPool p_connectionPool) throws DLException {
			   return new ATAFactory(p_database, p_session, p_connectionPool);
			}

			public AUpdateEngine createUpdateEngine(IInternalDatabase p_database, ISchema p_schema) throws DLException 
			{
				IDLSystem system = p_database.getInternalServer().getDLManager().getSystem();
				ISchemaMap schemaMap = getSchemaMapOrException(system, p_schema);
				// The update engine works through a SQL Server mapping context that combines this
				// mapping, the resolved schema map and the database.
				return new AUpdateEngine(new ASQLSRVMappingContext(AMapping.this, schemaMap, p_database));
			}
		};
	}

	/**
	 * Fixed SQL Server tuning values, plus switches read from the DB home properties on every
	 * call.
	 */
	private IJDBCStaticQueryContext getStaticContext(final ILSService p_lockService) 
	{
		return new DefaultJDBCStaticQueryContext() {
			public IConnectionExceptionIssueChecker getConnectionExceptionIssueChecker() {
				return new ASQLSRVConnectionExceptionIssueChecker();
			}
			
			public IDLExceptionFactory getDLExceptionFactory() {
				return ADLExceptionFactory.theInstance();
			}

			public int getPreferredMaxArraySize() {
				return 20;
			}
			
			public int getPreferredFetchSize() {
				return 100;
			}
			
			public int getPreferredArrayNullFillStrategy() {
				return 2;
			}

			public int getResultSetType() {
				return ResultSet.TYPE_FORWARD_ONLY;
			}

			public boolean mustSynchronizeQueryExecution() {
				return true;
			}
			
			public int getMajorDBMSVersion() {
				// Defaults to 0 when the key is missing; a non-numeric value throws
				// NumberFormatException.
				return Integer.parseInt(p_lockService.getDBHomeProperties().getProperty("dbms_major_version", "0"));
			}

			public int getMaxInListSize() {
				// Puts no limit on IN-list length from this side, whereas bind variables are
				// capped at 2000.
				return Integer.MAX_VALUE;
			}

			public int getMaxBindVariables() {
				return 2000;
			}

            public boolean shouldRepeatQueryOnError(SQLException sqlex) {
                // Only vendor error 601 causes the query to be repeated; every other error is
                // passed on.
                if (sqlex.getErrorCode() == 601) {
                    return true;
                }
                return false;
            }

            public int getParamTableTreshold() {
                // Defaults to 100 and is parsed on every call.
                return Integer.parseInt(p_lockService.getDBHomeProperties().getProperty("paramTableTreshold", "100"));
            }

            public boolean supportsParamTable() {
            	String paramTable = p_lockService.getDBHomeProperties().getProperty("paramTable", "no");
            	// Case-insensitive "yes", "true" or "on" enable the feature; anything else,
            	// including the default "no", disables it. The single | evaluates all three tests
            	// but gives the same result as ||.
            	return paramTable.equalsIgnoreCase("yes") | paramTable.equalsIgnoreCase("true") | paramTable.equalsIgnoreCase("on");
            }

            public boolean supportsParamTableByPowerInsert() {
            	String paramTableByPowerInsert = p_lockService.getDBHomeProperties().getProperty("paramTableByPowerInsert", "no");
            	return paramTableByPowerInsert.equalsIgnoreCase("yes") || paramTableByPowerInsert.equalsIgnoreCase("true") || paramTableByPowerInsert.equalsIgnoreCase("on");
            }

            public boolean supportsLocalParamTable() {
            	String paramTableLocal = p_lockService.getDBHomeProperties().getProperty("paramTableLocal", "no");
            	return paramTableLocal.equalsIgnoreCase("yes") || paramTableLocal.equalsIgnoreCase("true") || paramTableLocal.equalsIgnoreCase("on");
            }

            public ParamTableClauseVariant getParamTableClauseVariant() throws DLException {
                // Defaults to "exists_clause" when the key is absent.
                return ParamTableClauseVariant.fromString(p_lockService.getDBHomeProperties().getProperty("paramTableClauseVariant", "exists_clause"));
           }

 		};
	}
	
    public APlanNodeBuilderForProjClause createPlanNodeBuilderForProjClause(ISchemaMap p_map, ABuildProjInfo p_projInfo, String p_sProjAlias) {
		// The builder receives this mapping so it can reach the other SQL Server factories.
		return new ASQLSRVPlanNodeBuilderForProjClause(this, p_map, p_projInfo, p_sProjAlias);
	}
    
    public AWhereClauseColumnRefBuilder createWhereClauseColumnRefBuilder(String p_sProjAlias, StringBuffer p_sbAppendPlace) {
    	return new ASQLSRVWhereClauseColumnRefBuilder(this, p_sProjAlias, p_sbAppendPlace);
	}

	public Object getAdapter(Class<?> adapter) {
		// Adapter lookup is delegated to the global adapter manager with this mapping as the
		// source.
		return ADLAdapterManager.theAdapterManager().getAdapter(this, adapter);
	}
}
