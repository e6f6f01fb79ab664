package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary;

import com.corticon.eclipse.studio.vocabulary.core.IDomain;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IVocabularyModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dragndrop.BRDesignerDragSourceAndGestureListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDVocabularyTreeCellRenderer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTreeSelectionListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.common.BRDesignerFocusLostListener;
import com.quadetro.framework.gui.ATree;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.ToolTipManager;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A concrete {@link ATree} that shows the {@link BRDesignerVocabulary}.<br>
 * {@link BRDVocabularyTree} has a vocabulary reference, an optional drag source, and a focus lost listener
 * that is added unless the parent type is {@link EBRDesignerElementType#VOCABULARY_TREE}.<br>
 * For the parent types {@link EBRDesignerElementType#RULESHEET_VOCABULARY_TREE} and {@link EBRDesignerElementType#RULETEST_VOCABULARY_TREE}
 * only single tree selection is allowed.<br>
 * A {@link BRDesignerVocabularyTreeSelectionListener} is added to keep track of the selected element, and the tree is registered
 * at the {@link ToolTipManager} for the tooltips.
 * 
 * @see {@link BRDesignerVocabulary}
 * @see {@link EBRDesignerElementType}
 * @see {@link BRDesignerVocabularyTreeSelectionListener}
 */
public class BRDVocabularyTree extends ATree {
	
	private DragSource mDragSource;
	private BRDesignerDragSourceAndGestureListener mDragSourceAndGestureListener;
	private DragGestureRecognizer mDragGestureRecognizer;
	
	/**
	 * Static, so every tree shares one focus listener instance.
	 */
	private static BRDesignerFocusLostListener mFocusLostListener = new BRDesignerFocusLostListener(); 
	
	private EBRDesignerElementType mParentBRDComponentType;
	private BRDesignerVocabularyTreeSelectionListener mSelListener;
	
	/** list of all expanded nodes*/
	private List<BRDVocabularyTreePath> mExpandedNodes = new ArrayList<BRDVocabularyTreePath>();
	/** the current selection path */
	private BRDVocabularyTreePath mSelectionPath = null;
	/** link to its containing vocabulary, may change over its life */
	private BRDesignerVocabulary mVocabulary;
	
	/**
	 * The tree-will-expand listener is installed before the vocabulary field is set, and is bound
	 * to the vocabulary passed here. The focus listener is added only when the parent type is not
	 * VOCABULARY_TREE. A null parent type also gets the listener.
	 */
	public BRDVocabularyTree(BRDesignerVocabulary vocabulary, TreeModel model, EBRDesignerElementType parentBRDComponentType, String additionalFilter){
		super(model);
		this.mParentBRDComponentType = parentBRDComponentType;
		setTreeWillExpandListener(vocabulary);
		setCellRenderer(new BRDVocabularyTreeCellRenderer(additionalFilter));
		setRootVisible(true);
		setShowsRootHandles(true);
		
		if(EBRDesignerElementType.VOCABULARY_TREE != this.mParentBRDComponentType){
			addFocusListener(mFocusLostListener);
		}
		
		if(null!= this.mParentBRDComponentType && (EBRDesignerElementType.RULESHEET_VOCABULARY_TREE.equals(this.mParentBRDComponentType)||
				EBRDesignerElementType.RULETEST_VOCABULARY_TREE.equals(this.mParentBRDComponentType))){
			// Only single selection is allowed
			getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		}
		
		// The selection listener is kept so that setModel can later point it at a new vocabulary,
		// and release can detach it.
		this.addTreeSelectionListener(this.mSelListener = new BRDesignerVocabularyTreeSelectionListener(vocabulary));
		this.mVocabulary = vocabulary;
		
		// Register the ToolTipManager
		ToolTipManager.sharedInstance().registerComponent(this);
	}
	
	/**
	 * Setting null first makes JTree fire its model property change even when the same model
	 * instance is passed again. JTree fires only when the old and new models differ, so this still
	 * resets the UI. The lazy loader and the selection listener are then rebound to the given
	 * vocabulary. mVocabulary is not changed here; use setVocabulary for that.
	 */
	public void setModel(BRDVocabularyTreeModel bRDVocabularyTreeModel, BRDesignerVocabulary vocabulary){
		this.setModel(null);
		this.setModel(bRDVocabularyTreeModel);
		this.setTreeWillExpandListener(vocabulary);
		mSelListener.setVocabulary(vocabulary);
	}
	
	/**
	 * Throws ClassCastException if a model of another type was set through the inherited setModel.
	 */
	public BRDVocabularyTreeModel getTreeModel(){
		return null == this.getModel() ? null : (BRDVocabularyTreeModel)this.getModel();
	}
	
	/**
	 * Replaces the tree will expand listeners with a lazy loader for the new {@link BRDesignerVocabulary}.
	 * @param newBRDVocabulary The new {@link BRDesignerVocabulary}
	 */
	void setTreeWillExpandListener(BRDesignerVocabulary newBRDVocabulary){
		for(TreeWillExpandListener lCurrentTWEListener : this.getTreeWillExpandListeners()){
			if(null != lCurrentTWEListener) removeTreeWillExpandListener(lCurrentTWEListener);
		}
		addTreeWillExpandListener(new BRDVocabularyTreeNodeLazyLoader(newBRDVocabulary, this));
	}
	
	/**
	 * Stores the expanded nodes and the selected tree node<br>
	 * This method creates and adds a {@link BRDVocabularyTreePath} for each of the expanded tree nodes adding them into the {@link #mExpandedNodes} list
	 * @param storeSelection Additionally to the expand/collapse status of each tree node, it stores the selected tree node.
	 */
	public void saveExpandCollapseState(boolean storeSelection){
		// Any state from an earlier save is dropped, even when storeSelection is false.
		mExpandedNodes.clear();
		mSelectionPath = null;
		
		List<Object> nodeList = new ArrayList<Object>();
		// Expanded nodes
		Enumeration<?> myEnum = getExpandedDescendants(new TreePath(getModel().getRoot()));
		if (null != myEnum) {
			while (myEnum.hasMoreElements()) {
				nodeList.clear();
				Object[] currentPath = ((TreePath)myEnum.nextElement()).getPath();
				// Each prefix of a path is recorded, ancestors first. Restoring therefore expands
				// the parents before their children, and shared prefixes may be stored more than
				// once. Example: root/A/B gives [root], [root,A], [root,A,B].
				for (Object path : currentPath) {
					nodeList.add(path);
					mExpandedNodes.add(new BRDVocabularyTreePath(new TreePath(nodeList.toArray())));
				}
			}
		}
		if(storeSelection) mSelectionPath = new BRDVocabularyTreePath(getSelectionPath());
	}
	
	/**
	 * Expands the tree nodes previously stored by the {@link #saveExpandCollapseState(boolean)}, and re-select the stored selected tree node if available
	 * @param restoreSelection A boolean flag to indicate if the tree node selection must be restored (when available). 
	 */
	public void restoreExpandCollapseState(boolean restoreSelection) {
		// Paths are resolved against the current model, so a state saved before a model swap can
		// be reapplied to the new one.
		BRDVocabularyTreeModel currTreeModel = getTreeModel();
		try {
			for (BRDVocabularyTreePath currentTreePath : mExpandedNodes) {
				TreePath treePath = currentTreePath.asTreePath(currTreeModel);
				expandPath(treePath);
			}
			if (restoreSelection && null != mSelectionPath) {
				TreePath selectionPath2 = mSelectionPath.asTreePath(currTreeModel);
				setSelectionPath(selectionPath2);
			}
		} finally {
			mExpandedNodes.clear();
			mSelectionPath = null;
		}
	}

	/**
	 * Allows to enable the drag on this {@link BRDVocabularyTree}.
	 * @param enable A boolean flag to enable or disable the drag source.
	 * @param allowCopy A boolean flag to allow copying in addition to moving; otherwise only moving is allowed
	 */
	public void setDragForBRD(boolean enable, boolean allowCopy){
		// A drag source is created only once. Calling again while enabled keeps the first
		// allowCopy choice. With allowCopy the actions are ACTION_COPY_OR_MOVE, otherwise
		// ACTION_MOVE only.
		if(enable){
			if(null==mDragSource){
				mDragSource = new DragSource();
				mDragSourceAndGestureListener = new BRDesignerDragSourceAndGestureListener(this, allowCopy ? DnDConstants.ACTION_COPY_OR_MOVE : DnDConstants.ACTION_MOVE, mParentBRDComponentType);
				mDragGestureRecognizer = mDragSource.createDefaultDragGestureRecognizer(this, allowCopy ? DnDConstants.ACTION_COPY_OR_MOVE : DnDConstants.ACTION_MOVE, mDragSourceAndGestureListener);
			}
		} else {
			if(null!=mDragSource){
				mDragSource.removeDragSourceListener(this.mDragSourceAndGestureListener);
				if(null!=mDragGestureRecognizer){
					mDragGestureRecognizer.setComponent(null);
					mDragGestureRecognizer = null;
				}
				mDragSourceAndGestureListener = null;
				mDragSource = null;
			}
		}
	}
	
	/**
	 * Indicates if dragging from this {@link BRDVocabularyTree} is enabled or not.
	 * @return A boolean flag to indicate if a drag source is associated to this {@link BRDVocabularyTree}.
	 */
	public boolean isDragForBRD(){
		return null != mDragSource;
	}
	
	/**
	 * Returns the tooltip of the element under the mouse; for {@link IDomain}s without errors and warnings the node name is shown instead.
	 */
	@Override
	public String getToolTipText(MouseEvent event) {
		String toolTipText = null;
		// When nothing is hit, or no vocabulary is set, createTooltip receives null.
		TreePath hitPath = getPathForLocation(event.getX(), event.getY());
		if (null != hitPath) {
			Object hitTreeNodeObject = hitPath.getLastPathComponent();
			if (hitTreeNodeObject instanceof BRDVocabularyMutableTreeNode) {
				BRDVocabularyMutableTreeNode hitTreeNode = (BRDVocabularyMutableTreeNode) hitTreeNodeObject;
				if(null != mVocabulary){
					IVocabularyModelAPI assetModelAPI = mVocabulary.getAssetModelAPI();
					if (null != hitTreeNode.getTreeNodeUserObject()) {
						IElement hitElement = hitTreeNode.getTreeNodeUserObject().getIElement();
						toolTipText = assetModelAPI.getToolTip(hitElement);
						if (hitElement instanceof IDomain) {
							// Set the domain name in case neither errors nor warnings are available
							toolTipText = assetModelAPI.hasErrors(hitElement, true) || assetModelAPI.hasWarnings(hitElement, true) ? toolTipText : hitTreeNode.getTreeNodeUserObject().getNodeName();
						} 
					}
				}
			}
		}
		return BRDesignerGUIUtils.createTooltip(toolTipText);
	}
	
	public BRDesignerVocabulary getBRDVocabulary(){
		return mVocabulary;
	}
	
	/**
	 * Sets the {@link BRDesignerVocabulary} reference.
	 * @param vocabulary The new {@link BRDesignerVocabulary}.
	 */
	public void setVocabulary(BRDesignerVocabulary vocabulary){
		this.mVocabulary = vocabulary;
	}
	
	/**
	 * Clears the shared static focus listener for all trees. mSelListener is released after it is
	 * removed, so it gets no further events.
	 */
	public void release(){
		removeAll();
		mDragSource = null;
		mDragSourceAndGestureListener = null;
		mFocusLostListener = null;
		mParentBRDComponentType = null;
		mSelectionPath = null;
		removeTreeSelectionListener(mSelListener);
		mSelListener.release();
	}

}
