/*
 * Explorer handler for one server node. The name and icon come from the server context, and the id
 * is built from the SERVER kind plus that context, so ANodeProviderHandler can get the context
 * back through getServerContext when the node is expanded. Edit, delete, copy and move are
 * refused, and paste is allowed only for servers in STANDARD mode.
 */
package com.quadetro.aris.client.common.explorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.common.images.AServerIcon;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import javax.swing.Icon;

public class AServerNodeHandler extends DefaultNodeHandler implements IDeleteHandler, IClipboardHandler
{

  private final IServerContext m_serverContext;
  private final INodeId m_nodeId;

  public AServerNodeHandler(IServerContext serverContext)
  {
    super();
    m_serverContext = serverContext;
    // The id is created once per handler, and ANodeProviderHandler builds a new handler each time
    // it lists servers.
    m_nodeId = ANodeIdFactory.createNodeId(ANodeKind.SERVER, m_serverContext);
  }

  public IIdentifier getID()
  {
    return m_nodeId;
  }

  public String getName()
  {
    return m_serverContext.getServerName();
  }

  public Icon getIcon(boolean isSelected)
  {
    // The icon is chosen from the context each time it is requested.
    return AServerIcon.getIcon(m_serverContext);
  }

  public boolean canEdit()
  {
    return false;
  }

  public boolean canDelete()
  {
    return false;
  }

  public AExplorerNode[] getDependedNodes()
  {
    return new AExplorerNode[0];
  }

  public boolean delete()
  {
    return false;
  }

  public boolean canCopy()
  {
    return false;
  }

  public boolean canMove()
  {
    return false;
  }

  public boolean canPaste()
  {
    // The mode is read on each call, so a mode changed after construction is taken into account;
    // ESR and NONE servers refuse paste.
    return m_serverContext.getServerMode() == AServerMode.STANDARD;
  }
}
