package com.quadetro.aris.client.components.home.gui;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.container.login.esr.AESRLoginHandler;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

/**
 * Helper class for a consistent login procedure for all home buttons.
 */
public class AHomeGuiHelper {

    /**
     * Opens a connection-handler dialog if necessary.
     * 
     * @param component is the calling component
     * @param serverName is the name of the server
     * @return true if the user successfully connected to the server
     */
    public static boolean connectServer(final AHomeComponent component, final String serverName) {

        IServerAccessController serverAccessController = component.getContainer().getServerAccessController();
        IServerContext serverContext = serverAccessController.getServerContext(serverName);

        // An already connected server returns true without opening any dialog.
        if (!serverContext.isConnected()) {
        	
            // ESR servers log in through the ESR handler. A failed access and a user cancel both
            // give false, so callers cannot tell them apart.
            if (serverContext.getServerMode() == AServerMode.ESR) {
                AESRLoginHandler loginHandler = new AESRLoginHandler(component.getContainer());

                try {
                    loginHandler.login(serverContext, true);
                }
                catch (AServerAccessException e) {
                    return false;
                }
                catch (AUserCancelException ex) {
                    return false;
                }
            }
            else {
                try {
                    serverAccessController.connectServer(serverContext);
                } catch (AServerAccessException e) {
                    // server connecting or login failed, abort all
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Opens a login dialog if necessary.
     * 
     * @param component is the calling component
     * @param serverName is the name of the server
     * @param databaseName is the name of the database
     * @return true if the user successfully logged into the database
     */
    public static boolean connectDatabase(final AHomeComponent component, final String serverName, final String databaseName) throws AUserCancelException {

        // With -1, a connected versioned database is logged in again unless its changelist number
        // is -1.
        return connectDatabase(component, serverName, databaseName, -1);
    }

    /**
     * Opens a login dialog if necessary.
     * 
     * @param component is the calling component
     * @param serverName is the name of the server
     * @param databaseName is the name of the database
     * @param revision set the revision of the database
     * @return true if the user successfully logged into the database
     */
    public static boolean connectDatabase(final AHomeComponent component, final String serverName, final String databaseName, final int revision) throws AUserCancelException {

        IServerAccessController serverAccessController = component.getContainer().getServerAccessController();
        IServerContext serverContext = serverAccessController.getServerContext(serverName);
        IDatabaseAccessController databaseAccessController = component.getContainer().getDatabaseAccessController();

        // The server is never connected here; call connectServer first.
        if (!serverContext.isConnected()) {
            return false;
        }

        IDatabaseContext dbContext = null;

        try {
            dbContext = serverContext.getDatabaseContext(ADatabaseType.ARIS, databaseName);

            if (dbContext == null) {
                return false;
            }

            // A connected versioned database is kept only if it is on the requested revision;
            // otherwise it is logged out and logged in again below.
            if (dbContext.isConnected() && dbContext.isVersioningSupported()) {
                if (dbContext.getVersionContext().getChangelistNumber() != revision) {
                    databaseAccessController.logout(dbContext);
                }
                else {
                    return true;
                }
            }
            if (dbContext.isConnected()) {
                return true;
            }

            // A user cancel is not caught here and reaches the caller, unlike in connectServer.
            databaseAccessController.login(dbContext, true, true);

        } catch (AServerAccessException e) {
            return false;
        }
        return true;
    }

}
