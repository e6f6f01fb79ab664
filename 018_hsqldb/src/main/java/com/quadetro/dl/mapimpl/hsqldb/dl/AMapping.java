package com.quadetro.dl.mapimpl.hsqldb.dl;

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
import com.quadetro.dl.logic.ta.IConnectionModifier;
import com.quadetro.dl.logic.ta.ITADB;
import com.quadetro.dl.mapimpl.hsqldb.shared.AHSQLDBConnectionExceptionIssueChecker;
import com.quadetro.dl.mapimpl.hsqldb.shared.AHSQLDBSchemaMappingManager;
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

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Data layer mapping for HSQLDB. All ARIS databases of a server share one connection pool, whose
 * connections log in with the admin user of the lock service's properties.
 */
public class AMapping implements IJDBCBasedMapping {

	public static final String MAPPING_NAME = "HSQLDB Mapping";

	public AMapping() {
		try {
			Class.forName("org.hsqldb.jdbcDriver");
		} catch (ClassNotFoundException e) {
			System.out.println("JDBC Driver not found");
		}
	}

	public String getName() {
		return MAPPING_NAME;
	}

	public void initMapping(Properties p_props) throws DLException {
	}

	public Object getAdapter(Class<?> p_adapter) {
		return ADLAdapterManager.theAdapterManager().getAdapter(this, p_adapter);
	}

	public IDLDatabaseAdminInternal createArisServer(IDLManager p_dlManager, ILSService p_lockService, AServerProperties p_serverProps, ADBProperties[] p_dbProperties) throws DLException {
		p_serverProps.setProperty("DBMS", "HSQLDB");
		AGrowingConnectionPool connectionPool = new AGrowingConnectionPool(p_dlManager.getSystem(), "N", getConnectionFactory(p_serverProps, p_lockService), 4);
		ADatabaseManager dbManager = new ADatabaseManager(p_dlManager, p_lockService, p_serverProps,
				new SharedCxnPoolManager(connectionPool),
				new ADatabaseInitializer(getDatabaseOpener(p_lockService, p_serverProps), getSchemaMapProvider()),
				new ADefaultDatabaseClear(AHSQLDBSchemaMappingManager.theInstance(), p_dlManager.getSystem()),
				p_dlManager.getSystem());
		// connections log in with the admin user, not with a password per database
		dbManager.setSupportsDBMSPassword(false);
		return dbManager;
	}

	public ISchemaMap getSchemaMap(IDLSystem p_dlSystem, ISchema p_schema) {
		return AHSQLDBSchemaMappingManager.theInstance().getSchemaMap(p_dlSystem, p_schema);
	}

	public APlanNodeBuilderForProjClause createPlanNodeBuilderForProjClause(ISchemaMap p_schemaMap, ABuildProjInfo p_projInfo, String p_sAlias) {
		return new AHSQLDBPlanNodeBuilderForProjClause(this, p_schemaMap, p_projInfo, p_sAlias);
	}

	public AWhereClauseColumnRefBuilder createWhereClauseColumnRefBuilder(String p_sAlias, StringBuffer p_sBuffer) {
		return new AHSQLDBWhereClauseColumnRefBuilder(this, p_sAlias, p_sBuffer);
	}

	/**
	 * The user and password are read from the lock service's properties for each new connection.
	 */
	private AConnectionFactory getConnectionFactory(final AServerProperties p_serverProps, final ILSService p_lockService) {
		return new AConnectionFactory(p_serverProps.getProperty("url"), new IConnectPropertiesProvider() {
			public Properties getJDBCConnectProperties() {
				Properties dbHomeProps = p_lockService.getDBHomeProperties();
				for (String key : dbHomeProps.stringPropertyNames()) {
					p_serverProps.setProperty(key, dbHomeProps.getProperty(key));
				}
				Properties connectProps = new Properties();
				connectProps.setProperty("user", p_serverProps.getProperty("arisadm_user"));
				connectProps.setProperty("password", p_serverProps.getProperty("arisadm_pwd"));
				return connectProps;
			}
		});
	}

	private ISchemaMapProvider getSchemaMapProvider() {
		return new ISchemaMapProvider() {
			public ISchemaMap getSchemaMap(IDLSystem p_dlSystem, ISchema p_schema) {
				try {
					return getSchemaMapOrException(p_dlSystem, p_schema);
				} catch (DLException e) {
					throw (IllegalArgumentException) new IllegalArgumentException(e.getMessage()).initCause(e);
				}
			}
		};
	}

