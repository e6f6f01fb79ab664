/*
 * Wires the DB2 variant of the JDBC mapping together. createArisServer loads the JDBC driver,
 * builds a growing connection pool from a per-server connection factory, and returns a database
 * manager that opens databases through an anonymous IDatabaseStateOpener. That opener creates the
 * iterator factory, query plan engine, record factory, transaction factory, update engine and
 * archive, resolving the schema map through getSchemaMapOrException so that a missing mapping
 * becomes a DLException. Query behavior is tuned by a static query context whose settings are
 * partly fixed and partly read from the lock service's DB home properties on each call. The
 * caller's server properties object is shared and updated in place by the connection properties
 * provider.
 */
package com.quadetro.dl.mapimpl.db2.dl;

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
import com.quadetro.dl.mapimpl.db2.shared.ADB2ConnectionExceptionIssueChecker;
import com.quadetro.dl.mapimpl.db2.shared.ADB2SchemaMappingManager;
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

/**
 * This class is the entry point for a JDBC based mapping for the data junction framework.
 */
public class AMapping implements IJDBCBasedMapping {

   public final static String MAPPING_NAME = "DB2 Mapping";
   public final static int MAX_IN_ARRAY_LEN = 60;

   /**
    * @see IMapping#getName()
    */
   public String getName() {
      return MAPPING_NAME;
   }

   /**
    * @see IMapping#createArisServer(IDLManager, ILSService, AServerProperties, ADBProperties[])
    */
   public IDLDatabaseAdminInternal createArisServer(IDLManager p_dlMgr, ILSService p_lockService,
            AServerProperties p_serverProps, ADBProperties[] p_tenantProps) throws DLException {
      // The driver class name defaults to the IBM JCC driver when the server properties have no
      // "driver" entry; loading the class lets a JDBC driver register itself with DriverManager.
      try {
         // install DB2 JDBC driver
         Class.forName(p_serverProps.getProperty("driver", "com.ibm.db2.jcc.DB2Driver"));
      }
      catch (ClassNotFoundException cnfe) {
         // The lookup repeats the same default so the printed message names the class that was
         // actually tried; setup then continues past the catch.
         String strDriver = p_serverProps.getProperty("driver", "com.ibm.db2.jcc.DB2Driver");
         System.out.println("JDBC Driver not found: " + strDriver);
      }
      // Marks the server properties as DB2 before they are handed to the connection factory and
      // database manager, which receive this same object.
      p_serverProps.setProperty("DBMS", "DB2");

      // use a shared connection factory only for this server
      AConnectionFactory cxnFactory =
               getConnectionPerServerConnectionFactory(p_serverProps, p_lockService);
      // The shared pool draws its connections from the per-server factory, whose properties
      // provider logs in with the arisadm user and password from the server properties.
      AGrowingConnectionPool sharedCxnPool =
               new AGrowingConnectionPool(p_dlMgr.getSystem(), "N", cxnFactory, 10);

      // get the database manager
      ADatabaseManager dbMgr = new ADatabaseManager(p_dlMgr, p_lockService, p_serverProps,
               new SharedCxnPoolManager(sharedCxnPool),
               new ADatabaseInitializer(getDatabaseOpener(p_lockService, p_serverProps), getSchemaMapProvider()),
               new ADefaultDatabaseClear(ADB2SchemaMappingManager.theInstance(), p_dlMgr.getSystem()), p_dlMgr.getSystem());
      // This mapping declares that it does not support a DBMS password.
      dbMgr.setSupportsDBMSPassword(false);
      return dbMgr;
   }

   /**
    * @see IMapping#getSchemaMap(IDLSystem, ISchema)
    */
   public ISchemaMap getSchemaMap(IDLSystem p_system, ISchema p_dlSchema) {
      // Delegates to the DB2 schema mapping manager singleton; a null result is turned into a
      // DLException by getSchemaMapOrException.
      return ADB2SchemaMappingManager.theInstance().getSchemaMap(p_system, p_dlSchema);
   }

   /**
    * Creates and returns a connection factory for this mapping. This factory is used only by the
    * administrative classes of this mapping.
    * 
    * @return the created connection factory
    */
   private AConnectionFactory getConnectionPerServerConnectionFactory(
      AServerProperties p_serverProps, ILSService p_lockService) {
      // The JDBC URL comes from the "url" server property, and the credentials come from the
      // properties provider built below.
      AConnectionFactory cxnFactory =
               new AConnectionFactory(p_serverProps.getProperty("url"),
                        getConnectionPerServerConnectPropertiesProvider(p_serverProps,
                                 p_lockService));
      return cxnFactory;
   }

