package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common;

import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;

/**
 * Ein Vokabular innerhalb der Business Rules Designer Anwendung setzt sich
 * aus mehreren Sichten zusammen, wobei jede Sicht in der Regel von einer eigenen Komponente erzeugt wird.
 */
public abstract class ABRDesignerVocabularyComponent extends ABRDesignerVocabularySectionComponent  {

	/**
	 * Standard Konstruktor
	 * @param vocabulary
	 */
	public ABRDesignerVocabularyComponent(BRDesignerVocabulary vocabulary) {
		// The vocabulary is passed up as the element, which lets getVocabulary() in the base class
		// cast it back.
		super(vocabulary);
	}

	
}
