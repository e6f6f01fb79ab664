/*
 * Plugs one database dialect into the JDBC-based data layer by acting as a factory for its
 * planners, connection factories and database managers. createArisServer builds a database manager
 * from a per-database connection pool manager, an initializer and a clear helper. The
 * initializer's state opener later builds iterator, query-plan, record, transaction, update and
 * archive objects for each database and schema. Every schema-dependent object is resolved through
 * the shared schema mapping manager, and a missing mapping becomes a DLException. Connection
 * properties and query tuning values are re-read from the lock service's DB-home properties on
 * each use, and those properties are copied into the shared server properties object.
 */
package com.quadetro.dl.mapimpl.nasa.dl;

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
import com.quadetro.dl.logic.ta.ATransactionFactory;
import com.quadetro.dl.logic.ta.IConnectionFactory;
import com.quadetro.dl.mapimpl.nasa.shared.AASA7ConnectionExceptionIssueChecker;
import com.quadetro.dl.mapimpl.nasa.shared.AASASchemaMappingManager;
import com.quadetro.dl.mapping.ADBProperties;
import com.quadetro.dl.mapping.AServerProperties;
import com.quadetro.dl.mapping.common.ADatabaseHistory;
import com.quadetro.dl.mapping.common.ADatabaseInitializer;
import com.quadetro.dl.mapping.common.ADatabaseManager;
import com.quadetro.dl.mapping.common.ADefaultDatabaseClear;
import com.quadetro.dl.mapping.common.ADefaultOIDGenerator;
import com.quadetro.dl.mapping.common.AOIDFactory;
import com.quadetro.dl.mapping.common.IConnectionFactoryProvider;
import com.quadetro.dl.mapping.common.IDatabaseStateOpener;
import com.quadetro.dl.mapping.common.ISchemaMapProvider;
import com.quadetro.dl.mapping.common.PerDatabaseCxnPoolManager;
import com.quadetro.dl.shared.IConnectPropertiesProvider;
import com.quadetro.dl.shared.IConnectionExceptionIssueChecker;
import com.quadetro.dl.shared.IInternalDatabase;
import com.quadetro.dl.shared.ILSDatabaseInfo;
import com.quadetro.dl.shared.ILSService;
import com.quadetro.dl.shared.ILSSession;
import com.quadetro.dl.vschema.ISchema;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Properties;

public class AMapping implements IJDBCBasedMapping
{
	/**
	 * Returned by getName as the identifier of this mapping.
	 */
	public static final String MAPPING_NAME="ASA Mapping";

	public AMapping()
	{
	}

	public String getName()
	{
		return MAPPING_NAME;
	}

	/**
	 * The connection properties passed here are not read or stored.
	 */
	public void initMapping(Properties p_connectionProperties) throws DLException {
	}

	/**
	 * Adapter lookup is delegated to the global adapter manager, with this mapping as the
	 * adaptable object.
	 */
	public Object getAdapter(Class<?> adapter) {
		return ADLAdapterManager.theAdapterManager().getAdapter(this, adapter);
	}

	public APlanNodeBuilderForProjClause createPlanNodeBuilderForProjClause(ISchemaMap p_schemaMap, ABuildProjInfo p_buildProjInfo, String p_alias) {
		return new AASAPlanNodeBuilderForProjClause(this, p_schemaMap, p_buildProjInfo, p_alias);
	}

	public AWhereClauseColumnRefBuilder createWhereClauseColumnRefBuilder(
		String p_alias,
		StringBuffer p_stringBuffer)
	{
		return new AASAWhereClauseColumnRefBuilder(this, p_alias, p_stringBuffer); 
	}	

	/**
	 * Builds the database manager for a server. The pool manager, initializer and manager all get
	 * the same DL system from p_dlManager.
	 */
	public IDLDatabaseAdminInternal createArisServer(final IDLManager p_dlManager, final ILSService p_lockService, final AServerProperties p_serverProps, ADBProperties[] p_dbProperties) throws DLException
	{
		// Writes into the caller's server properties object, so the DBMS label is visible to
		// everything that later reads p_serverProps.
		p_serverProps.setProperty("DBMS", "Sybase Anywhere");
		
		PerDatabaseCxnPoolManager connectionPoolMgr =
			new PerDatabaseCxnPoolManager(
				p_dlManager.getSystem(),
				"N",
				getCxnFactoryProvider(p_lockService, p_serverProps));

		ADatabaseInitializer databaseInitializer =
			new ADatabaseInitializer(
				getDatabaseOpener(p_lockService, p_serverProps),
				getSchemaMapProvider());

		ADefaultDatabaseClear databaseClear =
			new ADefaultDatabaseClear(
				AASASchemaMappingManager.theInstance(),
				p_dlManager.getSystem());

		return
			new ADatabaseManager(
				p_dlManager,
				p_lockService,
				p_serverProps,
				connectionPoolMgr,
				databaseInitializer,
				databaseClear,
				p_dlManager.getSystem());
	}