   /**
    * Returns the connection properties provider of the administrational part of this mapping.
    * 
    * @param p_lockService
    * @return the connection properties provider
    */

   private IConnectPropertiesProvider getConnectionPerServerConnectPropertiesProvider(
      AServerProperties p_serverProps, ILSService p_lockService) {
      return new IConnectPropertiesProvider() {

         // Holds a reference to the caller's AServerProperties, not a copy, so the refresh below
         // writes into the caller's object as well.
         AServerProperties m_serverProps = p_serverProps;

         /**
          * @see IConnectPropertiesProvider#getJDBCConnectProperties()
          */
         public Properties getJDBCConnectProperties() {
            // Refreshing from the lock service before the credentials are read means changed admin
            // credentials are picked up by the next call.
            refreshServerProperties();
            Properties cxnProperties = new Properties();
            cxnProperties.setProperty("user", m_serverProps
                     .getProperty("arisadm_user"));
            cxnProperties.setProperty("password", m_serverProps
                     .getProperty("arisadm_pwd"));
            // Asks the DB2 JCC driver to fetch full message text from the server on getMessage;
            // ADLExceptionFactory puts that message into the DLException text.
            cxnProperties.setProperty("retrieveMessagesFromServerOnGetMessage", "true");
            return cxnProperties;
         }

         private void refreshServerProperties() {
            // Each key in the DB home properties overwrites or adds the same key in the server
            // properties; keys present only in the server properties are kept.
            Properties updatedServerProperties = p_lockService.getDBHomeProperties();
            for (Iterator it = updatedServerProperties.keySet().iterator(); it.hasNext();) {
               String strName = (String) it.next();
               m_serverProps.setProperty(strName, updatedServerProperties.getProperty(strName));
            }
         }
      };
   }

   /**
    * Returns the schema map provider for this mapping.
    * 
    * @return the schema map provider.
    */
   private ISchemaMapProvider getSchemaMapProvider() {
      // Adapts getSchemaMapOrException to an interface method that throws no checked exception: a
      // missing schema map surfaces as an IllegalArgumentException that carries the DLException as
      // its cause.
      return new ISchemaMapProvider() {

         public ISchemaMap getSchemaMap(IDLSystem p_system, ISchema p_dlSchema) {
            try {
               return AMapping.this.getSchemaMapOrException(p_system, p_dlSchema);
            }
            catch (DLException e) {
               // initCause returns Throwable, and throwing that would be a checked throw; the cast
               // restores the unchecked type.
               throw (IllegalArgumentException) new IllegalArgumentException(e.getMessage()).initCause(e);
            }
         }
      };
   }

