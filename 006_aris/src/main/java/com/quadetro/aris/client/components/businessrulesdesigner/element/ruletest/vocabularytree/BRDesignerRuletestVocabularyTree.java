/*
 * Controls the ruletest's Vocabulary tree. The constructor builds the view over a
 * BRDesignerVocabularyTreeModel, replaces its renderer and editor with Vocabulary ones, and wires
 * the editor's root node button to the action that assigns a Vocabulary to the ruletest. It then
 * registers as an observer of the parent ruletest and initialises the dockable frame. The
 * Vocabulary and the selected element are read on demand from the parent ruletest and the tree
 * selection, so nothing is cached here.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.vocabularytree;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementWritableStateType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.ABRDesignerRuletestComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTreeCellEditor;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTreeCellRenderer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTreeModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.TreePath;

/**
 * BRDesignerRuletestVocabularyTree
 */
public class BRDesignerRuletestVocabularyTree extends ABRDesignerRuletestComponent implements
		IBRDesignerElementDockableComponent {

	public BRDesignerRuletestVocabularyTree(BRDesignerRuletest aParentRuletest) {
		super(aParentRuletest);

		// The model receives this controller, so the tree's content depends on getVocabulary
		// below.
		BRDesignerRuletestVocabularyTreeView treeView = new BRDesignerRuletestVocabularyTreeView(this,
				new BRDesignerVocabularyTreeModel(this, true, true));

		JTree tree = treeView.getTree();
		// The renderer and editor are set after the view is built, so they replace anything the
		// view installed.
		tree.setCellRenderer(new BRDesignerVocabularyTreeCellRenderer(this, false));
		BRDesignerVocabularyTreeCellEditor cellEditor = new BRDesignerVocabularyTreeCellEditor(this, false);
		tree.setCellEditor(cellEditor);
		// Editing is switched on regardless of the ruletest's writable state, unlike drag support,
		// which the view enables only for writable ruletests.
		tree.setEditable(true);

		ToolTipManager.sharedInstance().registerComponent(tree);

		// set view
		mView = treeView;

		// root node button assigns a Vocabulary to the ruletest and makes it writable
		cellEditor.getRootNodeButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {

				// The action gets the parent ruletest as the selected element; only
				// FINISHED_SUCCESSFULLY changes the state, and any other result leaves the
				// ruletest unchanged.
				if (BRDesignerActionManager
						.invokeAction(
								EBRDesignerActionType.ASSIGN_VOCABULARY_TO_RULETEST,
								null,
								new BRDesignerActionParameter[] { new BRDesignerActionParameter(
										EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT, aParentRuletest) })
						.equals(BRDesignerActionResult.FINISHED_SUCCESSFULLY)) {
					// The writable state is set before updateElementsWritableState, so the update
					// reads the new state.
					getRuletest().getStateManager().setWritableState(EBRDElementWritableStateType.WRITABLE);
					getRuletest().updateElementsWritableState();
				}
			}

		});

		// register component as observer
		aParentRuletest.register(this);

		// This runs last, after mView is assigned and the observer registration is done.
		initDockableFrame();
	}

	/**
	 * The view passes this type to its BRDesignerTree when it builds the tree.
	 */
	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.RULETEST_VOCABULARY_TREE;
	}

	public BRDesignerVocabulary getVocabulary() {
		// With no element attached there is no ruletest to ask, so null is returned.
		if (null != mBRDesignerElement) {
			return ((BRDesignerRuletest) mBRDesignerElement).getVocabulary();
		} else {
			return null;
		}
	}

	public IElement getSelectedElement() {
		// The root is visible, so a path of length 1 means only the root is selected and null is
		// returned; a path of root and entity returns the entity, cast to IElement.
		TreePath selectionPath = getView().getTree().getSelectionPath();
		if (null != selectionPath && selectionPath.getPathCount() > 1)
			return (IElement) selectionPath.getLastPathComponent();
		else
			return null;
	}

	@Override
	public void updateGUI() {
		// updateUI re-creates the tree's UI delegate, forcing a full redraw from the model.
		getView().getTree().updateUI();
	}

	@Override
	public BRDesignerRuletestVocabularyTreeView getView() {
		return (BRDesignerRuletestVocabularyTreeView) super.getView();
	}
}