	/**
	 * Each call to getConnectionFactory builds a new factory for one database. Its property
	 * provider stores the password on that database's info object, so pools for different
	 * databases do not share password state.
	 */
	private IConnectionFactoryProvider getCxnFactoryProvider(
		final ILSService p_lockService,
		final AServerProperties p_serverProps)
	{
		return
			new IConnectionFactoryProvider()
			{
				public IConnectionFactory getConnectionFactory(final ILSDatabaseInfo p_dbInfo)
				{
					IConnectPropertiesProvider propProv =
						new IConnectPropertiesProvider()
						{
							// Holds the same object as p_serverProps, not a copy, so the refresh
							// below changes the caller's server properties.
							AServerProperties m_serverProps =
								p_serverProps;

							public Properties getJDBCConnectProperties()
							{
								// Must run first: the refresh copies the admin password into
								// db_pwd, which the next lines read.
								refreshServerProperties();

								Properties connectProps =
									new Properties();

								connectProps.setProperty("user", "aris");
								connectProps.setProperty("password", p_dbInfo.getAdditionalProperties().getProperty("db_pwd"));
								connectProps.put("JCONNECT_VERSION", "6");

								return connectProps;
							}

							private void refreshServerProperties()
							{
								Properties dbHomeProps =
									p_lockService.getDBHomeProperties();

								for(Iterator propNameIter=dbHomeProps.keySet().iterator();propNameIter.hasNext();)
								{
									String propName =
										(String)propNameIter.next();

									m_serverProps.setProperty(propName, dbHomeProps.getProperty(propName));
								}
								
								// Any DB-home key overwrites the server property of the same name;
								// the password is then taken from the refreshed server properties.
								p_dbInfo.getAdditionalProperties().setProperty("db_pwd", m_serverProps.getProperty("arisadm_pwd"));
							}
						};

					// The URL is read once, when the factory is created, so later refreshes of the
					// server properties do not change it for this factory.
					return
						new AConnectionFactory(p_serverProps.getProperty("url"), propProv);
				}
			};
	}

	/**
	 * use getSchemaMapOrException() inside the code and this one outside
	 */
	public ISchemaMap getSchemaMap(IDLSystem p_dlSystem, ISchema p_schema)
	{
		// Returns null when no mapping exists; getSchemaMapOrException turns that null into an
		// error.
		return
			AASASchemaMappingManager.theInstance().getSchemaMap(p_dlSystem, p_schema);
	}
	
	/**
	 * Builds a connection factory that is not tied to a pool; createRecordFactory uses it for the
	 * OID generator.
	 */
	private AConnectionFactory getConnectionPerDatabaseConnectionFactory(
		AServerProperties p_serverProps,
		ILSService p_dbHomeLockService)
	{
		return
			new AConnectionFactory(p_serverProps.getProperty("url"), getConnectPropertiesProvider(p_serverProps, p_dbHomeLockService));
	}
	
	/**
	 * Unlike the per-database provider above, this one reads the password straight from the
	 * refreshed server properties instead of storing it on a database info object.
	 */
	private IConnectPropertiesProvider getConnectPropertiesProvider(
		final AServerProperties p_serverProps,
		final ILSService p_dbHomeLockService)
	{
		return
			new IConnectPropertiesProvider()
			{
				AServerProperties m_serverProps =
					p_serverProps;

				public Properties getJDBCConnectProperties()
				{
					refreshServerProperties();

					Properties connectProps =
						new Properties();

					connectProps.setProperty("user", "aris");
					connectProps.setProperty("password", m_serverProps.getProperty("arisadm_pwd"));
					connectProps.put("JCONNECT_VERSION", "6");

					return connectProps;
				}

				private void refreshServerProperties()
				{
					Properties dbHomeProps =
						p_dbHomeLockService.getDBHomeProperties();

					// Copies every DB-home property into the shared server properties on each
					// connect, so changed values are picked up without a restart.
					for(Iterator propNameIter=dbHomeProps.keySet().iterator();propNameIter.hasNext();)
					{
						String propName =
							(String)propNameIter.next();
						
						m_serverProps.setProperty(propName, dbHomeProps.getProperty(propName));
					}
				}
			};
	}