	private IDatabaseStateOpener getDatabaseOpener(final ILSService p_lockService, final AServerProperties p_serverProps) {
		return new IDatabaseStateOpener() {

			public IIteratorFactory createIteratorFactory(IInternalDatabase p_db, ISchema p_schema) throws DLException {
				return new AIteratorFactory(AMapping.this, createQueryPlanEngine(p_db, p_schema), getSchemaMapOrException(getSystem(p_db), p_schema));
			}

			public IOIDFactory createOIDFactory() throws DLException {
				return new AOIDFactory();
			}

			public AQueryPlanEngine createQueryPlanEngine(IInternalDatabase p_db, ISchema p_schema) throws DLException {
				return new AHSQLDBQueryPlanEngine(p_db, getSchemaMapOrException(getSystem(p_db), p_schema), getStaticContext(p_lockService), AMapping.this, getSystem(p_db));
			}

			/**
			 * The connections of the OID generator are already in the admin schema. HSQLDB 1.8 has no
			 * table locks and runs one statement at a time, so reading the lease table stands in for
			 * the lock statement.
			 */
			public ARecordFactory createRecordFactory(IInternalDatabase p_db, ISchema p_schema) throws DLException {
				return new ARecordFactory(p_schema, new ADefaultOIDGenerator(p_db, getConnectionFactory(p_serverProps, p_lockService), new IConnectionModifier() {
					public void modifyConnection(ITADB p_tadb, Connection p_connection) throws SQLException {
					}
				}) {
					protected String getLockStatement() {
						return "SELECT hval FROM " + getIdLeaseTableName();
					}
				});
			}

			public ATransactionFactory createTransactionFactory(ILSSession p_session, IInternalDatabase p_db, AConnectionPool p_connectionPool) throws DLException {
				return new ATransactionFactory(p_db, p_session, p_connectionPool);
			}

			public AUpdateEngine createUpdateEngine(IInternalDatabase p_db, ISchema p_schema) throws DLException {
				return new AUpdateEngine(new AHSQLDBMappingContext(AMapping.this, getSchemaMapOrException(getSystem(p_db), p_schema), p_db));
			}

			public IArchive getArchive(IInternalDatabase p_db) throws DLException {
				return new Archive(p_db, getSchemaMapOrException(getSystem(p_db), p_db.getSchema()), createQueryPlanEngine(p_db, p_db.getSchema()),
						true, Archive.AugmentationStrategy.JOIN_BASED);
			}

			public ADatabaseHistory getDatabaseHistory(IInternalDatabase p_db) {
				return new ADatabaseHistory(p_db);
			}
		};
	}

	private static IDLSystem getSystem(IInternalDatabase p_db) {
		return p_db.getInternalServer().getDLManager().getSystem();
	}

	private ISchemaMap getSchemaMapOrException(IDLSystem p_dlSystem, ISchema p_schema) throws DLException {
		ISchemaMap schemaMap = getSchemaMap(p_dlSystem, p_schema);
		if (schemaMap == null) {
			throw new DLException(0, "cannot find schema mapping " + p_schema.getName() + " (" + p_schema.getVersion() + ")", null);
		}
		return schemaMap;
	}

	/**
	 * The lock service's properties are read again on every call.
	 */
	private IJDBCStaticQueryContext getStaticContext(final ILSService p_lockService) {
		return new DefaultJDBCStaticQueryContext() {

			public IConnectionExceptionIssueChecker getConnectionExceptionIssueChecker() {
				return new AHSQLDBConnectionExceptionIssueChecker();
			}

			public IDLExceptionFactory getDLExceptionFactory() {
				return ADLExceptionFactory.theInstance();
			}

			public int getPreferredMaxArraySize() {
				return 20;
			}

			public int getPreferredFetchSize() {
				return 40;
			}

			public int getPreferredArrayNullFillStrategy() {
				return 2;
			}

			public int getResultSetType() {
				return ResultSet.TYPE_FORWARD_ONLY;
			}

			public boolean mustSynchronizeQueryExecution() {
				return false;
			}

			public int getMajorDBMSVersion() {
				return Integer.parseInt(getProperty("dbms_major_version", "0"));
			}

			public int getMaxInListSize() {
				return 1000;
			}

			public int getMaxBindVariables() {
				return Integer.MAX_VALUE;
			}

			public boolean shouldRepeatQueryOnError(SQLException p_exception) {
				return false;
			}

			public int getParamTableTreshold() {
				return Integer.parseInt(getProperty("paramTableTreshold", "100"));
			}

			public boolean supportsParamTable() {
				return isOn(getProperty("paramTable", "no"));
			}

			public boolean supportsParamTableByPowerInsert() {
				return isOn(getProperty("paramTableByPowerInsert", "no"));
			}

			public boolean supportsLocalParamTable() {
				return isOn(getProperty("paramTableLocal", "no"));
			}

			public ParamTableClauseVariant getParamTableClauseVariant() throws DLException {
				return ParamTableClauseVariant.fromString(getProperty("paramTableClauseVariant", "in_clause"));
			}

			private String getProperty(String p_sKey, String p_sDefault) {
				return p_lockService.getDBHomeProperties().getProperty(p_sKey, p_sDefault);
			}

			private boolean isOn(String p_sValue) {
				return p_sValue.equalsIgnoreCase("yes") || p_sValue.equalsIgnoreCase("true") || p_sValue.equalsIgnoreCase("on");
			}
		};
	}
}
