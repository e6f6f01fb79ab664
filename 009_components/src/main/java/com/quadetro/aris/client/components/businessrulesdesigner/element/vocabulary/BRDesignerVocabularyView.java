/*
 * Lays out the vocabulary element's view with a BorderLayout and exposes its inherited controller,
 * mController, as a BRDesignerVocabulary by casting.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.ABRDesignerElementView;

import java.awt.BorderLayout;

public class BRDesignerVocabularyView extends ABRDesignerElementView {

	public BRDesignerVocabularyView(BRDesignerVocabulary controller){
		super(controller);
		setLayout(new BorderLayout());
	}

	@Override
	public BRDesignerVocabulary getController(){
		return (BRDesignerVocabulary) mController;
	}

	/**
	 * Returns the same value as getController(); the cast holds while mController is the
	 * vocabulary given to the constructor.
	 */
	public BRDesignerVocabulary getVocabulary(){
		return (BRDesignerVocabulary) mController;
	}
}