	/**
	 * Adapts getSchemaMapOrException to the provider interface used by the database initializer.
	 */
	private ISchemaMapProvider getSchemaMapProvider()
	{
		return new ISchemaMapProvider()
		{
			public ISchemaMap getSchemaMap(IDLSystem p_dlSystem, ISchema p_schema)
			{
				try
				{
					return
						getSchemaMapOrException(p_dlSystem, p_schema);
				}
				catch (DLException e)
				{
					// The checked DLException is rethrown as an unchecked IllegalArgumentException
					// that keeps the same message and the original as its cause.
					throw
						(IllegalArgumentException)(new IllegalArgumentException(e.getMessage()).initCause(e));
				}
			}
		};
	}
	
	/**
	 * Each factory method looks up the schema map again on every call and fails with a DLException
	 * if no mapping exists.
	 */
	private IDatabaseStateOpener getDatabaseOpener(
		final ILSService p_dbHomeLockService,
		final AServerProperties p_serverProps)
	{
		return new IDatabaseStateOpener()
		{
			public IIteratorFactory createIteratorFactory(IInternalDatabase p_database, ISchema p_schema) throws DLException
			{
				// Each iterator factory gets its own new query plan engine.
				return
					new AIteratorFactory(
						AMapping.this,
						createQueryPlanEngine(p_database, p_schema),
						getSchemaMapOrException(p_database.getInternalServer().getDLManager().getSystem(), p_schema));
			}

			public IOIDFactory createOIDFactory() throws DLException
			{
				return new AOIDFactory();
			}

			public AQueryPlanEngine createQueryPlanEngine(IInternalDatabase p_database, ISchema p_schema) throws DLException
			{
				return new AASAQueryPlanEngine(
					p_database,
					getSchemaMapOrException(p_database.getInternalServer().getDLManager().getSystem(), p_schema),
					getStaticContext(p_dbHomeLockService),
					AMapping.this,
					p_database.getInternalServer().getDLManager().getSystem());
			}

			public ARecordFactory createRecordFactory(IInternalDatabase p_database,ISchema p_schema) throws DLException
			{
				// OIDs are generated over a connection from the pool-independent factory, with the
				// connection modifier of this package applied to new connections.
				return new ARecordFactory(
					p_schema,
					new ADefaultOIDGenerator(
						p_database,
						getConnectionPerDatabaseConnectionFactory(p_serverProps, p_dbHomeLockService),
						new ASchemaSwitchingConnectionModifier()));
			}

			public ATransactionFactory createTransactionFactory(
					ILSSession p_session,
					IInternalDatabase p_database,
					AConnectionPool p_connectionPool)
				throws DLException
			{
				return
					new ATransactionFactory(
						p_database,
						p_session,
						p_connectionPool);
			}

			public AUpdateEngine createUpdateEngine(IInternalDatabase p_database,ISchema p_schema) throws DLException
			{
				return
					new AUpdateEngine(
						new AASAMappingContext(
							AMapping.this,
							getSchemaMapOrException(p_database.getInternalServer().getDLManager().getSystem(), p_schema),
							p_database,
							p_dbHomeLockService.getDBHomeProperties()));
			}

			public IArchive getArchive(IInternalDatabase p_database) throws DLException {
				// Uses the database's own schema and a new query plan engine; the join-based
				// strategy chooses how archived data is augmented.
				return new Archive(
					p_database,
					getSchemaMapOrException(p_database.getInternalServer().getDLManager().getSystem(), p_database.getSchema()),
					createQueryPlanEngine(p_database, p_database.getSchema()),
					true,
					Archive.AugmentationStrategy.JOIN_BASED);
			}

			public ADatabaseHistory getDatabaseHistory(IInternalDatabase p_database) {
				return new ADatabaseHistory(p_database);
			}
		};
	}

