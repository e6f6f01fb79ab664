/*
 * Controls the vocabulary tree docked on a rulesheet and turns tree selections into vocabulary
 * elements. The constructor creates the view over the rulesheet's vocabulary tree model and
 * installs a cell editor with a root-node button. When the button is enabled, it runs the
 * assign-vocabulary action and, if that succeeds, makes the rulesheet writable. The constructor
 * then registers with the rulesheet and sets up the dockable frame. getSelectedTreeNode and
 * getSelectedElement map the selection path to a node and then to an element found by GUID.
 * updateModel rebinds the tree only when a vocabulary exists.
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
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementWritableStateType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyMutableTreeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeNodeUserObject;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDVocabularyTreeCellEditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.tree.TreePath;

public class BRDesignerRulesheetVocabularyTree extends ABRDesignerRulesheetComponent implements IBRDesignerElementDockableComponent {
	public BRDesignerRulesheetVocabularyTree(final BRDesignerRulesheet aParentRulesheet) {
		super(aParentRulesheet);
		BRDesignerRulesheetVocabularyTreeView view = new BRDesignerRulesheetVocabularyTreeView(this, aParentRulesheet.getVocabularyTreeModelInstance());
		// mView is set before register and initDockableFrame, so getView already works while they
		// run.
		mView = view;
		boolean isWritableOrRepRdOnly = aParentRulesheet.getStateManager().isWritableOrRepRdOnly(); 
		// The button label is a resource string only when isWritableOrRepRdOnly is true; otherwise
		// it is empty and no listener is attached below.
		BRDVocabularyTreeCellEditor vtce = new BRDVocabularyTreeCellEditor(isWritableOrRepRdOnly ? aParentRulesheet.getResourceString("BRDESIGNER.VocabularyTree.RootNodeButton.Name.DBI") : ""); //$NON-NLS-1$
		BRDVocabularyTree editVT = view.getTree();
		editVT.setCellEditor(vtce);
		// The tree is made editable in every state, because the cell editor hosts the root-node
		// button.
		editVT.setEditable(true);
		if (isWritableOrRepRdOnly) {
			vtce.getRootNodeButton().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					BRDesignerActionResult result = BRDesignerActionManager.invokeAction(
							EBRDesignerActionType.ASSIGN_VOCABULARY_TO_RULESHEET, null, new BRDesignerActionParameter[] { new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT, aParentRulesheet) });
					// Any result other than FINISHED_SUCCESSFULLY leaves the writable state
					// unchanged.
					if (result.equals(BRDesignerActionResult.FINISHED_SUCCESSFULLY)) {
						getRulesheet().getStateManager().setWritableState(EBRDElementWritableStateType.WRITABLE);
					}
				}
			});
		}
		aParentRulesheet.register(this);
		// configure dockable frame
		super.initDockableFrame(true);
	}

	@Override
	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.RULESHEET_VOCABULARY_TREE;
	}

	@Override
	public BRDesignerRulesheetVocabularyTreeView getView() {
		return (BRDesignerRulesheetVocabularyTreeView)super.getView();
	}

	/**
	 * Returns the parent rulesheet on which this component is placed.
	 * 
	 * @return rulesheet
	 */
	@Override
	public BRDesignerRulesheet getParentBRDElement() {
		// Returns null while no parent element is set; otherwise the parent is cast to a
		// rulesheet.
		if (null != mBRDesignerElement) {
			return (BRDesignerRulesheet) mBRDesignerElement;
		}
		return null;
	}

	public BRDesignerVocabulary getVocabulary() {
		if (null != mBRDesignerElement) {
			return ((BRDesignerRulesheet)mBRDesignerElement).getVocabulary();
		}
		return null;
	}

	/**
	 * Returns the currently selected tree node.
	 * 
	 * @return tree node
	 */
	public BRDVocabularyMutableTreeNode getSelectedTreeNode() {
		TreePath selPath = getView().getTree().getSelectionPath();
		// A path count above 1 excludes a root-only selection: a path holding only the root gives
		// null, while root then entity (count 2) returns the entity node.
		if (null != selPath && 1 < selPath.getPathCount()) {
			return (BRDVocabularyMutableTreeNode)selPath.getLastPathComponent();
		}
		return null;
	}

	public IElement getSelectedElement() {
		BRDVocabularyMutableTreeNode vtn = getSelectedTreeNode();
		if (null != vtn) {
			BRDVocabularyTreeNodeUserObject tnUO = vtn.getTreeNodeUserObject();
			if (null != tnUO) {
				// Returns null if the node, its user object or its GUID is missing; otherwise the
				// GUID is looked up in the vocabulary model.
				String guid = tnUO.getGUID();
				if (null != guid) {
					return getVocabulary().getVocabularyModelAPI().findElementByGUID(guid);
				}
			}
		}
		return null;
	}

	@Override
	public void updateModel() {
		BRDesignerVocabulary v;
		// The assignment inside the condition skips rebinding when the rulesheet has no
		// vocabulary, so the tree keeps its previous model.
		if (null != (v = getVocabulary())) {
			// does the rulesheet contains an vocabulary?
			getView().getTree().setModel(getRulesheet().getVocabularyTreeModelInstance(), v);
		}
	}

	@Override
	public void updateGUI() {
		// updateUI reinstalls the tree's UI delegate, which makes it lay out and repaint its nodes
		// again.
		getView().getTree().updateUI();
	}
}
