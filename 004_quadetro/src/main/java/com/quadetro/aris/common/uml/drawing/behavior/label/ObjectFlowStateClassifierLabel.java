/*
 * Renders the classifier of an object flow state as underlined fixed text. When the type is a
 * classifier-in-state, the label unwraps it and shows the inner classifier instead of the wrapper.
 * Both the declared type and that inner classifier are reported as displayed model elements.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlClassifierInState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.HashSet;

public class ObjectFlowStateClassifierLabel extends FixedTextLabel {
	public ObjectFlowStateClassifierLabel(IUmlObjectFlowState objectFlowState, IUmlPresentationElement presentationElement) {
		super(objectFlowState, presentationElement);
	}

	protected String getText() {
		IUmlClassifier classifier = getObjectFlowState().getType();
		// A classifier-in-state is replaced by its own type, so the text names the base classifier
		// and not the wrapper.
		if(classifier instanceof IUmlClassifierInState)
			classifier = ((IUmlClassifierInState) classifier).getType();	
		
		// A null result (no type, or a classifier-in-state without a type) yields empty text.
		// Otherwise the qualified-names display option decides between the qualified and the
		// simple name.
		if(classifier != null)
			return classifier.toString(getPresentationElement().getDisplayOptions().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES));
		
		return "";
    }

	protected boolean isUnderlined() {
    	return true;
	}

	protected void collectAllDisplayedModelElements(HashSet modelElements) {
		super.collectAllDisplayedModelElements(modelElements);
		// The declared type is added first. For a classifier-in-state, the inner type is added as
		// well, so both count as displayed.
		addSaveModelElement(modelElements, getObjectFlowState().getType());

		IUmlClassifier classifier = getObjectFlowState().getType();
		if (classifier instanceof IUmlClassifierInState)
			addSaveModelElement(modelElements, ((IUmlClassifierInState) classifier).getType());

	}

	private IUmlObjectFlowState getObjectFlowState() {
		return (IUmlObjectFlowState) getModelElement();
	}

}
