/*
 * Adapts the classifier name compartment to an association by supplying an association title label
 * and a classifier properties label, both built on the association model element.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlAssociation;

public class AssociationNameCompartment extends ClassifierNameCompartment {

    public AssociationNameCompartment(UmlAssociation association, IUmlPresentationElement presentationElement) {
        super(association, presentationElement);
    }

    /**
     * The cast relies on the constructor having received a UmlAssociation.
     */
    protected TitleLabel createTitleLabel() {
        return new AssociationTitleLabel((UmlAssociation) getModelElement(), getPresentationElement());
    }

    protected PropertiesLabel createPropertiesLabel() {
        return new ClassifierPropertiesLabel((UmlAssociation) getModelElement(), getPresentationElement());
    }

}
