/*
 * Rebuilds the caption of a stimulus edge as a vertical list using TopListFormatter. Stereotype
 * labels come first, one per stereotype, followed by a single text label, and each group appears
 * only when its display option on the presentation element is set.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.StereotypeLabel;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlStimulus;

import java.util.Iterator;

/**
 * Label, welches die Fuellung einer Stimulus Bezeichnung uebernimmt.
 */
public class StimulusNameCompartment extends CompositeLabel {

	/**
	 * Der Konstruktor.
	 * 
	 * @param modelElementToShow	Das darzustellende Metamodellelement.
	 * @param presentationElement	Das dazugehoerige Praesentationselement.
	 */
	public StimulusNameCompartment(IUmlStimulus modelElementToShow,
								 	IUmlEdgePresentationElement presentationElement) {
		super(modelElementToShow, presentationElement, TopListFormatter.getInstance());
	}

	/**
	 * Die Labels der Stimulusbeschriftung.
	 *
	 */
	protected final void refreshLabelList() {
		// Clearing first makes each refresh start from scratch, so switched-off options or removed
		// stereotypes leave no old labels behind.
		removeAllLabels();
		// The model element must be a UmlStimulus, because the two-argument text label constructor
		// takes that type.
		UmlStimulus stimulus = (UmlStimulus) getModelElement();
		// Stereotypes
		if (getPresentationElement().getBooleanDisplayOption(
				UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES)) {
			for (Iterator iter = getModelElement().getStereotypes().iterator(); iter.hasNext();) {
				addLabel(new StereotypeLabel((IUmlStereotype) iter.next(), getPresentationElement()));
			}
		}
	    // stimulus text label
		if (getPresentationElement().getBooleanDisplayOption(
				UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME)) {
			// The two-argument constructor selects the assembled text, not the sequence expression
			// used on the arrow label.
			addLabel(new StimulusTextLabel(stimulus, getPresentationElement()));
		}
	}
}
