/*
 * Logs the client into an ESR server and its "ESR" database using stored ESR credentials, and
 * falls back to a login wizard when that does not succeed. readUserLoginData copies the stored
 * options into the one ALoginContext that every path mutates and that the wizard receives. A
 * server login runs login(IServerContext) into tryAutoConnect, then tryAutoLogin and
 * loginWithContext, which finds or creates the database session. The static flags SAPFilesOK,
 * UserPasswordOK and serverOK are shared by all instances and record the outcome of the last
 * connection attempt, which decides whether the wizard opens. The static isDisconnect, set from
 * outside, stops the wizard from opening.
 */
package com.quadetro.aris.client.container.login.esr;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;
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

public class AESRLoginHandler implements ILoginHandler {

    /**
     * Container supplying the login options, locale, server and module controllers, explorer
     * profiles and the parent frame for warning dialogs.
     */
    private final IClientContainer m_container;

    /**
     * Single context reused across calls and handed to the wizard and the database handler. The
     * constructor names it "ESR"; login(IDatabaseContext, boolean) and setLoginContext replace
     * that name with the database's own.
     */
    private final ALoginContext m_loginContext = new ALoginContext();

    public static final String ESR_FILTERGUID = "7086d170-3c65-11dd-72be-001c25146e46";

    // attributes to check if there was a problem with the logon
    private static boolean SAPFilesOK = true;

    private static boolean UserPasswordOK = true;

    private static boolean serverOK = true;

    /**
     * When true, startWizard returns without showing the wizard, and the server login paths skip
     * their wizard branches.
     */
    public static boolean isDisconnect = false;

    public static void setDisconnect(boolean disconnect) {
        isDisconnect = disconnect;
    }

    /**
     * Creates an new instance of the handler which handles the password
     * dialogues needed to login into various databases.
     * 
     * @param container
     *            the container used for the explorer
     */
    public AESRLoginHandler(IClientContainer container) {
        super();
        m_container = container;
        m_loginContext.setDatabaseName("ESR");
    }

    /**
     * @return true if the SAPFiles of the ARIS-ERS user are ok
     */
    public static boolean SAPFilesOk() {
        return SAPFilesOK;
    }

    public static boolean UserPasswordsOk() {
        return UserPasswordOK;
    }

    /**
     * Reads the ESR user, password, auto-login flag, database language and filter GUID from the
     * options into the context. It leaves the database name and server context unchanged.
     */
    public void readUserLoginData() {
        ALoginOptions options = getOptions();

        m_loginContext.setUserName(options
                .getUserName(AUserPropertyType.ESR_USER));
        m_loginContext.setPassword(options
                .getPassword(AUserPropertyType.ESR_PASSWORD));
        m_loginContext.setUseLogin((options.getAutoLogin(AUserPropertyType.ESR_USE_LOGIN_DATA)));

        String dbLang = options.getESRDbLanguage();
        // An empty stored language falls back to the interface locale, so a stored "" with a
        // German interface gives "de".
        if (dbLang.length() == 0) {
            dbLang = m_container.getLocaleController().getInterfaceLocale()
                    .getLanguage();
        }
        m_loginContext.setDefaultDbLanguageId(dbLang);
        m_loginContext.setDefaultFilterId(options.getESRFilterGUID());

    }

    /**
     * The options are looked up for ADatabaseType.ARIS. The ESR values inside them are told apart
     * only by the ESR property keys.
     */
    private ALoginOptions getOptions() {
        return ALoginOptions.getOptions(m_container, ADatabaseType.ARIS);
    }

    /**
     * Reads the stored ESR login data and, if requested, tries to log into
     * the given database with it.
     * 
     * @param databaseContext
     *            the database to connect to
     * @param useLoginData
     *            use the login data for authentification
     */
    public void login(IDatabaseContext databaseContext, boolean useLoginData)
            throws AServerAccessException, AUserCancelException {
        // Refreshes the credentials first, because the database name set on the next line is the
        // only value that this method supplies itself.
        readUserLoginData();

        m_loginContext.setDatabaseName(databaseContext.getDatabaseName());

        try {
            // Without login data the method returns after only reading the options. An exception
            // from tryAutoLogin is caught here, so the caller gets no sign of whether the session
            // was opened.
            if (useLoginData) {
                if (!tryAutoLogin(databaseContext)) {
                    return;
                }

            } else {
                return;
            }

        } catch (Exception ex) {
            return;
        }
        return;

    }

