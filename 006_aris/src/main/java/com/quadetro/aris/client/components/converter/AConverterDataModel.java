/*
 * Holds the converter wizard's settings, including the source and target servers, source system
 * version, selected databases, config and script options, and admin passwords, and saves them in
 * the user registry. The constructor runs initialize, which loads the server lists and exclusions
 * from IConverterConfig and the last-used values and passwords from the CONVERTER registry
 * section. The GUI then changes the model through the setters, and makePersistent writes
 * everything back to the config and the registry. Server accessors come from the shared
 * IServerAccessManager. For a "60x" source, a failed connect is retried as version "60", and that
 * choice is kept for later connects.
 */
package com.quadetro.aris.client.components.converter;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.converter.dma.AServerInformation;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.IScriptComponentInfo;
import com.quadetro.aris.client.components.converter.dma.IServerAccessManager;
import com.quadetro.aris.client.components.converter.dma.IServerDataChecker;
import com.quadetro.aris.client.components.converter.dma.IServerInformation;
import com.quadetro.aris.client.components.converter.dma.ISourceServerAccessor;
import com.quadetro.aris.client.components.converter.dma.ITargetServerAccessor;
import com.quadetro.aris.client.components.converter.gui.pages.panels.AEvaluationKind;
import com.quadetro.aris.client.components.converter.gui.pages.panels.IEvaluationKind;
import com.quadetro.aris.common.crypt.APasswordHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

public class AConverterDataModel implements IConverterDataModel
{
   /**
    * Supplies every server accessor. cleanup releases its server.
    */
   private final IServerAccessManager   m_serverManager;
   private final IConverterConfig       m_converterConfig;
   /**
    * Same instance for the life of the model. getSourcePasswordData reconfigures it and returns it
    * on each call, so callers share its state.
    */
   private final IConverterPasswordDataSetter   m_sourcePasswords   = new AConverterPasswordData();
   private final IConverterPasswordDataSetter   m_targetPasswords   = new AConverterPasswordData();

   /**
    * Maps each source system version to its own list of server names. The getter and setter act
    * only on the entry for the current source version.
    */
   private Map m_allSourceServerNames  = new HashMap();
   private Collection m_allTargetServerNames = new ArrayList();
   private Collection m_allAllowedSourceSystems = new ArrayList();

   private String       m_sourceServerName = null;
   private String       m_targetServerName = null;

   /**
    * Sorted names of the selected source databases. The set passed to setSourceDatabases is stored
    * as is, not copied, so setSourceVersion's clear() also empties the caller's set.
    */
   private TreeSet m_SourceDbNameSet = new TreeSet();

   /**
    * Only compared with 0 in this class: a nonzero value makes the config-admin password required.
    */
   private int          m_iConfigSettings = 0;
   /**
    * Script component bits. Bit 0x20 (32) is the BO script component that mustConvertScripts
    * checks.
    */
   private int          m_iScriptComponents = 0;

   private boolean      m_bMustConvertBOScripts = false;
   private boolean      m_bOverwriteScripts = false;
   private Collection   m_excludedEvaluationObjectIDs = new ArrayList();

   private String m_sourceSystemVersion = "60x";
   /**
    * Set to "60" after the fallback connect in getSourceServerAccessor succeeds. Later connects
    * then use it instead of the real version. setSourceVersion resets it.
    */
   private String m_sourceSystemVersionOnlyForServerConnect = null;

