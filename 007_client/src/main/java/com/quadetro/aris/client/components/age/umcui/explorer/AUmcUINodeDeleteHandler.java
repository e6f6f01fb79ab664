/*
 * Refuses every deletion: canDelete and delete both return false, and no dependent nodes are
 * reported for the category nodes it is attached to.
 */
package com.quadetro.aris.client.components.age.umcui.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;

public class AUmcUINodeDeleteHandler implements IDeleteHandler
{

  public boolean canDelete()
  {
    return false;
  }

  public boolean delete()
  {
    return false;
  }

  public AExplorerNode[] getDependedNodes()
  {
    return new AExplorerNode[0];
  }
}
