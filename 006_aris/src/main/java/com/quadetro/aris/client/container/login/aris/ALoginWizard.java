/*
 * Runs the login dialog for a database, optionally with a server-selection step, and records
 * whether the user ended up logged in. The constructor builds the page list: a server page only
 * when the context holds no server yet, then the password or database page, then the filter and
 * language page. startWizard shows the dialog, and the inner handler hooks page changes. Leaving
 * the password page runs login(), which checks the user, sets filter and language and fills the
 * last page. Going back from the last page logs out, and finishing finds or creates a database
 * session. All steps share the login context, the two page fields and m_bLoginIsAlive.
 */
package com.quadetro.aris.client.container.login.aris;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.container.common.ABranchChecker;
import com.quadetro.aris.client.container.controller.AServerAccessController;
import com.quadetro.aris.client.container.gui.properties.ALoginWizardBundle;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogID;
import com.quadetro.aris.client.container.login.pages.ADatabasePage;
import com.quadetro.aris.client.container.login.pages.APasswordPage;
import com.quadetro.aris.client.container.login.pages.AServerPage;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AESRServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginBI;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginHelper;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

public class ALoginWizard
{
 private final IClientContainer m_container;
 private final ALoginContext m_loginContext; 
 
 /**
  * Set once in the constructor; it is null when createBundle could not load the locale's bundle.
  */
 private IResourceBundle m_bundle; 
 private AWizard m_wizard;
  
 /**
  * Holds either an APasswordPage or its subtype ADatabasePage, depending on the mode chosen in the
  * constructor; login() reads credentials from it and moves focus back to it after a failure.
  */
 private APasswordPage m_passwordPage;
 private AFilterLanguagePage m_filterLanguagePage;
 
 /**
  * Set true only by a successful login or finish, and cleared by logout and by failed logins;
  * startWizard reads it after the dialog to tell a completed login from a cancel.
  */
 private boolean m_bLoginIsAlive;
	  
 public ALoginWizard(IClientContainer container, ALoginContext loginContext, boolean bServer)
 {
  super();
  
  m_bLoginIsAlive = false;
  m_container = container;
  m_loginContext = loginContext;
   
  // The bundle must exist before createWizard, because every page title and the dialog title are
  // read from it while the pages are built.
  m_bundle = createBundle(container);
  createWizard(bServer);
 }
 
 public IClientContainer getContainer()
 {
	 return m_container;
 }

 private void createWizard(boolean bServer)
 {
  // Building the handler creates the pages, so m_passwordPage and m_filterLanguagePage are
  // assigned during this call.
  m_wizard = new AWizard(m_container.getParentFrame(), createWizardHandler(bServer));
  AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
 }

 private IWizardPage[] createWizardPages(boolean bServer)
 {
  if (bServer)
   return createWizardPagesForServer();
  else
   return createWizardPagesForDatabase();
 }

 private IWizardPage[] createWizardPagesForServer()
 {
  List list = new ArrayList(3);
  // Reference comparison with the NULL_SERVER sentinel: the server page is added only when no
  // server was chosen, so server mode yields three pages or two.
  if (ANodeIdFactory.NULL_SERVER == m_loginContext.getServerContext())
   list.add(new AServerPage(this, m_loginContext));
  // ADatabasePage is stored in the APasswordPage field, so the handler's instanceof APasswordPage
  // check also matches it and runs login() when leaving it.
  m_passwordPage = new ADatabasePage(getBundle().getString("ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG.DBT"), m_loginContext, getBundle(), m_container);
  list.add(m_passwordPage);
  m_filterLanguagePage = new AFilterLanguagePage(getBundle().getString("ID_CLIENT_ALOGINWIZARD_OPTIONS_DIALOG.DBT"), this, m_loginContext, m_container);
  list.add(m_filterLanguagePage);
  return (IWizardPage[]) list.toArray(new IWizardPage[list.size()]);
 }

