package com.quadetro.aris.client.components.agebase.common.process;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.components.agebase.common.tree.IProcessNode;

import java.util.List;

/**
 * Supplies the children and the process node for one process tree node. AProcessObjectId keeps a
 * handler but leaves it out of equality.
 */
public interface IProcessNodeHandler
{
  /**
   * Method allowing to discover the children for the underlying parent process node.
   * 
   * @param parent
   *          parent object id of the parent process node handled by this handler.
   * 
   * @return returns the list of child nodes for the explored process node.
   */
  public List<AExplorerNode> getChildren( AProcessObjectId parent );
  
  /**
   * Getter for the process node object.
   * 
   * @return returns the process node object for this instance of the handler.
   */
  public IProcessNode getProcessNode();
  
}
