/*
 * Feature label for behavioral features that renders abstract ones in italics.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlBehavioralFeature;

/**
 * A label that shows a behavioral feature
 */
public class BehavioralFeatureLabel extends FeatureLabel {

    public BehavioralFeatureLabel(IUmlBehavioralFeature behavioralFeature, IUmlPresentationElement presentationElement) {
        super(behavioralFeature, presentationElement);
    }

    /**
     * Italics follow the model's abstract flag. The cast expects a UmlBehavioralFeature rather
     * than only the interface type.
     */
    protected boolean isItalic() {
        return ((UmlBehavioralFeature) getModelElement()).isAbstract();
    }
}
