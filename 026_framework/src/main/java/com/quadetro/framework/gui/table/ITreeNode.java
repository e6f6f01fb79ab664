package com.quadetro.framework.gui.table;

/**
 * A node of the tree that a tree table shows.
 */
public interface ITreeNode {

	ITreeNode[] getChildren();
}