   public AConverterDataModel( IServerAccessManager serverManager, IConverterConfig converterConfig )
   {
      m_serverManager = serverManager;
      m_converterConfig = converterConfig;

      initialize();
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#getSourcePasswordData()
    */
   @Override
   public IConverterPasswordData getSourcePasswordData()
   {
      ISourceServerAccessor accessor = null;

      try
      {
         // On any failure the accessor stays null and is passed on as the password checker.
         accessor = getSourceServerAccessor( getSourceServerName() );
      }
      catch( AConvAPIException ignore )
      {
      }
      catch( Exception e )
      {
         e.printStackTrace();
      }

      return initializePasswordData( accessor, m_sourcePasswords );
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#getTargetPasswordData()
    */
   @Override
   public IConverterPasswordData getTargetPasswordData()
   {
      ITargetServerAccessor accessor = null;

      try
      {
         accessor = getTargetServerAccessor( getTargetServerName() );
      }
      catch( AConvAPIException ignore )
      {
      }
      catch( Exception e )
      {
         e.printStackTrace();
      }

      return initializePasswordData( accessor, m_targetPasswords );
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#getTargetServerName()
    */
   @Override
   public String getTargetServerName()
   {
      return m_targetServerName;
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#getSourceServerName()
    */
   @Override
   public String getSourceServerName()
   {
      return m_sourceServerName;
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#getAllowedSourceSystemVersions()
    */
   @Override
   public Collection getAllowedSourceSystemVersions()
   {
      // Each collection getter returns a new list, so a caller changing it leaves the model
      // untouched.
      return new ArrayList( m_allAllowedSourceSystems );
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#getSourceDatabases()
    */
   @Override
   public Collection getSourceDatabases()
   {
      return new ArrayList( m_SourceDbNameSet );
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#getAllTargetServers()
    */
   @Override
   public Collection getAllTargetServers()
   {
      return new ArrayList( m_allTargetServerNames );
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#getAllSourceServers()
    */
   @Override
   public Collection getAllSourceServers()
   {
      // Precondition: the current source version needs an entry in the map. Otherwise get returns
      // null, and the ArrayList constructor throws NullPointerException.
      return new ArrayList( (Collection)m_allSourceServerNames.get( getSourceVersion() ) );
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#setAllSourceServers(java.util.Collection)
    */
   @Override
   public void setAllSourceServers( Collection servers )
   {
      // Stores a copy under the current source version only. Lists for other versions are kept,
      // and makePersistent writes them all.
      m_allSourceServerNames.remove( getSourceVersion() );
      m_allSourceServerNames.put( getSourceVersion(), new ArrayList( servers ) );
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#setAllTargetServers(java.util.Collection)
    */
   @Override
   public void setAllTargetServers( Collection servers )
   {
      m_allTargetServerNames = new ArrayList( servers );
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#getSourceVersion()
    */
   @Override
   public String getSourceVersion()
   {
      return m_sourceSystemVersion;
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#getConfigSettings()
    */
   @Override
   public int getConfigSettings()
   {
      return m_iConfigSettings;
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#getScriptSettings()
    */
   @Override
   public int getScriptSettings()
   {
      // Stored script bits count only if the source system can back up scripts. Otherwise this
      // reports no script components, which also stops the script-admin password check.
      if( canSourceSystemBackupScripts() )
         return m_iScriptComponents;
      else
         return 0;
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#mustConvertScripts(com.quadetro.aris.client.components.converter.gui.pages.panels.IEvaluationKind)
    */
   @Override
   public boolean mustConvertScripts( IEvaluationKind kind )
   {
      // only the BO script component (32) may require conversion
      if( 32 != kind.getComponentIdentifier() )
         return false;

      // Returns the BO flag that initialize read from the converter config.
      return m_bMustConvertBOScripts;
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#canSourceSystemBackupScripts(java.lang.String)
    */
   @Override
   public boolean canSourceSystemBackupScripts( String source_version )
   {
      return false;
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#canSourceSystemBackupScripts()
    */
   @Override
   public boolean canSourceSystemBackupScripts()
   {
      return canSourceSystemBackupScripts( getSourceVersion() );
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#canSourceSystemBackupQueries(java.lang.String)
    */
   @Override
   public boolean canSourceSystemBackupQueries( String sourceVersion )
   {
      // Query backup depends only on whether the version counts as new. "60", "60x", "61" and "62"
      // give false, and any other string gives true.
      if( !isSourceSystemNew( sourceVersion ) )
         return false;

      return true;
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#canSourceSystemBackupQueries()
    */
   @Override
   public boolean canSourceSystemBackupQueries()
   {
      return canSourceSystemBackupQueries( getSourceVersion() );
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#needSpecialHandlingForUserSymbols(java.lang.String)
    */
   @Override
   public boolean needSpecialHandlingForUserSymbols( String sourceVersion )
   {
      // True only for "60", "60x" and "61", compared without regard to case.
      return isSymbolUpdateNecessary( sourceVersion );
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#mustTransferUserSymbols()
    */
   @Override
   public boolean mustTransferUserSymbols()
   {
      return needSpecialHandlingForUserSymbols( getSourceVersion() );
   }

   public void setSourceDatabases( TreeSet sourceDbNames )
   {
      m_SourceDbNameSet = sourceDbNames;
   }

   public void setConfigSettings( int configSettings )
   {
      m_iConfigSettings = configSettings;
   }

   /**
    * When BO conversion is forced, bit 0x20 is always added. For example setScriptSettings(3)
    * stores 3 | 0x20 = 35.
    */
   public void setScriptSettings( int scriptComponents )
   {
      m_iScriptComponents = scriptComponents;
      if( m_bMustConvertBOScripts )
         m_iScriptComponents |= 0x20;
   }

   /**
    * Changing the version clears the selected databases, because they belong to a server of the
    * old version.
    */
   public void setSourceVersion( String sourceSystemVersion )
   {
      // forget the version that was only used for the server connect
      m_sourceSystemVersionOnlyForServerConnect = null;

      // reset all dependent settings
      m_SourceDbNameSet.clear();

      m_sourceSystemVersion = sourceSystemVersion;
   }

   public void setSourceServerName( String sourceServerName )
   {
      m_sourceServerName = sourceServerName;
   }

   public void setTargetServerName( String targetServerName )
   {
      m_targetServerName = targetServerName;
   }

   public boolean isTargetServerAccessible(String server) throws Exception
   {
      // Exceptions from the connect attempt propagate. False means only that the manager returned
      // a null accessor.
      return null != getTargetServerAccessor(server);
   }

   public boolean isSourceServerAccessible(String server) throws Exception
   {
      // The call can start the "60" fallback and so change which version later connects use.
      return null != getSourceServerAccessor(server);
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#cleanup()
    */
   @Override
   public void cleanup()
   {
      m_serverManager.releaseServer();
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#makePersistent()
    */
   @Override
   public void makePersistent()
   {
      //recreate the target server list
      //they are already stored in memory
      m_converterConfig.removeAllTargetServers();

      // Writes the target server list from memory after the stored list has been cleared, so
      // entries removed in the GUI are dropped.
      Iterator it1 = m_allTargetServerNames.iterator();
      while( it1.hasNext() )
      {
         m_converterConfig.addTargetServer( (String)it1.next() );
      }

      // recreate all source server lists
      // for all different versions in the source server collection
      Object[] keysToRemove = m_allSourceServerNames.keySet().toArray();
      // Copies the keys into an array first. Each version's stored list is then cleared and
      // rebuilt from the in-memory list.
      for( int ix=0; ix<keysToRemove.length; ix++ )
      {
         m_converterConfig.removeAllSourceServers( (String)keysToRemove[ix] );

         Iterator it2 = ((Collection)m_allSourceServerNames.get( keysToRemove[ix] )).iterator();
         while( it2.hasNext() )
         {
            m_converterConfig.addSourceServer( (String)keysToRemove[ix], (String)it2.next() );
         }
      }

      // store all passwords for source and target
      writePassword( AUserPropertyType.CONVERTER_SOURCE_DBADMIN_PASSWORD, m_sourcePasswords.getDBAdminPasswd() );
      // Every password goes through writePassword, which encrypts it before storing.
      writePassword( AUserPropertyType.CONVERTER_SOURCE_CONFIGDBADMIN_PASSWORD, m_sourcePasswords.getConfigAdminPasswd() );
      writePassword( AUserPropertyType.CONVERTER_SOURCE_SCRIPTADMIN_PASSWORD, m_sourcePasswords.getScriptAdminPasswd() );
      writePassword( AUserPropertyType.CONVERTER_TARGET_DBADMIN_PASSWORD, m_targetPasswords.getDBAdminPasswd() );
      writePassword( AUserPropertyType.CONVERTER_TARGET_CONFIGDBADMIN_PASSWORD, m_targetPasswords.getConfigAdminPasswd() );
      writePassword( AUserPropertyType.CONVERTER_TARGET_SCRIPTADMIN_PASSWORD, m_targetPasswords.getScriptAdminPasswd() );

      // remove the previously stored source system version
      deleteNode( AUserPropertyType.CONVERTER_SOURCE_SYSTEM_VERSION );

      // store the last used settings
      writeString( AUserPropertyType.CONVERTER_SOURCE_SYSTEM_VERSION, m_sourceSystemVersion );
      // Deletes the version node first, then writes the current values as last-used settings,
      // which initialize reads back at the next start.
      writeString( AUserPropertyType.CONVERTER_TARGET_DBSERVER_NAME, m_targetServerName );
      writeString( AUserPropertyType.CONVERTER_SOURCE_DBSERVER_NAME, m_sourceServerName );
      writeInt( AUserPropertyType.CONVERTER_CONFIG_SETTINGS, m_iConfigSettings );
      writeInt( AUserPropertyType.CONVERTER_CONVERT_SCRIPT, m_iScriptComponents );
   }

   /**
    * @see com.quadetro.aris.client.components.converter.IConverterDataModel#getAllSourceDatabases()
    */
   @Override
   public Collection getAllSourceDatabases()
   {
      try
      {
         // Returns a fixed-size list backed by the accessor's array. Any failure, including a null
         // accessor, gives a new empty list.
         return Arrays.asList( getSourceServerAccessor( getSourceServerName() ).getDatabases() );
      }
      catch( AConvAPIException ignore )
      {
      }
      catch( Exception e )
      {
         e.printStackTrace();
      }

      return new ArrayList();
   }

   public ISourceServerAccessor getSourceServerAccessor(String server) throws Exception
   {
      // Tries the current source version first, or the remembered "60" override if one is set. The
      // override uses the port configured for "60x". If the connect throws while the version is
      // "60x", it retries as "60" with the "60x" port and remembers "60" on success. For example,
      // "60x" fails and "60" succeeds, so the next call connects straight as "60". If that later
      // connect throws, the override is cleared and the exception is rethrown, because the version
      // is then "60". The call after that starts again from "60x".
      ISourceServerAccessor result = null;
      String version = getSourceVersion();

      try
      {
         // The port lookup sits inside the try, so a failure here also leads to the fallback.
         int port = m_converterConfig.getDefaultServerPort(server, version);

         // a previous fallback connect may have changed
         // the version to use for the server
         if (null != m_sourceSystemVersionOnlyForServerConnect)
         {
            version = m_sourceSystemVersionOnlyForServerConnect;
            // port to use is the one for version 60x
            port = m_converterConfig.getDefaultServerPort(server, "60x");
         }

         result = m_serverManager.getSourceServerAccessor(createServerInfo(server, version, port));
      }
      catch (Exception ex)
      {
         // reset the value if it is set
         m_sourceSystemVersionOnlyForServerConnect = null;

         // the fallback is only tried for source system 60x
         if (0 != "60x".compareToIgnoreCase(version))
            throw ex;

         // check connection for source system 6.0
         int port = m_converterConfig.getDefaultServerPort(server, "60x");

         // get server accessor to check if server is accessible with source version 60
         result = m_serverManager.getSourceServerAccessor(createServerInfo(server, "60", port));
         if (null != result)
         {
            m_sourceSystemVersionOnlyForServerConnect = "60";
         }
      }

      return result;
   }

   public ITargetServerAccessor getTargetServerAccessor(String server) throws Exception
   {
      // Target version and port come from the converter config, not from the source settings.
      return m_serverManager.getTargetServerAccessor(createTargetServerInfo(server));
   }

   public Map getScriptComponents()
   {
      Map result = new HashMap();

      try
      {
         // Maps each script component info to the evaluation kind found from its ID. Any exception
         // ends the loop silently and returns the entries added so far, which may be none.
         Collection scripts = this.getSourceServerAccessor(
               this.getSourceServerName()).getScriptComponentInformations();
         Iterator it = scripts.iterator();
         while (it.hasNext())
         {
            IScriptComponentInfo scriptComponentInfo = (IScriptComponentInfo) it.next();
            result.put(scriptComponentInfo, AEvaluationKind.getEvaluationMetaKindFromComponentID(scriptComponentInfo
                  .getID()));
         }
      }
      catch (Exception e)
      {
      }

      return result;
   }

   public boolean isEvaluationObjectExcluded(IEvaluationInfo evaluationInfo)
   {
      // Case-insensitive match. The ID is lowercased and everything up to and including the first
      // '/' is removed. For example, "Reports/MyEval" becomes "myeval" and matches an excluded
      // "MYEVAL". The excluded IDs are lowercased in initialize but not stripped.
      String evaluationID = evaluationInfo.getID().toLowerCase();
      int pos = evaluationID.indexOf('/');
      if (-1 != pos)
         evaluationID = evaluationID.substring(pos + 1);

      return m_excludedEvaluationObjectIDs.contains(evaluationID);
   }

   public boolean overwriteScripts()
   {
      return m_bOverwriteScripts;
   }

   // depends on systeminformation
   private static boolean isSourceSystemNew( String sourceVersion )
   {
      // Old versions: "60", "60x", "61" and "62", compared without regard to case.
      if( 0 == sourceVersion.compareToIgnoreCase( "60" )
      ||  0 == sourceVersion.compareToIgnoreCase( "60x" )
      ||  0 == sourceVersion.compareToIgnoreCase( "61" )
      ||  0 == sourceVersion.compareToIgnoreCase( "62" ) )
         return false;

      // any other version counts as new
      return true;
   }

   // depends on systeminformation
   private static boolean isSymbolUpdateNecessary( String sourceVersion )
   {
      if( isSourceSystemNew( sourceVersion) )
         // not necessary for new sourcesystems
         return false;

      // Of the old versions, only "62" needs no symbol update.
      return 0 != sourceVersion.compareToIgnoreCase( "62" );
   }

   private IServerInformation createTargetServerInfo( String serverName )
   {
      // The version given to AServerInformation is the target server version from the config.
      return createServerInfo( serverName, m_converterConfig.getTargetServerVersion(), m_converterConfig.getDefaulTargetServerPort( serverName ) );
   }

   private static IServerInformation createServerInfo( String serverName, String sourceVersion, int port )
   {
      return new AServerInformation( sourceVersion, serverName, port );
   }

   /**
    * Sets the server checker, which may be null, and which passwords must be verified. The
    * DB-admin check depends on the selected source databases for both source and target data. The
    * config-admin check depends on nonzero config settings. The script-admin check depends on
    * nonzero script settings that the source can back up.
    */
   private IConverterPasswordData initializePasswordData( IServerDataChecker serverdataChecker, IConverterPasswordDataSetter pwData )
   {
      pwData.setServerDataChecker( serverdataChecker );

      pwData.mustCheckDBAdminPasswd( 0 != getSourceDatabases().size() );
      pwData.mustCheckConfigAdminPasswd( 0 != getConfigSettings() );
      // the script admin password is only checked if scripts are selected and can be backed up
      pwData.mustCheckScriptAdminPasswd( 0 != getScriptSettings() && canSourceSystemBackupScripts() );

      return pwData;
   }

   /**
    * Called once from the constructor. It reads each password with its plain default, then the
    * server lists and allowed versions from the config, then the last-used values from the
    * registry.
    */
   private void initialize()
   {
      // read all passwords for source and target
      m_sourcePasswords.setDBAdminPasswd( readPassword( AUserPropertyType.CONVERTER_SOURCE_DBADMIN_PASSWORD, "DBADMIN" ) );
      m_sourcePasswords.setConfigAdminPasswd( readPassword( AUserPropertyType.CONVERTER_SOURCE_CONFIGDBADMIN_PASSWORD, "CFGADMIN" ) );
      m_sourcePasswords.setScriptAdminPasswd( readPassword( AUserPropertyType.CONVERTER_SOURCE_SCRIPTADMIN_PASSWORD, "SCRIPTADMIN" ) );
      m_targetPasswords.setDBAdminPasswd( readPassword( AUserPropertyType.CONVERTER_TARGET_DBADMIN_PASSWORD, "DBADMIN" ) );
      m_targetPasswords.setConfigAdminPasswd( readPassword( AUserPropertyType.CONVERTER_TARGET_CONFIGDBADMIN_PASSWORD, "CFGADMIN" ) );
      m_targetPasswords.setScriptAdminPasswd( readPassword( AUserPropertyType.CONVERTER_TARGET_SCRIPTADMIN_PASSWORD, "SCRIPTADMIN" ) );

      // get all target servers from the converter configuration
      m_allTargetServerNames = new ArrayList( Arrays.asList( m_converterConfig.getTargetServers() ) );

      // get all allowed source systems
      m_allAllowedSourceSystems = new ArrayList( Arrays.asList( m_converterConfig.getAllowedSourceSystemVersions() ));

      // get all source servers from the converter configuration
      if( null != m_allAllowedSourceSystems && 0 != m_allAllowedSourceSystems.size() )
      {
         // Makes the first allowed version current, but the registry read below replaces it,
         // falling back to "60x" if no version is stored.
         m_sourceSystemVersion = (String)m_allAllowedSourceSystems.iterator().next();

         Iterator allVersions = m_allAllowedSourceSystems.iterator();
         while( allVersions.hasNext() )
         {
            String version = (String)allVersions.next();
            // Loads a separate source server list for every allowed version, so
            // getAllSourceServers finds an entry for any allowed version.
            m_allSourceServerNames.put( version, new ArrayList( Arrays.asList( m_converterConfig.getSourceServers(version) ) ) );
         }
      }

      // get last recently used settings from registry
      m_targetServerName = readString( AUserPropertyType.CONVERTER_TARGET_DBSERVER_NAME, null );
      m_sourceServerName = readString( AUserPropertyType.CONVERTER_SOURCE_DBSERVER_NAME, null );
      m_iConfigSettings = readInt( AUserPropertyType.CONVERTER_CONFIG_SETTINGS, 0 );
      m_sourceSystemVersion = readString( AUserPropertyType.CONVERTER_SOURCE_SYSTEM_VERSION, "60x" );
      m_iScriptComponents = readInt( AUserPropertyType.CONVERTER_CONVERT_SCRIPT, 0 );

      // BO conversion, the overwrite flag and the exclusions are read from the config every time
      // and never saved by makePersistent.
      m_bMustConvertBOScripts = m_converterConfig.mustConvertBOScripts();
      m_bOverwriteScripts = m_converterConfig.overwriteScripts();
      String[] excludedEvaluationObjectIDs = m_converterConfig.getExcludedEvaluationObjectIDs();
      for( int i=0; i<excludedEvaluationObjectIDs.length; i++ )
      {
         String currID =excludedEvaluationObjectIDs[ i ];
         // Lowercased so that isEvaluationObjectExcluded can compare without regard to case.
         m_excludedEvaluationObjectIDs.add(currID.toLowerCase());
      }
   }

   /**
    * The registry default is the encrypted default password, so a missing or empty entry decrypts
    * back to the given default. If decrypting or reading fails, the stored node is deleted and the
    * plain default is returned.
    */
   private static String readPassword( AUserPropertyType passwdType, String passwd )
   {
      try
      {
         return APasswordHelper.decryptPassword( readString( passwdType, APasswordHelper.encryptPassword( passwd ) ) );
      }
      catch( Exception ignore )
      {
      }

      // in case of an exception we remove the node
      // and use the default value
      deleteNode( passwdType );

      return passwd;
   }

   private static String readString( AUserPropertyType propertyType, String defaultValue )
   {
      // Null and empty results both fall back to the default value.
      String result = ARegistry.getInstance().getStringProperty( AUserSectionType.CONVERTER, propertyType, defaultValue );

      if( null == result || 0 == result.length() )
         return defaultValue;

      return result;
   }

   private static void writePassword( AUserPropertyType propertyType, String value )
   {
      // Stores only the encrypted form. readPassword decrypts it on load.
      writeString( propertyType, APasswordHelper.encryptPassword( value ) );
   }

   private static void writeString( AUserPropertyType propertyType, String value )
   {
      ARegistry.getInstance().setProperty( AUserSectionType.CONVERTER, propertyType, value );
   }

   private static void deleteNode( AUserPropertyType propertyType )
   {
      ARegistry.getInstance().deleteNode( AUserSectionType.CONVERTER, propertyType );
   }

   private static int readInt( AUserPropertyType propertyType, int defaultValue )
   {
      // Reads from the CONVERTER section, like the other registry helpers, with the given default.
      return ARegistry.getInstance().getIntProperty( AUserSectionType.CONVERTER, propertyType, defaultValue );
   }

   private static void writeInt( AUserPropertyType propertyType, int value )
   {
      ARegistry.getInstance().setIntProperty( AUserSectionType.CONVERTER, propertyType, value );
   }
}
