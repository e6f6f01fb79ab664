/*
 * Supplies explorer children by node kind. An identifier that is not an INodeId is treated as the
 * root and gets the single network node. The NET node gets one node per server whose mode is
 * allowed, and SERVER and DATABASE nodes return no children here. Expanding such a node first
 * connects to the server or logs in to the database if needed. Any failure there is turned into an
 * ExpandVetoException that carries the cause, so the tree refuses the expansion. Table children
 * are computed exactly like tree children.
 */
package com.quadetro.aris.client.common.explorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IExplorerHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.explorer.logic.ANetwork;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;

import javax.swing.tree.ExpandVetoException;

public class ANodeProviderHandler implements INodeProviderHandler
{
  private IClientContainer m_container;
  /**
   * Set only by the constructor; decides whether servers in ESR mode appear under the network
   * node.
   */
  private boolean m_isESRModule;
  
  public ANodeProviderHandler(IClientContainer container)
  {
    this(container, false);
  }
  

  public ANodeProviderHandler(IClientContainer container, boolean isESRModule)
  {
    super();
    m_container = container;
    m_isESRModule = isESRModule;
  }

  public IClientContainer getContainer()
  {
    return m_container;
  }

  public AExplorerNode[] getTreeChildren(IIdentifier id) throws ExpandVetoException
  {
    // Anything that is not an INodeId, including null, counts as the root.
    if (!(id instanceof INodeId))
    {
      return new AExplorerNode[] { createNetworkNode() };
    }
    INodeId nodeId = (INodeId)id;
    ANodeKind kind = nodeId.getKind();

    if (kind == ANodeKind.NET)
    {
      // The first call builds the shared server list lazily through ANetwork.
      IServerContext servers[] = getNetwork().getServers();
      ArrayList result = new ArrayList();
      for (int i = 0; i < servers.length; i++)
      {
        if (canCreateServerNode(servers[i]))
        {
          result.add(createServerNode(servers[i]));  
        }
      }
      return (AExplorerNode[]) result.toArray(new AExplorerNode[result.size()]);
    }
    
    if (kind == ANodeKind.SERVER)
    {
      IServerContext server = nodeId.getServerContext();

      // ESR servers never get children and are never connected here.
      if (server.getServerMode() == AServerMode.ESR)
      {
        return new AExplorerNode[] {};
      }
      
      // After a successful connect an empty array is returned, and an already connected server
      // also ends at the empty return below.
      if (!server.isConnected())
      {
        try
        {
          m_container.getServerAccessController().connectServer(server);
        }
        catch (AServerAccessException saex)
        {
          // The TreeExpansionEvent is null, so the cause is the only record of why the expansion
          // was vetoed; access errors are not logged, while other exceptions are.
          ExpandVetoException ev = new ExpandVetoException(null);
          ev.initCause(saex);
          throw ev;
        }
        catch (Exception ex)
        {
          ADebug.printStackTrace(ex);
          ExpandVetoException ev = new ExpandVetoException(null);
          ev.initCause(ex);
          throw ev;
        }
        return new AExplorerNode[] {};
      }
    }
    else if (kind == ANodeKind.DATABASE)
    {
      IDatabaseContext databaseContext = nodeId.getDatabaseContext();
      try
      {
        // A failed login is logged and, like a user cancel, vetoes the expansion.
        if (!databaseContext.isConnected())
        {
          // Login runs only for a database that is not yet connected.
          m_container.getDatabaseAccessController().login(databaseContext, true, true);
        }
      }
      catch (AServerAccessException e)
      {
        ADebug.printStackTrace(e);
        ExpandVetoException ev = new ExpandVetoException(null);
        ev.initCause(e);
        throw ev;
      }
      catch (AUserCancelException e)
      {
        // A user cancel is not logged but still vetoes the expansion.
        ExpandVetoException ev = new ExpandVetoException(null);
        ev.initCause(e);
        throw ev;
      }
    }

    return new AExplorerNode[] {};
  }

  /**
   * STANDARD servers are always shown, ESR servers only when m_isESRModule is true, and any other
   * mode, such as NONE, never.
   */
  private boolean canCreateServerNode(IServerContext server)
  {
    return server.getServerMode() == AServerMode.STANDARD ||
          (server.getServerMode() == AServerMode.ESR && m_isESRModule);
  }

  public AExplorerNode[] getTableChildren(IIdentifier id) throws ExpandVetoException
  {
    // we have for any node the same childs
    return getTreeChildren(id);
  }

  private ANetwork getNetwork()
  {
    return ANetwork.getNetwork(m_container);
  }

  protected AExplorerNode createNetworkNode()
  {
    // Each call wraps a new handler around the shared network.
    return createNode(new ANetNodeHandler(getNetwork()));
  }

  private AExplorerNode createServerNode(IServerContext server)
  {
    return createNode(new AServerNodeHandler(server));
  }

  /**
   * Nodes are built with no parent; the given handler supplies the name, id and behaviour.
   */
  private static AExplorerNode createNode(IExplorerHandler handler)
  {
    AExplorerNode node = new AExplorerNode();
    node.registerHandler(handler);
    return node;
  }

  public AExplorerSection getSection()
  {
    return AExplorerSection.SECTION_ROOT;
  }

}
