/*
 * Stores an explorer path as a chain from the last node back through parent paths; the first
 * node's path has a null parent. The array constructor builds the chain recursively, one ATreePath
 * per prefix length. Example: nodes {A, B, C} give a path ending in C whose parent ends in B,
 * whose parent ends in A and has no parent.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.tree;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;

public final class ATreePath {
    private AExplorerNode m_lastNode = null;
    private ATreePath m_parentPath = null;
	
	public ATreePath(AExplorerNode node) {
		this(new AExplorerNode[] {node});
	}
	
	public ATreePath(AExplorerNode[] path) {
		if(path == null || path.length == 0)
			throw new IllegalArgumentException("path in TreePath must be non null and not empty.");

		m_lastNode = path[path.length - 1];

		if(path.length > 1)
			m_parentPath = new ATreePath(path, path.length - 1);
	}

	protected ATreePath(ATreePath parentPath, AExplorerNode lastElement) {
		if(parentPath == null)
			throw new IllegalArgumentException("parent path in TreePath must be non null.");

		if(lastElement == null)
			throw new IllegalArgumentException("lastElement must be non null.");

		m_parentPath = parentPath;
		m_lastNode = lastElement;
	}

	/**
	 * Uses only the first length entries of the array; length must be at least 1.
	 */
	protected ATreePath(AExplorerNode[] path, int length) {
		if(path == null || path.length == 0)
			throw new IllegalArgumentException("path in TreePath must be non null and length not zero.");

		m_lastNode = path[length - 1];

		if(length > 1)
			m_parentPath = new ATreePath(path, length - 1);
	}
	
	public AExplorerNode getLastNode() {
		return m_lastNode;
	}
	
	public ATreePath getParentPath() {
		return m_parentPath;
	}
}
