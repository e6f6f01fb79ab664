/*
 * Builds the text shown on a stimulus in one of two modes chosen at construction. Sequence mode
 * hands off to the stimulus's own toString. The other mode joins an optional bracketed recurrence,
 * the called operation, the sent signal or a localized create or return word, and an argument
 * list. collectAllDisplayedModelElements reports the dispatch action, arguments, predecessors and
 * the operation or signal.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCreateAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReturnAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSendAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlStimulus;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Beschriftung des Stimulus.
 */
public class StimulusTextLabel extends FixedTextLabel {
	//Flag, ob die Sequenzansicht verwendet wird, oder nicht
	private boolean showSequenceExpression;
	
	/**
	 * Der Konstruktor.
	 *
	 * @param modelElement		Das darzustellende Metamodellelement.
	 * @param presentationElement	Das dazugehoerige Praesentationselement.
	 */
	public StimulusTextLabel(UmlStimulus modelElement,
						IUmlPresentationElement presentationElement) {
		// Selects the assembled text rather than the sequence expression.
		this(modelElement, presentationElement, false);
	}

	/**
	 * Der Konstruktor.
	 * 
	 * @param modelElement			Das darzustellende Metamodellelement.
	 * @param presentationElement	Das dazugehoerige Praesentationselement.
	 * @param showSequenceExpression Flag, das besagt, ob die Sequenzansicht 
	 * verwendet wird oder nicht.
	 */
	public StimulusTextLabel(IUmlStimulus modelElement,
						IUmlPresentationElement presentationElement, 
						boolean showSequenceExpression) {
		super(modelElement, presentationElement);
		this.showSequenceExpression = showSequenceExpression;
	}

	protected String getText() {
		if (showSequenceExpression) {
			return getStimulus().toString(false, getPresentationElement().getBooleanDisplayOption(
					UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STIMULUS_ARGUMENTS));
		}
		StringBuffer stimulusText = new StringBuffer();
		stimulusText.append(getStimulusText());
		stimulusText.append(getArgumentText());

		String retValue = stimulusText.toString();
		// nur "()" ohne weiteren Inhalt wird nicht angezeigt
		if (retValue.length() == 2) {
			retValue = "";
		}
		return retValue;
	}

	protected void collectAllDisplayedModelElements(HashSet destinationVector) {
		super.collectAllDisplayedModelElements(destinationVector);
		IUmlStimulus stimulus = getStimulus();
		addSaveModelElement(destinationVector, stimulus.getDispatchAction());
		addSaveModelElements(destinationVector, stimulus.getArguments());
		addSaveModelElements(destinationVector, stimulus.getPredecessors());
		// The operation or signal is added only for call and send actions, matching the names
		// getStimulusText prints.
		IUmlAction dispatchAction = getDispatchAction();
		if (dispatchAction instanceof IUmlCallAction) {
			addSaveModelElement(destinationVector,
					((IUmlCallAction)dispatchAction).getOperation());
		}
		else if (dispatchAction instanceof IUmlSendAction) {
			addSaveModelElement(destinationVector,
					((IUmlSendAction)dispatchAction).getSignal());
		}

	}
	
	private String getStimulusText() {
		IUmlAction dispatchAction = getDispatchAction();
		// Without a dispatch action, neither a recurrence nor a name is shown.
		if (dispatchAction == null) {
			return "";
		}

		StringBuffer stimulusText = new StringBuffer();
		// recurrence
		if (getDispatchAction() != null
				&& getDispatchAction().getRecurrence().getBody().length() > 0) {
			// A recurrence body such as i=1..n becomes the prefix "[i=1..n] ", giving for example
			// "[i=1..n] foo()".
			stimulusText.append("[");
			stimulusText.append(getDispatchAction().getRecurrence().getBody());
			stimulusText.append("] ");
		}

		// operation/signal
		if (dispatchAction instanceof IUmlCallAction) {
			IUmlOperation operation = ((IUmlCallAction)dispatchAction).getOperation();
			if (operation != null) {
				stimulusText.append(operation.getDisplayName());
			}	
		}
		else if (dispatchAction instanceof IUmlSendAction) {
			IUmlSignal signal = ((IUmlSendAction)dispatchAction).getSignal();
			if (signal != null) {
				stimulusText.append(signal.getDisplayName());
			}
		}
		else if (dispatchAction instanceof IUmlCreateAction) {
			// Create and return actions have no operation or signal to name, so a localized word
			// from the resource bundle is used instead.
			stimulusText.append(getResourceBundle().getString(
					"CREATE.ZZZ"));
		}
		else if (dispatchAction instanceof IUmlReturnAction) {
			stimulusText.append(getResourceBundle().getString(
					"RETURN.ZZZ"));
		}

		return stimulusText.toString();
	}

	private String getArgumentText() {
		// arguments
		if (!getPresentationElement().getBooleanDisplayOption(
				UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STIMULUS_ARGUMENTS)) {
			// Hidden arguments still yield "()", so the call form stays visible unless getText
			// blanks the whole text.
			return "()";
		}
		StringBuffer argumentText = new StringBuffer();
		argumentText.append("(");
		boolean isFirst = true;
		// isFirst puts ", " only between entries: arguments a and b give "(a, b)", and no
		// arguments give "()". Each entry must be a UmlInstance.
		for (Iterator iter = getStimulus().getArguments().iterator(); iter.hasNext();) {
			if (!isFirst) {
				argumentText.append(", ");
			}
			argumentText.append(((UmlInstance)iter.next()).getDisplayName());
			isFirst = false;
		}
		argumentText.append(")");
		return argumentText.toString();
	}

	protected int getAlignment() {
		return 0;
	}

	private UmlStimulus getStimulus() {
		return (UmlStimulus) getModelElement();
	}

	private IUmlAction getDispatchAction() {
		return getStimulus().getDispatchAction();
	}
}