    /**
     * ESR has no aris databases, so this function is not supported.
     * 
     * @param databaseContext
     *            the database to connect to
     * @param accessRole
     *            the role
     * @param useLoginData
     *            use the login data for authentification
     */
    public void login(IDatabaseContext databaseContext, int accessRole,
            boolean useLoginData) throws AServerAccessException,
            AUserCancelException {
        // Only logs. The context and the database are left unchanged.
        ADebug.println("this login method is not supported for esr servers");
        return;
    }

    public void login(IServerContext serverContext, boolean useLoginData)
            throws AServerAccessException, AUserCancelException {
        // With login data, this tries the stored credentials and adjusts the connection to the
        // stored auto-login flag. Without it, the wizard opens if the server is not connected.
        readUserLoginData();

        if (useLoginData == true) {
            // Also sets the three static flags, which the wizard conditions below read.
            boolean connected = tryAutoConnect(serverContext);

            // When the stored auto-login flag is off, a connection made with the stored data is
            // dropped again. If tryAutoConnect returned true, the check below then opens the
            // wizard.
            if (!m_loginContext.getUseLogin() && serverContext.isConnected()) {
                m_container.getServerAccessController().disconnectServer(
                        serverContext);

            }

            if (!useLoginData && serverContext.isConnected()) {
                m_container.getServerAccessController().disconnectServer(
                        serverContext);
            }

            if (!m_loginContext.getUseLogin() && serverContext.isConnected()
                    && !m_loginContext.getUseLogin()
                    && !serverContext.isConnected() && SAPFilesOK && serverOK) {
                startWizard(serverContext);
                return;
            }

            if (!useLoginData && !serverContext.isConnected() && SAPFilesOK
                    && serverOK) {
                startWizard(serverContext);
                return;
            }

            try {
                // Auto-login on and the connection succeeded, so the method returns without
                // touching the explorer tree.
                if (useLoginData && m_loginContext.getUseLogin() && connected) {
                    return;
                }

            } catch (Exception ex) {
                System.out.println("");
            }

            // Covers the case where tryAutoConnect reported success but the server is no longer
            // connected, for example after the disconnect above. If tryAutoConnect returned false,
            // no wizard opens here.
            if (connected && (!serverContext.isConnected()) && !isDisconnect) {
                startWizard(serverContext);
            }
            // The Explorer profile is used when the EXPLORER module is selected, and the Designer
            // multi-server profile otherwise. Its tree's top node is then expanded.
            AExplorerProfileType exType = m_container.getModuleController()
                    .isModuleSelected(AModuleType.EXPLORER) ? AExplorerProfileType.EXPLORER_MULTISRV
                    : AExplorerProfileType.DESIGNER_MULTISRV;

            m_container.getExplorerAccessController().getProfile(exType)
                    .getExplorerTreeComponent().getTreeComponent()
                    .expandTopNode();
            return;

        }

        if (useLoginData) {
            checkLoginData(serverContext);
        }

        // On this path the flags still hold the result of the previous attempt, because nothing
        // here resets them. A server earlier marked unreachable, or missing SAP files, keeps the
        // wizard closed.
        if (!serverContext.isConnected() && serverOK && SAPFilesOK
                && !isDisconnect) {
            startWizard(serverContext);
            return;

        }
    }

    /**
     * starts the Wizard for the ESR Server.
     * 
     * @param serverContext
     *            the server to connect to
     */
    private void startWizard(IServerContext serverContext)
            throws AUserCancelException {
        // Re-reads the stored options so the wizard starts from the current saved data. This
        // overwrites any user, password, language or filter set on the context before.
        readUserLoginData();

        // The server context must be on the login context before the wizard is built, because
        // pages read it; APasswordPage, for example, reads the server mode.
        m_loginContext.setServerContext(serverContext);
        if (!isDisconnect) {
            ALoginWizard wizard = new ALoginWizard(m_container, m_loginContext,
                    false);
            wizard.startWizard();
        }
    }

    /**
     * A failed login reaches the caller as AServerAccessException.
     */
    public void login(IDatabaseContext context, String userName,
            String password, String defaultDbLanguageId, String defaultFilterId)
            throws AServerAccessException {
        // Overwrites user, password, language and filter with the values given. The server context
        // is added afterwards in loginWithContext.
        setLoginContext(context, userName, password, defaultDbLanguageId,
                defaultFilterId);
        try {
            loginWithContext(context, getDatabaseAccess(context));
        } catch (AServerAccessException e) {
            throw e;
        } catch (AException e) {
            // Other AExceptions are wrapped, so callers only need to handle
            // AServerAccessException.
            throw new AServerAccessException(e);
        }
    }

