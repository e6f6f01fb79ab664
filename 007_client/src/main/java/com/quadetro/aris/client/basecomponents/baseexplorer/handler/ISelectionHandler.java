/*
 * Lets an explorer handler decide, node by node, whether selection is allowed.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;

public interface ISelectionHandler extends IExplorerHandler
{
  boolean isSelectable(AExplorerNode node);
}
