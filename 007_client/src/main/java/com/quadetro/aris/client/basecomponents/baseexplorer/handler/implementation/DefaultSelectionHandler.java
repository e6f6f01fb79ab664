/*
 * Decides selectability only from the node's visibility handler, ignoring every other property of
 * the node.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ISelectionHandler;

public class DefaultSelectionHandler implements ISelectionHandler
{
  @Override
  public boolean isSelectable(AExplorerNode node)
  {
    // invisible nodes may not be selected:
    return node.getVisibilityHandler().isVisible();
  }
}
