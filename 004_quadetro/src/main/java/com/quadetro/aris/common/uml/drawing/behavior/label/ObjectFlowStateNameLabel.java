/*
 * Produces the bracketed state title of an object flow state. The state shown is the in-state of
 * the flow state's type when that type is a UmlClassifierInState with a non-null state; otherwise
 * it is the object flow state itself, which is also a state. Whichever state is chosen is also
 * reported as a displayed model element.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.core.label.TitleLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlClassifierInState;

import java.util.HashSet;

public class ObjectFlowStateNameLabel extends TitleLabel {
	public ObjectFlowStateNameLabel(IUmlObjectFlowState objectFlowState, IUmlPresentationElement presentationElement) {
		super(objectFlowState, presentationElement);
	}

	protected String getText() {
		String strDisplayedName = getDisplayedState().getDisplayName();
		
		// Brackets wrap the display name, so a display name of Open gives [Open].
		return "[" + strDisplayedName + "]";
	}
	
	protected void collectAllDisplayedModelElements(HashSet modelElements) {
		super.collectAllDisplayedModelElements(modelElements);
		addSaveModelElement(modelElements, getDisplayedState());
	}

	private IUmlObjectFlowState getObjectFlowState() {
		return (IUmlObjectFlowState) getModelElement();
	}

	public IUmlState getDisplayedState() {
		IUmlObjectFlowState objectFlowState = getObjectFlowState();
		IUmlClassifier classifier = objectFlowState.getType();
		// The check is against the concrete UmlClassifierInState class. A type of any other class,
		// or a classifier-in-state whose state is null, falls through to the fallback.
		if(classifier instanceof UmlClassifierInState) {
			IUmlState state = ((UmlClassifierInState) classifier).getInState();
			if(state != null)
				return state;
		}
		
		// Fallback: the object flow state is itself a state, so its own display name is used.
		return objectFlowState;
	}
}
