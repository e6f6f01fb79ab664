/*
 * Wires the Olite JDBC mapping together. For a server it builds a database manager around a
 * growing connection pool whose connections log in with admin credentials refreshed from the lock
 * service's DB-home properties. Anonymous factories then create, per database, the iterator
 * factories, query plan engines, record factories with an OID generator, update engines, archives
 * and history objects. Schema maps come from the shared Olite schema mapping manager, and a
 * missing map becomes a DLException. Query tuning values come from a static context whose
 * property-based settings reread the DB-home properties on each call.
 */
package com.quadetro.dl.mapimpl.olite.dl;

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
import com.quadetro.dl.mapimpl.olite.shared.AOliteConnectionExceptionIssueChecker;
import com.quadetro.dl.mapimpl.olite.shared.AOliteSchemaMappingManager;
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

public class AMapping implements IJDBCBasedMapping {

	public static final String MAPPING_NAME = "Olite Mapping";

	public static final int MAX_IN_ARRAY_LEN = 60;


    public AMapping() {
    	// Loading the driver class by name registers it with JDBC's DriverManager. A missing class
    	// is only printed, so the mapping is still constructed without a usable driver.
    	try {
			Class.forName("oracle.lite.poljdbc.POLJDBCDriver");
		} catch (ClassNotFoundException e) {
			System.out.println("JDBC Driver not found");
		}
    }

    public String getName() {
        return MAPPING_NAME;
    }

    public IDLDatabaseAdminInternal createArisServer( IDLManager dlManager, ILSService lockService, AServerProperties serverProps, ADBProperties[] dbProperties ) throws DLException {
    	// Written into the caller's server properties object before the connection factory and
    	// database manager are built from it.
    	serverProps.setProperty("DBMS", "OLITE");
    	AConnectionFactory connectionFactory = getConnectionPerServerConnectionFactory( serverProps, lockService );
        AGrowingConnectionPool connectionPool = new AGrowingConnectionPool( dlManager.getSystem(), "N", connectionFactory, 4 );
        
		IDatabaseStateOpener ss = getDatabaseOpener( lockService, serverProps );
		// The manager gets the pool through a shared pool manager. Its initializer opens database
		// state through the opener below and resolves schema maps through a provider that turns a
		// missing map into IllegalArgumentException.
		ADatabaseManager dbManager = new ADatabaseManager( dlManager, lockService, serverProps,
				new SharedCxnPoolManager( connectionPool ),
				new ADatabaseInitializer( ss, getSchemaMapProvider() ),
                new ADefaultDatabaseClear( AOliteSchemaMappingManager.theInstance(), dlManager.getSystem() ), 
				dlManager.getSystem());
		// Marks DBMS passwords as unsupported; pool connections always log in with the admin user
		// and password taken from the server properties.
		dbManager.setSupportsDBMSPassword( false );
		return dbManager;
	}

    public ISchemaMap getSchemaMap( IDLSystem dlSystem, ISchema schema ) {
        // May return null when the manager has no map for the schema; callers that need a map go
        // through getSchemaMapOrException.
        return AOliteSchemaMappingManager.theInstance().getSchemaMap( dlSystem, schema );
    }

    /**
     * Connection factory for connection per server.
     */
    private AConnectionFactory getConnectionPerServerConnectionFactory(AServerProperties serverProps, ILSService lockService) {
    	// The URL is read once, when the factory is created. A later DB-home refresh therefore
    	// changes the credentials used for new connections but not the URL.
    	return new AConnectionFactory( serverProps.getProperty( "url" ),
                getConnectionPerServerConnectPropertiesProvider(serverProps, lockService ) );
    }

    /**
     * Connect properties provider class for connection per server.
     * In the case of a "connection per server", the connection factory
     * must always use the POLJDBC admin properties.
     */
    private IConnectPropertiesProvider getConnectionPerServerConnectPropertiesProvider( final AServerProperties serverProps, final ILSService lockService ) {
    	return new IConnectPropertiesProvider() {
        	// Holds the same AServerProperties object the caller passed, so the refresh below
        	// writes into the shared server properties rather than a copy.
        	AServerProperties m_serverProps = serverProps;
        	
            public Properties getJDBCConnectProperties() {
            	// Runs before every connection, so credentials changed in the lock service's
            	// DB-home properties apply to the next connection. Keys absent from the DB-home
            	// set keep their previous values.
            	refreshServerProperties();
                Properties connectProps = new Properties();
                // Both arisadm_user and arisadm_pwd must be present after the refresh, because
                // Properties.setProperty does not accept a null value.
                connectProps.setProperty( "user", 
                		m_serverProps.getProperty( "arisadm_user" ));
                connectProps.setProperty( "password", 
                		m_serverProps.getProperty( "arisadm_pwd" ));
                return connectProps;
            }

			private void refreshServerProperties() {
				Properties serviceProps = lockService.getDBHomeProperties();
				for(Iterator iter = serviceProps.keySet().iterator(); iter.hasNext();) {
					String key = (String)iter.next();
					m_serverProps.setProperty(key, serviceProps.getProperty(key));
				}
			}
        };
    }

