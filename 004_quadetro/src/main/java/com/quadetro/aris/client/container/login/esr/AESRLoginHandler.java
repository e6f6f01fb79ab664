package com.quadetro.aris.client.container.login.esr;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.container.controller.AServerAccessController;
import com.quadetro.aris.client.container.gui.properties.ALoginWizardBundle;
import com.quadetro.aris.client.container.login.ALoginOptions;
import com.quadetro.aris.client.container.login.ILoginHandler;
import com.quadetro.aris.client.container.login.aris.ALoginWizard;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AESRServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.utils.text.ATextHelper;

/**
 * Implementation of ILoginHandler for ESR servers.
 * 
 * When no ESR database language is configured, the interface language is used.
 */
public class AESRLoginHandler implements ILoginHandler
{
  private final IClientContainer m_container;
  private final ALoginContext m_loginContext = new ALoginContext();
  /**
   * Shared by all instances. Cleared when a connect reports missing SAP files and reset at the
   * start of each connect attempt; while false, login(IServerContext, boolean) opens no wizard.
   */
  private static boolean SAPFilesOK = true;
  /**
   * Set if the disconnect option is activated.
   */
    public static boolean isDisconnect = false ;
  public AESRLoginHandler(IClientContainer container) {
        m_container = container;
        // Start value only; the database login paths replace it with the context's database name.
        m_loginContext.setDatabaseName("ESR");
    }

  /**
	 * Enable / disable the option, the disconnect of ESR plugin system is active
	 */
    public static void setDisconnect(boolean _isDisconnect)
    {
      isDisconnect = _isDisconnect;
    }
    
    /**
	 * Tells, if the SAP files missing exception was thrown
	 */
    public static boolean SAPFilesOk() 
    {
      return SAPFilesOK;
    }     
  /**
   * Reads the Login data from the registry
   */
  public void readUserLoginData() {
    final ALoginOptions options = getOptions();
    m_loginContext.setUserName(options.getUserName(AUserPropertyType.ESR_USER));
    m_loginContext.setPassword(options.getPassword(AUserPropertyType.ESR_PASSWORD));
    m_loginContext.setUseLogin(options.getAutoLogin(AUserPropertyType.ESR_USE_LOGIN_DATA, false));
    // An empty ESR language falls back to the interface language, e.g. a German interface locale
    // yields "de".
    String sEsrDbLanguage = options.getESRDbLanguage();
    if (sEsrDbLanguage.length() == 0) {
      sEsrDbLanguage = m_container.getLocaleController().getInterfaceLocale().getLanguage();
    }
    m_loginContext.setDefaultDbLanguageId(sEsrDbLanguage);
    m_loginContext.setDefaultFilterId(options.getESRFilterGUID());
  }

  /**
   * Get the login options
   * @return the current options
   */
  private ALoginOptions getOptions() {
    return ALoginOptions.getOptions(m_container, ADatabaseType.ARIS);
  }

  /**
   * Try to Login
   */
  public void login(final IDatabaseContext context, boolean bIgnoreError) throws AServerAccessException, AUserCancelException
  {
      readUserLoginData();
      m_loginContext.setDatabaseName(context.getDatabaseName());
      try {
            // The automatic login runs only when bIgnoreError is true, no wizard is opened here,
            // and every failure is swallowed.
            if (bIgnoreError) {
              tryAutoLogin(context);
            }
      }
      catch(Exception e){
          // login errors are ignored here
      }
  }

  /**
   * @see ILoginHandler#login(IDatabaseContext, int, boolean)
   */
  public void login(IDatabaseContext context, int sequence, boolean bIgnoreError)
      throws AServerAccessException, AUserCancelException {

    // Context and sequence are ignored; no login takes place.
    ADebug.println("this login method is not supported for esr servers");
  }

  /**
   * Try Login before the Datenbank is opened
   */
  public void login(final IServerContext context, final boolean bIgnoreError)
      throws AServerAccessException, AUserCancelException
  {
    readUserLoginData();
    // The result of the connect attempt is not used; with stored login data the wizard can still
    // appear from inside tryAutoConnect.
    if (m_loginContext.getUseLogin()) {
      tryAutoConnect(context);
    }
    else { // Wizard nur ausgeben wenn noch kein Connect
      // Without stored login data the wizard opens only for an unconnected server, when the last
      // connect attempt did not report missing SAP files and disconnect is not active.
      if (!context.isConnected() && SAPFilesOK && !isDisconnect) {
        startWizard(context);
      }
    }
    // The top node is expanded unless the wizard was cancelled, since AUserCancelException skips
    // this step; the profile depends on whether the Explorer module is selected.
    final AExplorerProfileType profileType = m_container.getModuleController().isModuleSelected(AModuleType.EXPLORER)
    ? AExplorerProfileType.EXPLORER_MULTISRV : AExplorerProfileType.DESIGNER_MULTISRV;
    m_container.getExplorerAccessController().getProfile(profileType).getExplorerTreeComponent().getTreeComponent().expandTopNode();
  }

