/*
 * Exposes a session-bound web component for managing OIS settings and roles. It reads and writes
 * settings either per database inside a transaction or globally through the property service,
 * searches, imports and synchronizes roles, and probes a host and port. Per-database settings
 * calls go through handleSettings, which opens a transaction, lets a callback fill or persist a
 * fresh AOISSettings, and destroys the transaction afterwards. Most role calls first resolve the
 * session's service through getExternalIdentityService, which rejects sessions without the OIS
 * kind of service, then hand its handler to ARoleImporter or ARoleSynchronizeHandler. A static
 * block registers the use cases from usecases.xml when the class loads.
 */
package com.quadetro.aris.server.tl.oracleidentityservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceBI;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisldap.AExternalIdentityHelper;
import com.quadetro.aris.server.arisldap.implementation.ois.AOISConnectorCreator;
import com.quadetro.aris.server.arisldap.implementation.ois.AOISSettings;
import com.quadetro.aris.server.arisldap.implementation.ois.IOISAttributeSettings;
import com.quadetro.aris.server.arisldap.implementation.ois.IOISAttributeSettingsImpl;
import com.quadetro.aris.server.arisldap.implementation.ois.IOISConnectionImpl;
import com.quadetro.aris.server.arisldap.implementation.ois.IOISExternalIdentityService;
import com.quadetro.aris.server.arisldap.implementation.ois.IOISSettings;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceUserGroupHandler;
import com.quadetro.aris.server.plugins.externalidentityservice.IdentityException;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AOracleIdentityService
  extends AArisWebComponent
    implements IOracleIdentityServiceBI
{
  public AOracleIdentityService( String sIORString )
  {
    super( sIORString );
  }

  public int getVersionNr()
  {
    return 1;
  }

  public String getInterfaceName()
  {
    return "com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityService";
  }

  public String getSymbolicName()
  {
    return "ORACLEIDENTITYSERVICE";
  }

  public AValueTypeInfo[] getValueTypes()
  {
    return null;
  }

  public VOISSettings getOISSettings( long lSessionCookie )
    throws ServerException
  {
    // The callback only reads into the fresh settings object. That object is converted to the
    // client value type after handleSettings has already destroyed the transaction.
    IOISSettings oisSettingsImpl = handleSettings( lSessionCookie, new IOISSettingsHelper() {
      public void handleSettings( IDLDatabaseAccess dla, ITransaction itr, IOISSettings oisSettings )
      {
        oisSettings.readSettingsFromDatabase( dla, itr );
      }
    });
    return AOISSettingsTransformer.transformToVOISSettings( oisSettingsImpl );
  }

  public void editOISSettings( long lSessionCookie, final VOISSettings p_oisSettings )
    throws ServerException
  {
    // The client values are copied into the fresh settings object first and then written within
    // the transaction that handleSettings opens; nothing is returned to the caller.
    handleSettings( lSessionCookie, new IOISSettingsHelper() {
      public void handleSettings(IDLDatabaseAccess dla, ITransaction itr, IOISSettings oisSettings)
      {
        AOISSettingsTransformer.transform2IOISSettings(p_oisSettings, oisSettings);
        oisSettings.saveSettingsToDatabase(dla, itr);
      }
    });
  }

  /**
   * Shared skeleton for the per-database settings calls. It resolves the session's database
   * access, opens a STANDARD transaction named after this class, runs the callback on a newly
   * created AOISSettings and returns that object. The finally block destroys the transaction
   * whether the callback returns or throws, so nothing may use the transaction after this method
   * ends. A DLException raised in the try block is logged and turned into a ServerException with
   * code 42500.
   */
  private IOISSettings handleSettings( long lSessionCookie, IOISSettingsHelper settingsHelper )
    throws ServerException
  {
    IArisDbSession dbSession = getArisDbSession( lSessionCookie );
    try
    {
      IDLDatabaseAccess dla = dbSession.getArisDLDatabase().getDatabaseAccess();
      ITransaction itr = dla.getTransactionFactory().createTransaction( ATransactionType.STANDARD, getClass().getName() );
      try
      {
        IOISSettings oisSettingsImpl = new AOISSettings();
        settingsHelper.handleSettings( dla, itr, oisSettingsImpl );
        return oisSettingsImpl;
      }
      finally
      {
        itr.destroy();
      }   
    }
    catch ( DLException ex )
    {
      Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).
        log( Level.SEVERE, "cannot be", ex );
      throw AServerExceptionFactory.createServerException(
        ex.getMessage(), 42500, ex );
    }
  }

  /**
   * Reads from the property service rather than from a session database, so no session cookie is
   * needed. Any exception becomes a ServerException with code 42501.
   */
  public VOISSettings getGlobalOISSettings()
    throws ServerException
  {
    try
    {
      IOISSettings oisSettingsImpl = new AOISSettings();
      oisSettingsImpl.readSettingsFromPropertyService();
      return AOISSettingsTransformer.transformToVOISSettings( oisSettingsImpl );
    }
    catch ( Exception ex )
    {
      Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).
        log( Level.SEVERE, "cannot be", ex );
      throw AServerExceptionFactory.createServerException(
        ex.getMessage(), 42501, ex );
    }
  }

  /**
   * Mirror of getGlobalOISSettings: it copies the client values into a fresh settings object and
   * saves them through the property service. Failures use the same 42501 code as the read path.
   */
  public void editGlobalOISSettings( VOISSettings oisSettings )
    throws ServerException
  {
    try
    {
      IOISSettings oisSettingsImpl = new AOISSettings();
      AOISSettingsTransformer.transform2IOISSettings( oisSettings, oisSettingsImpl );
      oisSettingsImpl.saveSettingsToPropertyService();
    }
    catch ( Exception ex )
    {
      Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).
        log( Level.SEVERE, "cannot be", ex );
      throw AServerExceptionFactory.createServerException(
        ex.getMessage(), 42501, ex );
    }
  }

  /**
   * Delegates the name search to the role handler of the session's OIS service and converts the
   * hits into VLDAPInfo values. The service lookup can throw a ServerException before the search
   * runs, for example when no external system is active.
   */
  public VLDAPInfo[] searchRoles( long lSessionCookie, String sSearchValue )
    throws ServerException
  {
    IOISExternalIdentityService roleHandler =  getExternalIdentityService( lSessionCookie );
    try
    {
      return AExternalIdentityHelper.createObjectInfo(
        roleHandler.getRoleHandler().searchForName( sSearchValue ) );
    }
    catch ( ExtServiceException ex )
    {
      Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).
        log( Level.SEVERE, "cannot be", ex );
      throw AServerExceptionFactory.createServerException( ex.getMessage(),
        42502, ex );
    }
  }

  /**
   * Unlike the other role calls, this one does not resolve the external identity service here; the
   * reader receives only the session cookie.
   */
  public VRoleInfo[] getRolesImportedFromOIS( long lSessionCookie )
    throws ServerException
  {
    return new AImportedRoleReader( lSessionCookie ).getRolesImportedFromOIS();
  }

  public VRoleInfo[] importRoles(
    long lSessionCookie, VRoleImportInfo[] roleImportInfo, VNodeId targetManufactoryNode )
    throws ServerException
  {
    // The service lookup runs before the importer is built, so a session without an OIS service
    // fails with a ServerException instead of silently importing nothing.
    IExternalIdentityServiceUserGroupHandler roleHandler =
      getExternalIdentityService( lSessionCookie ).getUserGroupHandler();
    return new ARoleImporter( roleHandler ).
      importRoles( lSessionCookie, roleImportInfo, targetManufactoryNode );
  }
  
  /**
   * Builds a connector from default attribute settings and an address of the form host:port; for
   * example, host "srv" and port 4000 give "srv:4000". It returns the plugin's test result, or
   * false when the test throws an IdentityException, which is logged. If no connector or plugin
   * access could be created, it throws code 42505. No session is involved.
   */
  public boolean testConnection( final String host, final int port )
    throws ServerException
  {
    IOISAttributeSettings oisAS = new IOISAttributeSettingsImpl();
    oisAS.createDefaultSettings();
    final IOISConnectionImpl oisConnection =
      AOISConnectorCreator.createConnector( host + ":" + port, oisAS.getAttributeConfigurations() );
    if ( null != oisConnection &&
         null != oisConnection.getPluginAccess() )
    {
      try
      {
        return oisConnection.getPluginAccess().testConnection();
      }
      catch ( IdentityException ex )
      {
        Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).
          log( Level.SEVERE, "cannot be", ex );
      }
      return false;
    }
    // The message is localized to Locale.US because this call has no session to take a locale
    // from.
    String sMsg = AServerExceptionFactory.getLocalizedMsg( "OIS.PluginError.ERR", Locale.US );
    throw AServerExceptionFactory.createServerException(
      sMsg, 42505 );
  }

  public VSynchronizeRoleInfo synchronizeRolesInDatabase( long lSessionCookie )
    throws ServerException
  {
    IArisDbSession dbSession = getArisDbSession( lSessionCookie );
    IOISExternalIdentityService roleHandler = getExternalIdentityService( dbSession );
    // Checked before the handler runs, so an unreachable service yields code 42507 up front rather
    // than failures during the per-role lookups.
    checkServiceAvailable( dbSession, roleHandler );
   
    IExternalIdentityServiceUserGroupHandler userGroupHandler = roleHandler.getUserGroupHandler();
    return new ARoleSynchronizeHandler(
      lSessionCookie, userGroupHandler ).synchronizeRoles();  
  }
  
  /**
   * Probes reachability by connecting and immediately disconnecting. An ExtServiceException from
   * either step becomes a ServerException with code 42507, localized to the user's GUI locale.
   */
  private void checkServiceAvailable(
    IArisDbSession dbSession, final IOISExternalIdentityService roleHandler )
    throws ServerException
  {
    try
    {
      roleHandler.connect();
      roleHandler.disconnect();
    }
    catch ( ExtServiceException ex )
    {
      String sMsg = AServerExceptionFactory.getLocalizedMsg(
        "OIS.ConnectionError.ERR", dbSession.getUserObjectManager().getGUILocale() );
      throw AServerExceptionFactory.createServerException( sMsg,
        42507 );
    }
  }
  
  /**
   * Follows the same flow as synchronizeRolesInDatabase, except that the handler loads objects
   * through UCID_GET_IMPORTED_OBJECTS_FOR_MODEL. That use case receives the model OID and the
   * EIS_ID_ATTR attribute type as parameters.
   */
  public VSynchronizeRoleInfo synchronizeRolesInModel(
    long lSessionCookie, VSOID modelVSOID  ) throws ServerException
  {
    IArisDbSession dbSession = getArisDbSession( lSessionCookie );
    IOISExternalIdentityService roleHandler = getExternalIdentityService( dbSession );
    checkServiceAvailable( dbSession, roleHandler );
    
    IExternalIdentityServiceUserGroupHandler userGroupHandler = roleHandler.getUserGroupHandler();
    // The client-side VSOID is converted to a server IOID with the runtime's OID factory before it
    // is passed as a use-case parameter.
    IOID modelOID = AConvertor.toAOID(
      modelVSOID, AServerRuntime.theInstance().getOIDFactory() );
    return new ARoleSynchronizeHandler( lSessionCookie, IUseCaseIDs.UCID_GET_IMPORTED_OBJECTS_FOR_MODEL,
      new AUCParam[]{ new AUCParamOID( modelOID ), new AUCParamInt( IAttrConstants.EIS_ID_ATTR ) },
      userGroupHandler ).synchronizeRoles();
  }
  
  /**
   * Convenience overload that first resolves the database session from the cookie.
   */
  private IOISExternalIdentityService getExternalIdentityService( long lSessionCookie )
    throws ServerException
  {
    IArisDbSession dbSession = getArisDbSession( lSessionCookie );    
    return getExternalIdentityService( dbSession );
  }
  
  /**
   * Returns the session's service only when its system id is 2 and it implements the OIS
   * interface. It throws code 42550 when no service is active, and 42506 when the service fails
   * either check. Both messages use the session locale.
   */
  private IOISExternalIdentityService getExternalIdentityService( IArisDbSession dbSession )
    throws ServerException
  {
    IExternalIdentityService identityService = dbSession.getExternalIdentityService();
    if ( null == identityService )
    {
      String sMsg = AServerExceptionFactory.getLocalizedMsg(
        "ExternalIdentitySystem.NotActivated.ERR", dbSession.getSession().getLocale() );
      throw AServerExceptionFactory.createServerException( sMsg,
        42550 );
    }
    // only the external identity system with id 2 is accepted here
    if ( 2 == identityService.getSettings().getSystemId()
         &&
         identityService instanceof IOISExternalIdentityService )
    {
      return (IOISExternalIdentityService)identityService;
    }
    String sMsg = AServerExceptionFactory.getLocalizedMsg(
      "FunctionalityNotAllowedForOIS.ERR", dbSession.getSession().getLocale() );
    throw AServerExceptionFactory.createServerException(
      sMsg, 42506 );    
  }
  
  /**
   * Callback for handleSettings. It receives the open transaction and the fresh settings object,
   * and must finish its work before handleSettings destroys the transaction.
   */
  private static interface IOISSettingsHelper
  {
    void handleSettings( IDLDatabaseAccess dla, ITransaction itr, IOISSettings oisSettings );
  }

 
  /**
   * Runs once when the class loads and registers the use cases described in the usecases.xml
   * resource beside this class with the global registry. If an ID is already registered, the error
   * is logged and class loading still succeeds.
   */
  static
  {
    AUseCaseRegistry ucreg = AUseCaseManager.theInstance().getRegistry();
    try
    {
      ucreg.register( AOracleIdentityService.class.
        getResourceAsStream( "usecases.xml" ) );
    }
    catch( AUseCaseRegistry.AUseCaseIDAlreadyRegistered ex )
    {
      Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).
        log( Level.SEVERE, "cannot be", ex );
    }
  }
}