   /**
    * @param p_lockService
    * @param p_serverProps
    * @return the database opener for this mapping.
    */
   private IDatabaseStateOpener getDatabaseOpener(final ILSService p_lockService,
                                                  final AServerProperties p_serverProps) {
      // Each method builds a new object per call. The opener captures the lock service and server
      // properties for the static context, the record factory's connection factory and the batch
      // setting.
      IDatabaseStateOpener openDatabase = new IDatabaseStateOpener() {

         /**
          * @see com.quadetro.dl.mapping.common.IDatabaseStateOpener#createIteratorFactory(com.quadetro.dl.shared.IInternalDatabase,
          *      com.quadetro.dl.vschema.ISchema)
          */
         public IIteratorFactory createIteratorFactory(IInternalDatabase p_database,
                                                       ISchema p_dlSchema) throws DLException {
            // createQueryPlanEngine is called on this opener, so each iterator factory gets its
            // own plan engine. The system used for the schema lookup is reached through the
            // database's internal server and DL manager.
            return new AIteratorFactory(
                     AMapping.this,
                     this.createQueryPlanEngine(p_database, p_dlSchema),
                     AMapping.this.getSchemaMapOrException(p_database.getInternalServer().getDLManager().getSystem(),
                              p_dlSchema));
         }

         /**
          * @see com.quadetro.dl.mapping.common.IDatabaseStateOpener#createOIDFactory()
          */
         public IOIDFactory createOIDFactory() throws DLException {
            return new AOIDFactory();
         }

         /**
          * @see com.quadetro.dl.mapping.common.IDatabaseStateOpener#createQueryPlanEngine(com.quadetro.dl.shared.IInternalDatabase,
          *      com.quadetro.dl.vschema.ISchema)
          */
         public AQueryPlanEngine createQueryPlanEngine(IInternalDatabase p_database,
                                                       ISchema p_dlSchema) throws DLException {
            // A new static query context bound to the captured lock service is built for each
            // engine, and this mapping itself is passed along with the system.
            return new ADB2QueryPlanEngine(p_database,
                     AMapping.this.getSchemaMapOrException(p_database.getInternalServer().getDLManager().getSystem(),
                              p_dlSchema),
                     AMapping.this.getStaticContext(p_lockService), AMapping.this,
                     p_database.getInternalServer().getDLManager().getSystem());
         }

         /**
          * @see com.quadetro.dl.mapping.common.IDatabaseStateOpener#createRecordFactory(com.quadetro.dl.shared.IInternalDatabase,
          *      com.quadetro.dl.vschema.ISchema)
          */
         public ARecordFactory createRecordFactory(IInternalDatabase p_database,
                                                   ISchema p_dlSchema) throws DLException {
            // OID generation gets a fresh per-server connection factory of its own rather than the
            // shared pool, with a connection modifier applied to it.
            return new ARecordFactory(p_dlSchema, new ADefaultOIDGenerator(p_database,
                     AMapping.this.getConnectionPerServerConnectionFactory(p_serverProps,
                              p_lockService), new ASchemaSwitchingConnectionModifier()));
         }

         /**
          * @see com.quadetro.dl.mapping.common.IDatabaseStateOpener#createTransactionFactory(com.quadetro.dl.shared.ILSSession,
          *      com.quadetro.dl.shared.IInternalDatabase,
          *      com.quadetro.dl.logic.ta.AConnectionPool)
          */
         public ATransactionFactory createTransactionFactory(ILSSession p_session,
                                                             IInternalDatabase p_database,
                                                             AConnectionPool p_connectionPool) throws DLException {
            // The connection pool chosen by the caller is handed to the transaction factory
            // unchanged.
            return new ATAFactory(p_database, p_session, p_connectionPool);
         }

         /**
          * @see com.quadetro.dl.mapping.common.IDatabaseStateOpener#createUpdateEngine(com.quadetro.dl.shared.IInternalDatabase,
          *      com.quadetro.dl.vschema.ISchema)
          */
         public AUpdateEngine createUpdateEngine(IInternalDatabase p_database, ISchema p_dlSchema) throws DLException {
            // The batch flag is read from the server properties each time an update engine is
            // created, so a changed setting applies to engines created later.
            return new AUpdateEngine(new ADB2MappingContext(AMapping.this,
                     AMapping.this.getSchemaMapOrException(p_database.getInternalServer().getDLManager().getSystem(),
                              p_dlSchema), p_database, AMapping.this
                              .isBatchUpdateEnabled(p_serverProps)));
         }

         /**
          * {@inheritDoc}
          */
         public IArchive getArchive(IInternalDatabase p_database) throws DLException {
            // The archive uses the database's own schema for both the schema map and the plan
            // engine; the anonymous subclass wraps projection-list parameter markers in DB2 CAST
            // expressions so each marker carries an explicit type.
            Archive archive =
                     new Archive(p_database,
                              getSchemaMapOrException(p_database.getInternalServer().getDLManager().getSystem(),
                        p_database.getSchema()),
                        createQueryPlanEngine(p_database, p_database.getSchema()), false, Archive.AugmentationStrategy.JOIN_BASED) {
                        protected String getIntegerProjectionListParameter() {
                           return "CAST(? AS INTEGER)";
                        }

                        /**
                         * @see com.quadetro.dl.logic.jdbcbased.archive.Archive#getCharProjectionListParameter()
                         */
                        protected String getCharProjectionListParameter() {
                           return "CAST(? AS CHAR)";
                        }
                     };
            return archive;
         }

         /**
          * {@inheritDoc}
          * 
          * @see com.quadetro.dl.mapping.common.IDatabaseStateOpener#getDatabaseHistory(com.quadetro.dl.shared.IInternalDatabase)
          */
         public ADatabaseHistory getDatabaseHistory(IInternalDatabase p_database) {
            return new ADatabaseHistory(p_database);
         }
      };
      return openDatabase;
   }

