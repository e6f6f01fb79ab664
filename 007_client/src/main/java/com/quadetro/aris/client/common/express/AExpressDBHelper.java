/*
 * Sets up, restores, logs into and deletes the databases that hold express models, working through
 * the server's admin, explorer and database-access interfaces. createDBForExpress makes a database
 * named by a fresh GUID, picks its language from the requested locale and leaves the caller logged
 * in with the model type's filter. loginToDB does the same for an existing database, such as one
 * filled by restoreDBFromStream, using the database's default language. For the ARISALIGN_BPMN
 * model type, both paths end logged in as a fixed reduced-privilege user, which is created on
 * demand. deleteDatabase and logoutFromDB undo what these methods set up.
 */
package com.quadetro.aris.client.common.express;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IDbManagementAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefix;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.helper.AObjectCreator;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;
import com.quadetro.aris.client.serverproxy.express.IExpressProxy;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginHelper;
import com.quadetro.aris.cltech.common.core.aris.VLanguageInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Class for creating and destroying the database for express models.
 *
 */
public class AExpressDBHelper {

    /**
     * Order matters here. The server cache is cleared before the database is created, and the
     * database must be logged into before its languages can be listed and edited. The final login,
     * made after a logout, is what applies the chosen language and the model type's filter GUID.
     * Returns the logged-in database context together with the explorer proxy used, so the caller
     * keeps working on the same session.
     */
    public static APair<IDatabaseAccessHandler, IExplorerProxy> createDBForExpress(final IClientContainer container, final String serverDisplayName, AExpressModelType modelType, final Locale locale)
            throws AAdminException, AServerAccessException, AUserCancelException, AExplorerProxyException {

        // The display name is resolved to a server context and cast to its access-handler view.
        // The same handler then serves the admin proxy, the explorer proxy and the database
        // context below.
        IServerAccessHandler serverHandler = getServerHandler(container, serverDisplayName);

        IAdminProxyArchitect adminProxy = getAdminProxy(serverHandler);
        IDbManagementAccessHandler dbManagementAccessHandler = adminProxy.getDbManagementAccessHandler();

        // Create a unique db name
        String back_dbName = AGUIDGeneratorFacade.newGUID().toString();

        // Clear cache before creating the database
        IExplorerProxy explorerProxy = AServerProxyFactory.getExplorerProxy(serverHandler);
        // A node id with no parent and the SERVER kind addresses the server-level cache, which is
        // cleared before a database is added to that server.
        explorerProxy.clearCache(ANodeIdFactory.createNodeId(null, ANodeKind.SERVER));

        // Create database
        dbManagementAccessHandler.createDb(AObjectCreator.createDbInfo(back_dbName));

        // Select and Activate single language
        // But before this login to the database...
        IDatabaseAccessHandler databaseContext = (IDatabaseAccessHandler) serverHandler.getDatabaseContext(ADatabaseType.ARIS, back_dbName);

        IDatabaseAccessController databaseAccessController = container.getDatabaseAccessController();
        // This first login uses the controller's own credential handling. The user name and
        // password it leaves on the context are reused by the second login in the else branch.
        databaseAccessController.login(databaseContext, true, false);

        // get all languages and choose the one matching the given locale
        IDbLanguageAccessHandler dbLanguageAccessHandler = adminProxy.getDbLanguageAccessHandler();
        IDbLanguageInfo[] dbLanguages = dbLanguageAccessHandler.getAllDbLanguages(databaseContext);
        IDbLanguageInfo defaultLang = null;
        // The first language whose locale equals the requested locale is chosen. Locale.equals
        // compares the whole locale, so en_US does not match plain en.
        for (IDbLanguageInfo curLang : dbLanguages) {
            if (curLang.getLocale().equals(locale)) {
                defaultLang = curLang;
                break;
            }
        }
        // Rewrites the chosen language's entry from its own locale, font and node id, adding the
        // client's interface locale.
        dbLanguageAccessHandler.editDbLanguage(databaseContext, AObjectCreator.createLangDetails(
                defaultLang.getLocale(),
                defaultLang.getGraphicsFont(),
                defaultLang.getInodeId(),
                container.getLocaleController().getInterfaceLocale(), true));

        // For ARIS align BPMN models a user with reduced function privileges
        // is created and used for the login.
        if (modelType == AExpressModelType.ARISALIGN_BPMN) {
            // Create user with reduced function privileges
            createUserWithReducedFunctionPrivileges(serverHandler, explorerProxy, databaseContext);
            // logout the database
            databaseAccessController.logout(databaseContext);
            // login the database as user with reduced function privileges
            databaseAccessController.login(databaseContext, "ARISalign_BPMN_user", APasswordHelper.encryptPassword("ARISalign_BPMN_user"), defaultLang.getLocale().getLanguage(), modelType.getFilterGUID());
            // clear cache and then the db can be activated.
            explorerProxy.clearCache(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, databaseContext));
        } else {
            // logout database
            databaseAccessController.logout(databaseContext);
            // now try to reopen the database
            // The user of the first login (stored or typed into its wizard) logs in again with the
            // chosen language and the model type's filter GUID.
            databaseAccessController.login(databaseContext, databaseContext.getUserName(),
                    databaseContext.getPassword(), defaultLang.getLocale().getLanguage(), modelType.getFilterGUID());
        }

