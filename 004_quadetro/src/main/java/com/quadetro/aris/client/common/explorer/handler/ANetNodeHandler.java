/*
 * Explorer handler for the single network root node. It reports the name of the shared ANetwork
 * and a fixed network icon. Its identifier is a static node id of kind NET bound to the null
 * server, which ANodeProviderHandler uses to list the server nodes below it. Editing and deleting
 * are refused, and the node reports no dependent nodes.
 */
package com.quadetro.aris.client.common.explorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.common.explorer.logic.ANetwork;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import javax.swing.Icon;

public class ANetNodeHandler extends DefaultNodeHandler implements IDeleteHandler
{

  /**
   * One id is shared by every instance, so all network nodes carry the same identifier and server
   * context.
   */
  public static final INodeId NETWORK_ID = ANodeIdFactory.createNodeId(ANodeKind.NET, ANodeIdFactory.NULL_SERVER);

  private final ANetwork m_network;

  public ANetNodeHandler(ANetwork network)
  {
    super();
    m_network = network;

    // Because the id is static, each new handler resets the mode of that shared context to NONE
    // again.
    NETWORK_ID.getServerContext().setServerMode(AServerMode.NONE);
  }

  public String getName()
  {
    return m_network.getName();
  }

  public IIdentifier getID()
  {
    return NETWORK_ID;
  }

  public Icon getIcon(boolean isSelected)
  {
    return AIconType.ARIS_NETWORK.getIcon();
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

  /**
   * Always false, which matches canDelete, so the node is never removed.
   */
  public boolean delete()
  {
    return false;
  }

}
