/*
 * Holds one process-wide set of known server contexts, built lazily from the configured standard
 * and ESR server lists plus the applet's application server parameter. Adding or removing a server
 * saves the list for that server's mode through the config controller and bumps a change counter.
 * Removal also deletes the server's stored proxy and SSL settings. getNetwork creates the single
 * instance, and clear destroys the held server contexts and discards the instance, so the next
 * getNetwork starts afresh.
 */
package com.quadetro.aris.client.common.explorer.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.controller.IConfigController;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class ANetwork {

	private ANetwork(IClientContainer container) {
		m_container = container;
		// The name is read once, in the interface locale current at construction.
		m_nodeName = getBundle().getString("ID_NETWORK_NODENAME.STR");
	}

	public String getName() {
		return m_nodeName;
	}

	/**
	 * Increments on each add and remove, so a caller can compare a stored value with this one to
	 * detect that the server list changed.
	 */
	public int getChangeNum() {
		return m_changeNum;
	}

	private void ensureServersLoaded() {
		// The set stays null until first use, so the configuration is read only when servers are
		// first requested or changed.
		if (m_servers == null)
         createServers();
	}

	private void createServers() {
      // Without a comparator the TreeSet orders contexts by their own compareTo and drops any
      // context that compares equal to one already present.
      m_servers = new TreeSet();
      String serverNames [] = getConfigController().getServerList();
      for(int i = 0; i < serverNames.length; i++) {
      	IServerContext serverContext = getServerAccessController().getServerContext(serverNames[i]);
      	// Each context gets its mode here, which later decides whether it is saved with the
      	// standard list or the ESR list.
      	serverContext.setServerMode(AServerMode.STANDARD);
      	m_servers.add(serverContext);
      }
      String appServer = m_container.getEnvironmentController().getQuotedParameter(IAppletParameters.APPSERVER);
      // A null parameter means no application server was passed, and nothing is added.
      if(appServer != null) {
      	IServerContext serverContext = getServerAccessController().getServerContext(appServer);
      	serverContext.setServerMode(AServerMode.STANDARD);
      	m_servers.add(serverContext);      	
      }
      // ESR servers are loaded last, after the standard list and the application server.
      serverNames = getConfigController().getServerList(AServerMode.ESR);
      for(int i = 0; i < serverNames.length; i++) {
      	IServerContext serverContext = getServerAccessController().getServerContext(serverNames[i]);
      	serverContext.setServerMode(AServerMode.ESR);
      	m_servers.add(serverContext);
      }
	}

	private IConfigController getConfigController() {
      return m_container.getConfigController();
	}

	public IServerContext[] getServers() {
      ensureServersLoaded();
      // Returns a new array in set order; changing the array does not change the set.
      return (IServerContext[])(IServerContext[])m_servers.toArray(new IServerContext[m_servers.size()]);
	}

	public void addServer(IServerContext serverContext) {
      ensureServersLoaded();
      m_servers.add(serverContext);
      // Only the list for the changed server's mode is saved: with A standard and B in ESR mode,
      // adding standard C saves A and C for STANDARD and leaves the ESR list untouched.
      getConfigController().saveServerList(extractServerList(serverContext.getServerMode()), serverContext.getServerMode());
      m_changeNum++;
	}

	public void removeServer(IServerContext serverContext) {
      ensureServersLoaded();
      m_servers.remove(serverContext);	  
      getConfigController().saveServerList(extractServerList(serverContext.getServerMode()), serverContext.getServerMode());
      removeServerProperties(serverContext.getServerName(), m_container);
      m_changeNum++;
	}

	private String[] extractServerList(AServerMode mode) {
	  List result = new ArrayList();
      for(Iterator i = m_servers.iterator(); i.hasNext();) {
      	IServerContext serverContext = (IServerContext)i.next();
      	if(serverContext.getServerMode() == mode)
      	  result.add(serverContext.getServerName());
      }
      return (String[])(String[])result.toArray(new String[result.size()]);
	}

	/**
	 * Destroys each held server context before dropping the instance; if servers were never
	 * loaded, there is nothing to destroy.
	 */
	public static synchronized void clear() {
	  if(g_network != null && g_network.m_servers != null && g_network.m_servers.size() > 0)
        for(Iterator i = g_network.m_servers.iterator(); i.hasNext(); ((IServerContext)i.next()).destroy());
	  g_network = null;
	}

    private IResourceBundle getBundle()
    {
        return ACommonBundle.getBundle(m_container.getLocaleController()
				.getInterfaceLocale());
    }
    
	private IServerAccessController getServerAccessController()
	{
		return m_container.getServerAccessController();
	}

	private final IClientContainer m_container;

	private final String m_nodeName;

	private TreeSet m_servers;

	private int m_changeNum;

	private static ANetwork g_network = null;

	/**
	 * The container argument is used only when the instance is first created; later calls return
	 * the existing instance whatever container they pass.
	 */
	public static synchronized ANetwork getNetwork(IClientContainer container)
	{
		if (g_network == null)
		{
			g_network = new ANetwork(container);
		}
		return g_network;
	}
	
    public static void removeServerProperties(String serverName, IClientContainer container)
    {
        ARegistry registry = ARegistry.getInstance();
        String appServer = container.getEnvironmentController()
				.getQuotedParameter(IAppletParameters.APPSERVER);
		// Only when the removed server is the application server are its SSL port, SSL and tunnel
		// parameters cleared.
		if (appServer != null && appServer.equals(serverName))
		{
			container.getEnvironmentController().setQuotedParameter(IAppletParameters.SSLPORT, null);
			container.getEnvironmentController().setQuotedParameter(IAppletParameters.USESSL, null);
			container.getEnvironmentController().setQuotedParameter(IAppletParameters.USETUNNEL, null);
		}
        // Each key is the property name prefixed with the server name, so only this server's seven
        // proxy and SSL entries are deleted.
        registry.deleteNode(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_USE_PROXY.concatPrefix(serverName));
        registry.deleteNode(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_PROXY_HOST.concatPrefix(serverName));
        registry.deleteNode(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_PROXY_PORT.concatPrefix(serverName));
        registry.deleteNode(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_PROXY_USER.concatPrefix(serverName));
        registry.deleteNode(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_PROXY_PASSWORD.concatPrefix(serverName));
        registry.deleteNode(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_USE_SSL.concatPrefix(serverName));
        registry.deleteNode(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_SSL_PORT.concatPrefix(serverName));
    }


}
