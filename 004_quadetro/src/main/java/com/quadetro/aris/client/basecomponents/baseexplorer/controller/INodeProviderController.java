package com.quadetro.aris.client.basecomponents.baseexplorer.controller;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;

import javax.swing.tree.ExpandVetoException;

/**
 * This controller is responsible for getting children nodes for a given parent node.
 */
public interface INodeProviderController extends IExplorerController
{
  /**
   * Registers the given node provider handlers. All node providers for all control types will be registered.
   *
   * @param handlers
   */
  void registerNodeProviderHandlers(INodeProviderHandler[] handlers);

  /**
   * @return Not null.
   * @throws ExpandVetoException
   */
  AExplorerNode[] getChildrenInTree(IIdentifier nodeID) throws ExpandVetoException;

  /**
   * @return Not null.
   * @throws ExpandVetoException
   */
  AExplorerNode[] getChildrenInTable(IIdentifier nodeID) throws ExpandVetoException;
}