        // The session stays open; the caller ends it with logoutFromDB or removes the database
        // with deleteDatabase.
        return new APair<IDatabaseAccessHandler, IExplorerProxy>(databaseContext, explorerProxy);
    }

    //
    // Login To Database
    //
    public static IDatabaseContext loginToDB(final IClientContainer container,
                                             IServerAccessHandler serverHandler,
                                             String dbName,
                                             AExpressModelType modelType)
            throws AServerAccessException, ServerException, AUserCancelException {
        // Reload server context
        serverHandler.reload(ADatabaseType.ARIS);

        // Login to database
        IDatabaseAccessController databaseAccessController = container.getDatabaseAccessController();
        // Logs in to an existing database, such as one just restored. The first login uses the
        // client's login. For ARISALIGN_BPMN the session then switches to the reduced user.
        IDatabaseAccessHandler databaseContext = (IDatabaseAccessHandler) serverHandler.getDatabaseContext(ADatabaseType.ARIS, dbName);

        // Get default language of the database
        com.quadetro.aris.cltech.common.core.aris.IArisLoginBI arisHelper = IArisLoginHelper.narrow(databaseContext.getLoginComponent());
        // Languages are read through the login component using the server session id, before any
        // database login. The first language flagged as default is used.
        VLanguageInfo[] dbLanguages = arisHelper.getDbLanguages(serverHandler.getSession().getSessionId(), dbName);
        VLanguageInfo defaultLang = null;
        for (VLanguageInfo curLang : dbLanguages) {
            if (curLang.m_IsDefaultLanguage) {
                defaultLang = curLang;
                break;
            }
        }

        // The client's login (stored, or typed into its wizard where none is stored, as for a new database) logs in
        // again with the default language and the model type's filter GUID.
        databaseAccessController.login(databaseContext, true, false);
        // The logout between the two logins lets the second login carry the default language's
        // code and the filter GUID. For example, a default language whose locale is de_DE passes
        // de.
        databaseAccessController.logout(databaseContext);
        databaseAccessController.login(databaseContext, databaseContext.getUserName(), databaseContext.getPassword(), ALocaleConverter.getLocale(defaultLang.m_localeId).getLanguage(), modelType.getFilterGUID());

        // for ARIS align BPMN models login as "ARISalign_BPMN_user"
        if (modelType == AExpressModelType.ARISALIGN_BPMN) {
            // login the database as user with reduced function privileges
            try {
                // An explorer or admin failure here is logged, and the context is still returned,
                // logged in as whichever user the last successful login left. A server-access
                // failure propagates to the caller.
                loginFunctionReducedUser(container, "localhost", databaseContext, databaseAccessController, ALocaleConverter
                        .getLocale(defaultLang.m_localeId),
                        modelType);
            }
            catch (AExplorerProxyException e1) {
                IClientLogger.Logger.severe(e1, "Unable to login with IExpressConstants.ARIS_ALIGN_BPMN_USER");
            }
            catch (AAdminException e1) {
                IClientLogger.Logger.severe(e1, "Unable to login with IExpressConstants.ARIS_ALIGN_BPMN_USER");
            }
        }
        return databaseContext;
    }

    ///////////// private methods /////////////

    private static void createUserWithReducedFunctionPrivileges(IServerAccessHandler serverHandler,
                                                                IExplorerProxy explorerProxy,
                                                                IDatabaseAccessHandler databaseContext) throws AAdminException, AExplorerProxyException, AServerAccessException {

        // The admin proxy is taken from the same server handler that the database context belongs
        // to.
        IAdminProxyArchitect adminProxy = getAdminProxy(serverHandler);

        // Load the users of the database
        adminProxy.getUserAccessHandler().getAllUsers(databaseContext);

        // Create user with reduced function privileges.
        IFunctionPrivilege[] userFunctionPrivileges = { AFunctionPrivilegeHelper.ARIS_DISPLAY_USERMANAGEMENT,
                                                       AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT,
                                                       AFunctionPrivilegeHelper.ARIS_CHANGEMANAGEMENT,
                                                       AFunctionPrivilegeHelper.ARIS_DBADMINISTRATION,
                                                       AFunctionPrivilegeHelper.ARIS_DBEXPORT,
                                                       AFunctionPrivilegeHelper.ARIS_PREFIXMANAGEMENT,
                                                       AFunctionPrivilegeHelper.ARIS_FONTMANAGEMENT,
                                                       AFunctionPrivilegeHelper.ARIS_PERMANENT_LOCKING
        };

        // Creates the user under the fixed name that the later reduced logins use. The user joins
        // every user group the database has and gets only the eight privileges listed above.
        IUser newUser = adminProxy.getUserAccessHandler().createUser(databaseContext,
                "ARISalign_BPMN_user",
                "ARISalign_BPMN_user",
                "ARISalign_BPMN_user",
                false,
                adminProxy.getUserAccessHandler().getAllUserGroups(databaseContext),
                userFunctionPrivileges);

        // Copy method filter and prefix
        IMethodFilterInfo[] allFilters = adminProxy.getMethodFilterAccessHandler().getAllFilters(databaseContext);
        // Every method filter and every prefix of the database is then assigned to the new user.
        IPrefix[] allPrefixes = adminProxy.getPrefixAccessHandler().getPrefixes(databaseContext);

        adminProxy.getMethodFilterAccessHandler().setUserMethodFilter(newUser, allFilters);
        adminProxy.getPrefixAccessHandler().setUserIdentifier(newUser, allPrefixes);

        // Give required permission to the new user
        IGroup mainGroup = explorerProxy.getMainGroup(databaseContext);
        // Grants read, write and delete only on the database's main group, addressed by its node
        // id.
        adminProxy.getAccessRightAccessHandler().addAccessRightsOnObjects(newUser,
                new INodeId[] { mainGroup.getNodeId() },
                AAccessRightsEnum.READ_WRITE_DELETE,
                true);
    }

    /**
     * The admin proxy is resolved from the server that owns the context, so the caller only needs
     * to pass the context.
     */
    public static void deleteDatabase(IDatabaseContext databaseContext) throws AAdminException {
        IAdminProxyArchitect adminProxy = getAdminProxy(databaseContext.getServerContext());
        IDbManagementAccessHandler dbManagementAccessHandler = adminProxy.getDbManagementAccessHandler();
        // Delete database
        dbManagementAccessHandler.deleteDb(databaseContext, true);
    }

    /**
     * Uploads the backup through a file transfer created by the admin proxy, starts the restore
     * into the named database, then polls progress every 50 ms. Returns true once progress reports
     * finished and false if the waiting thread is interrupted. The file transfer is destroyed on
     * every exit, including thrown exceptions.
     */
    public static boolean restoreDBFromStream(IServerContext serverContext, String destinationDbName, InputStream backupStream, String streamIdentifier) throws IOException,
            AAdminException, eProcessingError {
        IProgressBI progress = null;
        IAdminProxy adminProxy = getAdminProxy(serverContext);
        IFileTransferBI backupFileTransfer;
        backupFileTransfer = adminProxy.getDbManagementAccessHandler().CreateFileTransfer();
        try {
            // The stream is sent under the given identifier before the restore starts, because the
            // restore reads from this transfer.
            new AFTP(backupFileTransfer).putStream(backupStream, streamIdentifier);
            progress = adminProxy.getDbManagementAccessHandler().RestoreDb(destinationDbName, backupFileTransfer, true);
            // Check if restore process is completed
            while (!progress.hasFinished()) {
                try {
                    Thread.sleep(50);
                }
                catch (InterruptedException e) {
                    // The interrupt flag is set again so that callers further up still see the
                    // interruption after this method returns false.
                    Thread.currentThread().interrupt();
                    IClientLogger.Logger.severe(e, "Error restoring database");
                    return false;
                }
            }
        }
        finally {
            // destroy the initially created fileTransfer
            if (backupFileTransfer != null) {
                backupFileTransfer.destroy();
            }
        }
        return true;
    }

    public static void logoutFromDB(IClientContainer container, final IDatabaseContext databaseContext) {
        IDatabaseAccessController databaseAccessController = container.getDatabaseAccessController();
        databaseAccessController.logout(databaseContext);
    }

    public static Locale getExpressModelLanguage() {
        // The language is stored as a numeric locale id in string form. When the property is
        // unset, the id of Locale.US is used, so the method returns the locale that
        // ALocaleConverter maps that id to.
        String strLocale = ARegistry.getInstance().getStringProperty(AUserSectionType.EXPRESS_HOME, AUserPropertyType.EXPRESS_DATA_MAINTENANCE_LANGUAGE, String.valueOf(ALocaleConverter.getLocaleId(Locale.US)));
        // A stored value that is not a decimal integer makes Integer.parseInt throw
        // NumberFormatException.
        int locale = Integer.parseInt(strLocale);
        return ALocaleConverter.getLocale(locale);
    }

    public static IServerAccessHandler getServerHandler(final IClientContainer container, final String serverDisplayName) {
        IServerContext serverContext = container.getServerAccessController().getServerContext(serverDisplayName);
        // The cast assumes the controller's contexts also implement IServerAccessHandler; any
        // other implementation throws ClassCastException.
        IServerAccessHandler serverHandler = (IServerAccessHandler) serverContext;
        return serverHandler;
    }

    /**
     * Casts the server's ARCHITECT_WEBADMIN proxy to the architect admin view, which this class
     * uses for database, user, language, filter and prefix management.
     */
    public static IAdminProxyArchitect getAdminProxy(IServerContext serverHandler) {
        return (IAdminProxyArchitect) serverHandler.getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
    }

    /**
     * Uses the same lookup pattern for the EXPRESS proxy.
     */
    public static IExpressProxy getExpressProxy(IServerContext serverHandler) {
        return (IExpressProxy) serverHandler.getProxy(AServerProxyType.EXPRESS);
    }

    /**
     * Switches an already logged-in database session to the reduced user. It clears the
     * server-level cache and creates the user if the database lacks it. It then logs out and logs
     * in as that user with the given locale's language code and the model type's filter GUID.
     * Finally, it clears that database's cache.
     */
    public static void loginFunctionReducedUser(IClientContainer container,
                                                String serverName,
                                                IDatabaseAccessHandler databaseContext,
                                                IDatabaseAccessController databaseAccessController,
                                                Locale language,
                                                AExpressModelType modelType)
            throws AServerAccessException, AExplorerProxyException, AAdminException {
        // The server is taken from the database context itself rather than looked up by name.
        IServerAccessHandler serverHandler = (IServerAccessHandler) databaseContext.getServerContext();

        // Clear the server cache
        IExplorerProxy explorerProxy = AServerProxyFactory.getExplorerProxy(serverHandler);
        explorerProxy.clearCache(ANodeIdFactory.createNodeId(null, ANodeKind.SERVER));

        IAdminProxyArchitect adminProxy = (IAdminProxyArchitect) serverHandler.getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
        IUser specialUser = adminProxy.getUserAccessHandler().getUserByName(databaseContext, "ARISalign_BPMN_user");

        // create this user with reduced function privileges
        if (specialUser == null) {
            // The user is created while the previous login is still active, before the logout
            // below.
            createUserWithReducedFunctionPrivileges(serverHandler, AServerProxyFactory.getExplorerProxy(serverHandler), databaseContext);
        }

        // logout from current Database
        databaseAccessController.logout(databaseContext);

        // login to database with user with reduced function privileges
        databaseAccessController.login(databaseContext, "ARISalign_BPMN_user", APasswordHelper.encryptPassword("ARISalign_BPMN_user"), language.getLanguage(), modelType.getFilterGUID());

        // clear cache
        AServerProxyFactory.getExplorerProxy(serverHandler).clearCache(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, databaseContext));
    }

}
