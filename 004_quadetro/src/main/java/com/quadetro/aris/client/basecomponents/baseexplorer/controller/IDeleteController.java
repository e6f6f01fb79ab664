package com.quadetro.aris.client.basecomponents.baseexplorer.controller;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;

/**
 * This controller defines how a deletion of a node is performed.
 */
public interface IDeleteController extends IExplorerController
{
  /**
   * Deletes the given parameter.
   *
   * @param nodes IDs of the objects that shall be deleted.
   */
  void delete(AExplorerNode[] nodes);
  
  /**
   * Registers the given handler for a custom memento.
   * 
   * @param handler The handler that handles a custom delete operation.
   */
  void registerCustomHandler(IDeleteControllerICustomHandler handler);

  /**
   * Unregisters the given handler for a custom memento.
   * 
   * @param handler The handler that should be unregistered.
   */
  void unregisterCustomHandler(IDeleteControllerICustomHandler handler);
}
