/*
 * Tab item for a vocabulary element whose vocabulary tree takes part in drag and drop. The
 * constructor registers the tree with the container's drag-drop controller, signals a structure
 * change on the tree's model, and then initializes the element's selections.
 * unregisterComponentsFromDragDropController undoes the registration. Closing runs the
 * close-element action with no target element, passing the node id and asking that related
 * elements close too.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTreeModel;
import com.quadetro.framework.gui.ATree;

/**
 * Vocabulary-View Panel, das im Tab-Content dargestellt wird.
 */
public class BRDesignerVocabularyTabItem extends ABRDesignerTabItem {

	public BRDesignerVocabularyTabItem(BRDesignerVocabulary vocabularyElement) {
		super(vocabularyElement);

		BRDesignerComponent component = vocabularyElement.getBRDesignerComponent();

		ATree singleVocabularyTree = vocabularyElement.getVocabularyVocabularyTree().getView().getTree();
		// The tree's model is cast to BRDesignerVocabularyTreeModel, so a tree with any other
		// model would throw ClassCastException on the next step.
		component.getContainer().getDragDropController().registerComponent(component, singleVocabularyTree);
		((BRDesignerVocabularyTreeModel) singleVocabularyTree.getModel()).fireTreeStructureChanged();
		
		// Selections are initialized last, after the tree is registered and its structure change
		// has been fired.
		vocabularyElement.initSelections();
		
	}

	/**
	 * The cast holds because the constructor accepts only a BRDesignerVocabulary. After release,
	 * this returns null.
	 */
	public BRDesignerVocabulary getVocabulary() {
		return (BRDesignerVocabulary) mBRDElement;
	}

	@Override
	public void close(BRDesignerTabbedPane tabbedPane, int selectedIndex) {
		
		BRDesignerActionManager.invokeAction
		(EBRDesignerActionType.CLOSE_BRD_ELEMENT_ACTION, null, 
				new BRDesignerActionParameter[] {
				new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, mBRDElement.getNodeID()),
				new BRDesignerActionParameter(EBRDesignerActionParameterName.CLOSE_ALL_RELATED_BRD_ELEMENTS, true)
				}
		);
	}

	@Override
	public void unregisterComponentsFromDragDropController() {
		if(null == mBRDElement)	// wg. Release
			return;
		
		// If the element has no vocabulary tree, nothing is unregistered. Otherwise the ATree
		// widget itself is removed from the controller, the same object the constructor
		// registered.
		BRDesignerVocabularyTree vocabularyTree = getVocabulary().getVocabularyVocabularyTree();
		if(null != vocabularyTree) {
			mBRDElement.getBRDesignerComponent().getContainer().getDragDropController()
			.unregisterComponent(vocabularyTree.getView().getTree());
		}
	}	
}