	/**
	 * Example: with no mapping for schema S in version 3, this throws a DLException with code 0
	 * and the message "cannot find schema mapping S (3)".
	 */
	private ISchemaMap getSchemaMapOrException(IDLSystem p_dlSystem, ISchema p_schema) throws DLException
	{
		ISchemaMap schemaMap =
			getSchemaMap(p_dlSystem, p_schema);

		if(schemaMap==null)
		{
			throw
				new DLException(
					0,
					"cannot find schema mapping " + p_schema.getName() + " (" + p_schema.getVersion() + ")",
					null);
		}

		return schemaMap;
	}
	
	/**
	 * Each call returns a new context. Methods that use p_dbHomeLockService read the DB-home
	 * properties again on every call.
	 */
	private IJDBCStaticQueryContext getStaticContext(final ILSService p_dbHomeLockService)
	{
		return new DefaultJDBCStaticQueryContext()
		{
			public IConnectionExceptionIssueChecker getConnectionExceptionIssueChecker()
			{
				return new AASA7ConnectionExceptionIssueChecker();
			}
			
			public IDLExceptionFactory getDLExceptionFactory()
			{
				return ADLExceptionFactory.theInstance();
			}
			
			public int getPreferredMaxArraySize()
			{
				return 10;
			}
			
			public int getPreferredFetchSize()
			{
				return 40;
			}
			
			public boolean mustSynchronizeQueryExecution()
			{
				return false;
			}
			
			public int getPreferredArrayNullFillStrategy()
			{
				return 2; 
			}

			public int getResultSetType()
			{
				return ResultSet.TYPE_FORWARD_ONLY;
			}

			public int getMajorDBMSVersion()
			{
				// A missing key gives 0. A value that is not an integer makes parseInt throw
				// NumberFormatException.
				return
					Integer.parseInt(
						p_dbHomeLockService.getDBHomeProperties().getProperty("dbms_major_version", "0"));
			}

			public int getMaxInListSize() {
				return Integer.MAX_VALUE; //Maximale Groesse moeglich
			}

			public int getMaxBindVariables() {
				return Integer.MAX_VALUE; //Maximale Anzahl von Bindvariablen
			}

			public boolean shouldRepeatQueryOnError(SQLException p_sqlException)
			{
				return false;
			}

			public int getParamTableTreshold() {
				// Defaults to 10 when the key is absent; a non-integer value throws
				// NumberFormatException.
				return Integer.parseInt(p_dbHomeLockService.getDBHomeProperties().getProperty("paramTableTreshold", "10"));
			}

			public boolean supportsParamTable() {
				// Defaults to enabled. Only yes, true or on, in any case, count as enabled; for
				// example "ON" gives true, while "1" gives false.
				String yn = p_dbHomeLockService.getDBHomeProperties().getProperty("paramTable", "yes");
				return
					yn.equalsIgnoreCase("yes") ||
					yn.equalsIgnoreCase("true") ||
					yn.equalsIgnoreCase("on");
			}

			public boolean supportsParamTableByPowerInsert() {
				// Defaults to disabled; accepts the same yes, true or on values as
				// supportsParamTable.
				String yn = p_dbHomeLockService.getDBHomeProperties().getProperty("paramTableByPowerInsert", "no");
				return
					yn.equalsIgnoreCase("yes") ||
					yn.equalsIgnoreCase("true") ||
					yn.equalsIgnoreCase("on");
			}

			public boolean supportsLocalParamTable() {
				// Defaults to disabled; accepts the same yes, true or on values as
				// supportsParamTable.
				String yn = p_dbHomeLockService.getDBHomeProperties().getProperty("paramTableLocal", "no");
				return
					yn.equalsIgnoreCase("yes") ||
					yn.equalsIgnoreCase("true") ||
					yn.equalsIgnoreCase("on");
			}

			public ParamTableClauseVariant getParamTableClauseVariant() throws DLException
			{
				// The stored string, or exists_clause when the key is absent, is parsed by
				// ParamTableClauseVariant.fromString.
				String p_clauseVariant = p_dbHomeLockService.getDBHomeProperties().getProperty(
					"paramTableClauseVariant",
					"exists_clause");

				return ParamTableClauseVariant.fromString(p_clauseVariant);
			}
		};
	}
}