  /**
   * Starts the Login Wizard with given server context
   */
  private void startWizard(final IServerContext context) throws AUserCancelException
  {
    // Re-reads the stored options so the wizard starts from them. This ALoginWizard is the one
    // imported from the aris login package, not the BO wizard.
    readUserLoginData();
    m_loginContext.setServerContext(context);
    // In case of a disconnect click, do not start wizard
    if (!isDisconnect)
    {
      new ALoginWizard(m_container, m_loginContext, false).startWizard();
    }
  }

  /**
   * Tries to login with the given parameters.
   */
  public void login(final IDatabaseContext context, final String userName, final String password, final String dbLanguageId,
      final String filterId) throws AServerAccessException
  {
    setLoginContext(context, userName, password, dbLanguageId, filterId);
    // The options are not re-read, so the given values are used; a failure reaches the caller.
    try {
      loginWithContext(context, getDatabaseAccess(context));
    } catch (AServerAccessException e) {
      throw e;
    } catch (AException e) {
      throw new AServerAccessException(e);
    }
  }

  /**
   * Sets the {@link ALoginContext} values of the user who tries to login.
   */
  private void setLoginContext(final IDatabaseContext context, final String userName, final String password,
      final String dbLanguageId, final String filterId) {
    m_loginContext.setDatabaseName(context.getDatabaseName());
    m_loginContext.setUserName(userName);
    m_loginContext.setPassword(password);
    m_loginContext.setDefaultDbLanguageId(dbLanguageId);
    m_loginContext.setDefaultFilterId(filterId);
  }

  /**
   * Tries to login with the current login data.
   */
  private boolean tryAutoLogin(final IDatabaseContext context){
    final IDatabaseAccessHandler databaseAccess = getDatabaseAccess(context);
    try {
      loginWithContext(context, databaseAccess);
      return true;
    } 
    catch(Exception e) {
      // login failed
    }
    // Any exception ends here as false without a message; Errors reach the caller.
    return false;
  }

  private void loginWithContext(final IDatabaseContext context, final IDatabaseAccessHandler databaseAccess)
      throws AException {
    // The server context must be set and filter and language applied before the session lookup;
    // a failed lookup falls back to creating a session.
    m_loginContext.setServerContext(context.getServerContext());
    databaseAccess.setFilterAndLanguage(m_container, m_loginContext);
    try {
      databaseAccess.findDbSession(m_container, m_loginContext);
    } catch (final AServerAccessException e) {
      databaseAccess.createDbSession(m_loginContext);
    }
  }

