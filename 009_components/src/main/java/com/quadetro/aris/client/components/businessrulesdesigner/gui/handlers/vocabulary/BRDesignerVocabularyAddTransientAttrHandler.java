/*
 * Action that adds a transient attribute to the selected vocabulary through its tree operations,
 * using the tree's current selection to decide whether the action is offered.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.vocabulary;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerVocabularyAddTransientAttrHandler extends ABRDesignerVocabularyHandler {

	public BRDesignerVocabularyAddTransientAttrHandler(BRDesignerComponent component) {
		super(component);
	}

	/**
	 * The action is hidden when there is no vocabulary, either because the module is not selected
	 * or because the pane has none selected. It is active only when the vocabulary's state manager
	 * reports it writable and the tree's selected element is an IEntity, and it is inactive
	 * otherwise.
	 */
	public AGuiActionState getState(IClientEvent p_Event)
	{
		BRDesignerVocabulary vocabulary = super.getSelectedVocabulary();

		if (null == vocabulary)
			return AGuiActionState.INVISIBLE;

		IElement selected = vocabulary.getVocabularyTreeComponent().getSelectedElement();
		// An attribute, folder or empty selection gives INACTIVE, because the instanceof test
		// fails for anything that is not an entity, null included.
		return (vocabulary.getStateManager().isWritable() && (null != selected) && (selected instanceof IEntity)) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
	}

	public void execute()
	{
		// The vocabulary is fetched again at execution time, and nothing happens when none is
		// selected, so a stale event cannot fail with a null dereference.
		BRDesignerVocabulary vocabulary = super.getSelectedVocabulary();
		if (null != vocabulary)
			vocabulary.getOperations().getVocabularyTreeOperations().addTransientAttribute();
	}

}
