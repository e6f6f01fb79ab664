/*
 * Runs the login dialog for a client container and reports the outcome through one flag,
 * m_bLoginIsAlive. The wizard gets one of two page sets. With a server it has an optional server
 * page, a user/password page and a filter/language page; otherwise only the last two. Leaving the
 * password page calls login(), which checks the user (after connecting the server itself in ESR
 * mode) and fills the options page with the languages and filters the server reports. Finishing
 * applies the chosen filter and language, then finds or creates a database session. Going back
 * from the options page or cancelling calls logout(), and startWizard() turns a false flag into
 * AUserCancelException.
 */
package com.quadetro.aris.client.container.login.aris;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.container.common.ABranchChecker;
import com.quadetro.aris.client.container.controller.AServerAccessController;
import com.quadetro.aris.client.container.gui.properties.ALoginWizardBundle;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogID;
import com.quadetro.aris.client.container.login.esr.AESRServerLoginValuesStorer;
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
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the wizard and the state of one login attempt; the inner handler calls back into login()
 * and logout() as the user moves between pages.
 */
public class ALoginWizard
{
    private final IClientContainer m_container;
    private final ALoginContext m_loginContext;
    /**
     * May be null, because createBundle returns null when the bundle lookup throws.
     */
    private IResourceBundle m_bundle;
    private AWizard m_wizard;
    private APasswordPage m_passwordPage;
    private AFilterLanguagePage m_filterLanguagePage;
    /**
     * Set by a successful login or session step and cleared by logout() and by failed ESR
     * connects. nextPage reads it to decide whether to leave the password page, and startWizard
     * reads it to decide whether to report a cancel.
     */
    private boolean m_bLoginIsAlive = false;
    
    /**
     * The bundle must exist before createWizard runs, since the dialog and page titles are read
     * from it; bPageServer picks the page set.
     */
    public ALoginWizard(IClientContainer container, ALoginContext loginContext, boolean bPageServer)
    {
        m_container = container;
        m_loginContext = loginContext;
        m_bundle = createBundle(container);
        createWizard(bPageServer);
    }

    public IClientContainer getContainer()
    {
        return m_container;
    }
    
    private void createWizard(boolean bPageServer)
    {
        // Building the handler also builds the pages, so m_passwordPage and m_filterLanguagePage
        // are set once the constructor returns.
        m_wizard = new AWizard(m_container.getParentFrame(), createWizardHandler(bPageServer));
        // The dialog is forced on top only while the parent frame is not visible.
        m_wizard.setAlwaysOnTop(!m_container.getParentFrame().isVisible());
        AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
    }
    
    private IWizardPage[] createWizardPages(boolean bPageServer) 
    {
        if(bPageServer)
        {
            return createWizardPagesForServer();
        }
        else
        {
            return createWizardPagesForDatabase();
        }
    }
    
    private IWizardPage[] createWizardPagesForServer()
    {
        List list = new ArrayList(3);
        // The server page is added only when the context still holds ANodeIdFactory.NULL_SERVER,
        // so this list has two or three pages.
        if(m_loginContext.getServerContext() == ANodeIdFactory.NULL_SERVER)
        {
            list.add(new AServerPage(this, m_loginContext));
        }
        // An ADatabasePage is stored in the APasswordPage field, so nextPage's instanceof
        // APasswordPage check matches it as well.
        m_passwordPage = new ADatabasePage(getBundle().getString("ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG.DBT"), m_loginContext, getBundle(), m_container);
        list.add(m_passwordPage);
        m_filterLanguagePage = new AFilterLanguagePage(getBundle().getString("ID_CLIENT_ALOGINWIZARD_OPTIONS_DIALOG.DBT"), this, m_loginContext, m_container);
        list.add(m_filterLanguagePage);
        
        return (IWizardPage[])list.toArray(new IWizardPage[list.size()]);
    }

    private IWizardPage[] createWizardPagesForDatabase()
    {
        List list = new ArrayList(2);
        // Database mode always has exactly two pages: password, then options.
        m_passwordPage = new APasswordPage(getBundle().getString("ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG.DBT"), m_loginContext, getBundle(), m_container);
        list.add(m_passwordPage);
        m_filterLanguagePage = new AFilterLanguagePage(getBundle().getString("ID_CLIENT_ALOGINWIZARD_OPTIONS_DIALOG.DBT"), this, m_loginContext, m_container);
        list.add(m_filterLanguagePage);
        
        return (IWizardPage[])list.toArray(new IWizardPage[list.size()]);
    } 
    
