/*
 * Hook for custom node deletion: canDelete decides whether a node array can be handled, and delete
 * carries out the deletion.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.controller;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;

public interface IDeleteControllerICustomHandler
{

  boolean canDelete(AExplorerNode[] param);
  
  boolean showesCostumDeleteMessage();

  /**
   * executes the delete.
   */
  void delete(AExplorerNode[] param);

}
