package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;

import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Base tree model that keeps the listener list and fires single-child events; subclasses supply
 * root, children and indices.
 */
public abstract class ABRDesignerTreeModel implements TreeModel {
	private Vector<TreeModelListener> mModelListeners = new Vector<TreeModelListener>();
	/**
	 * Child index buffer, reused for every fired event.
	 */
	private int[] mTmpIntArr = new int[1];
	/**
	 * Child object buffer, reused for every fired event.
	 */
	private Object[] mTmpObjArr = new Object[1];

	protected ABRDesignerElementComponent mTreeModelOwner;

	protected ABRDesignerTreeModel(ABRDesignerElementComponent treeModelOwner) {
		mTreeModelOwner = treeModelOwner;
	}

	public ABRDesignerElement getParentElement() {
		return mTreeModelOwner.getParentBRDElement();
	}
	
	@Override
	public void valueForPathChanged(TreePath path, Object newValue) {
		//nothing
	}

	@Override
	public void addTreeModelListener(TreeModelListener listener) {
		// Null and already registered listeners are ignored, so each listener gets every event
		// once.
		if ((null != listener) && (false == mModelListeners.contains(listener))) {
			mModelListeners.addElement(listener);
		}
	}

	@Override
	public void removeTreeModelListener(TreeModelListener l) {
		if (null != l) {
			mModelListeners.removeElement(l);
		}
	}

	// ========================================================
	// event firing methods ..
	// ========================================================
	private void fireTreeNodesChanged(TreeModelEvent e) {
		for (TreeModelListener lner : mModelListeners) {
			lner.treeNodesChanged(e);
		}
	}

	/**
	 * A path holding only the root reports the root with no children. A child not found gives
	 * index -1.
	 */
	public void fireTreeNodesChanged(TreePath nodePathOfChangedChild) {
		TreePath parentPath = nodePathOfChangedChild.getParentPath();
		// the root has no parent, so its change is reported with the root path and no children
		if (null == parentPath) {
			fireTreeNodesChanged(new TreeModelEvent(this, nodePathOfChangedChild, null, null));
			return;
		}
		mTmpIntArr[0] = getIndexOfChild(parentPath.getLastPathComponent(), mTmpObjArr[0] = nodePathOfChangedChild.getLastPathComponent());
		fireTreeNodesChanged(new TreeModelEvent(this, parentPath, mTmpIntArr, mTmpObjArr));
	}
	
	public void fireTreeNodesChanged(TreePath[] nodePathsOfChangedChilds) {
		for (TreePath treePath : nodePathsOfChangedChilds) {
			fireTreeNodesChanged(treePath);
		}
	}
	
	/**
	 * Searches the whole tree for a node and fires a treeNodesChanged event if the node is found anywhere in the tree.
	 * It is faster to use fireTreeNodesChanged directly if you known the TreePath of the node. 
	 */
	public void fireAllTreeNodesChanged(Object nodeToFind) {
		// getRoot() must not be null here, since TreePath rejects a null component.
		fireTreeNodesChangedRecursive(new TreePath(getRoot()), nodeToFind);
	}
	/**
	 * Matches by identity and fires once for every place the node occurs. It does not descend into
	 * a match or a leaf, and the root itself is never matched.
	 */
	private void fireTreeNodesChangedRecursive(TreePath parentPath, Object nodeToFind) {
		Object parentNode = parentPath.getLastPathComponent();
		for (int i = 0; i < getChildCount(parentNode); i++) {
			Object tmpNode = getChild(parentNode, i);
			if (nodeToFind == tmpNode) {
				mTmpIntArr[0] = i;
				mTmpObjArr[0] = nodeToFind;
				fireTreeNodesChanged(new TreeModelEvent(this, parentPath, mTmpIntArr, mTmpObjArr));
			} else if (false == isLeaf(tmpNode)) {
				fireTreeNodesChangedRecursive(parentPath.pathByAddingChild(tmpNode), nodeToFind);
			}
		}
	}
	

	private void fireTreeNodesInserted(TreeModelEvent e) {
		for (TreeModelListener lner : mModelListeners) {
			lner.treeNodesInserted(e);
		}
	}

	/**
	 * Assumes the child was appended last. With 3 children after the insertion, the index sent is
	 * 2. Call after the model holds the child.
	 */
	public void fireTreeNodesInserted(TreePath parentNodePathOfInsertedChild, Object insertedChild) {
		mTmpIntArr[0] = getChildCount(parentNodePathOfInsertedChild
				.getLastPathComponent()) - 1; // get index of last child node
		mTmpObjArr[0] = insertedChild;
		fireTreeNodesInserted(new TreeModelEvent(this,
				parentNodePathOfInsertedChild, mTmpIntArr, mTmpObjArr));
	}

	protected void fireTreeNodesRemoved(TreeModelEvent e) {
		for (TreeModelListener lner : mModelListeners) {
			// An index of -1 means the child was not found, and then no listener is told.
			if (-1 < e.getChildIndices().length && -1 < e.getChildIndices()[0]) {
				lner.treeNodesRemoved(e);
			}
		}
	}

	/**
	 * @return the object that was deleted
	 */
	public Object fireTreeNodesRemoved(TreePath parentNodePathOfDeletedChild) {
		// The argument is the path of the removed child itself. Call before the model drops the
		// child, or getIndexOfChild gives -1 and nothing reaches the listeners.
		TreePath parentPath = parentNodePathOfDeletedChild.getParentPath(); // get
																			// parent
																			// node
		mTmpIntArr[0] = getIndexOfChild(parentPath.getLastPathComponent(),
				mTmpObjArr[0] = parentNodePathOfDeletedChild
						.getLastPathComponent());
		fireTreeNodesRemoved(new TreeModelEvent(this, parentPath, mTmpIntArr,
				mTmpObjArr));

		return parentNodePathOfDeletedChild.getLastPathComponent();
	}
	

	/**
	 * Searches the whole tree for a node and fires a fireTreeNodesRemoved if the node is found anywhere in the tree.
	 * It is faster to use fireTreeNodesRemoved directly if you known the TreePath of the node. 
	 */
	public void fireTreeNodesRemovedEverywhere(Object nodeToFind) {
		fireTreeNodesRemovedRecursive(new TreePath(getRoot()), nodeToFind);
	}
	/**
	 * Must run while the node is still in the model, or no match is found.
	 */
	private void fireTreeNodesRemovedRecursive(TreePath parentPath, Object nodeToFind) {
		Object parentNode = parentPath.getLastPathComponent();
		for (int i = 0; i < getChildCount(parentNode); i++) {
			Object tmpNode = getChild(parentNode, i);
			if (nodeToFind == tmpNode) {
				mTmpIntArr[0] = i;
				mTmpObjArr[0] = nodeToFind;
				fireTreeNodesRemoved(new TreeModelEvent(this, parentPath, mTmpIntArr, mTmpObjArr));
			} else if (false == isLeaf(tmpNode)) {
				fireTreeNodesRemovedRecursive(parentPath.pathByAddingChild(tmpNode), nodeToFind);
			}
		}
	}
	
	private void fireTreeStructureChanged(TreeModelEvent e) {
		for (TreeModelListener lner : mModelListeners) {
			lner.treeStructureChanged(e);
		}
	}

	public void fireTreeStructureChanged() {
		// With a null root no event is fired.
		if (null != getRoot()) {
			// Event for the root path, without child indices
			fireTreeStructureChanged(new TreeModelEvent(this, new TreePath(getRoot())));
		}
	}
}