   /**
    * Returns the schema map or throws an exception.
    * 
    * @param p_system
    * @param p_dlSchema
    * @return the schema map.
    * @throws DLException
    */
   private ISchemaMap getSchemaMapOrException(IDLSystem p_system, ISchema p_dlSchema)
            throws DLException {
      // Goes through the public getSchemaMap, so the checked and unchecked paths share one lookup.
      ISchemaMap schemaMap = getSchemaMap(p_system, p_dlSchema);
      if (schemaMap == null) {
         // The message includes the schema name and version, which tells which mapping lookup
         // failed.
         throw new DLException(0, "cannot find schema mapping "
                  + p_dlSchema.getName() + " (" + p_dlSchema.getVersion() + ")", null);
      }
      return schemaMap;
   }

   /**
    * Returns whether batch updates are enabled or not.
    * 
    * @param p_serverProps the server properties
    * @return whether batch updates are enabled or not.
    */
   private boolean isBatchUpdateEnabled(AServerProperties p_serverProps) {
      // Boolean.valueOf treats only "true", ignoring case, as true; any other value, including a
      // misspelling, leaves batching off, and an absent property defaults to "false".
      return Boolean.valueOf(p_serverProps.getProperty("enable_batch_updates",
               "false")).booleanValue();
   }

   /**
    * Returns an implementor of <code>IJDBCStaticQueryContext</code> that can be used to
    * configure query engine and query execution.
    * 
    * @param p_lockService the lock service.
    * 
    * @return an implementor of <code>IJDBCStaticQueryContext</code>
    */
   private IJDBCStaticQueryContext getStaticContext(final ILSService p_lockService) {
      // Overrides the default context for DB2. Answers based on properties read the lock service's
      // DB home properties on every call, so changes there take effect without rebuilding the
      // context.
      return new DefaultJDBCStaticQueryContext() {

         /**
          * @see com.quadetro.dl.logic.jdbcbased.qpleng.DefaultJDBCStaticQueryContext#getConnectionExceptionIssueChecker()
          */
         public IConnectionExceptionIssueChecker getConnectionExceptionIssueChecker() {
            // A new checker instance is returned on each call.
            return new ADB2ConnectionExceptionIssueChecker();
         }

         /**
          * @see IJDBCStaticQueryContext#getDLExceptionFactory()
          */
         public IDLExceptionFactory getDLExceptionFactory() {
            // SQL errors go through the DB2 factory, which gives parent-key (-530) and
            // unique-constraint (-803) violations their own DLException codes and uses the
            // caller's fallback code for all others.
            return ADLExceptionFactory.theInstance();
         }

         /**
          * @see IJDBCStaticQueryContext#getPreferredMaxArraySize()
          */
         public int getPreferredMaxArraySize() {
            return 20;
         }

         /**
          * @see com.quadetro.dl.logic.jdbcbased.qpleng.DefaultJDBCStaticQueryContext#getPreferredFetchSize()
          */
         public int getPreferredFetchSize() {
            return 40;
         }

         /**
          * @see com.quadetro.dl.logic.jdbcbased.qpleng.DefaultJDBCStaticQueryContext#getPreferredArrayNullFillStrategy()
          */
         public int getPreferredArrayNullFillStrategy() {
            return 2;
         }

         /**
          * @see IJDBCStaticQueryContext#getResultSetType()
          */
         public int getResultSetType() {
            return ResultSet.TYPE_FORWARD_ONLY;
         }

         /**
          * @see IJDBCStaticQueryContext#mustSynchronizeQueryExecution()
          */
         public boolean mustSynchronizeQueryExecution() {
            return true;
         }

         /**
          * @see IJDBCStaticQueryContext#getMajorDBMSVersion()
          */
         public int getMajorDBMSVersion() {
            // A missing version property yields 0; a non-numeric value makes Integer.parseInt
            // throw NumberFormatException.
            return Integer.parseInt(p_lockService.getDBHomeProperties().getProperty(
                     "dbms_major_version", "0"));
         }

         /**
          * @see com.quadetro.dl.logic.jdbcbased.qpleng.DefaultJDBCStaticQueryContext#getMaxInListSize()
          */
         public int getMaxInListSize() {
            // This context sets no cap on IN-list size; getMaxBindVariables below likewise sets
            // none on bind variables.
            return Integer.MAX_VALUE;
         }

         /**
          * @see com.quadetro.dl.logic.jdbcbased.qpleng.DefaultJDBCStaticQueryContext#getMaxBindVariables()
          */
         public int getMaxBindVariables() {
            return Integer.MAX_VALUE;
         }

         /**
          * @see com.quadetro.dl.logic.jdbcbased.qpleng.DefaultJDBCStaticQueryContext#shouldRepeatQueryOnError(java.sql.SQLException)
          */
         public boolean shouldRepeatQueryOnError(SQLException p_se) {
            return false;
         }

         /**
          * @see com.quadetro.dl.logic.jdbcbased.qpleng.DefaultJDBCStaticQueryContext#getParamTableTreshold()
          */
         public int getParamTableTreshold() {
            // Defaults to 100 when the property is absent; the key must be spelled
            // "paramTableTreshold" exactly as written here to be found.
            return Integer.parseInt(p_lockService.getDBHomeProperties().getProperty(
                     "paramTableTreshold", "100"));
         }

         /**
          * @see com.quadetro.dl.logic.jdbcbased.qpleng.DefaultJDBCStaticQueryContext#supportsParamTable()
          */
         public boolean supportsParamTable() {
            // All three parameter-table switches use the same rule: "yes", "true" or "on",
            // ignoring case, enables the feature, and anything else, including the default "no",
            // disables it.
            String str = p_lockService.getDBHomeProperties().getProperty("paramTable", "no");
            return str.equalsIgnoreCase("yes") || str.equalsIgnoreCase("true")
                     || str.equalsIgnoreCase("on");
         }

         /**
          * @see com.quadetro.dl.logic.jdbcbased.qpleng.DefaultJDBCStaticQueryContext#supportsParamTableByPowerInsert()
          */
         public boolean supportsParamTableByPowerInsert() {
            String str =
                     p_lockService.getDBHomeProperties().getProperty("paramTableByPowerInsert", "no");
            return str.equalsIgnoreCase("yes") || str.equalsIgnoreCase("true")
                     || str.equalsIgnoreCase("on");
         }

         /**
          * @see com.quadetro.dl.logic.jdbcbased.qpleng.DefaultJDBCStaticQueryContext#supportsLocalParamTable()
          */
         public boolean supportsLocalParamTable() {
            String str = p_lockService.getDBHomeProperties().getProperty("paramTableLocal", "no");
            return str.equalsIgnoreCase("yes") || str.equalsIgnoreCase("true")
                     || str.equalsIgnoreCase("on");
         }

         /**
          * @see com.quadetro.dl.logic.jdbcbased.qpleng.DefaultJDBCStaticQueryContext#getParamTableClauseVariant()
          */
         public ParamTableClauseVariant getParamTableClauseVariant() throws DLException {
            // Defaults to "exists_clause" when the property is absent, and the string is converted
            // through ParamTableClauseVariant.fromString.
            return ParamTableClauseVariant.fromString(p_lockService.getDBHomeProperties()
                     .getProperty("paramTableClauseVariant", "exists_clause"));
         }
      };
   }

