/*
 * Supplies the labels of an object flow state's name compartment. The title is the bracketed state
 * label; the pre-title labels are an optional plain name label followed by the classifier label.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.SimpleNameLabel;
import com.quadetro.aris.common.uml.drawing.core.label.TitleLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class ObjectFlowStateNameCompartment extends NameCompartment {

	public ObjectFlowStateNameCompartment(IUmlObjectFlowState objectFlowState, IUmlPresentationElement presentationElement) {
		super(objectFlowState, presentationElement);
	}

	protected TitleLabel createTitleLabel() {
		// The cast holds because the constructor accepts only an object flow state as the model
		// element.
		return new ObjectFlowStateNameLabel((IUmlObjectFlowState) getModelElement(), getPresentationElement());
	}

	protected void createPreTitleLabels() {
		// The plain name label is added only when the show-state-name option is on. The classifier
		// label below is added in every case, after it.
		if(getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STATE_NAME)) {
			addLabel(new SimpleNameLabel(getModelElement(), getPresentationElement()));
		}
		
		addLabel(new ObjectFlowStateClassifierLabel((IUmlObjectFlowState) getModelElement(), getPresentationElement()));
	}
}