 private IWizardPage[] createWizardPagesForDatabase()
 {
  List list = new ArrayList(2);
  m_passwordPage = new APasswordPage(getBundle().getString("ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG.DBT"), m_loginContext, getBundle(), m_container);
  list.add(m_passwordPage);
  m_filterLanguagePage = new AFilterLanguagePage(getBundle().getString("ID_CLIENT_ALOGINWIZARD_OPTIONS_DIALOG.DBT"), this, m_loginContext, m_container);
  list.add(m_filterLanguagePage);
  return (IWizardPage[]) list.toArray(new IWizardPage[list.size()]);
 }
 
 private IWizardHandler createWizardHandler(boolean server)
 {
  // Arguments are the localized title, the dialog name, the mode-specific pages and an empty help
  // topic.
  return new ALoginWizardHandler(
   getBundle().getString("ID_CLIENT_ALOGINWIZARD_DIALOG.DBT"),
   "ARISLoginWizard",
   createWizardPages(server),
   "");
 }
 
 public synchronized void startWizard() throws AUserCancelException
 {
  // The flag is evaluated only after startDialog returns, so it reflects whatever the page
  // handlers left behind.
  m_wizard.startDialog(AContainerDialogID.LOGIN_DIALOG.toString());
  
  if (!m_bLoginIsAlive) 
   throw new AUserCancelException();
 }

 public IResourceBundle getBundle()
 {
  return m_bundle;
 }

 public static IResourceBundle createBundle(IClientContainer container)
 {
  try
  {
   // Any exception while resolving the interface locale or loading the bundle yields null instead
   // of propagating.
   return ALoginWizardBundle.getBundle(container.getLocaleController().getInterfaceLocale());
  }
  catch (Exception e)
  {
   return null;
  }
 }
  
