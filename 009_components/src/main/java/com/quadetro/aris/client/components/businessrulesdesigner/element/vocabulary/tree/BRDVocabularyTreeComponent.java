/*
 * Controller for the dockable vocabulary tree. It owns a BRDVocabularyTreeView and turns the
 * tree's selection into tree nodes, paths and vocabulary IElements. The root row is left out of
 * every selection query except isRootSelected. Elements are resolved by looking up each node's
 * GUID in the vocabulary model API. updateModel and updateGUI are the hooks through which the
 * registered vocabulary pushes a fresh tree model or a UI refresh.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IVocabularyModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyMutableTreeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeNodeUserObject;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.ABRDesignerVocabularyComponent;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreePath;

public class BRDVocabularyTreeComponent extends ABRDesignerVocabularyComponent implements IBRDesignerElementDockableComponent {

	public BRDVocabularyTreeComponent(BRDesignerVocabulary pVocabulary) {
		super(pVocabulary);
		
		// setup GUI
		BRDVocabularyTreeView view = new BRDVocabularyTreeView(this);
		// The view is built after super(pVocabulary), because its constructor reads this
		// controller's vocabulary and element type.
		super.setView(view);
		
		// register this component with the vocabulary
		pVocabulary.register(this);
		
		// The dockable frame is set up last, once the view exists.
		super.initDockableFrame(true);
	}
	
	/**
	 * Row 0 is taken to be the root. When nothing is selected, the caller's fallback is returned;
	 * for example, isRootSelected(true) with an empty selection gives true.
	 */
	public boolean isRootSelected(boolean pIfNothingIsSelected) {
		return getView().getTree().isSelectionEmpty() ? pIfNothingIsSelected : getView().getTree().isRowSelected(0);
	}
	
	/**
	 * Uses the tree's first selected path. A path with a single component is the root and yields
	 * null, as does an empty selection.
	 */
	public BRDVocabularyMutableTreeNode getSelectedTreeNode() {
		TreePath path = getView().getTree().getSelectionPath();
		if(null != path) {
			if(path.getPathCount() > 1) {
				return (BRDVocabularyMutableTreeNode)path.getLastPathComponent();
			} 
		}
		return null;
	}
	
	/**
	 * Returns null when no non-root node is selected, when the node has no user object or no GUID,
	 * or when the GUID lookup finds nothing.
	 */
	public IElement getSelectedElement() {
		BRDVocabularyMutableTreeNode selectedVocabularyTreeNode = getSelectedTreeNode();
		if(null != selectedVocabularyTreeNode) {
			BRDVocabularyTreeNodeUserObject vocabularyTreeNodeUserObject = selectedVocabularyTreeNode.getTreeNodeUserObject();
			if(null != vocabularyTreeNodeUserObject) {
				String guid = vocabularyTreeNodeUserObject.getGUID();
				if(null != guid) {
					return getVocabulary().getVocabularyModelAPI().findElementByGUID(guid);
				}
			}
		}
		return null;
	}
	
	/**
	 * Collects the paths of selected rows in the order given by getSelectionRows, skipping row 0.
	 * For example, rows {0, 3, 5} give the paths of rows 3 and 5 only.
	 */
	public List<TreePath> getSelectedTreePaths() {
		BRDVocabularyTree tree = getView().getTree();
		List<TreePath> paths = new ArrayList<TreePath>();
		int[] rows = tree.getSelectionRows();
		if(null != rows) {
			for(int delta = 0; delta < rows.length; delta++) {
				if(rows[delta] != 0) {
					paths.add(tree.getPathForRow(rows[delta]));
				}
			}
		}
		return paths;
	}
	
	public List<BRDVocabularyMutableTreeNode> getSelectedTreeNodesAsList(){
		List<BRDVocabularyMutableTreeNode> nodes = new ArrayList<BRDVocabularyMutableTreeNode>();
		for(TreePath path : getSelectedTreePaths()) {
			nodes.add((BRDVocabularyMutableTreeNode)path.getLastPathComponent());
		}
		return nodes;
	}
	
	public BRDVocabularyMutableTreeNode[] getSelectedTreeNodes(){
		List<BRDVocabularyMutableTreeNode> nodes = getSelectedTreeNodesAsList();
		BRDVocabularyMutableTreeNode[] array = new BRDVocabularyMutableTreeNode[nodes.size()];
		for(int delta = 0; delta < nodes.size(); delta++) {
			array[delta] = nodes.get(delta);
		}
		return array;
	}
	
	/**
	 * Nodes without a GUID, and GUIDs that the model API cannot resolve, are silently dropped, so
	 * the list can be shorter than the selection.
	 */
	public List<IElement> getSelectedElements() {
		List<IElement> list = new ArrayList<IElement>();
		IVocabularyModelAPI vocabularyModelAPI = getVocabulary().getVocabularyModelAPI();
		for(BRDVocabularyMutableTreeNode selectedVocabularyTreeNode : getSelectedTreeNodesAsList()) {
			if(null != selectedVocabularyTreeNode) {
				BRDVocabularyTreeNodeUserObject vocabularyTreeNodeUserObject = selectedVocabularyTreeNode.getTreeNodeUserObject();
				String guid = vocabularyTreeNodeUserObject.getGUID();
				if(null != guid) {
					IElement element = vocabularyModelAPI.findElementByGUID(guid);
					if(null != element) {
						list.add(element);
					}
				}
			}
		}
		return list;
	}
	
	/**
	 * Tree operations are owned by the vocabulary, not by this component.
	 */
	public BRDVocabularyTreeOperations getVocabularyTreeOperations() {
		return getVocabulary().getOperations().getVocabularyTreeOperations();
	}
	
	@Override
	public BRDVocabularyTreeView getView() {
		return (BRDVocabularyTreeView)super.getView();
	}
	
	@Override
	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.VOCABULARY_TREE;
	}
	
	@Override
	public void updateModel() {
		BRDesignerVocabulary vocabulary = getVocabulary();
		// Without a vocabulary this does nothing. Otherwise a new model instance replaces the
		// tree's current model.
		if(null != vocabulary) {
			// set a new tree model instance into the tree
			getView().getTree().setModel(vocabulary.getVocabularyTreeModelInstance(),vocabulary);
		}
	}
	
	@Override
	public void updateGUI() {
		// updateUI makes the tree reinstall its UI delegate, so every row is laid out and drawn
		// again.
		getView().getTree().updateUI();
	}

	@Override
	public void release() {
		super.release();
	}
}
