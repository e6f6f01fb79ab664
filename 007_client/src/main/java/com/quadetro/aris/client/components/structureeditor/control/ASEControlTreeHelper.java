package com.quadetro.aris.client.components.structureeditor.control;

import com.quadetro.aris.client.components.structureeditor.control.model.ASEDynamicTreeTableModel;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;

import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 *         helping methods for the tree of the ControlTable
 */
public class ASEControlTreeHelper {
	private ASEAbstractControlTable m_controlTable;
	private JTree                   m_tree;

	public static final int TREE_COLUMN = 0;

	public ASEControlTreeHelper(ASEAbstractControlTable controlTable) {
		m_controlTable = controlTable;
		m_tree         = controlTable.getTree();
	}

	/**
	 * @param node ASEStructureNode
	 * @return is dummy node or not
	 * If the node is a dummy node, its return value of the method getUserObject() is equals null.
	 * In this case we return true. At the infoNode-nodes, too, the method getUserObject(). returns null!
	 * The method isSuperRoot is neccessary. Without the value would always be true.
	 */
	public boolean isDummyNode(ASEStructureNode node) {
		// If it's a infoNode-node, its return value of the method getUserObject(). is also qual null
		// in this case we get a wrong return value.
		if(!isSuperRoot(node)) {
			// The super root is excluded first because it has no internal tree node either and
			// would otherwise always count as a dummy.
			return node.getInternalTreeNode() == null;
		} else {
			return false;
		}
	}

	/**
	 * @param treeNode
	 * @return is super root or not
	 */
	public boolean isSuperRoot(TreeNode treeNode) {
		// Only a node without a parent counts, which in an attached tree is just the model root.
		return treeNode.getParent() == null;
	}

	/**
	 * expands tree
	 */
	public void expandTree(JTree tree) {
		TreePath root = new TreePath(tree.getModel().getRoot());
		expandAll(tree, root);
	}

	/**
	 * @param parent the node to be expanded
	 */
	public void expandAll(JTree tree, TreePath parent) {
		// Children are expanded depth-first before their parent, so every node on every level ends
		// up expanded, leaves included.
		TreeNode node = (TreeNode) parent.getLastPathComponent();
		if (node.getChildCount() >= 0) {
			for (Enumeration e = node.children();e.hasMoreElements();) {
				TreeNode     n = (TreeNode) e.nextElement();
				TreePath path = parent.pathByAddingChild(n);
				expandAll(tree, path);
			}
		}
		tree.expandPath(parent);
	}

	/**
	 * find the node by the internal node
	 * @param fInternalTreeNode
	 * @return foundNode
	 */
	public ASEStructureNode findNodeInTree(ISEObjectNode fInternalTreeNode){
		ASEStructureNode foundNode = null;
		if(fInternalTreeNode != null){
			//search node recursive in the tree
			foundNode = searchForNode(fInternalTreeNode, getSuperRoot());
		}
		return foundNode;
	}

	/**
	 * sync the sub-tree, start at the super-root
	 */
	public void syncTree() {
		// The view tree is rebuilt from the interpreter roots with new ASEStructureNode objects,
		// so node references held from before this call are no longer in the tree and must be
		// looked up again with findNodeInTree.
		ISEObjectNode[] list = m_controlTable.getInterpreter().getTree().getRoots();
		//removes all nodes from the superroot (the nodes are not finally deleted)
		getSuperRoot().removeAllChildren();
		for (ISEObjectNode tmp : list) {
			//all roots in the tree getting synched
			syncNode(getSuperRoot(), tmp);
		}
		// Rows change with the tree structure, so the row model is rebuilt after syncing.
		m_controlTable.reinitRowModel();
	}

	/**
	 * Depth-first, pre-order search comparing the user object by identity; it returns the first
	 * match or null, and expects every child to be an ASEStructureNode.
	 */
	public ASEStructureNode searchForNode(ISEObjectNode node, DefaultMutableTreeNode root){
		ASEStructureNode foundNode = null;
		//if found a node, leave the method
		if(root.getUserObject() == node){
			foundNode = (ASEStructureNode)root;
		}else if(root.getChildCount() > 0){//node is not found, therefore the children need to be searched
			for(int i = 0; i < root.getChildCount(); i++){ //aus rekursiver Methode wieder rauskommen
				foundNode = searchForNode(node, (ASEStructureNode)root.getChildAt(i));
				if(foundNode != null){ //only if a node is found, the mehtod should leave the recursive process
					break;
				}
			}
		}
		return foundNode;
	}

	public void syncNode(ASEStructureNode parent, ISEObjectNode node) {
		ASEStructureNode currentNode = new ASEStructureNode(node);
		// Appending at the end keeps the interpreter's order of roots and children.
		parent.insert(currentNode, parent.getChildCount());

		//recursive call finding the children of the first column (Tree)
		ISEObjectNode[] children = node.getChildren(m_controlTable.getMetaInfo().getColumn(0));
		for (ISEObjectNode tmp : children) {
			syncNode(currentNode, tmp);
		}
	}


	public ASEStructureNode getSuperRoot(){
		return (ASEStructureNode)getTreeModel().getRoot();
	}

	/**
	 * @return true if only one node without children is left
	 */
	public boolean isLastNode(){
		return getSuperRoot().getChildCount() == 1 && getSuperRoot().getFirstChild().getChildCount() == 0;
	}

	public ASEDynamicTreeTableModel getTreeModel(){
		return (ASEDynamicTreeTableModel)m_tree.getModel();
	}

	/**
	 * @return the ITreeNode at the passed row
	 */
	public ASEStructureNode nodeForRow(int row){
		// The row must be a visible row; for any other row getPathForRow returns null and this
		// throws.
		return (ASEStructureNode)m_tree.getPathForRow(row).getLastPathComponent();
	}

	/**
	 * @return the ITreeNode at the passed row
	 */
	public DefaultMutableTreeNode defaultNodeForRow(int row){
		return (DefaultMutableTreeNode)m_tree.getPathForRow(row).getLastPathComponent();
	}

	/**
	 * @return row for the passed Node
	 */
	public int rowForNode(ASEStructureNode node){
		// Returns -1 when the node is not visible, for example under a collapsed parent.
		return m_tree.getRowForPath(new TreePath(node.getPath()));
	}
}