  /**
   * Tries to connect with the current login data.
   * @return true if connected, else false
   */
  private boolean tryAutoConnect(final IServerContext context){
     // Reset so a missing-files result from an earlier attempt does not outlast this one.
     SAPFilesOK = true;
    // The casts below require a context that also implements IServerAccessHandler; the credentials
    // are set on it before connecting.
    final IServerAccessController serverAccessController = m_container.getServerAccessController();
    ((IServerAccessHandler)context).setUserName(m_loginContext.getUserName());
    ((IServerAccessHandler)context).setPassword(m_loginContext.getPassword());
    try {
      // An already connected server counts as success without the database login below.
      if (context.isConnected())
      {
        return true;
      }
      serverAccessController.connectServer(context); // server noch nicht connected, also connect.
      if (!m_loginContext.getUseLogin()) {
        serverAccessController.connectServer(context);
      }
    } catch(final AServerAccessException e){
      // the server reports that it is not properly initialized
      final Throwable cause = e.getCause();
      // The not-initialized case is recognized only by this message text on the cause's cause, and
      // it is checked before the exception type.
      if (cause != null) {
        final Throwable innerCause = cause.getCause();
        if (innerCause != null && innerCause.getMessage() != null
            && innerCause.getMessage().indexOf("The server is not properly initialized (the bean implementation is null") != -1) {
          AMessageDialog.showWarningDialogComponent(
            m_container.getParentFrame(),
            ATextHelper.FormatString(ALoginWizardBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).
                getString("ID_CLIENT_ESRLOGIN_NEWSTART.DBI"), context.getServerName()));
          AESRServerLoginValuesStorer.getInstance().setServerOK(context.getServerName(), false);
          return false;
        }
      }
      // This exception type is taken as missing SAP files; the static flag then blocks the wizard
      // in login(IServerContext, boolean) until the next connect attempt resets it.
      if (e instanceof AESRServerAccessException){
         AMessageDialog.showWarningDialogComponent(
           m_container.getParentFrame(),
           ALoginWizardBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_CLIENT_LOGINWIZARD_ESR_MISSING_SAP_FILES.DBI"));
         SAPFilesOK = false; // Kommt vor Server, Passwortprüfung
         return false;
      } else { // testet nur wenn SAP Files vorhanden
         // For other errors, the credentials are treated as the likely cause only while the ESR
         // server answers.
         if (((AServerAccessController)serverAccessController).isESRServerConnectable()) { // ESR Server lebt
              AESRServerLoginValuesStorer.getInstance().setServerOK(context.getServerName(), true);
              ALoginOptions options = getOptions();
              // When disconnect is active or the server is already connected, no warning or wizard
              // appears and the credentials are still marked OK below.
              if (!isDisconnect && !context.isConnected()) // der Wizard sollte nur gezeigt werden, wenn nicht schon verbunden
              {
                if(options.getAutoLogin(AUserPropertyType.ESR_USE_LOGIN_DATA)){
                  // warn about an empty or a wrong user name / password
                  String sMsg = "";
                  // The user name is read from the registry with default "", so a whitespace-only
                  // name counts as empty.
                  String stringProperty = ARegistry.getInstance().getStringProperty(
                    AUserSectionType.LOGIN,
                    AUserPropertyType.ESR_USER, "");
                  if (stringProperty.trim().length() != 0){
                    sMsg = ALoginWizardBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_CLIENT_ALOGINWIZARD_PASSWORD_OR_USER_NOT_CORRECT.DBI");
                  }
                  else{
                    sMsg = ATextHelper.FormatString(ALoginWizardBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).
                        getString("ID_CLIENT_ALOGINWIZARD_PASSWORD_AND_USER_EMPTY.DBI"),context.getServerName());
                  }
                  AMessageDialog.showWarningDialogComponent(
                      m_container.getParentFrame(),
                      sMsg);
                }
                // A cancel or any other exception from the wizard marks the credentials as not OK.
                try{
                  startWizard(context);  // starte Wizard um evtl. gute Login Daten einzugeben
                }catch(Exception e1){
                  // Der Benutzer hat beim erneuten Eingeben der Login-Daten abgebrochen.
                  AESRServerLoginValuesStorer.getInstance().setUserPasswordOK(context.getServerName(), false);
                  return false;
                }
              }
              AESRServerLoginValuesStorer.getInstance().setUserPasswordOK(context.getServerName(), true);
              return true;
         }
         AESRServerLoginValuesStorer.getInstance().setServerOK(context.getServerName(), false);
         return false;
      }
    }
    // ab hier verbunden
    try {
      // After connecting, the login goes to the ARIS database named "ESR"; failing to obtain its
      // context returns false.
      if (tryAutoLogin(context.getDatabaseContext(ADatabaseType.ARIS, "ESR"))) 
        return true;
      else 
        return false;
      } 
    catch (final AServerAccessException e) {
      return false;
    }
  }

  /**
   * Checks whether a connection with the current login data is possible.
   * @return true if the login data is OK, else false
   */
  private boolean checkLoginData(final IServerContext context){
     SAPFilesOK = true;
    final IServerAccessController serverAccessController = m_container.getServerAccessController();
    ((IServerAccessHandler)context).setUserName(m_loginContext.getUserName());
    ((IServerAccessHandler)context).setPassword(m_loginContext.getPassword());
    try {
      if (context.isConnected()){
        return true;
      }
      serverAccessController.connectServer(context); // testen ob connect möglich
      serverAccessController.disconnectServer(context);  
    } catch(final AServerAccessException e){
      if (e instanceof AESRServerAccessException){
         AMessageDialog.showWarningDialogComponent(
           m_container.getParentFrame(),
           ALoginWizardBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_CLIENT_LOGINWIZARD_ESR_MISSING_SAP_FILES.DBI"));
         SAPFilesOK = false; // Kommt vor Server, Passwortprüfung 
         return false;
      } else { // testet nur wenn SAP Files vorhanden 
         AMessageDialog.showWarningDialogComponent(
              m_container.getParentFrame(),
              ALoginWizardBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_CLIENT_ALOGINWIZARD_ESR_PASSWORD_USER_OR_PORT_NOT_CORRECT.DBI"));
         if (((AServerAccessController)serverAccessController).isESRServerConnectable()) { // ESR Server lebt
            AESRServerLoginValuesStorer.getInstance().setServerOK(context.getServerName(), true);
              try{
                serverAccessController.disconnectServer(context);
              }catch(Exception e1){
                AESRServerLoginValuesStorer.getInstance().setUserPasswordOK(context.getServerName(), false);
                return false;
              }
              AESRServerLoginValuesStorer.getInstance().setUserPasswordOK(context.getServerName(), true);
              return true;
         }
         AESRServerLoginValuesStorer.getInstance().setServerOK(context.getServerName(), false);
         return false;
      }
    }
    // ab hier verbunden
    try {
      if (tryAutoLogin(context.getDatabaseContext(ADatabaseType.ARIS, "ESR"))) 
        return true;
      else {
        serverAccessController.disconnectServer(context);
        return false;
      }
      } 
    catch (final AServerAccessException e) {
      return false;
    }
  }
  /**
   * @see ILoginHandler#startWizard(IServerContext, String)
   */
  public IDatabaseContext startWizard(IServerContext context, final String databaseName) throws AServerAccessException,
      AUserCancelException
  {
    // Despite the message, this sets the server context and returns the ARIS database handler.
    ADebug.println("this login method is not supported for esr servers");
    m_loginContext.setServerContext(context);
    return m_loginContext.getDatabaseHandler(ADatabaseType.ARIS);
  }

  /**
   * Returns the database access of a database context.
   */
  private static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext context)
  {
    // The context object itself must implement IDatabaseAccessHandler, otherwise the cast throws
    // ClassCastException.
    return (IDatabaseAccessHandler)context;
  }


}