    private IWizardHandler createWizardHandler(boolean bPageServer) 
    {                
        return new ALoginWizardHandler(getBundle().getString("ID_CLIENT_ALOGINWIZARD_DIALOG.DBT"), 
                "ARISLoginWizard", createWizardPages(bPageServer), "");
    }    
    
    /**
     * Once startDialog returns, only m_bLoginIsAlive decides the result; any way of closing that
     * left it false ends in AUserCancelException.
     */
    public synchronized void startWizard() throws AUserCancelException
    {
        m_wizard.startDialog(AContainerDialogID.LOGIN_DIALOG.toString());
        
        // damit man nicht bei z.B. Windows <X> auf Abbrechen klicken und trotzdem weiterbearbeiten kann
        if(!m_bLoginIsAlive)
        {
            throw new AUserCancelException();
        }        
    }
    
    public IResourceBundle getBundle()
    {
        return m_bundle;
    }
    
    /**
     * Any exception from the locale controller or the bundle lookup gives null instead of failing
     * construction.
     */
    public static IResourceBundle createBundle(IClientContainer container)
    {
        try
        {
            return ALoginWizardBundle.getBundle(container.getLocaleController().getInterfaceLocale());
        }
        catch (Exception e) 
        {
            return null;
        }
    }    
    
    /**
     * Called when leaving the password page. Server-access and AException failures are handled
     * here with dialogs, and the result reaches the caller only through m_bLoginIsAlive.
     */
    public void login()
    {
        // In ESR mode the server is connected first with the typed credentials, and the database
        // name is fixed to "ESR"; on success control falls through to the common user check below.
        if(m_loginContext.getServerContext().getServerMode() == AServerMode.ESR)
        {
            //SLECTED SERVER MODE IS ESR
            IServerAccessController controller = m_container.getServerAccessController();
            IServerContext ctx = m_loginContext.getServerContext();
            m_loginContext.setDatabaseName("ESR");
            
            // An existing connection is logged out before reconnecting with new credentials.
            if(isServerConnected())
            {
                logout();
            }
            // The page is saved before the user name and password are read back from
            // m_loginContext and handed to the server context.
            m_passwordPage.saveData();
            ((IServerAccessHandler) ctx).setUserName(m_loginContext.getUserName());
            ((IServerAccessHandler) ctx).setPassword(m_loginContext.getPassword());  
            
            
            try
            {
                controller.connectServer(ctx);
            }
            catch(AServerAccessException sae)
            {
              // A nested cause with this message marks the credentials as good but the server as
              // not ready, warns, and cancels the dialog. AESRServerAccessException warns about
              // missing files and cancels. Any other failure stays on the page with focus on the
              // password.
              Throwable cause = sae.getCause();
                if(cause != null){
                // The match is a substring test on the message two cause levels down.
                if(cause.getCause() != null && cause.getCause().getMessage() != null && cause.getCause().getMessage().indexOf("The server is not properly initialized (the bean implementation is null") != -1)
                {
                    AESRServerLoginValuesStorer.getInstance().setUserPasswordOK(ctx.getServerName(), true);
                    AESRServerLoginValuesStorer.getInstance().setServerOK(ctx.getServerName(), false);
                    m_bLoginIsAlive = false;
                    
                    AMessageDialog.showWarningDialogComponent(m_wizard.getDialogWindow(), ATextHelper.FormatString(getBundle().getString("ID_CLIENT_ESRLOGIN_NEWSTART.DBI"), ctx.getServerName()));
                    m_wizard.closeDialogByCancel(true);
                    return;
                }
                }
                
                if(sae instanceof AESRServerAccessException)
                {
                    m_bLoginIsAlive = false;
                    AMessageDialog.showWarningDialogComponent(m_wizard.getDialogWindow(), getBundle().getString("ID_CLIENT_LOGINWIZARD_ESR_MISSING_SAP_FILES.DBI"));
                    m_wizard.closeDialogByCancel(true);
                    return;
                }else
                {
                    m_bLoginIsAlive = false;
                    // If the server is not connectable, no warning is shown; the method only
                    // refocuses the password and returns.
                    if(((AServerAccessController) controller).isESRServerConnectable())
                    {
                        AESRServerLoginValuesStorer.getInstance().setUserPasswordOK(ctx.getServerName(), false);
                        AESRServerLoginValuesStorer.getInstance().setServerOK(ctx.getServerName(), true);
                        AMessageDialog.showWarningDialogComponent(m_wizard.getDialogWindow(), getBundle().getString("ID_CLIENT_ALOGINWIZARD_ESR_PASSWORD_USER_OR_PORT_NOT_CORRECT.DBI"));
                    }
                }
                if(m_passwordPage != null)
                {
                    m_passwordPage.setFocusOnPassword();
                }
                return;
            }
        }
            
            
        // Common path for both modes. dbAccessHandler stays null when checkUser or the handler
        // lookup throws, so the 40603 branch removes a node only when setFilterAndLanguage failed.
        IDatabaseAccessHandler dbAccessHandler = null;
        try
        {
            if(m_passwordPage != null)
            {
               m_passwordPage.saveData(); 
            }
            // A bad password makes checkUser throw code 40223. That code matches none of the
            // special branches below, so it ends in the generic one: warning, focus on the
            // password, return with the flag unchanged.
            checkUser();
            dbAccessHandler = getDatabaseHandler();
            dbAccessHandler.setFilterAndLanguage(m_container, m_loginContext);
            m_bLoginIsAlive = true;
        }
        catch(AServerAccessException ex)
        {
            if(ex instanceof AESRServerAccessException)
            {
                AMessageDialog.showWarningDialogComponent(m_wizard.getDialogWindow(), getBundle().getString("ID_CLIENT_LOGINWIZARD_ESR_MISSING_SAP_FILES.DBI"));
                m_wizard.closeDialogByCancel(true);
                return;
            }

            // 40603 warns, removes the database node and cancels. 40166 or 40167 warns and tries a
            // licence renewal. 40219 or 40233 counts as success. 40144 falls through to the
            // language step without touching the flag. Any other code warns and stays on the page.
            if(ex.getErrorCode() == 40603L)
            {
                AMessageDialog.showWarningDialogComponent(m_wizard.getDialogWindow(), ex.getMessage());

                // schliesst Dialog und löscht den Datenbankknoten
                if(dbAccessHandler != null)
                {
                    INodeId nodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, dbAccessHandler);
                    AExplorerHelper.notifyNodesRemoved(m_container.getComponentController().getClientComponent(5), new INodeId[]{ nodeId });
                }
                m_wizard.closeDialogByCancel(true);
                return;
            }
            else if(ex.getErrorCode() == 40166L
            || ex.getErrorCode() == 40167L)
            {
                // Lizenzfehler melden
                AMessageDialog.showWarningDialogComponent(m_wizard.getDialogWindow(), ex.getMessage());
                 // neues Lizenz einlesen, wenn es vorhanden ist
                try
                {
                    // Shows an info dialog only when renewal reports true; exceptions from the
                    // renewal are ignored, and the return leaves m_bLoginIsAlive unchanged.
                    if(m_container.getLicenseController().renewLicenceKey(true))
                    {
                        AMessageDialog.showInformationDialog(m_passwordPage.getGuiPanel(), getBundle().getString("ID_CLIENT_ALOGINWIZARD_ABOUT_NEW_LICENCE_INFO.DBI"));
                    }
                }
                catch (Exception ex2) 
                {
                }
                return;
            }
            else if(ex.getErrorCode() == 40219L || ex.getErrorCode() == 40233L)
            {
                // Anmeldung gilt trotz dieser Fehler als erfolgreich
                m_bLoginIsAlive = true;
            }
            else if(ex.getErrorCode() != 40144L)
            {
                AMessageDialog.showWarningDialogComponent(m_passwordPage.getGuiPanel(), ex.getMessage());
                if(m_passwordPage != null)
                {
                    m_passwordPage.setFocusOnPassword();            
                }
                return;
            }
        }
        catch(AException ex)
        {
            // Other AExceptions are logged and clear the flag through logout(), but execution
            // still continues to the language and filter step.
            ADebug.printStackTrace(ex);

            logout();
        }
        // verfügbare Sprachen und Filter setzen
        try
        {
            // Only an IArisLoginInfo carries languages and filters; any other login info leaves
            // the options page unchanged.
            ILoginInfo loginInfo = getDatabaseHandler().getLoginInfo();
            if(loginInfo instanceof IArisLoginInfo)
            {
                IArisLoginInfo arisLoginInfo = (IArisLoginInfo)loginInfo;
                m_filterLanguagePage.setAvailableLanguages(arisLoginInfo.getAvailableLanguages());
                try
                {
                    // If filter lookup fails, logout() clears the flag, so nextPage keeps the user
                    // on the password page.
                    VFilterInfo[] filterInfos = ABranchChecker.getFilterInfos(m_container, arisLoginInfo.getAvailableFilters());

                    m_filterLanguagePage.setAvailableFilters(filterInfos);
                }
                catch(AException ex2)
                {
                    AMessageDialog.showWarningDialogComponent(m_wizard.getDialogWindow(), getBundle().getString("ID_CLIENT_ALOGINWIZARD_USER_HAS_NO_METHOD_FILTER_ASSIGNED.ERR"));
                    logout();
                }
            }
        }
        catch(AException ex)
        {
            // Failure to get the login info logs out and clears the flag, so the wizard does not
            // advance.
            ADebug.printStackTrace(ex);
            logout();
            return;
        }
    }    
    /**
     * The flag is cleared after the handler and server calls. If AServerAccessException is
     * thrown first, it is swallowed and the flag is cleared as well.
     */
    private void logout()
    {
        try
        {
            if(isServerConnected())
            {
                IDatabaseAccessHandler dbAccessHandler = getDatabaseHandler();
                if(dbAccessHandler != null)
                {
                    dbAccessHandler.logout();
                }
                // Only in ESR mode is the server disconnected, matching login(), which connects
                // the server itself only in that mode; the database handler is logged out first.
                if(m_loginContext.getServerContext().getServerMode() == AServerMode.ESR)
                {
                    m_container.getServerAccessController().disconnectServer(m_loginContext.getServerContext());
                }
            }
            m_bLoginIsAlive = false;
        }
        catch(AServerAccessException ex)
        {
            m_bLoginIsAlive = false;
        }
    }
    
    /**
     * Connection state comes from the server context in the login context, not from the database
     * handler.
     */
    private boolean isServerConnected()
    {
        return m_loginContext.getServerContext().isConnected();
    }
    
    /**
     * The ARIS handler is looked up again through the login context on every call; nothing is
     * cached here.
     */
    private IDatabaseAccessHandler getDatabaseHandler() throws AServerAccessException
    {
        return m_loginContext.getDatabaseHandler(ADatabaseType.ARIS);
    }

    