    /**
     * Leaves the auto-login flag, the SSO flag and the server context unchanged.
     */
    private void setLoginContext(IDatabaseContext context, String userName,
            String password, String defaultDbLanguageId, String defaultFilterId) {
        m_loginContext.setDatabaseName(context.getDatabaseName());
        m_loginContext.setUserName(userName);
        m_loginContext.setPassword(password);
        m_loginContext.setDefaultDbLanguageId(defaultDbLanguageId);
        m_loginContext.setDefaultFilterId(defaultFilterId);
    }

    /**
     * Reuses an existing session and creates one only when findDbSession throws
     * AServerAccessException. Any exception inside yields false, but the cast on the first line is
     * outside the try.
     */
    private boolean tryAutoLogin(IDatabaseContext databaseContext) {
        IDatabaseAccessHandler databaseAccessHandler = getDatabaseAccess(databaseContext);
        try {
            loginWithContext(databaseContext, databaseAccessHandler);
            return true;
        } catch (Exception th) {
            return false;
        }
    }

    private void loginWithContext(IDatabaseContext databaseContext,
            IDatabaseAccessHandler databaseAccessHandler) throws AException {
        // The server context, filter and language are all set before the session lookup, because
        // findDbSession and createDbSession both receive this context.
        m_loginContext.setServerContext(databaseContext.getServerContext());
        databaseAccessHandler.setFilterAndLanguage(m_container,
                m_loginContext);
        try {
            databaseAccessHandler
                    .findDbSession(m_container, m_loginContext);
        } catch (AServerAccessException ex) {
            databaseAccessHandler.createDbSession(m_loginContext);
        }
    }

    private boolean tryAutoConnect(IServerContext serverContext) {
        // Resets the flags so they describe only this attempt. The casts below require the server
        // context to also be an IServerAccessHandler, and they sit outside the try.
        SAPFilesOK = true;
        UserPasswordOK = true;
        serverOK = true;

        IServerAccessController cont = m_container.getServerAccessController();
        ((IServerAccessHandler) serverContext).setUserName(m_loginContext
                .getUserName());
        ((IServerAccessHandler) serverContext).setPassword(m_loginContext
                .getPassword());

        try {
            // A server that is already connected counts as success, and no database login is
            // tried.
            if (serverContext.isConnected()) {
                return true;
            }

            cont.connectServer(serverContext);

            if (!m_loginContext.getUseLogin()) {
                cont.connectServer(serverContext);
            }

        } catch (AServerAccessException se) {

            // This exception type is reported as missing SAP files. SAPFilesOK then blocks the
            // wizard branches in login(IServerContext).
            if (se instanceof AESRServerAccessException) {
                ALoginWizardBundle bnd = ALoginWizardBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
                String message = bnd.getString("ID_CLIENT_LOGINWIZARD_ESR_MISSING_SAP_FILES.DBI");
                AMessageDialog.showWarningDialogComponent(m_container
                        .getParentFrame(), message);
                SAPFilesOK = false;
                return false;
            }

            // Requires the controller to be an AServerAccessController. If the server is
            // reachable, the failure is treated as a user, password or port problem, which matches
            // the message shown.
            AServerAccessController cont1 = (AServerAccessController) cont;
            if (cont1.isESRServerConnectable()) {
                serverOK = true;

                ALoginOptions options = getOptions();
                if (!isDisconnect) {
                    // The warning appears only when stored auto-login is on. Without it, the
                    // wizard opens silently.
                    if (options.getAutoLogin(AUserPropertyType.ESR_USE_LOGIN_DATA)) {
                            ALoginWizardBundle bnd = ALoginWizardBundle
                                    .getBundle(m_container
                                            .getLocaleController()
                                            .getInterfaceLocale());
                            String message = bnd
                                    .getString("ID_CLIENT_ALOGINWIZARD_ESR_PASSWORD_USER_OR_PORT_NOT_CORRECT.DBI");
                            AMessageDialog
                                    .showWarningDialogComponent(m_container
                                            .getParentFrame(), message);
                    }
                    // Any exception from the wizard, including a user cancel, marks the
                    // credentials as bad. Returning normally from the wizard counts as success,
                    // even if it did not connect.
                    try {
                        startWizard(serverContext);
                    } catch (Exception ag) {
                        UserPasswordOK = false;
                        return false;
                    }
                }

                UserPasswordOK = true;
                return true;
            } else {
                // An unreachable server sets serverOK to false, which keeps the later wizard
                // branches closed.
                serverOK = false;
                return false;
            }

        }
        try {
            // Once connected, logs into the ARIS-type database named "ESR". A failed lookup or a
            // failed login makes the result false.
            IDatabaseContext databaseContext = serverContext.getDatabaseContext(ADatabaseType.ARIS, "ESR");
            if (!tryAutoLogin(databaseContext)) {
                return false;
            }
        } catch (AServerAccessException ex) {
            return false;
        }
        return true;
    }

