/*
 * Drives login to an ARIS database: it fills one shared login context from applet parameters,
 * registry settings, the interface locale and the system filters of all client components, then
 * either logs in directly or opens the login wizard. Automatic login reuses an existing database
 * session when findDbSession succeeds and creates one when it throws, while any failure falls back
 * to the wizard or, in embedded mode, to the command controller's failed-login handling. A
 * change-list number can be pinned for one login call, and the server-context wizard stores the
 * chosen database name back to the registry.
 */
package com.quadetro.aris.client.container.login.aris;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.container.login.ALoginOptions;
import com.quadetro.aris.client.container.login.ILoginHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.plugins.sso.IClientSSO;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;

import java.util.HashSet;

public class AARISLoginHandler implements ILoginHandler
{
  private final IClientContainer m_container;

  /**
   * One context is reused across every login call, so values set by an earlier call stay until a
   * later call overwrites them.
   */
  private final ALoginContext m_loginContext = new ALoginContext();

  /**
   * Set only for the duration of the change-list login overload; when null the change list comes
   * from the applet parameters.
   */
  private AArchiveSequenceInfo m_requestedChangeList;


  public AARISLoginHandler(IClientContainer container)
  {
    m_container = container;
    
    // update aris database name from applet parameters or user properties
    m_loginContext.setDatabaseName( getOptions().getDatabase(AUserPropertyType.ARIS_DATABASE) );
    
    // add SSO plugin
    final IClientSSO aSSOPlugin = (IClientSSO) AClientRuntime.theInstance().getPluginManager().getPlugin(IClientSSO.class);
    m_loginContext.setSSOPlugin( aSSOPlugin );
  }


  /**
   * Updates the login context from applet parameters or user preferences.
   */
  public void readUserLoginData()
  {
    ALoginOptions options = getOptions();
    
    m_loginContext.setUserName( options.getUserName(AUserPropertyType.ARIS_USER) );
    m_loginContext.setPassword( options.getPassword(AUserPropertyType.ARIS_PASSWORD) );
    m_loginContext.setUseLogin( options.getAutoLogin(AUserPropertyType.ARIS_USE_LOGIN_DATA) );

    String dbLang = options.getDbLanguage();
    // With no configured language the interface locale's language is used, e.g. a German interface
    // gives "de".
    if (dbLang.length() == 0) {
      dbLang = m_container.getLocaleController().getInterfaceLocale().getLanguage();
    }
    m_loginContext.setDefaultDbLanguageId( dbLang );
    m_loginContext.setDefaultFilterId( options.getFilterGUID() );
    
    // Check for change-list definition
    m_loginContext.setChangeList( m_requestedChangeList != null ? m_requestedChangeList : options.getArchiveSequenceInfo() );
    
    m_loginContext.setSystemFilter(getSystemFilter());
  }


  private ALoginOptions getOptions()
  {
    return ALoginOptions.getOptions(m_container, ADatabaseType.ARIS);
  }


  private IGUID[] getSystemFilter()
  {
    IComponentController componentController = m_container.getComponentController();
    
    // A set removes duplicates when several components declare the same filter GUID.
    HashSet systemFilters = new HashSet();
    IClientComponent[] clientComponents = componentController.getClientComponents();
    
    for( IClientComponent clientComponent :  clientComponents ){
      getSystemFilter(clientComponent, systemFilters);
    }
    
    return (IGUID[]) systemFilters.toArray( new IGUID[systemFilters.size()] );
  }


  private void getSystemFilter(IClientComponent clientComponent, HashSet systemFilters)
  {
    INodeId[] filter = clientComponent.getComponentProfile().getSystemFilters();
    
    for(INodeId node : filter)
      systemFilters.add( convertINodeIdToAGUID(node) );
  }
  
  
  private IGUID convertINodeIdToAGUID(INodeId nodeId)
  {
    IGlobalObjectId globalObjectId = getGlobalObjectId(nodeId);
    return globalObjectId.getGUID();
  }


  private static IGlobalObjectId getGlobalObjectId(INodeId nodeId)
  {
    // Every system filter node must carry a global object id; any other id type fails this cast
    // with a ClassCastException.
    return (IGlobalObjectId) nodeId.getObjectId();
  }


  /**
   * Tries an auto login with login information stored in the login context. If auto login fails
   * (or is disabled) the login wizard is started, or in embedded mode a failed login is reported.
   * 
   * @see com.quadetro.aris.client.container.login.ILoginHandler#login(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext,
   *      boolean)
   */
  public void login(IDatabaseContext databaseContext, boolean autologin) throws AServerAccessException, AUserCancelException
  {
    readUserLoginData();
    // The context's database name overrides the one read from options in the constructor.
    m_loginContext.setDatabaseName( databaseContext.getDatabaseName() );
    
    try {
      // try auto login
      if (autologin && m_loginContext.getUseLogin())
        if (tryAutoLogin(databaseContext))
          return;
    }
    catch (Exception e) {
      // ignore fehler in auto login, der dialog öffnet sich dann
    }
    
    if (shouldShowMessageInsteadOfWizard())
      m_container.getCommandController().handleFailedLogin("");
    else
      // run manual login wizard
      startWizard(databaseContext);
  }