 public void login()
 {
  // ESR mode first reconnects the server with the entered credentials under the fixed database
  // name "ESR". A failed connect returns with the flag false, which keeps the wizard on the
  // password page. On success, execution continues into the common user check below.
  if ( m_loginContext.getServerContext().getServerMode() == AServerMode.ESR )
  {
   IServerAccessController serverAccessController = m_container.getServerAccessController();
   IServerContext serverContext = m_loginContext.getServerContext();
   
   m_loginContext.setDatabaseName("ESR");
   
   // An existing connection is dropped so that connectServer uses the new user and password.
   if ( isServerConnected() )
    logout();
   
   // Copies the page's fields into the login context before user name and password are read from
   // it.
   m_passwordPage.saveData();
   ((IServerAccessHandler)serverContext).setUserName(m_loginContext.getUserName());
   ((IServerAccessHandler)serverContext).setPassword(m_loginContext.getPassword());
      
   try
   {
     serverAccessController.connectServer(serverContext);
   }
   // connectServer throws ESR specific exception if the SAP files are missing
   catch (AServerAccessException e)
   {
    if (e instanceof AESRServerAccessException) 
    {
     m_bLoginIsAlive = false;
     AMessageDialog.showWarningDialogComponent(m_container.getParentFrame(),
                                               getBundle().getString("ID_CLIENT_LOGINWIZARD_ESR_MISSING_SAP_FILES.DBI"));
     if(m_passwordPage != null) m_passwordPage.setFocusOnPassword();
     return;
    }

    m_bLoginIsAlive = false;
    // The cast assumes the controller is an AServerAccessController; the credentials or port
    // warning appears only when that controller reports the ESR server as connectable, otherwise
    // no message is shown.
    if(((AServerAccessController)serverAccessController).isESRServerConnectable())
    {
     AMessageDialog.showWarningDialogComponent(m_container.getParentFrame()
                                               ,getBundle().getString("ID_CLIENT_ALOGINWIZARD_ESR_PASSWORD_USER_OR_PORT_NOT_CORRECT.DBI"));
    }

    if(m_passwordPage != null) m_passwordPage.setFocusOnPassword();
    return;
   }
   
  } // if(ESR)
  
  // handler is assigned only after checkUser succeeds, so it is non-null in the catch block only
  // when the failure came from setFilterAndLanguage.
  IDatabaseAccessHandler handler = null;
  try
  {
   if(m_passwordPage != null) m_passwordPage.saveData();
   checkUser();
   handler = getDatabaseHandler();
   handler.setFilterAndLanguage(m_container, m_loginContext);
   m_bLoginIsAlive = true;
  }
  catch (AServerAccessException e)
  {
   // Code 40603 closes the wizard as a cancel, first removing the database node from the explorer
   // when a handler was obtained.
   if (e.getErrorCode() == 40603L)
   {
    AMessageDialog.showWarningDialogComponent(m_wizard.getComponent(), e.getMessage());
    
    if(handler != null)
    {
     INodeId[] nodeIds = {ANodeIdFactory.createNodeId( ANodeKind.DATABASE, handler )};
     
     AExplorerHelper.notifyNodesRemoved( 
       m_container.getComponentController().getClientComponent(5), nodeIds );
    }
    
    m_wizard.closeDialogByCancel(true);
    return;
   }
   else if (e.getErrorCode() == 40166L || e.getErrorCode() == 40167L)
   {
     AMessageDialog.showWarningDialogComponent(m_wizard.getComponent(), e.getMessage());
     try
     {
       // A true result means a new licence key was imported; any exception here is swallowed and
       // login stops with the flag unchanged.
       if(m_container.getLicenseController().renewLicenceKey(true))
       {
        // tell the user if a new licence key was imported
        AMessageDialog.showInformationDialog(m_container.getParentFrame(), getBundle().getString("ID_CLIENT_ALOGINWIZARD_ABOUT_NEW_LICENCE_INFO.DBI"));
       }
     }
     catch (Exception permissionError)
     {
     }
     return;
   }
   else if (e.getErrorCode() == 40219L || e.getErrorCode() == 40233L)
   {
    //Dies sind keine Fehler, die einen erfolgreichen Login verhindern
    m_bLoginIsAlive = true;
   }
   else if (e.getErrorCode() == 40144L)
   {
     // login continues without being marked as alive
   }
   else
   {
    AMessageDialog.showWarningDialogComponent(m_wizard.getComponent(), e.getMessage());
    if(m_passwordPage != null) m_passwordPage.setFocusOnPassword();
    return;
   }
  }
  catch (AException e)
  {
   ADebug.printStackTrace(e);
   logout();
  }
  
  try
  {
   // Second phase, reached by every path that did not return above: fills the filter and language
   // page from the handler's login info.
   ILoginInfo loginInfo = getDatabaseHandler().getLoginInfo(); 
   // Only IArisLoginInfo carries languages and filters; other login info leaves the page
   // untouched.
   if (loginInfo instanceof IArisLoginInfo)
   {
    IArisLoginInfo arisLoginInfo = (IArisLoginInfo)loginInfo;
    
    m_filterLanguagePage.setAvailableLanguages(arisLoginInfo.getAvailableLanguages());
     
     try
     {
       // A failure to map the user's filters means no method filter is assigned, so a warning is
       // shown and the logout clears the flag, blocking the move to the next page.
       VFilterInfo[] filterInfos = ABranchChecker.getFilterInfos(m_container, arisLoginInfo.getAvailableFilters());
      
      m_filterLanguagePage.setAvailableFilters(filterInfos);
     }
     catch (AException e)
     {
      AMessageDialog.showWarningDialogComponent(m_wizard.getComponent(), getBundle().getString("ID_CLIENT_ALOGINWIZARD_USER_HAS_NO_METHOD_FILTER_ASSIGNED.ERR"));
      logout();
     }
   }
  }
  catch (AException e)
  {
   ADebug.printStackTrace(e);
   logout();
  }
 }
  
