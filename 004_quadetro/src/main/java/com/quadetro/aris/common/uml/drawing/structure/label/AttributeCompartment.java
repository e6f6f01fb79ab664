/*
 * Feature compartment that lists the attributes of a classifier that can own attributes;
 * getFeatures hands the base class the model element's attribute list.
 */
package com.quadetro.aris.common.uml.drawing.structure.label;

import com.quadetro.aris.common.uml.drawing.core.label.FeatureCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.List;

public class AttributeCompartment extends FeatureCompartment {

    public AttributeCompartment(IUmlClassifierFeaturingAttributes modelElement, IUmlPresentationElement presentationElement) {
        super(modelElement, presentationElement);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.drawing.core.label.FeatureCompartment#getFeatures()
     */
    protected List getFeatures() {
        // The cast relies on the constructor, which accepts only an
        // IUmlClassifierFeaturingAttributes as the model element.
        IUmlClassifierFeaturingAttributes featuringAttributes = (IUmlClassifierFeaturingAttributes) getModelElement();
        return featuringAttributes.getAttributes();
    }
}
