/*
 * Hides the inherited attributes of the selected element's vocabulary. getState shows the action
 * only for an element that carries a vocabulary, is not a ruleflow, and currently includes
 * inherited attributes. execute then turns their visibility off. It mirrors the show-inherited
 * handler, whose test is the negation of this one, so for any element at most one of the two is
 * visible.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.vocabulary;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDElementWithVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.common.ABRDesignerCommonHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerVocabularyHideInheritedHandler extends ABRDesignerCommonHandler {
	
	public BRDesignerVocabularyHideInheritedHandler(BRDesignerComponent component) {
		super(component);
	}

	@Override
	public AGuiActionState getState(IClientEvent clientEvent) {
		ABRDesignerElement selectedElement = getSelectedElement();
		// Ruleflows are excluded even though they carry a vocabulary. A null selection fails the
		// instanceof test and falls through to INVISIBLE.
		if (selectedElement instanceof ABRDElementWithVocabulary && !(selectedElement instanceof BRDesignerRuleflow)) {
			if (((ABRDElementWithVocabulary) selectedElement).isInheritedAttributesIncluded()) {
				return AGuiActionState.ACTIVE;
			}
		}
		return AGuiActionState.INVISIBLE;
	}

	@Override
	public void execute() {
		ABRDesignerElement selectedElement = getSelectedElement();
		// This check does not exclude ruleflows; it only protects the cast, so a call with any
		// other selection does nothing.
		if (selectedElement instanceof ABRDElementWithVocabulary)
			((ABRDElementWithVocabulary) selectedElement).setInhertitedAttributeVisibility(false);
		
	}

}
