package com.quadetro.aris.client.components.converter.gui.pages.panels;

import javax.swing.tree.TreeNode;

/**
 * Interface for tree handlers.
 */
public interface ITriStateCheckableTreeHandler {

  /**
   * Returns the check state of a tree node
   *
   * @param node the tree node
   * @return the state.
   */
  int getNodeCheckState(TreeNode node);

  /**
   * Called on click or space; the caller then fires nodeChanged for this node only.
   */
  void toggleNodeCheckState(TreeNode node);

}
