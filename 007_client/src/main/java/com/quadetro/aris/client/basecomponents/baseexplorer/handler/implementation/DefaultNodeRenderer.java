/*
 * Chooses a node's text colour. A node whose ID is an INodeId outside the workspace version
 * context is drawn in REVISION_COLOR, inherited through INodeRenderer. Every other node uses the
 * look-and-feel's black.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeRenderer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;

public class DefaultNodeRenderer implements INodeRenderer
{
  private AExplorerNode m_node;

  public DefaultNodeRenderer(AExplorerNode node)
  {
    m_node = node;
  }

  @Override
  public Color getForegroundColor()
  {
    // The instanceof test guards the cast, so IDs of any other type skip the version check.
    if (m_node.getNodeHandler().getID() instanceof INodeId
        && !((INodeId) m_node.getNodeHandler().getID()).getDatabaseContext().getVersionContext().isWorkspace())
    {
      return REVISION_COLOR;
    }
    return ALookAndFeel.getBlack();
  }
}
