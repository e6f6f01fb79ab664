/*
 * Base for vocabulary actions that gives subclasses the vocabulary selected in the tabbed pane. It
 * lists four client event ids for state updates, which include the two that the tab handlers also
 * use.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.vocabulary;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ABRDesignerHandler;

public abstract class ABRDesignerVocabularyHandler extends ABRDesignerHandler {

	protected ABRDesignerVocabularyHandler(BRDesignerComponent component) {
		super(component);
	}

	protected BRDesignerVocabulary getSelectedVocabulary()
	{
		// This returns null whenever the module is not selected, and it may pass on null from the
		// pane, so every caller must check for null before using the result.
		if (isBRDesignerModuleSelected())
			return mComp.getTabbedPane().getSelectedVocabulary();
		else
			return null;
	}

	public int[] getEventsForUpdate()
	{
		// client event ids that trigger a state update
		return new int[] { 6411
				, 6218
				, 7801
				, 3000
				};
	}
}
