package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ABRDesignerAction;

/**
 * Abstract class for the actions with vocabulary.
 * 
 * 
 */
public abstract class ABRDesignerVocabularyAction extends ABRDesignerAction {

	/**
	 * Constructor.
	 */
	protected ABRDesignerVocabularyAction() {

		// invoke the constructor of the super class
		super();
	}

}
