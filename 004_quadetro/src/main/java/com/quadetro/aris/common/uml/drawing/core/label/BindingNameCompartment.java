/*
 * Name compartment for a template binding that adds a binding text label after the labels the
 * inherited compartment creates.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;

public class BindingNameCompartment extends NameCompartment {

    public BindingNameCompartment(IUmlBinding modelElement, IUmlEdgePresentationElement presentationElement) {
        super(modelElement, presentationElement);
    }

    protected void createAdditionalLabels() {
        // Calling super first keeps the inherited labels ahead of the binding text.
        super.createAdditionalLabels();
        addLabel(new BindingTextLabel((IUmlBinding) getModelElement(), getPresentationElement()));
    }

}
