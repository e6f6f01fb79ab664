/*
 * Gives access to the root of an access tree and saves or refreshes the tree.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic;

import java.util.List;

public interface IAccessTreeStructureHandler {

  public IAccessTreeNode getRootNode();
  public void save() throws Exception;
  public void refresh(List nodesToSave);
  
}
