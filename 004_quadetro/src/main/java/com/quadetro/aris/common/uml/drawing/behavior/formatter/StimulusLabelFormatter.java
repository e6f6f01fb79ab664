/*
 * Decides which end of a stimulus edge its labels belong to by telling the
 * ArrowAttachedLabelFormatter logic whether the edge starts at the sender. getInstance creates a
 * single instance on first use and reuses it after that; the protected constructor still allows
 * subclasses.
 */
package com.quadetro.aris.common.uml.drawing.behavior.formatter;

import com.quadetro.aris.common.uml.drawing.core.formatter.ArrowAttachedLabelFormatter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlStimulus;

/**
 * decides the correct distribution of the labels at both sides of a stimulus.
 *
 */
public class StimulusLabelFormatter extends ArrowAttachedLabelFormatter {
    
    private static StimulusLabelFormatter _instance = null;
    
    protected StimulusLabelFormatter() {
        super();
    }
    
    public static ArrowAttachedLabelFormatter getInstance() {
        if (_instance == null) {
            _instance = new StimulusLabelFormatter();
        }
        
        return _instance;
    }
    
    protected boolean isEdgeSourceDirectionSource(IUmlModelElement model, IUmlEdgePresentationElement pe) {
        // The model element must be a UmlStimulus, or this cast throws a ClassCastException.
        UmlStimulus stimulus = (UmlStimulus) model;
        // the source of a stimulus is its sender
        return stimulus.getSender() == pe.getSourcePresentationElement().getModelElement();
    }

}