  public void login(IDatabaseContext databaseContext, int changeListNumber, boolean autologin) throws AServerAccessException, AUserCancelException
  {
    m_requestedChangeList = new AArchiveSequenceInfo(changeListNumber);
    try {
      login( databaseContext, autologin );
    }
    finally {
      // Clearing in finally happens even when login throws, so later calls read the change list
      // from the applet parameters again.
      m_requestedChangeList = null;
    }
  }


  public void login(IServerContext serverContext, boolean autologin) throws AServerAccessException, AUserCancelException
  {
    // Only writes a debug message; no login is attempted and nothing is thrown.
    ADebug.println("Login method not implemented for ARIS Server. " +
                   "Only ESR at the moment. See AESRLoginHandler");
  }


  private boolean shouldShowMessageInsteadOfWizard()
  {
    return m_container.getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED;
  }


  public void login(IDatabaseContext databaseContext, String userName, String password, String dbLanguageId, String filterId) throws AServerAccessException
  {
    // fill login context
    setLoginContext(databaseContext, userName, password, dbLanguageId, filterId);
    // Uses only the given values, not the stored login data; a failure reaches the caller.
    try {
      loginWithContext(databaseContext, getDatabaseAccess(databaseContext));
    }
    catch (AServerAccessException e) {
      throw e;
    }
    catch (AException e) {
      throw new AServerAccessException(e);
    }
  }


  private void setLoginContext(IDatabaseContext databaseContext, String userName, String password, String dbLanguageId, String filterId)
  {
    m_loginContext.setDatabaseName( databaseContext.getDatabaseName() );
    m_loginContext.setUserName(userName);
    m_loginContext.setPassword(password);
    m_loginContext.setDefaultDbLanguageId( dbLanguageId );
    m_loginContext.setDefaultFilterId( filterId );
    m_loginContext.setSystemFilter(getSystemFilter());
  }


  private boolean tryAutoLogin(IDatabaseContext databaseContext) {
    
    // find-or-create DB session with all required login data
    final IDatabaseAccessHandler dbAccess = getDatabaseAccess(databaseContext);
    try {
      loginWithContext(databaseContext, dbAccess);
      return true;
    }
    catch (Throwable e) {
      // Stack traces are printed only in embedded mode, where no wizard follows the failed
      // attempt.
      if (shouldShowMessageInsteadOfWizard())
        ADebug.printStackTrace(e);
      
      return false;
    }
  }


  private void loginWithContext(IDatabaseContext databaseContext, IDatabaseAccessHandler dbAccess) throws AException {
    // The server context is put on the login context before the access handler receives it in the
    // calls below.
    m_loginContext.setServerContext(databaseContext.getServerContext());
    dbAccess.setFilterAndLanguage(m_container, m_loginContext);
    try {
      // An AServerAccessException from the lookup is taken to mean no matching session exists, so
      // a new one is created; other exceptions propagate.
      dbAccess.findDbSession(m_container, m_loginContext);
    }
    catch (AServerAccessException e) {
      dbAccess.createDbSession(m_loginContext);
    }
  }


  private void startWizard(IDatabaseContext databaseContext) throws AUserCancelException
  {
    // Reloads user name, password, language, filter, change list and system filters from options,
    // overwriting any values an auto-login attempt left in the context; the database name set by
    // login is kept because readUserLoginData does not touch it.
    readUserLoginData();
    m_loginContext.setServerContext(databaseContext.getServerContext());

    // setup the wizard
    ALoginWizard wizard = new ALoginWizard(m_container, m_loginContext, false);
    wizard.startWizard();
  }


  /**
   * This method starts the wizard within a given server context. In contrast to
   * {@link #login(IDatabaseContext, boolean)} the wizard sets all components visible  
   * 
   * @see com.quadetro.aris.client.container.login.ILoginHandler#login(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext,
   *      boolean)
   * @param preferredFilterId is the GUID of a filter to be used as default filter
   */
  public IDatabaseContext startWizard(IServerContext serverContext, String preferredFilterId) throws AServerAccessException, AUserCancelException
  {
    readUserLoginData();
    m_loginContext.setServerContext(serverContext);
    m_loginContext.setPreferredFilterId(preferredFilterId);
    
    // setup the wizard
    ALoginWizard wizard = new ALoginWizard(m_container, m_loginContext, true);
    wizard.startWizard();
    // These steps run only if the wizard returns normally; a cancel exception skips saving and
    // leaves the preferred filter set in the shared context.
    saveUserLoginData();
    m_loginContext.setPreferredFilterId(null);
    
    // return opened context IDatabaseContext instance 
    return m_loginContext.getDatabaseHandler(ADatabaseType.ARIS);
  }


  private static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext databaseContext) {
    // The database context must also implement the access handler interface; otherwise the cast
    // throws ClassCastException.
    IDatabaseAccessHandler serverAccessBase = (IDatabaseAccessHandler) databaseContext;
    return serverAccessBase;
  }


  private void saveUserLoginData()
  {
    // store the named database
    ARegistry.getInstance().
    setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_DATABASE, m_loginContext.getDatabaseName());
  }


  private String getPassword()
  {
    return m_loginContext.isSavePassword() ? m_loginContext.getPassword() : ""; 
  }
    
}
