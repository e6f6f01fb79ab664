/*
 * Feature compartment that lists a classifier's operations followed by its receptions and shows
 * each one as a BehavioralFeatureLabel. getFeatures asks the classifier only for the kinds its
 * type supports, so a classifier with neither yields an empty list. createFeatureLabel expects
 * every feature to be an IUmlBehavioralFeature.
 */
package com.quadetro.aris.common.uml.drawing.structure.label;

import com.quadetro.aris.common.uml.drawing.core.label.BehavioralFeatureLabel;
import com.quadetro.aris.common.uml.drawing.core.label.FeatureCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.FeatureLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingReceptions;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Label for presenting a classifiers operations and receptions
 */
public class OperationCompartment extends FeatureCompartment {

    public OperationCompartment(IUmlClassifier modelElement, IUmlPresentationElement presentationElement) {
        super(modelElement, presentationElement);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.drawing.core.label.FeatureCompartment#getFeatures()
     */
    protected List getFeatures() {
        IUmlClassifier classifier = (IUmlClassifier)getModelElement();
        // Defaults to the immutable shared empty list, so a classifier lacking either kind
        // contributes nothing.
        List operations = Collections.EMPTY_LIST;
        List receptions = Collections.EMPTY_LIST;
        if (classifier instanceof IUmlClassifierFeaturingOperations) {
            operations = ((IUmlClassifierFeaturingOperations)classifier).getOperations();
        }
        if (classifier instanceof IUmlClassifierFeaturingReceptions) {
            receptions = ((IUmlClassifierFeaturingReceptions)classifier).getReceptions();
        }
        
        // Returns the shared empty list without allocating when there is nothing to show.
        if (operations.isEmpty() && receptions.isEmpty()) {
            return Collections.EMPTY_LIST;
        } else {
            // Sized to the exact total. For example, two operations and one reception give a list
            // of three, with the operations first.
            List features = new ArrayList(operations.size() + receptions.size());
            features.addAll(operations);
            features.addAll(receptions);
            return features;
        }
    }

    protected FeatureLabel createFeatureLabel(IUmlFeature feature) {
        return new BehavioralFeatureLabel((IUmlBehavioralFeature)feature, getPresentationElement());
    }
}