/****** Implementation ***************************************************************************/    
    
    private class ALoginWizardHandler extends ADefaultWizardHandler 
	{

        ALoginWizardHandler(String title, String viewId, IWizardPage[] pages, String helpContext)
        {
            super(title, viewId, pages, helpContext);
        }
        
        /**
         * The dialog's configuration comes from the ARegistry singleton.
         */
        public IConfigAccess getDialogConfigAccess()
        {
        	return ARegistry.getInstance();
        }
        
        @Override
        public boolean canGotoNextPage(IPage page)
        {
            try
            {
                // The wait cursor covers the whole check and is reset in finally, even if login or
                // apply throws.
                AGuiHelper.setWaitCursor(page.getGuiPanel(), true);
                return nextPage(page);
            }
            finally
            {
                AGuiHelper.setWaitCursor(page.getGuiPanel(), false);
            }
        }
        
        /**
         * The server page alone decides through apply(). The password page advances only if
         * login() left the flag true, and then the default rule applies. Other pages use only the
         * default rule.
         */
        private boolean nextPage(IPage page)
        {
            if(page instanceof AServerPage)
            {
                return page.apply();
            }
            else if(page instanceof APasswordPage)
            {
                login();
                if(!m_bLoginIsAlive)
                {// meldet, dass Benutzer-Password nicht zu stimmig. User bleibt noch im Dialog
                    return false;
                }
            }
            return super.canGotoNextPage(page);
        }
        
        @Override
        public boolean canGotoPreviousPage(IPage page)
        {
            // Leaving the options page backwards drops the login, so coming forward again repeats
            // login().
            if(page instanceof AFilterLanguagePage)
            {// bei Rueckweg -> abmelden
                logout();
            }
            return super.canGotoPreviousPage(page);
        }
        
        private boolean setFilterAndLanguage()
        {
            // The page is saved first so the chosen filter and language are in m_loginContext
            // before they go to the server; on failure the message is shown and the result is
            // false.
            m_filterLanguagePage.saveData();
            try
            {
                getDatabaseHandler().setFilterAndLanguage(m_container, m_loginContext);
                return true;
            }
            catch(AException ex)
            {
                AMessageDialog.showInformationDialog(m_wizard.getDialogWindow(), ex.getMessage());
                return false;
            }
        }
        
        @Override
        public boolean handleFinish()
        {
            // A failure here has already been shown to the user; finishing stops and the dialog
            // stays open.
            if(!setFilterAndLanguage())
            {
                return false;
            }
            
            // Steps: apply filter and language, try to find a session, else create one, then
            // refresh the database node unless the version context is a workspace.
            IDatabaseAccessHandler dbAccessHandler = null;
            try
            {
                dbAccessHandler = getDatabaseHandler();
                // A missing handler stops finishing without any message.
                if(dbAccessHandler == null)
                {
                    return false;
                }

                // nur Finden
                dbAccessHandler.findDbSession(m_container, m_loginContext);
                m_bLoginIsAlive = true;
                return true;                
            }
            catch(AServerAccessException ex)
            {
                // These three codes show the message and end the wizard as cancelled; only 40603
                // also removes the database node.
                if(ex.getErrorCode() == 40603L
                || ex.getErrorCode() == 40166L
                || ex.getErrorCode() == 40120L)
                {
                     AMessageDialog.showInformationDialog(m_wizard.getDialogWindow(), ex.getMessage());
                     
                     // schliesst Dialog
                     if(dbAccessHandler != null && ex.getErrorCode() == 40603L)
                     {
                         INodeId nodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, dbAccessHandler);
                         AExplorerHelper.notifyNodesRemoved(m_container.getComponentController().getClientComponent(5), new INodeId[]{ nodeId });
                     }
                     
                     m_wizard.closeDialogByCancel(true);                     
                     return false;
                }
            }
            
            // oeffnet Datenbank
            boolean bIsLogged = true;
            // Any exception here is shown and makes the result false, but m_bLoginIsAlive is left
            // as login() set it, and the refresh below still runs.
            try
            {
                getDatabaseHandler().createDbSession(m_loginContext);
                m_bLoginIsAlive = true;
            }
            catch(Exception ex)
            {
                AMessageDialog.showInformationDialog(m_wizard.getDialogWindow(), ex.getMessage());
                bIsLogged = false;
            }
            
            // Vers. DBs online updaten
            if(dbAccessHandler != null && !dbAccessHandler.getVersionContext().isWorkspace())
            {
                // The refresh is issued for owner id 0 with the PRESENTATION owner type.
                IUpdateHandler.IOwner owner = new IUpdateHandler.IOwner() 
                {
                    public int getOwnerId()
                    {
                        return 0;
                    }

                    public IUpdateHandler.AOwnerType getOwnerType()
                    {
                        return IUpdateHandler.AOwnerType.PRESENTATION;
                    }
                };
                
                m_container.getUpdateController().refreshNodes(owner, new INodeId[]{ ANodeIdFactory.createNodeId(ANodeKind.DATABASE, dbAccessHandler)});
            }
            return bIsLogged;
        }
        
        /**
         * Cancel is always allowed. The flag is cleared even if logout() fails, so startWizard()
         * then throws AUserCancelException.
         */
        @Override
        public boolean handleCancel()
        {
            logout();
            return true;
        }

	}    
    /**
     * Returns null when there is no database handler; otherwise narrows the handler's login
     * component to IArisLoginBI.
     */
    private IArisLoginBI getLogin() throws AServerAccessException
    {
        IDatabaseAccessHandler db = getDatabaseHandler();
        if(db == null)
            return null;
        IArisLoginBI loginHandler = IArisLoginHelper.narrow(db.getLoginComponent());
        return loginHandler;
    }    
    /**
     * Without SSO the password is tested against the server session, database name and user; with
     * SSO a user token is created instead. A false result and exUserNotFound both become code
     * 40223 with the same text, so the caller cannot tell an unknown user from a wrong password. A
     * ServerException keeps its own code and message.
     */
    public void checkUser() throws AServerAccessException 
	{
            boolean isUserOk;
            try
            {
                if(!m_loginContext.isUseSSO())
                {
                    isUserOk = getLogin() != null
                        && getLogin().testUserPassword(getServerSessionId(), m_loginContext.getDatabaseName(), m_loginContext.getUserName(), m_loginContext.getPassword());
                }
                else
                {
                   isUserOk = m_loginContext.createSSOUserToken(ADatabaseType.ARIS);
                }
                if (!isUserOk) {
                    throw new AServerAccessException(40223L, getBundle().getString("ID_CLIENT_ALOGINWIZARD_PASSWORD_OR_USER_NOT_CORRECT.DBI"));
                }
            }
            catch (ServerException e)
            {
            throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage,e);
            }
            catch (exUserNotFound userNotFound)
            {
                throw new AServerAccessException(40223L, getBundle().getString("ID_CLIENT_ALOGINWIZARD_PASSWORD_OR_USER_NOT_CORRECT.DBI"), userNotFound);
            }
	}
    
    /**
     * The session id comes from the server context of the current database handler, so it throws
     * if no handler can be resolved.
     */
    private long getServerSessionId() throws ServerException, AServerAccessException
    {
        return getServerAccess().getSession().getSessionId();
    }

    private IServerAccessHandler getServerAccess() throws AServerAccessException
    {
        // The server context is cast to IServerAccessHandler, as login() also does in ESR mode.
        return (IServerAccessHandler) getDatabaseHandler().getServerContext();
    }
}
