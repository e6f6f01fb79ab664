/*
 * Controller for the ruletest's vocabulary tree panel. The constructor builds the view from the
 * ruletest's vocabulary tree model, names the tree, registers itself with the ruletest and then
 * sets up its dockable frame. Selection queries turn the selected tree node into a vocabulary
 * element by GUID lookup. updateModel rebinds the tree to the vocabulary's model, and updateGUI
 * refreshes its look.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.vocabularytree;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyMutableTreeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeNodeUserObject;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.ABRDesignerRuletestComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.testid.ABRDesignerTreeID;
import com.quadetro.framework.gui.ATree;

import javax.swing.tree.TreePath;

public class BRDRuletestVocabularyTree extends ABRDesignerRuletestComponent implements IBRDesignerElementDockableComponent {

	public BRDRuletestVocabularyTree(BRDesignerRuletest ruletest) {
		super(ruletest);
		BRDRuletestVocabularyTreeView vocabularyTreeView = new BRDRuletestVocabularyTreeView(this, ruletest.getVocabularyTreeModelInstance());
		mView = vocabularyTreeView;
		((ATree) vocabularyTreeView.getTree()).setName(ABRDesignerTreeID.BRD_VOCABULARY_TREE_VIEW_ID.toString());
		ruletest.register(this);
		// Runs last, after mView is set and the component is registered with the ruletest.
		super.initDockableFrame(true);
	}
	
	@Override
	public BRDRuletestVocabularyTreeView getView() {
		return (BRDRuletestVocabularyTreeView) super.getView();
	}

	@Override
	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.RULETEST_VOCABULARY_TREE;
	}

	/**
	 * @return the vocabulary
	 */
	public BRDesignerVocabulary getVocabulary() {
		// The owning element is cast to BRDesignerRuletest; when no element is set, this returns
		// null.
		if( null != mBRDesignerElement) {
			return ((BRDesignerRuletest)mBRDesignerElement).getVocabulary();
		}
		
		return null;
	}

	public BRDVocabularyMutableTreeNode getSelectedTreeNode() {
		TreePath selectionPath = getView().getTree().getSelectionPath();
		
		// A path count of 1 means only the root is selected, so that is treated like no selection.
		// For example, a path of root then entity has count 2 and returns the entity node.
		if( null != selectionPath && selectionPath.getPathCount() > 1 ) {
			return (BRDVocabularyMutableTreeNode)selectionPath.getLastPathComponent();
		}
		
		return null;
	}

	public IElement getSelectedElement() {
		BRDVocabularyMutableTreeNode selectedTreeNode = getSelectedTreeNode();
		// Each link (node, user object, GUID) returns null when missing. The GUID is then resolved
		// through the vocabulary model API, so the result is the model element rather than the
		// tree node.
		if( null != selectedTreeNode ) {
			BRDVocabularyTreeNodeUserObject treeNodeUserObject = selectedTreeNode.getTreeNodeUserObject();
			if( null != treeNodeUserObject ) {
				String guid = treeNodeUserObject.getGUID();
				if( null != guid ) {
					return getVocabulary().getVocabularyModelAPI().findElementByGUID(guid);
				}
			}
		}

		return null;
	}

	@Override
	public void updateModel() {
		BRDesignerVocabulary vocabulary = getVocabulary();
		if( null != vocabulary ) {
			// Replaces the tree's model with the vocabulary's own model instance and passes the
			// vocabulary along. Nothing happens if no vocabulary is available.
			getView().getTree().setModel(vocabulary.getVocabularyTreeModelInstance(), vocabulary);
		}
	}

	@Override
	public void updateGUI() {
		// updateUI resets the tree's UI delegate, which forces a fresh layout and repaint.
		getView().getTree().updateUI();
	}
}