    private ISchemaMapProvider getSchemaMapProvider() {

        return new ISchemaMapProvider() {

            /**
             * @see com.quadetro.dl.mapping.common.ISchemaMapProvider#getSchemaMap(com.quadetro.dl.IDLSystem, com.quadetro.dl.vschema.ISchema)
             */
            public ISchemaMap getSchemaMap( IDLSystem theDLSystem, ISchema theSchema ) {
                try {
                    // Converts the checked DLException into an unchecked IllegalArgumentException,
                    // keeping its message and cause, because this method declares no checked
                    // exception.
                    return AMapping.this.getSchemaMapOrException( theDLSystem, theSchema );
                } catch (DLException e) {
                    throw (IllegalArgumentException) new IllegalArgumentException( e.getMessage() ).initCause( e ) ;
                }
            }

        };
    }

	private IDatabaseStateOpener getDatabaseOpener( final ILSService lockService, final AServerProperties serverProps ) {
        // Each factory method that needs a schema map uses getSchemaMapOrException, so a missing
        // map fails with a DLException when the object is created rather than producing a null
        // map.
        return new IDatabaseStateOpener() {

            public IIteratorFactory createIteratorFactory( IInternalDatabase theDatabase, ISchema theSchema )
                throws DLException {
                // A new query plan engine is built for every iterator factory.
                return new AIteratorFactory( AMapping.this, createQueryPlanEngine( theDatabase, theSchema ),
                        getSchemaMapOrException( theDatabase.getInternalServer().getDLManager().getSystem(), theSchema ) );
            }

            public IOIDFactory createOIDFactory() throws DLException {
                return new AOIDFactory();
            }

            public AQueryPlanEngine createQueryPlanEngine( IInternalDatabase theDatabase, ISchema theSchema )
                throws DLException {
            	// Each engine gets a new static context, which reads its tuning values from the
            	// lock service's DB-home properties.
            	AOliteQueryPlanEngine result = new AOliteQueryPlanEngine( theDatabase,
                    getSchemaMapOrException( theDatabase.getInternalServer().getDLManager().getSystem(), theSchema ),
                    getStaticContext( lockService ), AMapping.this, theDatabase.getInternalServer().getDLManager().getSystem());
                return result;
            }

            public ARecordFactory createRecordFactory( IInternalDatabase theDatabase, ISchema theSchema )
                throws DLException {
                // The OID generator gets its own connection factory with the same admin-credential
                // provider as the pool, plus a schema-switching connection modifier.
                return new ARecordFactory( theSchema, 
                		new ADefaultOIDGenerator( theDatabase, getConnectionPerServerConnectionFactory( serverProps, lockService ), 
                			new ASchemaSwitchingConnectionModifier() ) {
                		// With lease table T, the statement is SELECT * FROM T FOR UPDATE NOWAIT.
                		// NOWAIT makes it fail at once when another session holds the rows,
                		// instead of waiting for them.
                		protected String getLockStatement() {
                			StringBuffer sb = new StringBuffer( 40 );
                			sb.append( "SELECT * FROM " );
                			sb.append( getIdLeaseTableName() );
                			sb.append( " FOR UPDATE NOWAIT" );
                			return sb.toString();
                			}
                		} );
            }

            public ATransactionFactory createTransactionFactory( ILSSession theSession, IInternalDatabase theDatabase,
                    AConnectionPool connPool ) throws DLException {
                return new ATransactionFactory( theDatabase, theSession, connPool );
            }

            public AUpdateEngine createUpdateEngine( IInternalDatabase theDatabase, ISchema theSchema )
                throws DLException {
                return new AUpdateEngine( new AOliteMappingContext( AMapping.this, getSchemaMapOrException(
                        theDatabase.getInternalServer().getDLManager().getSystem(), theSchema ), theDatabase ) );
            }

            public IArchive getArchive( IInternalDatabase theDatabase ) throws DLException {
                // Uses the database's own schema instead of a schema argument, a freshly built
                // query plan engine, and true for the archive's pessimistic-lock flag.
                return new AOliteArchive( theDatabase, AMapping.this.getSchemaMapOrException( theDatabase
                        .getInternalServer().getDLManager().getSystem(), theDatabase.getSchema() ), createQueryPlanEngine(
                        theDatabase, theDatabase.getSchema() ), true );
            }

            public ADatabaseHistory getDatabaseHistory( IInternalDatabase theDatabase ) {
                return new AOliteDatabaseHistory( theDatabase );
            };

        };
    }

