package com.quadetro.aris.client.basecomponents.baseexplorer.controller;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;

/**
 * Custom deletion. DefaultDeleteController uses the first registered handler that accepts the
 * nodes instead of its own deletion.
 */
public interface IDeleteControllerICustomHandler
{
  /**
   * Liefert ob angegebenen Boknoten(n) gelöscht werden können.
   * 
   * @param nodes 
   * @return if nodes can be removed
   */
  public boolean canDelete(AExplorerNode[] nodes);
  
  /**
   * Loeschen des angegeben Knoten
   * @param nodes
   */
  public void delete(AExplorerNode[] nodes);
}
