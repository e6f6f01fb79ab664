/*
 * Tree node that wraps an explorer node, which is also its user object, and loads its children
 * lazily. ensureLoaded asks the document's node provider for the children and filters them through
 * the visibility controller. It replaces the tree children with fresh nodes only on the first load
 * or when the handler reports a change, and clears that change flag afterwards. Leaf status comes
 * straight from the handler's canExpand.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.tree;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;

public class ATreeNode extends DefaultMutableTreeNode {
	private AExplorerNode m_explorerNode;

    public ATreeNode(AExplorerNode node) {
        m_explorerNode = node;
        super.setUserObject(m_explorerNode);
    }

    public AExplorerNode getExplorerNode() {
		return m_explorerNode;
	}
    
    /**
     * Set after the first insert of children; together with the handler's isChanged it decides
     * whether the children are rebuilt.
     */
    private boolean m_bLoaded = false;

	/**
	 * Returns true when the node cannot expand or loading succeeded, and false when the provider
	 * vetoes or returns null. Children are fetched and filtered even when the cached children end
	 * up being kept.
	 */
	public boolean ensureLoaded(AExplorerDocument document) throws ExpandVetoException {
		INodeHandler nodeHandler = getExplorerNode().getNodeHandler();
		
		if (nodeHandler.canExpand() == false)
			return true;
		
		AExplorerNode[] children;
		try {
			children = getChildren(document, nodeHandler);
		} catch (ExpandVetoException e) {
			return false;
		}
		if (children == null)
			return false;

		AExplorerNode[] newChildren = filterVisible(document, children);
		
		if (m_bLoaded == true && nodeHandler.isChanged() == false) {
			return true;
		}
		
		insertChildren(newChildren);
		nodeHandler.setChanged(false);
		m_bLoaded = true;
		
		return true;
	}
	
	public boolean isLoaded() {
		return m_bLoaded;
	}
	
	
	private void insertChildren(AExplorerNode[] children) {
		removeAllChildren();

		for (int i=0; i<children.length; i++) {
			ATreeNode newChild = new ATreeNode(children[i]);
			add(newChild);
		}
	}
	
	private static AExplorerNode[] getChildren( AExplorerDocument document,INodeHandler nodeHandler) throws ExpandVetoException {
		return document.getNodeProviderController().getChildrenInTree(nodeHandler.getID());
	}
	
	private AExplorerNode[] filterVisible(AExplorerDocument document, AExplorerNode[] children) {
		return document.getVisibilityController().getVisibleNodes(children);
	}

	public boolean isLeaf() {
		return !getExplorerNode().getNodeHandler().canExpand();
	}
}