    /**
     * Turns a null map into DLException code 0 whose message names the schema and its version; for
     * example, schema S with version 3 gives "cannot find schema mapping S (3)".
     */
    private ISchemaMap getSchemaMapOrException( IDLSystem theDlSystem, ISchema theSchema ) throws DLException {
        ISchemaMap schemaMap = getSchemaMap( theDlSystem, theSchema );
        if( null == schemaMap ) {
            throw new DLException( 0, "cannot find schema mapping " + theSchema.getName()
                    + " (" + theSchema.getVersion() + ")", null );
        }
        return schemaMap;
    }

    private IJDBCStaticQueryContext getStaticContext(final ILSService lockService) {
        // Each call returns a new context. The property-based methods read the DB-home properties
        // again on every call, so changes there apply without rebuilding the context.
        return new DefaultJDBCStaticQueryContext() {

            public IConnectionExceptionIssueChecker getConnectionExceptionIssueChecker() {
                return new AOliteConnectionExceptionIssueChecker();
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
            	// Returns 0 when dbms_major_version is unset; a non-numeric value throws
            	// NumberFormatException, and paramTableTreshold below behaves the same way with
            	// default 100.
            	return Integer.parseInt(lockService.getDBHomeProperties().getProperty("dbms_major_version", "0"));
            }
            
            public int getMaxInListSize() {
                return 1000;
            }

            public int getMaxBindVariables() {
                return Integer.MAX_VALUE;
            }

            public boolean shouldRepeatQueryOnError( SQLException theException ) {
                return false;
            }

            public int getParamTableTreshold() {
            	return Integer.parseInt(lockService.getDBHomeProperties().getProperty("paramTableTreshold", "100"));
            }

            public boolean supportsParamTable() {
        		String supports = lockService.getDBHomeProperties().getProperty("paramTable", "no");
        		// Accepts yes, true or on in any letter case; anything else, including the default
        		// no, gives false. The non-short-circuit | runs all three comparisons but yields
        		// the same result as ||.
        		return supports.equalsIgnoreCase("yes") |
        			   supports.equalsIgnoreCase("true") |
        			   supports.equalsIgnoreCase("on");
            }

            public boolean supportsParamTableByPowerInsert() {
        		String supports = lockService.getDBHomeProperties().getProperty("paramTableByPowerInsert", "no");
        		return supports.equalsIgnoreCase("yes") ||
        			   supports.equalsIgnoreCase("true") ||
        			   supports.equalsIgnoreCase("on");
            }

            public boolean supportsLocalParamTable() {
        		String supports = lockService.getDBHomeProperties().getProperty("paramTableLocal", "no");
        		return supports.equalsIgnoreCase("yes") ||
        			   supports.equalsIgnoreCase("true") ||
        			   supports.equalsIgnoreCase("on");
            }

            public ParamTableClauseVariant getParamTableClauseVariant() throws DLException {
        		String variant = lockService.getDBHomeProperties().getProperty("paramTableClauseVariant", "in_clause");
        		return ParamTableClauseVariant.fromString(variant);
            }

        };
    }

    /**
     * Does nothing; the configuration properties are not used.
     */
    public void initMapping( Properties theConfigProperties ) throws DLException {
    }

    public APlanNodeBuilderForProjClause createPlanNodeBuilderForProjClause( ISchemaMap schemaMap, ABuildProjInfo projInfo, String userName ) {
		return new AOlitePlanNodeBuilderForProjClause( this, schemaMap, projInfo, userName );
	}

	public AWhereClauseColumnRefBuilder createWhereClauseColumnRefBuilder( String userName, StringBuffer tableAlias ) {
		return new AOliteWhereClauseColumnRefBuilder( this, userName, tableAlias );
	}

	public Object getAdapter(Class<?> adapter) {
		return ADLAdapterManager.theAdapterManager().getAdapter( this, adapter );
	}
}
