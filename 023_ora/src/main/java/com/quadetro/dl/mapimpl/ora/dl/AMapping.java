/*
 * Adapts the JDBC-based data layer to Oracle. The constructor loads the Oracle driver, and
 * createArisServer builds a database manager from a growing connection pool, a database
 * initializer and a database-clear helper. Each connection is opened fresh, with user and password
 * read from the server properties after they are refreshed from the lock service's DB home
 * properties. The anonymous database opener builds the per-database record, iterator, transaction,
 * OID, archive, query-plan and update objects, and most of them look up the schema map through
 * getSchemaMapOrException. Query tuning comes from an anonymous static context that mixes fixed
 * values with DB home properties read on every call.
 */
package com.quadetro.dl.mapimpl.ora.dl;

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
import com.quadetro.dl.mapimpl.olite.dl.ASchemaSwitchingConnectionModifier;
import com.quadetro.dl.mapimpl.ora.shared.AO8iConnectionExceptionIssueChecker;
import com.quadetro.dl.mapimpl.ora.shared.AORASchemaMappingManager;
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

   public AMapping()
   {
      try
      {
         // Class.forName initializes the driver class, and JDBC drivers register themselves with
         // DriverManager when initialized, so URL-based connections can find it.
         Class.forName("oracle.jdbc.OracleDriver"); //make sure the driver is loaded
      }
      catch (ClassNotFoundException e)
      {
         // A missing driver is only printed to standard output; construction still completes.
         System.out.println("JDBC Driver not found");
      }
   }

   public String getName()
   {
      return MAPPING_NAME;
   }

   public IDLDatabaseAdminInternal createArisServer(IDLManager dlm,
      ILSService p_LockService, AServerProperties serverProps,
      final ADBProperties[] dbPropsFromTA) throws DLException
   {
      // This mutates the caller's server properties object before it is shared with the connection
      // factory and the manager below.
      serverProps.setProperty("DBMS","Oracle");
      
      // This factory serves the pool, and the OID generator created in createRecordFactory builds
      // its own factory from the same server properties.
      final AConnectionFactory cxnFact = getConnectionPerServerConnectionFactory(serverProps, p_LockService);

      // creates a connection pool which bases on a connection factory
      AGrowingConnectionPool cxnPool = new AGrowingConnectionPool(dlm.getSystem(),"N",cxnFact, 10);
      // The manager gets the pool through this wrapper rather than directly.
      SharedCxnPoolManager sharedCxnPoolManager = new SharedCxnPoolManager(cxnPool);

      // this object will be notified before any database will be opened
      final ADatabaseInitializer dbInitializer = new ADatabaseInitializer(
            getDatabaseOpener(p_LockService, serverProps),
            getSchemaMapProvider());

      // the manager defers much logic to its database manager
      return new ADatabaseManager(dlm, p_LockService, serverProps,
            sharedCxnPoolManager, dbInitializer,
            new ADefaultDatabaseClear(AORASchemaMappingManager.theInstance(), dlm.getSystem()),dlm.getSystem());
   }

   /**
    * Does nothing; the given properties are ignored.
    */
   public void initMapping(Properties properties) throws DLException
   {
   }

   public ISchemaMap getSchemaMap(IDLSystem dlSystem, ISchema schema)
   {
      return AORASchemaMappingManager.theInstance().getSchemaMap(dlSystem, schema);
   }

   /***************************************************************************
    * Creates a connection factory for a server that creates a new connection
    * for each connection request. 
    * 
    * @param serverProps
    *           server properties
    * @param p_LockService
    *           needed for reading new database admin password for each new
    *           connection
    * 
    * @return connection factory
    */
   private AConnectionFactory getConnectionPerServerConnectionFactory(
      AServerProperties serverProps, ILSService p_LockService)
   {
      // always create a new connection
      return new AConnectionFactory(serverProps.getProperty("url"),
            getConnectionPerServerConnectPropertiesProvider(serverProps,
                  p_LockService));
   }

   /***************************************************************************
    * Creates a connect-properties provider for a server that creates a new
    * connection for each connection request.
    * 
    * @param p_serverProps
    *           server properties
    * @param p_lockService
    *           needed for reading the current arisadm password
    * 
    * @return connection properties provider
    */
   private IConnectPropertiesProvider getConnectionPerServerConnectPropertiesProvider(
      final AServerProperties p_serverProps, final ILSService p_lockService)
   {
      // The anonymous provider keeps the very server properties object passed in, not a copy, so
      // each refresh overwrites entries of the object that createArisServer received.
      return new IConnectPropertiesProvider()
      {
         /*
          * refresh server property object to get current arisadm password and
          * create connection properties out of the refreshed values
          */
         AServerProperties m_serverProps = p_serverProps;
         
         public Properties getJDBCConnectProperties()
         {
           // Refreshing before every read means a password changed in the DB home properties is
           // used by the next connection without a restart.
           this.refreshServerProperties();         
           Properties props = new Properties();
           // Properties.setProperty rejects a null value with NullPointerException, so a missing
           // arisadm_user or arisadm_pwd entry fails here.
           props.setProperty("user",m_serverProps.getProperty("arisadm_user"));
           props.setProperty("password",m_serverProps.getProperty("arisadm_pwd"));
           return props;            
         }
         private void refreshServerProperties() 
         {
            Properties dbHomeProps = p_lockService.getDBHomeProperties();
            // Every DB home key overwrites the same key in the server properties, and keys found
            // only in the server properties are kept. A non-String key would fail the cast below.
            for (Iterator iter = dbHomeProps.keySet().iterator(); iter.hasNext();)
            {
               String key = (String) iter.next();
               m_serverProps.setProperty(key, dbHomeProps.getProperty(key));          
            }
         }
      };
   }

   private ISchemaMapProvider getSchemaMapProvider()
   {
      return new ISchemaMapProvider()
      {
         public ISchemaMap getSchemaMap(IDLSystem dlSystem, ISchema schema)
         {
            try
            {
               // A schema whose map cannot be found reaches the catch block below.
               return getSchemaMapOrException(dlSystem, schema);
            }
            catch (DLException e)
            {
               // the above method throws an exception if the schema map
               // does not exist
               throw (IllegalArgumentException) new IllegalArgumentException(
                     e.getMessage()).initCause(e);
            }
         }
      };
   }

   private IDatabaseStateOpener getDatabaseOpener(
      final ILSService p_lockService, final AServerProperties p_serverProps)
   {
      return new IDatabaseStateOpener() {
         public ARecordFactory createRecordFactory(IInternalDatabase db, ISchema schema) throws DLException {
            // Each call builds a new OID generator with its own per-request connection factory
            // instead of using the shared pool.
            return new ARecordFactory(schema, new ADefaultOIDGenerator(
               db,
               getConnectionPerServerConnectionFactory(p_serverProps, p_lockService),
               new ASchemaSwitchingConnectionModifier()));
         }

         public IIteratorFactory createIteratorFactory(IInternalDatabase db, ISchema schema) throws DLException {
            // Each iterator factory gets a newly built query plan engine rather than sharing one.
            return new AIteratorFactory(
               AMapping.this,
               createQueryPlanEngine(db, schema),
               getSchemaMapOrException(db.getInternalServer().getDLManager().getSystem(), schema));
         }

         public ATransactionFactory createTransactionFactory(ILSSession session,IInternalDatabase db,AConnectionPool cxnPool) throws DLException {
            return new ATransactionFactory(db,session,cxnPool);
         }

         public IOIDFactory createOIDFactory() throws DLException {
            return new AOIDFactory();
         }

         public ADatabaseHistory getDatabaseHistory(IInternalDatabase db) {
            return new ADatabaseHistory(db);
         }

         public AQueryPlanEngine createQueryPlanEngine(IInternalDatabase db, ISchema schema) throws DLException {
            // Each engine is given a newly created static context, so the property-based settings
            // below are read from the lock service as the engine asks for them.
            return new AORAQueryPlanEngine(
               db,
               getSchemaMapOrException(
                     db.getInternalServer().getDLManager().getSystem(),
                     schema),
               getStaticContext(p_lockService),
               AMapping.this,
               db.getInternalServer().getDLManager().getSystem());
         }


         public IArchive getArchive(IInternalDatabase db) throws DLException {
            // Both the schema map and the query plan engine are built from the database's own
            // schema, not from a caller-supplied one.
            return new Archive(
                  db,
                  getSchemaMapOrException(
                     db.getInternalServer().getDLManager().getSystem(),
                     db.getSchema()),
                  createQueryPlanEngine(db, db.getSchema()),
                  false,
                  Archive.AugmentationStrategy.EXISTS_BASED)
            {
               /*
                * Overrides the %archive()-augmentation hint.
                */
               @Override
               protected String getFirtsRowsHint() {
                  // Supplies Oracle's FIRST_ROWS optimizer hint in place of the inherited hint.
                  return "/*+ FIRST_ROWS */";
               }
            };
         }

         public AUpdateEngine createUpdateEngine(IInternalDatabase db, ISchema schema) throws DLException {
           // The DB home properties passed here are what AORAMappingContext reads for
           // forbidBatchUpdates and batchSize.
           return new AUpdateEngine(
                    new AORAMappingContext(
                            AMapping.this,
                            getSchemaMapOrException(
                                db.getInternalServer().getDLManager().getSystem(),
                                schema),
                            db,
                            p_lockService.getDBHomeProperties()));
         }};
   }
   
   /**
    * Returns the static configuration used in query plain execution.  
    * 
    * @param p_lockService source of the db specific configuration
    * 
    * @return instance of {@link IJDBCStaticQueryContext} 
    */
   private IJDBCStaticQueryContext getStaticContext(final ILSService p_lockService) {
      return new DefaultJDBCStaticQueryContext() {
         @Override
         public IConnectionExceptionIssueChecker getConnectionExceptionIssueChecker() {
            return new AO8iConnectionExceptionIssueChecker();
         }
         @Override
         public IDLExceptionFactory getDLExceptionFactory() {
            return ADLExceptionFactory.theInstance();
         }
         @Override
         public int getPreferredMaxArraySize() {
            return 20;
         }
         @Override
         public int getPreferredFetchSize() {
            return 40;
         }
         @Override
         public int getPreferredArrayNullFillStrategy() {
            return 2;
         }
         @Override
         public int getResultSetType() {
            // forward-only, as the result iterator will walk only forwards.
            return ResultSet.TYPE_FORWARD_ONLY;
         }
         @Override
         public boolean mustSynchronizeQueryExecution() {
            // query execution is not serialized
            return false;
         }
         @Override
         public int getMajorDBMSVersion() {
            // A missing entry yields 0; a non-numeric value throws NumberFormatException.
            return Integer.parseInt(p_lockService.getDBHomeProperties().getProperty("dbms_major_version", "0"));
         }
         @Override
         public int getMaxInListSize() {
            return 1000; // this is Oracle hard limit
         }
         @Override
         public int getMaxBindVariables() {
            // No cap on bind variables is imposed.
            return Integer.MAX_VALUE;
         }
         @Override
         public boolean shouldRepeatQueryOnError(SQLException cause) {
            // Failed queries are never retried.
            return false;
         }
         @Override
         public int getParamTableTreshold() {
            // Defaults to 100 when absent; a non-numeric value throws NumberFormatException.
            return Integer.parseInt(p_lockService.getDBHomeProperties().getProperty("paramTableTreshold", "100"));
         }
         
         @Override
         public boolean supportsParamTable() {
            // Only yes, true or on, ignoring case, enable the parameter table; absent or any other
            // value means false.
            String val = p_lockService.getDBHomeProperties().getProperty("paramTable", "no");
            return val.equalsIgnoreCase("yes") | val.equalsIgnoreCase("true") | val.equalsIgnoreCase("on");
         }
         @Override
         public boolean supportsParamTableByPowerInsert() {
            final String val = p_lockService.getDBHomeProperties().getProperty("paramTableByPowerInsert", "no");
            return val.equalsIgnoreCase("yes") || val.equalsIgnoreCase("true") || val.equalsIgnoreCase("on");
         }
         
         @Override
         public boolean supportsLocalParamTable() {
            final String val = p_lockService.getDBHomeProperties().getProperty("paramTableLocal", "no");
            return val.equalsIgnoreCase("yes") || val.equalsIgnoreCase("true") || val.equalsIgnoreCase("on");
         }
         
         @Override
         public ParamTableClauseVariant getParamTableClauseVariant() throws DLException {
            // Defaults to exists_clause; ParamTableClauseVariant.fromString turns the text into
            // the variant and may throw DLException.
            final String clause = p_lockService.getDBHomeProperties().getProperty("paramTableClauseVariant", "exists_clause");
            return ParamTableClauseVariant.fromString(clause);
         }

         @Override
         public String getCardinalityHint(String p_view, int p_anorc) {
            return "/*+ CARDINALITY(" + p_view + " " + p_anorc + ") */";
         }
      };
   }

   private ISchemaMap getSchemaMapOrException(IDLSystem dlm, ISchema schema)
         throws DLException
   {
      // A null map, not an exception, is the signal that no mapping exists for this schema.
      ISchemaMap map = getSchemaMap(dlm, schema);
      if (map == null)
      {
         // The message carries the schema name and version, for example "cannot find schema
         // mapping S (3)".
         throw new DLException(0, "cannot find schema mapping "
            + schema.getName() + " (" + schema.getVersion() + ")", null);
      }

      return map;
   }

   public APlanNodeBuilderForProjClause createPlanNodeBuilderForProjClause(
         ISchemaMap schemaMap, 
         ABuildProjInfo paramInfo,
         String hint)
   {
      // Hands this mapping to the Oracle projection plan-node builder.
      return new AORAPlanNodeBuilderForProjClause(this, schemaMap, paramInfo, hint);
   }

   public AWhereClauseColumnRefBuilder createWhereClauseColumnRefBuilder(String tableAlias, StringBuffer buf)
   {
      return new AORAWhereClauseColumnRefBuilder(this, tableAlias, buf);
   }

   public Object getAdapter(Class<?> adapterClass)
   {
      // Adapter lookup is delegated to the global adapter manager with this mapping as the
      // adaptable.
      return ADLAdapterManager.theAdapterManager().getAdapter(this, adapterClass);
   }

   /**
    * Returned by getName.
    */
   public final static String MAPPING_NAME = "Oracle Mapping";

   /**
    * AORAPlanNodeBuilder returns this value from getMaxArrayLen.
    */
   public final static int MAX_IN_ARRAY_LEN = 60;
}
