package com.quadetro.aris.client.basecomponents.baseexplorer.controller;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;

/**
 * This controller defines which nodes are visible and which are not.
 */
public interface IVisibilityController extends IExplorerController
{
  /**
   * Determines the visible nodes of the given nodes and returns them in a array.
   *
   * @param nodes List of nodes to check for.
   * @return Array of visible nodes. <code>null</code> is never returned. If no visible nodes are found an
   *   empty array is returend.
   */
  AExplorerNode[] getVisibleNodes(AExplorerNode[] nodes);
}
