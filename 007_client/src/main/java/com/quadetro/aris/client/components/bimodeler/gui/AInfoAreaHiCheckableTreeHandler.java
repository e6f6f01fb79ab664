package com.quadetro.aris.client.components.bimodeler.gui;

import java.util.Enumeration;

import javax.swing.tree.TreeNode;

/**
 * @exclude
 *
 * Checkable tree handler that checks and unchecks a node together with all its children.
 * 
 */
public class AInfoAreaHiCheckableTreeHandler extends AInfoAreaCheckableTreeHandler {

    public AInfoAreaHiCheckableTreeHandler() {
        super();
    }
    
    /**
     * Toggles check values of the specified node.
     */
    public void toggleNodeCheck(TreeNode node) {
        if (!(node instanceof AInfoAreaNode)) {
            return;
        }
        
        // if the parent is marked as checked - exit
        if (m_checked.contains(node.getParent())) {
            return;
        }
        
        if (m_checked.contains(node)) {
            // the node was checked
            uncheckChildren(node);
            m_checked.remove(node);
        } else { // the node was unchecked
            // Only children already in the tree are checked. Children loaded later are checked by
            // the dialog when they are added.
            checkChildren(node);
            m_checked.add(node);
        }
    }
    
    /**
     * Checks all children of the node in the tree 
     * - recursive (goes through all levels in the tree)
     * 
     * @param treeNode
     */
    private void checkChildren(TreeNode treeNode) {
        // Recursion stops at any node that is not an AInfoAreaNode and leaves its subtree
        // untouched.
        if (!(treeNode instanceof AInfoAreaNode)) {
            return;
        }
        Enumeration children = treeNode.children();
        TreeNode ChildNode; 
        while (children.hasMoreElements()) {
            ChildNode = (TreeNode) children.nextElement();
            addNode(ChildNode);
            checkChildren(ChildNode);
        }
        
    }

    /**
     * Unchecks all children of the node in the tree 
     * - recursive (goes through all levels in the tree)
     * 
     * @param treeNode
     */
    private void uncheckChildren(TreeNode treeNode) {
        if (!(treeNode instanceof AInfoAreaNode)) {
            return;
        }
        Enumeration children = treeNode.children();
        TreeNode ChildNode; 
        while (children.hasMoreElements()) {
            ChildNode = (TreeNode) children.nextElement();
            removeNode(ChildNode);
            uncheckChildren(ChildNode);
        }
    }

    /**
     * Adds a checked node
     */
    private void addNode(TreeNode treeNode) {
        if (!(treeNode instanceof AInfoAreaNode)) {
            return;
        }
        if (!m_checked.contains(treeNode)) {
            m_checked.add(treeNode);
        }
    }
    
    /**
     * Removes a checked node
     */
    private void removeNode(TreeNode treeNode) {
        if (!(treeNode instanceof AInfoAreaNode)) {
            return;
        }
        if (m_checked.contains(treeNode)) {
            m_checked.remove(treeNode);
        }
    }
}
