/*
 * Base class for vocabulary menu actions. It gives subclasses the vocabulary of the component's
 * selected tab and the event codes that trigger a state update.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.vocabulary;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ABRDesignerHandler;

public abstract class ABRDesignerVocabularyHandler extends ABRDesignerHandler {
	protected ABRDesignerVocabularyHandler(BRDesignerComponent comp) {
		super(comp);
	}

	protected BRDesignerVocabulary getSelectedVocabulary() {
		BRDesignerVocabulary vocab = null;

		// Returns null when the business-rules designer module is not selected. Subclasses treat
		// that case the same as having no open vocabulary.
		if (isBRDesignerModuleSelected()) {
			vocab = mComp.getTabbedPane().getSelectedVocabulary();
		}

		return vocab;
	}

	public int[] getEventsForUpdate() {
		return new int[] {
			6411, 6210, 7801, 7807
		};
	}
}
