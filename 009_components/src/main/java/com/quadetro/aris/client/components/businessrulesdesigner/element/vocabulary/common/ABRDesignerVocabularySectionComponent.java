package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.view.ABRDesignerVocabularyComponentView;

/**
 * Base for the components that make up a vocabulary. The element it holds is expected to be a
 * BRDesignerVocabulary.
 */
public abstract class ABRDesignerVocabularySectionComponent extends ABRDesignerElementComponent {

	/**
	 * Standard Konstruktor
	 * @param element
	 */
	public ABRDesignerVocabularySectionComponent(ABRDesignerElement element) {
		super(element);
	}
	
	/**
	 * Gibt das Vokabular zurück
	 * @return
	 */
	public BRDesignerVocabulary getVocabulary() {
		// This cast holds only if the element was given as a BRDesignerVocabulary, as
		// ABRDesignerVocabularyComponent does.
		return (BRDesignerVocabulary)mBRDesignerElement;
	}

	/**
	 * Gibt die Swing Komponente zurück, die zum Controller der Klasse passt
	 * @return
	 */
	@Override
	public ABRDesignerVocabularyComponentView getView() {
		// The narrower return type relies on mView holding an ABRDesignerVocabularyComponentView.
		// Any other view type fails this cast.
		return (ABRDesignerVocabularyComponentView)mView;
	}

	/**
	 * Setzt die zum Controller korrespondierende Swing-Komponente
	 * @param view
	 */
	public void setView(ABRDesignerVocabularyComponentView view) {
		mView = view;
	}
	
    /**
     * Tells wether the associated element is dockable or not.
     */
    @Override
	public boolean isDockable() {
    	// Dockability comes from implementing IBRDesignerElementDockableComponent. Subclasses opt
    	// in by declaring the interface, not by overriding this method.
    	return (this instanceof IBRDesignerElementDockableComponent);
    }
}
