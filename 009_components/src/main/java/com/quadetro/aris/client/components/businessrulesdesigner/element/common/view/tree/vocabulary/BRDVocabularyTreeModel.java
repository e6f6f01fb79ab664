package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary;

import com.corticon.eclipse.studio.vocabulary.core.IVocabularyModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDElementWithVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;

import java.util.List;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Concrete implementation of a {@link TreeModel} to use in conjunction with {@link BRDesignerVocabulary}.<br>
 * The {@link BRDVocabularyTreeModel} delegates to a {@link BRDVocabularyTreeModelBase}, which can be shared
 * among several {@link BRDVocabularyTreeModel}s.<br>
 * The {@link #BRDVocabularyTreeModel(EBRDVocabularyTreeParentType, BRDVocabularyMutableTreeNode, IVocabularyModelAPI)} creates a <b><u>new</u></b>
 * {@link BRDVocabularyTreeModelBase}, the other constructor makes use of an already created {@link BRDVocabularyTreeModelBase}.
 * 
 * @see {@link BRDesignerVocabulary}
 * @see {@link EBRDVocabularyTreeParentType}
 * @see {@link TreeModelListener}
 */
public class BRDVocabularyTreeModel implements TreeModel {
	
	/*
	 * Reference to the parent enum type, indicating what kind of container this tree model is part of.
	 */
	private EBRDVocabularyTreeParentType mTreeParentType;
	/**
	 * May be shared with other tree models, so root changes, loading and listeners affect all of
	 * them.
	 */
	private BRDVocabularyTreeModelBase mModelBase;
	/** Default value: false*/
	private boolean mIncludeInherited;

	/**
	 * Builds its own base, and mIncludeInherited keeps its default false, so inherited children
	 * are hidden.
	 */
	public BRDVocabularyTreeModel(EBRDVocabularyTreeParentType treeParentType, 
			BRDVocabularyMutableTreeNode rootNode, IVocabularyModelAPI assetModelAPI){
		this.mTreeParentType = treeParentType;
		this.mModelBase = new BRDVocabularyTreeModelBase(rootNode, assetModelAPI);
	}
	
	/**
	 * Reuses a shared base, and shows inherited children.
	 */
	public BRDVocabularyTreeModel(EBRDVocabularyTreeParentType treeParentType, BRDVocabularyTreeModelBase modelBase){
		this.mTreeParentType = treeParentType;
		this.mModelBase = modelBase;
		this.mIncludeInherited = true;
	}

	
	public BRDVocabularyTreeModelBase getModelBase() {
		return mModelBase;
	}

	public void setModelBase(BRDVocabularyTreeModelBase modelBase) {
		this.mModelBase = modelBase;
	}

	public EBRDVocabularyTreeParentType getTreeParentType() {
		return mTreeParentType;
	}

	/**
	 * Returns the IVocabularyModelAPI reference.
	 * @return The referenced IVocabularyModelAPI.
	 */
	public IVocabularyModelAPI getVocabularyModelAPI(){
		return mModelBase.getVocabularyModelAPI(); 
	}
	
	/**
	 * @return the mIncludeInherited
	 */
	public boolean isIncludeInherited() {
		return mIncludeInherited;
	}
	
	/**
	 * @param includeInherited the mIncludeInherited to set
	 */
	public void setIncludeInherited(boolean includeInherited) {
		this.mIncludeInherited = includeInherited;
	}
	
	/**
	 * Retrieves the <i>root</i> of the tree from the base model.
	 */
	@Override
	public Object getRoot() {
		return mModelBase.getRoot();
	}
	
	/**
	 * Returns whether the specified <b>Object</b> <i>node</i> is a leaf node, as decided by the base model.
	 */
	@Override
	public boolean isLeaf(Object node) {
		return mModelBase.isLeaf(node);
	}
	
	/**
	 * Forwards a change of the value at the given path to the base model.
	 * @param path The {@link TreePath} that identifies the {@link TreeNode} modified. 
	 * @param newValue The <b>Object</b> that identifies the new value for the node.
	 */
	@Override
	public void valueForPathChanged(TreePath path, Object newValue) {
		mModelBase.valueForPathChanged(path, newValue);
	}
	
	/**
	 * Returns the number of children of the specified <b>Object</b> <i>parent</i> node.<br>
	 * @param parent An <b>Object</b> that identifies the {@link BRDVocabularyMutableTreeNode} (parent).
	 * @return the number of children ({@link BRDVocabularyMutableTreeNode}s) the specified <b>Object</b> <i>parent</i> has.
	 */
	@Override
	public int getChildCount(Object parent) {
		if(parent instanceof BRDVocabularyMutableTreeNode){
			BRDVocabularyMutableTreeNode parentTreeNode = (BRDVocabularyMutableTreeNode)parent;
			// In a VOCABULARY tree, association nodes always report zero children and so never
			// expand.
			if(EBRDVocabularyTreeParentType.VOCABULARY == mTreeParentType && parentTreeNode.isAssociatioNode()) return 0;
			// When inherited children are hidden, the count must use the same filter as getChild,
			// so indexes stay in range. Example: 3 children with 1 inherited gives a count of 2,
			// indexes 0 and 1.
			if(!mIncludeInherited) return parentTreeNode.getChildren(true).size();
		}
		return mModelBase.getChildCount(parent);
	}
	
	/**
	 * Returns the child of the specified <b>Object</b> <i>parent</i> node at the specified <i>index</i>.
	 * @param parent An <b>Object</b> of type {@link BRDVocabularyMutableTreeNode}.
	 * @param index An <b>int</b> which indicates the index the {@link BRDVocabularyMutableTreeNode} has in the list of children the parent has.
	 * @return the specified {@link BRDVocabularyMutableTreeNode}.
	 */
	@Override
	public Object getChild(Object parent, int index) {
		if(parent instanceof BRDVocabularyMutableTreeNode){
			BRDVocabularyMutableTreeNode parentTreeNode = (BRDVocabularyMutableTreeNode)parent;
			// Indexes refer to the filtered list. An index valid only in the full list throws
			// IndexOutOfBoundsException.
			if(!mIncludeInherited) return parentTreeNode.getChildren(true).get(index);
		}
		return mModelBase.getChild(parent, index);
	}

	/**
	 * @param parent An <b>Object</b> of type {@link BRDVocabularyMutableTreeNode} that represents the parent.
	 * @param child An <b>Object</b> of type {@link BRDVocabularyMutableTreeNode} that represents the child.
	 * @return The index of the specified <b>Object</b> <i>child</i> in the <i>parent</i>'s children list.
	 */
	@Override
	public int getIndexOfChild(Object parent, Object child) {
		// When inherited children are hidden, the index uses the same filter as getChild.
		if(!mIncludeInherited && parent instanceof BRDVocabularyMutableTreeNode) return ((BRDVocabularyMutableTreeNode)parent).getChildren(true).indexOf(child);
		return mModelBase.getIndexOfChild(parent, child);
	}

	/**
	 * Adds a {@link TreeModelListener} to the current model.
	 * @param l The {@link TreeModelListener} to be added.
	 */
	@Override
	public void addTreeModelListener(TreeModelListener l) {
		// Listeners are registered on the shared base, so they also get events caused through
		// other models sharing it.
		mModelBase.addTreeModelListener(l);
	}
	
	/**
	 * Removes a {@link TreeModelListener} from the current model.
	 * @param l The {@link TreeModelListener} to be removed.
	 */
	@Override
	public void removeTreeModelListener(TreeModelListener l) {
		mModelBase.removeTreeModelListener(l);
	}
	
	/**
	 * Returns the root node of the base model.
	 * @return The root {@link BRDVocabularyMutableTreeNode}, or <b>null</b> if there is no base model. 
	 */
	public BRDVocabularyMutableTreeNode getRootNode(){
		// Unlike the other delegates, this one and setRoot tolerate a missing base.
		return null == mModelBase ? null : mModelBase.getRootNode();
	}
	
	/**
	 * Set the new root node.
	 * @param newRoot The new <b>TreeNode</b>.
	 */
	public void setRoot(TreeNode newRoot) {
		if(null != mModelBase){
			mModelBase.setRoot(newRoot);
		}
	}

	/**
	 * This method loads the child association {@link BRDVocabularyMutableTreeNode}s
	 * of the {@link BRDVocabularyMutableTreeNode} passed as parameter.
	 * 
	 * @param assetModelAPI The current {@link IVocabularyModelAPI} instance.
	 * @param parentElementTreeNode The {@link BRDVocabularyMutableTreeNode} whose children association {@link BRDVocabularyMutableTreeNode}s are candidates to be loaded.
	 */
	public void loadChildAssociationTreeNodes(IVocabularyModelAPI assetModelAPI, BRDVocabularyMutableTreeNode parentElementTreeNode) {
		mModelBase.loadChildAssociationTreeNodes(assetModelAPI, parentElementTreeNode);
	}
	
	/**
	 * Loads the child nodes of the passed association {@link BRDVocabularyMutableTreeNode}, using the vocabulary of the passed element.<p>
	 * @see {@link #loadChildAssociationTreeNodes(IVocabularyModelAPI, BRDVocabularyMutableTreeNode)}
	 * @param abrdElementWithVocabulary The current {@link ABRDElementWithVocabulary} object.
	 * @param associationTreeNode The association {@link BRDVocabularyMutableTreeNode} whose children {@link BRDVocabularyMutableTreeNode}s need to be loaded 
	 */
	public void loadChildNodesOfAssociationTreeNode(ABRDElementWithVocabulary abrdElementWithVocabulary, BRDVocabularyMutableTreeNode associationTreeNode) {
		// Does nothing when the element has no vocabulary.
		BRDesignerVocabulary bRDVocabulary = abrdElementWithVocabulary.getVocabulary();
		if(null != bRDVocabulary){
			mModelBase.loadChildAssociationTreeNodes(bRDVocabulary.getVocabularyModelAPI(), associationTreeNode);
		}
	}
	
	/**
	 * Updates all the inherited {@link BRDVocabularyMutableTreeNode}s.<br>
	 */
	public void updateInheritedAttributes(){
		mModelBase.updateInheritedAttributes();
	}
	
	public BRDVocabularyMutableTreeNode findNodeByGUID(BRDVocabularyMutableTreeNode searchRoot, String elementGUID){
		return mModelBase.findNodeByGUID(searchRoot, elementGUID);
	}
	
	/**
	 * Finds all {@link BRDVocabularyMutableTreeNode}s below the <i>searchRoot</i> with the passed GUID.
	 * @param searchRoot The root {@link BRDVocabularyMutableTreeNode} where the search will take place.
	 * @param elementGUID The element GUID to search for.
	 */
	public List<BRDVocabularyMutableTreeNode> findAllNodeByGUID(BRDVocabularyMutableTreeNode searchRoot, String elementGUID){
		return mModelBase.findAllNodeByGUID(searchRoot, elementGUID);
	}
	
	public List<BRDVocabularyMutableTreeNode> findOtherNodesByGUID(BRDVocabularyMutableTreeNode ignore1, BRDVocabularyMutableTreeNode ignore2, String guid){
		return mModelBase.findOtherNodesByGUID(ignore1, ignore2, guid);
	}
	
}
