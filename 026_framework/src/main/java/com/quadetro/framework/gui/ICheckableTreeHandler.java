package com.quadetro.framework.gui;

import javax.swing.tree.TreeNode;

/**
 * Decides which nodes of a tree carry a check box and keeps their check state.
 */
public interface ICheckableTreeHandler {

	boolean isNodeCheckable(TreeNode node);

	boolean isNodeChecked(TreeNode node);

	/**
	 * Checks the node if it is unchecked, and unchecks it otherwise.
	 */
	void toggleNodeCheck(TreeNode node);
}
