/*
 * Combines the stimulus text, in sequence-expression form, with the stimulus direction arrow, laid
 * out by StimulusLabelFormatter.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.behavior.formatter.StimulusLabelFormatter;
import com.quadetro.aris.common.uml.drawing.core.label.ArrowAttachedLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;

/**
 * Beschriftung auf einem Stimulus.
 */
public class StimulusLabel extends ArrowAttachedLabel {

	protected StimulusLabel(IUmlStimulus modelElement,
		IUmlEdgePresentationElement presentationElement) {
		// Passing true makes the text show the stimulus's own toString form instead of the
		// assembled name and argument list.
		super(new StimulusTextLabel(modelElement, presentationElement, true),
				new StimulusDirectionLabel(modelElement, presentationElement),
				StimulusLabelFormatter.getInstance());
	}
}