    /**
     * Same credential check as tryAutoConnect, but the server connection is only tested and closed
     * again, and no wizard is ever started.
     */
    private boolean checkLoginData(IServerContext serverContext) {
        SAPFilesOK = true;
        UserPasswordOK = true;
        serverOK = true;
        IServerAccessController cont = m_container.getServerAccessController();
        ((IServerAccessHandler) serverContext).setUserName(m_loginContext
                .getUserName());
        ((IServerAccessHandler) serverContext).setPassword(m_loginContext
                .getPassword());
        try {
            if (serverContext.isConnected()) {
                return true;
            }
            cont.connectServer(serverContext);
            // The test connection is closed at once, before the database login below.
            cont.disconnectServer(serverContext);

        } catch (AServerAccessException se) {
            if (se instanceof AESRServerAccessException) {
                ALoginWizardBundle bnd = ALoginWizardBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
                String message = bnd.getString("ID_CLIENT_LOGINWIZARD_ESR_MISSING_SAP_FILES.DBI");
                AMessageDialog.showWarningDialogComponent(m_container.getParentFrame(), message);
                SAPFilesOK = false;
                return false;
            }            
            // Unlike tryAutoConnect, this warning shows for every failure except missing SAP
            // files, whatever the auto-login flag says.
            ALoginWizardBundle bnd = ALoginWizardBundle
                    .getBundle(m_container.getLocaleController()
                            .getInterfaceLocale());
            String message = bnd
                    .getString("ID_CLIENT_ALOGINWIZARD_ESR_PASSWORD_USER_OR_PORT_NOT_CORRECT.DBI");
            AMessageDialog.showWarningDialogComponent(m_container
                    .getParentFrame(), message);

            AServerAccessController cont1 = (AServerAccessController) cont;
            if (cont1.isESRServerConnectable()) {
                serverOK = true;
                try {
                    // If the server is reachable, the method disconnects. An exception from that
                    // disconnect marks the credentials as bad.
                    cont.disconnectServer(serverContext);
                } catch (Exception ag) {
                    UserPasswordOK = false;
                    return false;
                }
                UserPasswordOK = true;
                return true;
            } else {
                serverOK = false;
                return false;
            }

        }
        try {
            IDatabaseContext databaseContext = serverContext.getDatabaseContext(ADatabaseType.ARIS, "ESR");
            if (!tryAutoLogin(databaseContext)) {
                // A failed database login also drops the server connection.
                cont.disconnectServer(serverContext);
                return false;
            }
        } catch (AServerAccessException ex) {
            return false;
        }
        return true;
    }

    /**
     * ESR has no aris databases, so this function is not supported.
     */
    public IDatabaseContext startWizard(IServerContext serverContext,
            String currentDatabaseName) throws AServerAccessException,
            AUserCancelException {
        // Only logs. It still attaches the server and returns the context's ARIS database handler,
        // so the caller always gets the handler's value back.
        ADebug.println("this login method is not supported for esr servers");
        m_loginContext.setServerContext(serverContext);
        IDatabaseContext databaseHandler = m_loginContext
                .getDatabaseHandler(ADatabaseType.ARIS);
        return databaseHandler;

    }

    /**
     * A plain cast, so every IDatabaseContext passed in must also implement
     * IDatabaseAccessHandler, or a ClassCastException follows.
     */
    private static IDatabaseAccessHandler getDatabaseAccess(
            IDatabaseContext context) {
        return (IDatabaseAccessHandler) context;
    }
}
