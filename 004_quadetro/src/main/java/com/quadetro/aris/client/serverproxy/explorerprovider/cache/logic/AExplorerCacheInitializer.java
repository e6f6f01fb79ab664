/*
 * Builds an AExplorerCache for a logged-in database by fetching the server's web explorer
 * component, narrowing it to IExplorerBI and reading the current method from the login info. The
 * preconditions are checked in turn. No connection, a failed or missing component, a failed narrow
 * or a missing method each log a message and return null, so callers must handle a null cache. The
 * database access handler serves both as the database context and as the source of the session id.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.ICache;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI;
import com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;

public final class AExplorerCacheInitializer {

    public static final ICache createExplorerCache(
            IServerAccessHandler serverAccessHandler,
            IDatabaseAccessHandler databaseAccessHandler
    ) {
        // Checked first, so no server component is requested for a database that is not logged in.
        if (!databaseAccessHandler.isConnected()) {
            ADebug.println("[explorer cache] database " + databaseAccessHandler.getDatabaseName() + " not logged in");
            return null;
        }
        IExplorerBI blExplorer = null;
        IArisComponentBI explorerComponent;
        try {
            explorerComponent = serverAccessHandler.getBLComponent(AServerProxyType.WEBEXPLORER);
        } catch (ServerException ex) {
            ADebug.printStackTrace(ex);
            return null;
        }
        if (explorerComponent == null) {
            ADebug.println("[explorer cache] cannot find BL Explorer");
            return null;
        }
        blExplorer = IExplorerHelper.narrow(explorerComponent);
        if (blExplorer == null) {
            ADebug.println(
                    "[explorer cache] IExplorerHelper.narrow failed");
            return null;
        }
        // The login info is cast to IArisLoginInfo without a check, so any other implementation
        // would throw ClassCastException here.
        IArisLoginInfo loginInfo = (IArisLoginInfo) databaseAccessHandler.getLoginInfo();
        IMethod method = loginInfo.getCurrentMethod();
        if (method == null) {
            ADebug.println(
                    "[explorer cache] unable to get ARIS-Method for the database "
                            + databaseAccessHandler.getDatabaseName()
            );
            return null;
        }
        return new AExplorerCache(
                blExplorer,
                method,
                databaseAccessHandler,
                databaseAccessHandler.getDBSessionId()
        );
    }
}
