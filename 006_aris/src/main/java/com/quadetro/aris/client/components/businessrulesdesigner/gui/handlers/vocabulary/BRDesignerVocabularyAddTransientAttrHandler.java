/*
 * Menu action that adds a transient attribute to the selected vocabulary. getState enables it only
 * when an entity is selected in the vocabulary tree.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.vocabulary;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Adds a transient attribute to the vocabulary.
 */
public class BRDesignerVocabularyAddTransientAttrHandler extends ABRDesignerVocabularyHandler {
	public BRDesignerVocabularyAddTransientAttrHandler(BRDesignerComponent comp) {
		super(comp);
	}

	public AGuiActionState getState(IClientEvent clientEvent) {
		AGuiActionState state = AGuiActionState.INVISIBLE;

		BRDesignerVocabulary vocab = super.getSelectedVocabulary();
		if (null != vocab) {
			IElement element = vocab.getVocabularyVocabularyTree().getSelectedElement();
			// ACTIVE needs a writable vocabulary and a selected IEntity. No selection, or any
			// other kind of element, gives INACTIVE. With no selected vocabulary the state stays
			// INVISIBLE.
			if (vocab.getStateManager().isWritable() && null != element && element instanceof IEntity) {
				state = AGuiActionState.ACTIVE;
			}
			else {
				state = AGuiActionState.INACTIVE;
			}
		}

		return state;
	}

	/**
	 * The selected element is not checked again here. getState is what keeps the action disabled
	 * unless an entity is selected.
	 */
	public void execute() {
		BRDesignerVocabulary vocab = super.getSelectedVocabulary();
		if (null != vocab) {
			vocab.addTransientAttribute();
		}
	}
}
