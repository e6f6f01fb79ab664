/*
 * Holds the data layer's system-wide configuration and registries. These cover the version text,
 * the pluggable custom handlers for backup, restore and query parameters, and the lists and maps
 * of interceptor factories, column map specs, class redirections, fallback owner types, plan node
 * builder kludges, partition constraints, repair steps and alternative ptable names. Register
 * methods only append or put, and getters read back: list registries come back either as fresh
 * array snapshots or as the live collections themselves, depending on the getter. The keyed
 * registries create their per-key list on the first registration for that key. The site runner and
 * the missing connections detector are built on first request, under the instance lock, and are
 * given this system.
 */
package com.quadetro.dl;

import com.quadetro.dl.backup.AInternalDataLayerSiteRunner;
import com.quadetro.dl.backup.IBackupRecordInterceptorFactory;
import com.quadetro.dl.backup.IBackupRecordInterceptorStateFactory;
import com.quadetro.dl.backup.IDatabaseRepairStep;
import com.quadetro.dl.backup.IRestoreInterceptorFactory;
import com.quadetro.dl.backup.IRestoreRecordInterceptorFactory;
import com.quadetro.dl.backup.IRestoreRecordInterceptorStateFactory;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.IArrayElementSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.IGenericSQLQuery;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;
import com.quadetro.dl.logic.jdbcbased.qpleng.INodeDefLargeArrayParamRewriter;
import com.quadetro.dl.logic.jdbcbased.qpleng.INodeParam;
import com.quadetro.dl.logic.jdbcbased.qpleng.ISQLParamSetter;
import com.quadetro.dl.logic.metadata.mapping.AColumnMapSpec;
import com.quadetro.dl.logic.ta.AMissingConnectionsDetector;
import com.quadetro.dl.mapping.common.ASchemaMappingManager;
import com.quadetro.dl.mapping.common.ATraceSettings;
import com.quadetro.dl.vschema.AFieldDatatype;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ADLSystem implements IDLSystem {
   private String m_sApplicationVersionText;
   private IDLCustomRecordRestore m_customRecordRestore;
   private IDLCustomRecordBackup m_customRecordBackup;
   private IDLCustomNodeDef m_customNodeDef;
   /**
    * Interceptor name to its factories in registration order; a name appears as a key only after
    * its first registration, and the same factory may be listed more than once.
    */
   private final Map<String, List<IBackupRecordInterceptorFactory>> m_mapBackupRecordInterceptorFactories;
   /**
    * One state factory per interceptor name; registering again under the same name replaces the
    * previous factory.
    */
   private final Map<String, IBackupRecordInterceptorStateFactory> m_mapBackupRecordInterceptorStateFactories;
   private final Map<String, IRestoreRecordInterceptorStateFactory> m_mapRestoreRecordInterceptorStateFactories;
   /**
    * The plain factory and interceptor lists below keep registration order and accept duplicates,
    * since registration only calls add.
    */
   private final List<IRestoreRecordInterceptorFactory> m_listRestoreRecordInterceptorFactories;
   private final List<IRestoreInterceptorFactory> m_listRestoreInterceptorFactories;
   private final List<IRestoreColumnInterceptorFactory> m_listRestoreColumnInterceptorFactories;
   private final List<IBackupVersionTextInterceptor> m_listBackupVersionTextInterceptor;
   private final List<AColumnMapSpec> m_listColumnMapSpec;
   /**
    * Source class name to target class name for restore; a later registration with the same source
    * name overwrites the earlier target.
    */
   private final Map<String, String> m_mapClassRedirection;
   /**
    * Keys and entries are stored lowercased with Locale.US by registerAlternativePTableName, and
    * each key's list holds no duplicate names.
    */
   private final Map<String, List<String>> m_mapPTableName2AlternativePTableNames;

   private String m_sInternalDataLayerSiteConfigFileName;
   private String m_sTempDir;
   private String m_sLogDir;
   private ATraceSettings m_traceSettings;
   /**
    * Lookup goes through the HashMap, so it depends on the equals and hashCode of the
    * IObjectMetadata passed in.
    */
   private final Map<IObjectMetadata, IObjectMetadata> m_mapObjectType2FallbackOwnerObjectType;
   private final ASchemaMappingManager m_schemaMappingManager;
   /**
    * Being a set, adding the same datatype twice (by equals) leaves one entry.
    */
   private final Set<AFieldDatatype> m_setFieldDatatypesMakingTroubleOnBatchUpdate;
   /**
    * Database id string to the kludges registered for it, in registration order.
    */
   private final Map<String, List<IPlanNodeBuilderKludge>> m_mapDBMS2PlanNodeBuilderKludges;
   private final List<IUpdateRecordPartitionConstraint> m_updateRecordPartitionConstraints;
   private final List<IDatabaseRepairStep> m_databaseRepairSteps;

   /**
    * Null until the first call of its synchronized getter, which then builds and keeps it.
    */
   private AInternalDataLayerSiteRunner m_internalDataLayerSiteRunner;
   private AMissingConnectionsDetector m_missingConnectionsDetector;
   
   /**
    * c'tor
    */
   public ADLSystem() {
      // Stays in effect until setApplicationVersionText is called.
      m_sApplicationVersionText = "no external version text available";
      // The three default handlers accept no datatype; their work methods throw DLException, so
      // custom types fail until real handlers are set.
      m_customRecordRestore = new ADefaultCustomRecordRestore();
      m_customRecordBackup = new ADefaultCustomRecordBackup();
      m_customNodeDef = new ADefaultCustomNodeDef();
      m_mapBackupRecordInterceptorFactories = new HashMap();
      m_mapBackupRecordInterceptorStateFactories = new HashMap();
      m_mapRestoreRecordInterceptorStateFactories = new HashMap();
      m_listRestoreRecordInterceptorFactories = new ArrayList();
      m_listRestoreInterceptorFactories = new ArrayList();
      m_listRestoreColumnInterceptorFactories = new ArrayList();
      m_listBackupVersionTextInterceptor = new ArrayList();
      m_listColumnMapSpec = new ArrayList();
      m_mapClassRedirection = new HashMap();
      // These three start as empty strings rather than null, so callers reading them before any
      // setter get "".
      m_sInternalDataLayerSiteConfigFileName = "";
      m_sTempDir = "";
      m_sLogDir = "";
      m_traceSettings = new ATraceSettings();
      m_mapObjectType2FallbackOwnerObjectType = new HashMap();
      m_schemaMappingManager = new ASchemaMappingManager();
      // Both helpers are created on demand by their getters, not here, which keeps the constructor
      // from handing this to other objects.
      m_internalDataLayerSiteRunner = null;
      m_missingConnectionsDetector = null;
      m_setFieldDatatypesMakingTroubleOnBatchUpdate = new HashSet();
      m_mapDBMS2PlanNodeBuilderKludges = new HashMap();
      m_updateRecordPartitionConstraints = new ArrayList();
      m_databaseRepairSteps = new ArrayList();
      m_mapPTableName2AlternativePTableNames = new HashMap();
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getApplicationVersionText()
    */
   public String getApplicationVersionText() {
      return m_sApplicationVersionText;
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#setApplicationVersionText(java.lang.String)
    */
   public void setApplicationVersionText( String sApplicationVersionText ) {
      // Stored as given; there is no null or content check.
      m_sApplicationVersionText = sApplicationVersionText;
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getCustomRecordRestore()
    */
   public IDLCustomRecordRestore getCustomRecordRestore() {
      return m_customRecordRestore;
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#setCustomRecordRestore(com.quadetro.dl.IDLCustomRecordRestore)
    */
   public void setCustomRecordRestore( IDLCustomRecordRestore customRecordRestore ) {
      // Replaces the default handler; passing null is stored as is, and callers then get null back
      // from the getter.
      m_customRecordRestore = customRecordRestore;
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getCustomRecordBackup()
    */
   public IDLCustomRecordBackup getCustomRecordBackup() {
      return m_customRecordBackup;
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#setCustomRecordBackup(com.quadetro.dl.IDLCustomRecordBackup)
    */
   public void setCustomRecordBackup( IDLCustomRecordBackup customRecordBackup ) {
      m_customRecordBackup = customRecordBackup;
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getCustomNodeDef()
    */
   public IDLCustomNodeDef getCustomNodeDef() {
      return m_customNodeDef;
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#setCustomNodeDef(com.quadetro.dl.IDLCustomNodeDef)
    */
   public void setCustomNodeDef( IDLCustomNodeDef customNodeDef ) {
      m_customNodeDef = customNodeDef;
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getRestoreRecordInterceptorFactories()
    */
   public IRestoreRecordInterceptorFactory[] getRestoreRecordInterceptorFactories() {
      // Returns a new array built from the list, so callers can change the array without touching
      // the registry; order is registration order.
      return m_listRestoreRecordInterceptorFactories.toArray( new IRestoreRecordInterceptorFactory[ m_listRestoreRecordInterceptorFactories.size() ] );
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#registerRestoreRecordInterceptorFactory(com.quadetro.dl.backup.IRestoreRecordInterceptorFactory)
    */
   public void registerRestoreRecordInterceptorFactory( IRestoreRecordInterceptorFactory factory ) {
      // No duplicate check: registering the same factory twice makes it appear twice in later
      // snapshots.
      m_listRestoreRecordInterceptorFactories.add( factory );      
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getRestoreInterceptorFactories()
    */
   public IRestoreInterceptorFactory[] getRestoreInterceptorFactories() {
      return m_listRestoreInterceptorFactories.toArray( new IRestoreInterceptorFactory[ m_listRestoreInterceptorFactories.size() ] );
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#registerRestoreInterceptorFactory(com.quadetro.dl.backup.IRestoreInterceptorFactory)
    */
   public void registerRestoreInterceptorFactory( IRestoreInterceptorFactory factory ) {
      m_listRestoreInterceptorFactories.add( factory );
   }
   
   
   //
   // registration of backup and restore interceptors (for fields)
   //---------------------------------------------------------------------------------------------------------------
   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getColumnRestoreInterceptorFactories()
    */
   public IRestoreColumnInterceptorFactory[] getColumnRestoreInterceptorFactories() {
      // Snapshot array, as with the other factory lists; an empty registry yields an array of
      // length 0.
      return m_listRestoreColumnInterceptorFactories.toArray( new IRestoreColumnInterceptorFactory[ m_listRestoreColumnInterceptorFactories.size() ] );
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#registerRestoreColumnInterceptorFactory(com.quadetro.dl.IRestoreColumnInterceptorFactory)
    */
   public void registerRestoreColumnInterceptorFactory( IRestoreColumnInterceptorFactory factory ) {
      m_listRestoreColumnInterceptorFactories.add( factory );
   }

   
   //
   // registration of backup record interceptors
   //---------------------------------------------------------------------------------------------------------------
   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getBackupRecordInterceptorFactories(java.lang.String)
    */
   public IBackupRecordInterceptorFactory[] getBackupRecordInterceptorFactories( String sInterceptorName ) {
      // The raw List cast reads the per-name list; for a name never registered the map returns
      // null.
      List subList = ( List )m_mapBackupRecordInterceptorFactories.get( sInterceptorName );
      IBackupRecordInterceptorFactory[] arSubList;
      // An unknown name gives an empty array rather than null, so callers can loop without a null
      // check.
      if ( subList == null ) {
         arSubList = new IBackupRecordInterceptorFactory[ 0 ];
      } else {
         arSubList = ( IBackupRecordInterceptorFactory[] )subList.toArray( new IBackupRecordInterceptorFactory[ subList.size() ] );
      }
      return arSubList;
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#registerBackupRecordInterceptorFactory(java.lang.String, com.quadetro.dl.backup.IBackupRecordInterceptorFactory)
    */
   public void registerBackupRecordInterceptorFactory( String sInterceptorName, IBackupRecordInterceptorFactory factory ) {
      // On the first registration for a name, an empty list is created and put into the map before
      // the factory is appended; later calls reuse that list.
      List subList = ( List )m_mapBackupRecordInterceptorFactories.get( sInterceptorName );
      if ( subList == null ) {
         subList = new ArrayList();
         m_mapBackupRecordInterceptorFactories.put( sInterceptorName, subList );
      }
      subList.add( factory );
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getBackupRecordInterceptorStateFactory(java.lang.String)
    */
   public IBackupRecordInterceptorStateFactory getBackupRecordInterceptorStateFactory( String sInterceptorName ) {
      // Returns null when nothing was registered for the name.
      return m_mapBackupRecordInterceptorStateFactories.get( sInterceptorName );
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#registerBackupRecordInterceptorStateFactory(java.lang.String, com.quadetro.dl.backup.IBackupRecordInterceptorStateFactory)
    */
   public void registerBackupRecordInterceptorStateFactory( String sInterceptorName, IBackupRecordInterceptorStateFactory factory ) {
      // Put replaces any factory registered before under the same name.
      m_mapBackupRecordInterceptorStateFactories.put( sInterceptorName, factory );
   }

   
   //
   // registration of restore record interceptors
   //---------------------------------------------------------------------------------------------------------------
   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getRestoreRecordInterceptorStateFactory(java.lang.String)
    */
   public IRestoreRecordInterceptorStateFactory getRestoreRecordInterceptorStateFactory( String sInterceptorName ) {      
      // Returns null when nothing was registered for the name.
      return m_mapRestoreRecordInterceptorStateFactories.get( sInterceptorName );
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#registerRestoreRecordInterceptorStateFactory(java.lang.String, com.quadetro.dl.backup.IRestoreRecordInterceptorStateFactory)
    */
   public void registerRestoreRecordInterceptorStateFactory( String sInterceptorName, IRestoreRecordInterceptorStateFactory factory ) {
      m_mapRestoreRecordInterceptorStateFactories.put( sInterceptorName, factory );
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#registerRestoreClassRedirection(java.lang.String, java.lang.String)
    */
   public void registerRestoreClassRedirection( String sFrom, String sTo ) {
      // Put means a second redirection for the same source name replaces the first.
      m_mapClassRedirection.put( sFrom, sTo );
   }
   
   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getRestoreRedirectedClasses()
    */
   public Map<String, String> getRestoreRedirectedClasses() {
      // Returns a new HashMap copied from the registry, so changes the caller makes to it do not
      // alter the registered redirections.
      return new HashMap( m_mapClassRedirection );
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getInternalDataLayerSiteConfigFileName()
    */
   public String getInternalDataLayerSiteConfigFileName() {
      // Empty string until a file name is set.
      return m_sInternalDataLayerSiteConfigFileName;
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#setInternalDataLayerSiteConfigFileName(java.lang.String)
    */
   public void setInternalDataLayerSiteConfigFileName( String sInternalDataLayerSiteConfigFileName ) {
      m_sInternalDataLayerSiteConfigFileName = sInternalDataLayerSiteConfigFileName;
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getTempDir()
    */
   public String getTempDir() {
      return m_sTempDir;
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#setTempDir(java.lang.String)
    */
   public void setTempDir( String sTempDir ) {
      m_sTempDir = sTempDir;
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getLogDir()
    */
   public String getLogDir() {
      return m_sLogDir;
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#setLogDir(java.lang.String)
    */
   public void setLogDir( String sLogDir ) {      
      m_sLogDir = sLogDir;
   }
   
   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getTraceSettings()
    */
   public ATraceSettings getTraceSettings() {
      // Returns the instance created in the constructor; there is no setter, so every caller gets
      // the same object.
      return m_traceSettings;
   }
   
   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getCustomColumnMapSpecs()
    */
   public AColumnMapSpec[] getCustomColumnMapSpecs() {
      // Snapshot array in registration order; later registrations do not show up in an array
      // already returned.
      return m_listColumnMapSpec.toArray( new AColumnMapSpec[m_listColumnMapSpec.size()] );
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#registerCustomColumnMapSpec(com.quadetro.dl.logic.metadata.mapping.AColumnMapSpec)
    */
   public void registerCustomColumnMapSpec( AColumnMapSpec columnMapSpec ) {
      m_listColumnMapSpec.add( columnMapSpec );
   }
   
   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getFallbackOwnerType(com.quadetro.dl.vschema.IObjectMetadata)
    */
   public IObjectMetadata getFallbackOwnerType( IObjectMetadata objectMetadata ) {
      // Returns null when no fallback owner type was registered for this object type.
      return m_mapObjectType2FallbackOwnerObjectType.get( objectMetadata );
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#registerFallbackOwnerType(com.quadetro.dl.vschema.IObjectMetadata, com.quadetro.dl.vschema.IObjectMetadata)
    */
   public void registerFallbackOwnerType( IObjectMetadata objectType, IObjectMetadata fallbackOwnerType ) {
      m_mapObjectType2FallbackOwnerObjectType.put( objectType, fallbackOwnerType );
   }

   /**
    * getter for schemaMappingManager
    *
    * @return ASchemaMappingManager - the schemamappingmanager
    */
   public ASchemaMappingManager getSchemaMappingManager() {
      // The same manager instance, created in the constructor, for the whole life of this system.
      return m_schemaMappingManager;
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getInternalDataLayerSiteRunner()
    */
   public synchronized AInternalDataLayerSiteRunner getInternalDataLayerSiteRunner() {
       // Synchronization makes concurrent first calls see one runner; the runner is given this
       // system and built once, then reused.
       if ( m_internalDataLayerSiteRunner == null ) {
           m_internalDataLayerSiteRunner = new AInternalDataLayerSiteRunner( this );
       }
       return m_internalDataLayerSiteRunner;
   }
   
   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#getMissingConnectionsDetector()
    */
   public synchronized AMissingConnectionsDetector getMissingConnectionsDetector() {
       // Same lazy pattern as the site runner: built once under the instance lock with this system
       // passed in, then reused.
       if ( m_missingConnectionsDetector == null ) {
           m_missingConnectionsDetector = new AMissingConnectionsDetector( this );
       }
       return m_missingConnectionsDetector;
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.IDLSystem#getFieldDatatypesMakingTroubleOnBatchUpdate()
    */
   public Set<AFieldDatatype> getFieldDatatypesMakingTroubleOnBatchUpdate() {
      // Returns the live set, not a copy: later additions are visible through it, and changes made
      // through it change the registry.
      return m_setFieldDatatypesMakingTroubleOnBatchUpdate;
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.ADLSystem#addFieldDatatypesMakingTroubleOnBatchUpdate(com.quadetro.dl.vschema.AFieldDatatype)
    */
   public void addFieldDatatypesMakingTroubleOnBatchUpdate( AFieldDatatype fieldDatatypeMakingTroubleOnBatchUpdate ) {
      m_setFieldDatatypesMakingTroubleOnBatchUpdate.add( fieldDatatypeMakingTroubleOnBatchUpdate );
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.IDLSystem#getPlanNodeBuilderKludges(java.lang.String)
    */
   public List<IPlanNodeBuilderKludge> getPlanNodeBuilderKludges( String sDatabaseID ) {
      // For a registered database id, the live list is returned, so registrations made afterwards
      // are visible through it.
      List result = ( List )m_mapDBMS2PlanNodeBuilderKludges.get( sDatabaseID );
      if ( result != null ) {
         return result;
      } else {
         // Unknown ids get the shared immutable Collections.EMPTY_LIST, so a caller that tries to
         // add to the result gets UnsupportedOperationException.
         return Collections.EMPTY_LIST;
      }
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.IDLSystem#registerPlanNodeBuilderKludge(java.lang.String, com.quadetro.dl.IPlanNodeBuilderKludge)
    */
   public void registerPlanNodeBuilderKludge( String sDatabaseID,
         IPlanNodeBuilderKludge kludge ) {
      // Creates and stores the id's list on its first kludge, then appends; kludges for one id
      // keep registration order.
      List l = ( List )m_mapDBMS2PlanNodeBuilderKludges.get( sDatabaseID );
      if ( l == null ) {
         l = new ArrayList();
         m_mapDBMS2PlanNodeBuilderKludges.put( sDatabaseID, l );
      }
      l.add( kludge );
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.IDLSystem#getUpdateRecordPartitionConstraints()
    */
   public List<IUpdateRecordPartitionConstraint> getUpdateRecordPartitionConstraints() {
      // Returns the live list; the list registrations append to is the same one callers hold.
      return m_updateRecordPartitionConstraints;
   }

   /* (non-Javadoc)
    * @see com.quadetro.dl.IDLSystem#registerUpdateRecordPartitionConstraint(com.quadetro.dl.IUpdateRecordPartitionConstraint)
    */
   public void registerUpdateRecordPartitionConstraint( IUpdateRecordPartitionConstraint updateRecordPartitionConstraint ) {
      m_updateRecordPartitionConstraints.add( updateRecordPartitionConstraint );
   }

   /**
    * gets the registered database repair steps
    *
    * @return List<IDatabaseRepairStep> 
    */
   public List<IDatabaseRepairStep> getDatabaseRepairSteps() {
      // Returns the live list of steps in registration order, not a copy.
      return m_databaseRepairSteps;
   }

   /**
    * registers a new database repair step
    *
    * @param databaseRepairStep the step to register
    */
   public void registerDatabaseRepairStep(
         IDatabaseRepairStep databaseRepairStep ) {
      m_databaseRepairSteps.add( databaseRepairStep );
   }
   
   /**
    * get the registered IBackupVersionTextInterceptor
    *
    * @return List<IBackupVersionTextInterceptor>
    */
   public List<IBackupVersionTextInterceptor> getBackupVersionTextInterceptors() {
      // Returns the live list, so interceptors registered later appear in it too.
      return m_listBackupVersionTextInterceptor;
   }
   
   /**
    * add a new IBackupVersionTextInterceptor
    *
    * @param interceptor the interceptor to register
    */
   public void registerBackupVersionTextInterceptors( IBackupVersionTextInterceptor interceptor ) {
      m_listBackupVersionTextInterceptor.add( interceptor );      
   }
   
   /**
    * get a map with the registered alternative ptable names.
    *
    * @return Map<String,List<String>>
    */
   public Map<String, List<String>> getAlternativePTableNames() {
      // Returns the live map; every key and every list entry in it is lowercase, as written by
      // registerAlternativePTableName.
      return m_mapPTableName2AlternativePTableNames;
   }
   
   /**
    * Example: registering ("Orders", "ORDERS_OLD") stores key "orders" with list ["orders_old"]; a
    * second call with ("ORDERS", "orders_old") finds the key and the name already present and
    * changes nothing. A null argument fails in toLowerCase with NullPointerException.
    */
   public void registerAlternativePTableName( String sPtableName, String sAlternativePTableName ) {
      // Locale.US keeps the lowercasing independent of the default locale, so the same input
      // always maps to the same key.
      sPtableName = sPtableName.toLowerCase( Locale.US );
      List alternativeNames = ( List )m_mapPTableName2AlternativePTableNames.get( sPtableName );
      if ( alternativeNames == null ) {
         alternativeNames = new ArrayList();
         m_mapPTableName2AlternativePTableNames.put( sPtableName, alternativeNames );
      }
      sAlternativePTableName = sAlternativePTableName.toLowerCase( Locale.US );
      // The contains check compares the already-lowercased name, which keeps each key's list free
      // of duplicates regardless of the case used at registration.
      if ( ! alternativeNames.contains( sAlternativePTableName ) ) {
         alternativeNames.add( sAlternativePTableName );
      }
   }

   /**
    * default-implementation of IDLCustomNodeDef
    * throws exceptions that custom types cannot be handled
    */
   private final static class ADefaultCustomNodeDef implements IDLCustomNodeDef {
      /**
       * Returns false for every parameter, so the node def claims no parameter type, array or not.
       */
      public boolean acceptsParam( IParamDef paramDef ) {
         return false;
      }

      public boolean acceptsArrayParam( IParamDef paramDef ) {
         return false;
      }

      public IGenericSQLQuery rewriteQueryAndAddParamSetter( INodeParam param,
            IJDBCExecutionContext context, IGenericSQLQuery originalQuery,
            List<ISQLParamSetter> paramSetterList,
            INodeDefLargeArrayParamRewriter largeArrayParamRewriter )
            throws DLException {
         // Every work method of this default throws DLException with code 0, naming the
         // parameter's datatype in the message.
         throw new DLException( 0, "cannot process params of datatype " + param.getParamDef().getDatatype() );
      }

      public IArrayElementSQLParamSetter createArrayElementSQLParamSetter( IParamDef paramDef ) throws DLException {
         throw new DLException( 0, "cannot process params of datatype " + paramDef.getDatatype() );         
      }

      public String buildLiteralValue( Object value,
            INodeParam param ) throws DLException {
         throw new DLException( 0, "cannot process params of datatype " + param.getParamDef().getDatatype() );         
      }

      public int getAvgLiteralLength( INodeParam param ) throws DLException {
         throw new DLException( 0, "cannot process params of datatype " + param.getParamDef().getDatatype() );
      }      
   }   
   
   /**
    * default-implementation of IDLCustomRecordRestore
    * throws exceptions that custom types cannot be handled
    */
   private final static class ADefaultCustomRecordRestore implements IDLCustomRecordRestore {

      /**
       * Accepts no datatype, so restore should not route any field here.
       */
      public boolean acceptsDatatype( IFieldMetadata fieldMetaData ) {
         return false;
      }
      
      public void restoreColumn( IRecord record, IFieldMetadata fieldMetaData,
                                 Object columnValue ) throws DLException {
         // Throws DLException with code 301 for any field handed to it anyway, naming the field's
         // datatype.
         throw new DLException( 301, "cannot restore fields of datatype " + fieldMetaData.getDatatype() );
      }

      public boolean checkRecord( IRecord record,
            IFieldMetadata fieldMetaData ) throws DLException {
         // Every record passes the check with this default.
         return true;
      }
      

   }
   
   /**
    * default-implementation of IDLCustomRecordBackup
    * throws exceptions that custom types cannot be handled
    */
   private final static class ADefaultCustomRecordBackup implements IDLCustomRecordBackup {
      /**
       * Accepts no datatype for backup.
       */
      public boolean acceptsDatatype( IFieldMetadata fieldMetaData ) {
         return false;
      }
      
      public Object backupColumn( IRecord record, IFieldMetadata metaData ) throws DLException {
         // Throws DLException with code 301 for any column handed to it, naming its datatype.
         throw new DLException( 301, "cannot restore fields of datatype " + metaData.getDatatype() );
      }
   }   
}
