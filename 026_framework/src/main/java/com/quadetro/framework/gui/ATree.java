package com.quadetro.framework.gui;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * The framework's tree.
 */
public class ATree extends JTree {

	public ATree() {
		super();
	}

	public ATree(Object[] value) {
		super(value);
	}

	public ATree(Vector<?> value) {
		super(value);
	}

	public ATree(Hashtable<?, ?> value) {
		super(value);
	}

	public ATree(TreeNode root) {
		super(root);
	}

	public ATree(TreeNode root, boolean asksAllowsChildren) {
		super(root, asksAllowsChildren);
	}

	public ATree(TreeModel model) {
		super(model);
	}
}