 private void logout()
 {
  try
  {
   // The database logout runs only while the server context is connected, and ESR mode also
   // disconnects the server itself.
   if (isServerConnected())
   {
    IDatabaseAccessHandler db = getDatabaseHandler();
    if (null != db)
     db.logout()    ;
    
    if(m_loginContext.getServerContext().getServerMode() == AServerMode.ESR)
    {
     m_container.getServerAccessController().disconnectServer(m_loginContext.getServerContext());   
    } 
   }

   // The flag is cleared here and also after an AServerAccessException.
   m_bLoginIsAlive = false;
  }
  catch (AServerAccessException e)
  { // ist okay, wenn Server nicht connected / nicht mehr connected ist
   m_bLoginIsAlive = false;
  }
 }
 
 private boolean isServerConnected() 
 {
  return m_loginContext.getServerContext().isConnected();
 }

 private IDatabaseAccessHandler getDatabaseHandler() throws AServerAccessException
 {
  // Always asks for the ARIS database type; every database call in this class goes through here.
  return m_loginContext.getDatabaseHandler(ADatabaseType.ARIS);
 }

 /**
  * Connects wizard navigation to the login steps: forward from the password page logs in, back
  * from the filter page logs out, finish opens a session and cancel logs out.
  */
 private class ALoginWizardHandler extends ADefaultWizardHandler
 {
  ALoginWizardHandler(String title, String name, IWizardPage[] pages, String helpTopic)
  {
   super(title, name, pages, helpTopic);
  }

  @Override
  public IConfigAccess getDialogConfigAccess()
  {
   return ARegistry.getInstance();
  }

  @Override
  public boolean canGotoNextPage(IPage page)
  {
   try
   {
    // The wait cursor stays on during the possibly slow login and is reset in finally even if
    // nextPage throws.
    AGuiHelper.setWaitCursor(page.getGuiPanel(), true);
    return nextPage(page);
   }
   finally
   {
    AGuiHelper.setWaitCursor(page.getGuiPanel(), false);
   }
  }
  
  private boolean nextPage(IPage page)
  {
    if (page instanceof AServerPage)
    {
     // The server page decides by itself through apply; the base class check is skipped.
     return page.apply();
    }

    if (page instanceof APasswordPage)
    { 
     // Navigation is refused unless login() left the flag true; only then does the base class
     // check run.
     ALoginWizard.this.login();
     if (!ALoginWizard.this.m_bLoginIsAlive)
      return false;
    }
    
   return super.canGotoNextPage(page);
  }

  @Override
  public boolean canGotoPreviousPage(IPage page)
  {
   if (page instanceof AFilterLanguagePage)
    ALoginWizard.this.logout();
   return super.canGotoPreviousPage(page);
  }

  private boolean setFilterAndLanguage()
  {
   // Saves the selections into the login context before they are pushed to the database handler;
   // on failure the message is shown and false is returned.
   m_filterLanguagePage.saveData();

   try
   {
    getDatabaseHandler().setFilterAndLanguage(m_container, m_loginContext);
    return true;
   }
   catch (AException e)
   {
    AMessageDialog.showInformationDialog(m_container.getParentFrame(), e.getMessage());
    return false;
   }
  }

