/*
 * Builds the vocabulary tree shown inside a rulesheet and ties it to the rulesheet's writable
 * state. The constructor creates the view and tree model, picks the renderer and editor mode from
 * the state manager, and, unless the sheet is read-only, hooks the editor's root-node button to an
 * action that assigns a vocabulary to the rulesheet. It then registers itself with the parent
 * rulesheet and initializes its dockable frame last. Selection queries and refreshes all go
 * through the view's JTree.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.vocabularytree;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementWritableStateType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTreeCellEditor;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTreeCellRenderer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTreeModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.TreePath;

public class BRDesignerRulesheetVocabularyTree extends ABRDesignerRulesheetComponent implements IBRDesignerElementDockableComponent {

	public BRDesignerRulesheetVocabularyTree(BRDesignerRulesheet parentRulesheet) {

		super(parentRulesheet);
		BRDesignerRulesheetVocabularyTreeView view = new BRDesignerRulesheetVocabularyTreeView(this, new BRDesignerVocabularyTreeModel(this, true, true));
		JTree tree = view.getTree();

		ABRDElementStateManager stateManager = parentRulesheet.getStateManager();
		BRDesignerVocabularyTreeCellEditor cellEditor;
		// The writable state is read once here. READ_ONLY gives a renderer and editor built with
		// false, and any other state gives them true. Later state changes do not rebuild them.
		if (EBRDElementWritableStateType.READ_ONLY == stateManager.getWritableState()) {
			//tree configured in read-mode
			tree.setCellRenderer(new BRDesignerVocabularyTreeCellRenderer(this, false));
			cellEditor = new BRDesignerVocabularyTreeCellEditor(this, false);
		} else {
			tree.setCellRenderer(new BRDesignerVocabularyTreeCellRenderer(this, true));
			cellEditor = new BRDesignerVocabularyTreeCellEditor(this, true);
		}
		tree.setCellEditor(cellEditor);
		// Editing is switched on in both modes. The modes differ only in the flag handed to the
		// renderer and editor above.
		tree.setEditable(true);

		// A JTree shows its renderers' tooltips only after it is registered with the shared
		// ToolTipManager.
		ToolTipManager.sharedInstance().registerComponent(tree);
		// mView is assigned here so that getView() works for the rest of the constructor,
		// including initDockableFrame at the end.
		mView = view;

		// In read-only mode no listener is attached, so clicking the root-node button triggers no
		// action from this class.
		if (EBRDElementWritableStateType.READ_ONLY != stateManager.getWritableState()) {
			cellEditor.getRootNodeButton().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The action receives the parent rulesheet as its SELECTED_BRD_ELEMENT
					// parameter. The second argument is null.
					BRDesignerActionResult result = BRDesignerActionManager.invokeAction(
							EBRDesignerActionType.ASSIGN_VOCABULARY_TO_RULESHEET, null,
							new BRDesignerActionParameter[] { new BRDesignerActionParameter(
									EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT, parentRulesheet) });
					// Only a FINISHED_SUCCESSFULLY result makes the rulesheet writable. Any other
					// result leaves its state as it was.
					if (result.equals(BRDesignerActionResult.FINISHED_SUCCESSFULLY)) {
						getRulesheet().getStateManager().setWritableState(EBRDElementWritableStateType.WRITABLE);
					}
				}
			});
		}
		parentRulesheet.register(this);

		super.initDockableFrame();
	}

	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.RULESHEET_VOCABULARY_TREE;
	}

	@Override
	public BRDesignerRulesheetVocabularyTreeView getView() {
		return (BRDesignerRulesheetVocabularyTreeView) super.getView();
	}

	public BRDesignerVocabulary getVocabulary() {
		// This returns null while no element is attached.
		if (null != mBRDesignerElement) {
			return ((BRDesignerRulesheet) mBRDesignerElement).getVocabulary();
		}
		return null;
	}

	public IElement getSelectedElement() {
		JTree tree = getView().getTree();
		TreePath path = tree.getSelectionPath();
		// A path count of 1 means only the root is selected, so selecting the root returns null
		// just like an empty selection. A node one level below the root has a count of 2 and is
		// returned.
		if (null == path || path.getPathCount() <= 1) {
			return null;
		}
		// This cast assumes every node below the root in the model is an IElement.
		return (IElement) path.getLastPathComponent();
	}

	/**
	 * Updates the rulesheet vocabularytree 
	 */
	@Override
	public void updateGUI() {
		// updateUI reinstalls the tree's look-and-feel delegate, which makes it re-lay out its
		// rows and repaint.
		getView().getTree().updateUI();
	}
}
