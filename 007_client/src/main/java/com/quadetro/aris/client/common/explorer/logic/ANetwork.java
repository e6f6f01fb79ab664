/*
 * Keeps one process-wide, lazily filled, sorted set of server contexts and writes changes to it
 * back to the configuration. getNetwork creates the singleton on its first call, and later calls
 * return that instance whatever container they pass; clear destroys every loaded context and drops
 * the instance. The set is built on first access from the configured standard servers, the quoted
 * APPSERVER parameter and, where the container allows it, the configured ESR servers. addServer
 * and removeServer save the name list for the changed context's mode and bump a change counter.
 * Removal also deletes that server's stored proxy and SSL settings.
 */
package com.quadetro.aris.client.common.explorer.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.controller.IConfigController;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

public class ANetwork {

    private final IClientContainer m_container;
    private final String           m_nodeName;
    /**
     * Null until first read. After that the set orders its contexts by their natural ordering, so
     * a context that compares equal to one already held is not added again.
     */
    private TreeSet                m_servers    = null;
    /**
     * Grows by one on each addServer or removeServer call, even when the set itself did not
     * change. It is only reset when clear drops the whole instance.
     */
    private int                    m_changeNum  = 0;

    private static ANetwork        g_network    = null;         // Singleton instance



    private ANetwork(IClientContainer container) {
        m_container = container;
        // The display name is read once, in the interface locale current when the instance is
        // constructed.
        m_nodeName = getBundle().getString("ID_NETWORK_NODENAME.STR"); //$NON-NLS-1$
    }

    private IServerAccessController getServerAccessController() {
        return m_container.getServerAccessController();
    }

    public String getName() {
        return m_nodeName;
    }

    public int getChangeNum() {
        return m_changeNum;
    }

    private void ensureServersLoaded() {
        if (m_servers == null) {
            createServers();
        }
    }

    /**
     * Each context gets its mode set before it is inserted, because extractServerList later groups
     * names by that mode when saving.
     */
    private void createServers() {
        m_servers = new TreeSet();

        String[] servers = getConfigController().getServerList();

        for (int i = 0; i < servers.length; i++) {
            IServerContext ctx = getServerAccessController().getServerContext(servers[i]);
            ctx.setServerMode(AServerMode.STANDARD);
            m_servers.add(ctx);
        }

        // The server named by the quoted APPSERVER parameter joins as a standard server. Any later
        // save of the standard list therefore also writes its name into the configuration.
        String s = m_container.getEnvironmentController().getQuotedParameter(IAppletParameters.APPSERVER);
        if (s != null) {
            IServerContext ctx = getServerAccessController().getServerContext(s);
            ctx.setServerMode(AServerMode.STANDARD);
            m_servers.add(ctx);
        }

        // ESR servers come from their own configured list and are loaded only when the container
        // allows them; otherwise none are added.
        if (AContainerHelper.areESRServerAllowed(m_container)) {
            String[] esrServers = getConfigController().getServerList(AServerMode.ESR);
            for (int i = 0; i < esrServers.length; i++) {
                IServerContext ctx = getServerAccessController().getServerContext(esrServers[i]);
                ctx.setServerMode(AServerMode.ESR);
                m_servers.add(ctx);
            }
        }
    }

    private IConfigController getConfigController() {
        return m_container.getConfigController();
    }

    /**
     * Loads the set first if needed, then returns a fresh array in set order. Changing the array
     * does not change the set.
     */
    public IServerContext[] getServers() {
        ensureServersLoaded();

        IServerContext[] servers = new IServerContext[m_servers.size()];
        return (IServerContext[]) m_servers.toArray(servers);
    }

    public void addServer(IServerContext ctx) {
        ensureServersLoaded();
        m_servers.add(ctx);
        // Only the list for the added context's mode is rewritten. For example, adding an ESR
        // server leaves the saved standard list as it was.
        getConfigController().saveServerList(extractServerList(ctx.getServerMode()), ctx.getServerMode());
        m_changeNum++;
    }

    public void removeServer(IServerContext ctx) {
        ensureServersLoaded();
        m_servers.remove(ctx);
        // The list is saved after the removal, so the removed name is absent from it; the server's
        // stored proxy and SSL settings are then deleted as well.
        getConfigController().saveServerList(extractServerList(ctx.getServerMode()), ctx.getServerMode());
        removeServerProperties(ctx.getServerName(), m_container);
        m_changeNum++;
    }

    private String[] extractServerList(AServerMode serverMode) {
        ArrayList serverList = new ArrayList();
        Iterator iterator = m_servers.iterator();
        while (iterator.hasNext()) {
            IServerContext ctx = (IServerContext) iterator.next();
            // Modes are compared by reference, so names are grouped correctly only when each mode
            // is a single shared instance.
            if (ctx.getServerMode() == serverMode) {
                serverList.add(ctx.getServerName());
            }
        }

        String[] servers = new String[serverList.size()];
        serverList.toArray(servers);
        return servers;
    }

    /**
     * Destroys each loaded context before dropping the singleton; if the set was never loaded,
     * nothing is destroyed. The next getNetwork call builds a new instance, which reloads its
     * servers from the configuration.
     */
    public static synchronized void clear() {
        if (g_network != null && g_network.m_servers != null && g_network.m_servers.size() > 0) {
            Iterator it = g_network.m_servers.iterator();
            while (it.hasNext()) {
                IServerContext ctx = (IServerContext) it.next();
                ctx.destroy();
            }
        }
        g_network = null;
    }

    private IResourceBundle getBundle() {
        return ACommonBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
    }

    /**
     * The container is used only when the instance is created. While a singleton exists, the
     * argument is ignored.
     */
    public static synchronized ANetwork getNetwork(IClientContainer container) {
        if (g_network == null) {
            g_network = new ANetwork(container);
        }
        return g_network;
    }

    /**
     * Static, so it can run without a loaded network. It clears three applet parameters only when
     * the server is the one named by APPSERVER. It then deletes seven per-server nodes in the
     * PROXY_SSL section, each keyed by a property type combined with the server name through
     * concatPrefix.
     */
    public static void removeServerProperties(String serverName, IClientContainer container) {
        ARegistry registry = ARegistry.getInstance();
        // Reset AppletParameters if necessary
        String appServer = container.getEnvironmentController().getQuotedParameter(IAppletParameters.APPSERVER);
        if (appServer != null && appServer.equals(serverName)) { // The appropriate proxy-parameters are reset if server is in applet-parameters
            container.getEnvironmentController().setQuotedParameter(IAppletParameters.SSLPORT, null);
            container.getEnvironmentController().setQuotedParameter(IAppletParameters.USESSL, null);
            container.getEnvironmentController().setQuotedParameter(IAppletParameters.IGNORE_PROXY, null);
        }
        // Reset Registry-Properties
        registry.deleteNode(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_USE_PROXY.concatPrefix(serverName));
        registry.deleteNode(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_PROXY_HOST.concatPrefix(serverName));
        registry.deleteNode(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_PROXY_PORT.concatPrefix(serverName));
        registry.deleteNode(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_PROXY_USER.concatPrefix(serverName));
        registry.deleteNode(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_PROXY_PASSWORD.concatPrefix(serverName));
        registry.deleteNode(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_USE_SSL.concatPrefix(serverName));
        registry.deleteNode(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_SSL_PORT.concatPrefix(serverName));
    }

}
