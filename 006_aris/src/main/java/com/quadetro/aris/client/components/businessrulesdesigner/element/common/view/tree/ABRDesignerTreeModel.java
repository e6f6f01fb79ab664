package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;

import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/** Base class for tree models of the Business Rules Designer. */
public abstract class ABRDesignerTreeModel 
       implements TreeModel
{
    // ===========================================================
	// FIELDS AND CONSTANTS
    // ===========================================================

	protected ABRDesignerElementComponent mTreeModelOwner;

    /**
     * The fire methods iterate this Vector with a for-each. A listener that adds or removes
     * listeners while an event is being delivered makes the iterator throw
     * ConcurrentModificationException.
     */
    private Vector<TreeModelListener> mModelListeners;
	
	// used to avoid unnecessary object creation 
	private int[] mTmpIntArr;
	/**
	 * Every fire call reuses these one-element arrays. Each event reports exactly one child, and
	 * its arrays are overwritten by the next fire.
	 */
	private Object[] mTmpObjArr;
    
    // ===========================================================
    // CONSTRUCTOR
    // ===========================================================
    
	protected ABRDesignerTreeModel(ABRDesignerElementComponent treeModelOwner)
	{
		// Initialization
		mModelListeners = new Vector<TreeModelListener>();
		
		mTmpIntArr = new int[1];
		mTmpObjArr = new Object[1];
		
		mTreeModelOwner = treeModelOwner;
	}
	
    // ===========================================================
    // GETTERS AND SETTERS
    // ===========================================================
	
	/**
	 * Getter to the parent element of the tree model
	 * 
	 * @return parent element
	 */
	public ABRDesignerElement getParentElement() 
	{
	    return mTreeModelOwner.getBRDesignerElement();
	}
	
	// ===========================================================
	// OVERRIDING METHODS
	// ===========================================================
	
	/**
	 * Adds a listener to the tree.
	 * 
	 * @param tml -
	 *            The listener to add.
	 */
	@Override
	public void addTreeModelListener(TreeModelListener tml) 
	{
	    // Null and duplicate registrations are ignored, so each listener receives each event once.
	    if (null != tml && !mModelListeners.contains(tml))
	    	mModelListeners.addElement(tml);
	}
	
	/**
	 * Removes a listener previously added with
	 * <B>addTreeModelListener()</B>.
	 * 
	 * @see #addTreeModelListener
	 * @param tml -
	 *            The listener to remove.
	 */
	@Override
	public void removeTreeModelListener(TreeModelListener tml) 
	{
	    if(null != tml)
	    	mModelListeners.removeElement(tml);
	}

    /**
     * This Event should be fired when the value of the node changed
     * and there have been no nodes added, no nodes removed and the
     * parent path of all changed nodes is identical
     * 
     * @param event
     *            the Event to fire
     */
    private void fireTreeNodesChanged(TreeModelEvent event) 
    {
        for (TreeModelListener tml : mModelListeners) 
        {
            tml.treeNodesChanged(event);
        }
    }

	/**
	 * This Event should be fired when the value of the node changed.<BR>
	 * Use this Method if you don't have access to the parent path to construct an
     * {@link TreeModelEvent TreeModelEvent}.
     * 
     * @param valuePath
     *            the path of the changed node containing the node itself
     */
	public void fireTreeNodesChanged(TreePath valuePath) 
	{
	    // Obtain the parent path
	    TreePath parent = valuePath.getParentPath();
	    
	    // The root has no parent, so its change is reported with the root path and no children
	    if (null == parent)
	    {
	        fireTreeNodesChanged(new TreeModelEvent(this, valuePath, null, null));
	        return;
	    }
	    
	    // Set tmp array for right value acces
	    mTmpIntArr[0] = getIndexOfChild(parent.getLastPathComponent(),
                								  mTmpObjArr[0] = valuePath.getLastPathComponent());
	    
	    // Don't need to get the child's indices cause it must stay the same
        fireTreeNodesChanged(new TreeModelEvent(this, 
                                                parent, 
                                                mTmpIntArr, 
                								mTmpObjArr));
	}
	
	/**
	 * This Event should be fired when the value of the node changed, a little bit more
	 * extensive than <TT>fireTreeNodesChanged</TT> that fires one Event for each
     * node 
     * 
     * @param valuePaths -
     *            the paths of the changed nodes containing the node itself
     */
	public void fireTreeNodesChanged(TreePath[] valuePaths) 
	{
		// Fires one event per path. A path holding only the root has no parent path, so the
		// single-path overload reports it with the root path and no children.
		for(TreePath model : valuePaths)
		{
	        fireTreeNodesChanged(model);
		}
	}

	/**
	 * This Event should be fired when the value of some nodes changed,
	 * <TT>fireTreeNodesChanged</TT> might fire one Event for every node otherwise.
     * 
     * @param changedNodeToTest -
     *            the instance of a node which value has been changed
     */
	public void fireAllTreeNodesChanged(Object changedNodeToTest) 
	{
	    // This invocation searches for the changed node recursively, starting
	    // at the root node.
	    fireTreeNodesChangedRecursive(new TreePath(getRoot()), changedNodeToTest);
	}
	
	/**
     * Search for the changed node beginning at the given path and
     * descending into all non-leaf children. <br>
     * Scanning each level searches for a node that contains the object instance we are searching for.
     * An event is fired for every occurrence found.
     * 
     * @param valuePath the path of the node whose children are scanned
     * @param changedNodeToTest the object instance we are looking for
     */
	private void fireTreeNodesChangedRecursive(TreePath valuePath, Object changedNodeToTest) 
	{
	    Object parent = valuePath.getLastPathComponent();

	    // Nodes are matched by identity, not equals, and every occurrence fires its own event. The
	    // subtree under a matched node is not searched.
	    for (int i = 0; i < getChildCount(parent); i++) 
	    {
	        Object o = getChild(parent, i);
	        if(changedNodeToTest == o) 
	        {
	            // Fire the event
			    mTmpIntArr[0] = i;
			    mTmpObjArr[0] = changedNodeToTest;
	            fireTreeNodesChanged(new TreeModelEvent(ABRDesignerTreeModel.this, 
	                                                    valuePath, 
	                                                    mTmpIntArr, 
	                                                    mTmpObjArr));
	        }
	        else if(!isLeaf(o)) 
	        {
	            // Start the next level of recursion
	            fireTreeNodesChangedRecursive(valuePath.pathByAddingChild(o), changedNodeToTest);
	        }
	    }
	}

	/**
	 * Edits made through the tree UI are not applied to the model.
	 */
	public void valueForPathChanged(TreePath arg0, Object arg1) {}
	
	/**
	 * This Event should be fired when one node has been inserted into
     * the tree
     * 
     * @param event
     *            the Event to fire
     */
	private void fireTreeNodesInserted(TreeModelEvent event) 
	{
        for (TreeModelListener tml : mModelListeners) 
        {
            tml.treeNodesInserted(event);
        }
    }
	
	/**
	 * This Event should be fired when a node has been inserted as the last
	 * child of its parent
	 * 
	 * @param parent -
	 *            the valuePath to the parent node of the inserted node
	 * @param newChild -
	 *            the new node to add to the tree
	 */
	public void fireTreeNodesInserted(TreePath parent, Object newChild) 
	{
	    // The index is derived as the last child after insertion. For example, with 3 children
	    // after the insert the index is 2, so the model must already hold the new child at the
	    // end.
	    mTmpIntArr[0] = getChildCount(parent.getLastPathComponent()) - 1;
	    mTmpObjArr[0] = newChild;
	    
	    // Fire the event
		fireTreeNodesInserted(new TreeModelEvent(ABRDesignerTreeModel.this, 
		        								 parent, 
		        								 mTmpIntArr, 
		        								 mTmpObjArr));
	}
	
	/**
	 * This Event should be fired when one node has been deleted from
	 * the tree
	 * 
	 * @param event
	 *            the Event to fire
	 */
    protected void fireTreeNodesRemoved(TreeModelEvent event) 
    {
	    for (TreeModelListener tml : mModelListeners) 
	    {
	        tml.treeNodesRemoved(event);
	    }
	}
	
	/**
     * This Event should be fired when a node has been deleted from
     * the tree<BR>
     * Use this Method if you don't have access to the parent and children path to construct an
     * {@link TreeModelEvent TreeModelEvent}
     * 
     * @param childPath -
     *            the valuePath containing the node itself
     * @return
     *            the last component of the given path
     */
    public Object fireTreeNodesRemoved(TreePath childPath) 
    {
    	// Get the parent path
        TreePath parent = childPath.getParentPath();
        // The index comes from the current model. The node must still be a child when this is
        // called, otherwise getIndexOfChild returns -1.
        mTmpIntArr[0] = getIndexOfChild(parent.getLastPathComponent(),
								        mTmpObjArr[0] = childPath.getLastPathComponent());
        
        // Get the event
        TreeModelEvent evt = new TreeModelEvent(ABRDesignerTreeModel.this, 
        										parent, 
        		                                mTmpIntArr, 
        		                                mTmpObjArr);
        
        // Fire the event
        fireTreeNodesRemoved(evt);
        
        // Returns the removed node taken from the given path.
        return childPath.getLastPathComponent();
	}
    
    /**
     * This Event should be fired when the value of some specific nodes removed,
     * <TT>fireTreeNodesRemoved</TT> might fire one Event for every node otherwise.
     * 
     * @param nodeToRemove -
     *            the instance of a node which value has been removed
     */
    public void fireTreeNodesRemovedEverywhere(Object nodeToRemove) 
    {
        // This invocation searches for the removed node recursively, starting
        // at the root node.
        fireTreeNodesRemovedRecursive(new TreePath(getRoot()), nodeToRemove);
    }
    
    /**
     * Search for the removed node beginning at the given path and
     * descending into all non-leaf children. <br>
     * Scanning each level searches for a node that contains the object instance we are searching for.
     * An event is fired for every occurrence found.
     * 
     * @param valuePath the path of the node whose children are scanned
     * @param nodeToRemove the object instance we are looking for
     */
    private void fireTreeNodesRemovedRecursive(TreePath valuePath, Object nodeToRemove) 
    {
        Object parent = valuePath.getLastPathComponent();
        
        // As with the change search, nodes are matched by identity and listeners are notified
        // while the node is still in the model.
        for (int i = 0; i < getChildCount(parent); i++) 
        {
            Object o = getChild(parent, i);
            if(nodeToRemove == o) 
            {
                // Fire the event
                mTmpIntArr[0] = i;
        	    mTmpObjArr[0] = nodeToRemove;
                fireTreeNodesRemoved(new TreeModelEvent(ABRDesignerTreeModel.this, 
                                                        valuePath, 
                                                        mTmpIntArr, 
                                                        mTmpObjArr));
            }
            else if(!isLeaf(o)) 
            {
                // Start the next level of recursion
                fireTreeNodesRemovedRecursive(valuePath.pathByAddingChild(o), nodeToRemove);
            }
        }
    }
	
	/**
	 * This Event should be fired when the structure of the tree has
     * changed. 
     * 
     * @param event
     *            the Event to fire
     */
	private void fireTreeStructureChanged(TreeModelEvent event)
    {
        for (TreeModelListener tml : mModelListeners) 
	    {
	        tml.treeStructureChanged(event);
	    }
	}
	
	/** This Event should be fired when the structure of the tree has changed. */
	public void fireTreeStructureChanged()
	{
	    // With no root there is nothing to refresh, so no event is fired.
	    if(null != getRoot())
	    {
	        fireTreeStructureChanged(new TreeModelEvent(ABRDesignerTreeModel.this, new TreePath(getRoot())));
	    }
	}
	
}
