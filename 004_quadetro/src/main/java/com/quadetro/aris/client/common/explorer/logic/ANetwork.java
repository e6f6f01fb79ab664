/*
 * Process-wide singleton holding the servers shown below the network node. The set is built lazily
 * on first use from the configured standard server list, the applet APPSERVER parameter and the
 * configured ESR list, and each context's mode is set as it is added. addServer and removeServer
 * save the list for that server's mode back to the config controller and increase a change
 * counter. clear destroys every context and drops the singleton, so the next getNetwork builds a
 * fresh instance.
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
import java.util.TreeSet;

/**
 * Holds the servers shown below the network node.
 */
public class ANetwork
{
  /**
   * Comes from the first getNetwork call; later calls pass a container that is ignored while the
   * singleton exists.
   */
  private final IClientContainer m_container;
  private final String m_nodeName;
  /**
   * A TreeSet with no comparator orders servers by their natural ordering, and two contexts that
   * compare equal are kept only once; it stays null until first accessed.
   */
  private TreeSet m_servers = null;
  /**
   * Callers can compare this value with an earlier one to notice changes; it only grows and
   * restarts at zero only in a new instance.
   */
  private int m_changeNum = 0;

  private ANetwork(IClientContainer container)
  {
    super();
    m_container = container;
    // The name is read once in the interface locale current at construction, so a later locale
    // change does not rename the node.
    m_nodeName = getBundle().getString("ID_NETWORK_NODENAME.STR");
  }
  
  private IServerAccessController getServerAccessController()
  {
    return m_container.getServerAccessController();
  }

  public String getName()
  {
    return m_nodeName;
  }

  /**
   * Returns a number which is increased after a network node change.
   *  
   */
  public int getChangeNum()
  {
    return m_changeNum;
  }

  private void ensureServersLoaded()
  {
    if (m_servers == null)
    {
      createServers();
    }
  }

  private void createServers()
  {
    m_servers = new TreeSet();
    
    String serverNames[] = getConfigController().getServerList();
    for (int i = 0; i < serverNames.length; i++)
    {
      IServerContext server = getServerAccessController().getServerContext(serverNames[i]);
      server.setServerMode(AServerMode.STANDARD);
      m_servers.add(server);
    }
    
    // The applet server is marked STANDARD, so a later save of the STANDARD list also writes its
    // name.
    String appServer = m_container.getEnvironmentController().getQuotedParameter(IAppletParameters.APPSERVER);
    if (appServer != null)
    {
      IServerContext server = getServerAccessController().getServerContext(appServer);
      server.setServerMode(AServerMode.STANDARD);
      m_servers.add(server);
    }
    
    // ESR servers are read last, and each gets the ESR mode before it is added.
    serverNames = getConfigController().getServerList(AServerMode.ESR);
    for (int i = 0; i < serverNames.length; i++)
    {
      IServerContext server = getServerAccessController().getServerContext(serverNames[i]);
      server.setServerMode(AServerMode.ESR);
      m_servers.add(server);
    }
  }

  private IConfigController getConfigController()
  {
    return m_container.getConfigController();
  }

  public IServerContext[] getServers()
  {
    ensureServersLoaded();
    // The array follows the TreeSet order.
    return (IServerContext[]) m_servers.toArray(new IServerContext[m_servers.size()]);
  }

  public void addServer(IServerContext server)
  {
    ensureServersLoaded();
    m_servers.add(server);
    // Only the list for the server's own mode is written; adding an ESR server, for example,
    // rewrites the ESR list and leaves the STANDARD list unchanged.
    getConfigController().saveServerList(extractServerList(server.getServerMode()), server.getServerMode());
    m_changeNum++;
  }

  public void removeServer(IServerContext server)
  {
    ensureServersLoaded();
    m_servers.remove(server);
    getConfigController().saveServerList(extractServerList(server.getServerMode()), server.getServerMode());
    // The server's stored proxy and SSL settings are deleted together with its list entry.
    removeServerProperties(server.getServerName(), m_container);
    m_changeNum++;
  }
  
  private String[] extractServerList(AServerMode serverMode)
  {
    ArrayList serNameList = new ArrayList();
    // Collects names of the given mode in set order, for example only the ESR entries when
    // serverMode is ESR.
    for (Iterator iter = m_servers.iterator(); iter.hasNext();)
    {
      IServerContext element = (IServerContext) iter.next();
      if (element.getServerMode() == serverMode)
      {
        serNameList.add(element.getServerName());
      }
    }    
    return (String[]) serNameList.toArray(new String[serNameList.size()]);
  }

  /**
   * Synchronized on the class like getNetwork, so it cannot run while the singleton is being
   * created; a network whose servers were never loaded is simply dropped.
   */
  public static synchronized void clear()
  {
    if ((g_network != null) && (g_network.m_servers != null) && g_network.m_servers.size() > 0)
    {
      Iterator iter = g_network.m_servers.iterator();
      while (iter.hasNext())
      {
        IServerContext serverCtx = (IServerContext) iter.next();
        serverCtx.destroy();
      }
    }
    g_network = null;
  }
  
  private IResourceBundle getBundle()
  {
    return ACommonBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
  }

  private static ANetwork g_network = null;

  /**
   * Lazily creates the single instance, using the container only on that first call.
   */
  public static synchronized ANetwork getNetwork(IClientContainer container)
  {
    if (g_network == null)
    {
      g_network = new ANetwork(container);
    }
    return g_network;
  }
  
  public static void removeServerProperties(String server, IClientContainer container)
  {
    ARegistry registry = ARegistry.getInstance();
    
    // When the removed server is the applet server, its SSL port, SSL flag and proxy-bypass
    // parameters are cleared by setting them to null.
    String appServerName = container.getEnvironmentController().getQuotedParameter(IAppletParameters.APPSERVER);
    if (appServerName != null && appServerName.equals(server))
    {
      container.getEnvironmentController().setQuotedParameter(IAppletParameters.SSLPORT, null);
      container.getEnvironmentController().setQuotedParameter(IAppletParameters.USESSL, null);
      container.getEnvironmentController().setQuotedParameter(IAppletParameters.IGNORE_PROXY, null);
    }
    // Deletes seven per-server entries in the PROXY_SSL section, each keyed by its property prefix
    // joined with the server name.
    registry.deleteNode(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_USE_PROXY.concatPrefix(server));
    registry.deleteNode(AUserSectionType.PROXY_SSL, 
          AUserPropertyType.SERVERACCESS_PROXY_HOST.concatPrefix(server));
    registry.deleteNode(AUserSectionType.PROXY_SSL,
          AUserPropertyType.SERVERACCESS_PROXY_PORT.concatPrefix(server));
    registry.deleteNode(AUserSectionType.PROXY_SSL,
          AUserPropertyType.SERVERACCESS_PROXY_USER.concatPrefix(server));
    registry.deleteNode(AUserSectionType.PROXY_SSL,
          AUserPropertyType.SERVERACCESS_PROXY_PASSWORD.concatPrefix(server));
    registry.deleteNode(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_USE_SSL.concatPrefix(server));
    registry.deleteNode(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_SSL_PORT.concatPrefix(server));
  }

}