   /**
    * @see com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping#initMapping(java.util.Properties)
    */
   public void initMapping(Properties p_props) throws DLException {
   }

   /**
    * @see com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping#createPlanNodeBuilderForProjClause(com.quadetro.dl.logic.metadata.mapping.ISchemaMap,
    *      com.quadetro.dl.logic.jdbcbased.qpleng.ABuildProjInfo, java.lang.String)
    */
   public APlanNodeBuilderForProjClause createPlanNodeBuilderForProjClause(
            ISchemaMap p_medSchemaMap, ABuildProjInfo p_buildProjInfo, String p_sClassAlias) {
      // Each call creates a new DB2 projection builder, which gets this mapping along with the
      // schema map, projection info and class alias.
      return new ADB2PlanNodeBuilderForProjClause(this, p_medSchemaMap, p_buildProjInfo,
               p_sClassAlias);
   }

   /**
    * @see com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping#createWhereClauseColumnRefBuilder(String,
    *      StringBuffer)
    */
   public AWhereClauseColumnRefBuilder createWhereClauseColumnRefBuilder(String p_strAlias,
            StringBuffer p_sqlBuffer) {
      // Returns the DB2 where-clause builder, which writes fragment column names for formatted
      // CLOB strings into the given buffer.
      return new ADB2WhereClauseColumnRefBuilder(this, p_strAlias, p_sqlBuffer);
   }

   /**
    * {@inheritDoc}
    */
   public Object getAdapter(Class<?> p_adapterType) {
      // Adapter lookup is delegated to the global adapter manager, with this mapping as the object
      // to adapt.
      return ADLAdapterManager.theAdapterManager().getAdapter(this, p_adapterType);
   }

}
