/*
 * Builds the signal icons of a transition as child labels stacked by TopListFormatter. Each
 * refresh clears the list, then adds a signal-receipt label and then a signal-send label, each
 * only when its display option is on, so none, one or both appear.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlTransition;

/**
 * Die Signalsymbole einer Transition.
 */
public class TransitionControlIconLabel extends CompositeLabel {
	/**
	 * Der Konstruktor.
	 * 
	 * @param modelElement			Das darzustellende Metamodellelement.
	 * @param presentationElement	Das dazugehoerige Praesentationselement.
	 */
	public TransitionControlIconLabel(IUmlTransition modelElement,
			IUmlPresentationElement presentationElement) {
		super(modelElement, presentationElement, TopListFormatter.getInstance());
	}

	/**
	 * Die Labels in die Transitionsbeschriftung einfuegen.
	 *
	 */
	protected void refreshLabelList() {
		// Clearing first keeps repeated refreshes from stacking duplicate icons.
		removeAllLabels();
		// The model element must be a UmlTransition, because the child label constructors receive
		// that type.
		UmlTransition transition = (UmlTransition) getModelElement();
		if (getPresentationElement().getBooleanDisplayOption(
				UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_RECEIPT_SYMBOL)) {
			addLabel(new SignalReceiptLabel(transition, getPresentationElement()));
		}
		if (getPresentationElement().getBooleanDisplayOption(
				UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_SEND_SYMBOL)) {
			addLabel(new SignalSendLabel(transition, getPresentationElement()));
		}
	}
}