  /**
   * Returning false keeps the dialog open. An existing session is looked up first; codes 40603,
   * 40166 and 40120 cancel the whole wizard, and 40603 also removes the database node.
   */
  @Override
  public boolean handleFinish()
  {
   // If filter and language could not be set, finishing stops and the dialog stays open.
   if (!setFilterAndLanguage())
    return false;
   IDatabaseAccessHandler db = null;
   try
   {
    db = getDatabaseHandler();
    // A missing handler keeps the dialog open without a message.
    if (db == null)
     return false;
    db.findDbSession(m_container, m_loginContext);
    m_bLoginIsAlive = true;
    return true;
   }
   catch ( AServerAccessException serverAccessException)
   {
    long iErrorCode = serverAccessException.getErrorCode();
    if ( iErrorCode == 40603L 
       || iErrorCode == 40166L
       || iErrorCode == 40120L 
       )
    {
      AMessageDialog.showInformationDialog( m_container.getParentFrame(), serverAccessException.getMessage());
      if(db != null)
      {
       if (serverAccessException.getErrorCode() == 40603L)
       {
        INodeId[] nodeIds = { ANodeIdFactory.createNodeId( ANodeKind.DATABASE, db ) };
        AExplorerHelper.notifyNodesRemoved( 
         m_container.getComponentController().getClientComponent(5), nodeIds );
       }
      }
      m_wizard.closeDialogByCancel( true );
      return false;
     }
     
     // For all other error codes try to create a new database session
     // If it fails, the user sees the error and the login dialog stays open
     boolean result = false;
     try
     {
      getDatabaseHandler().createDbSession(m_loginContext);
      m_bLoginIsAlive = true;
      result = true;
     }
     catch (Exception e)
     {
      AMessageDialog.showInformationDialog(m_container.getParentFrame(), e.getMessage());
      result = false;
     }
     
     // The database node is refreshed for non-workspace version contexts whether or not
     // createDbSession succeeded; the owner has id 0 and presentation type.
     if(db != null && !db.getVersionContext().isWorkspace())
     {
      m_container.getUpdateController().refreshNodes(new IUpdateHandler.IOwner()
       {
        public int getOwnerId() { return 0; }
        public IUpdateHandler.AOwnerType getOwnerType() { return IUpdateHandler.AOwnerType.PRESENTATION; }
       }, new INodeId[]{ANodeIdFactory.createNodeId( ANodeKind.DATABASE, db)});
     }
     return result;
   }  
  }
  
  @Override
  public boolean handleCancel()
  {
   // Logging out clears the flag, so startWizard then throws AUserCancelException; closing is
   // always allowed.
   logout();
   
   return true;
  }
 }
 
 private IArisLoginBI getLogin() throws AServerAccessException
 {
  // Narrows the handler's login component to the login interface used by checkUser.
  return IArisLoginHelper.narrow(getDatabaseHandler().getLoginComponent());
 }
 
 /**
  * Without SSO the password is tested against the server session, database name and user; with SSO
  * an ARIS user token is created instead. A false result becomes error 40223 with the localized
  * message. exUserNotFound maps to the same 40223, so an unknown user and a wrong password look
  * alike, while ServerException keeps its own code and message.
  */
 public void checkUser() throws AServerAccessException 
 {
  try
  {
   boolean bIsConnected = false;
   if(!m_loginContext.isUseSSO())
   {
    bIsConnected = getLogin().testUserPassword(getServerSessionId(), m_loginContext.getDatabaseName(), m_loginContext.getUserName(), m_loginContext.getPassword());
   }
   else bIsConnected = m_loginContext.createSSOUserToken(ADatabaseType.ARIS);
   if (!bIsConnected)
    throw new AServerAccessException(40223L, getBundle().getString("ID_CLIENT_ALOGINWIZARD_PASSWORD_OR_USER_NOT_CORRECT.DBI"));
  }
  catch (ServerException e)
  {
   throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
  }
  catch (exUserNotFound eUserNotFound)
  {
   throw new AServerAccessException(40223L, getBundle().getString("ID_CLIENT_ALOGINWIZARD_PASSWORD_OR_USER_NOT_CORRECT.DBI"), eUserNotFound);
  }
 }
 
 private long getServerSessionId() throws ServerException, AServerAccessException
 {
  // The session id comes from the server context behind the database handler, not from the login
  // context directly.
  return getServerAccess().getSession().getSessionId();
 }
 
 private IServerAccessHandler getServerAccess() throws AServerAccessException
 {
  // The cast assumes the handler's server context implements IServerAccessHandler, the same
  // assumption the ESR branch of login() makes.
  return (IServerAccessHandler)getDatabaseHandler().getServerContext();
 }
}
