package com.quadetro.aris.common.uml.drawing.structure.label;

import com.quadetro.aris.common.uml.drawing.core.label.ClassifierNameCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

/**
 * Name compartment label for a node and for a classifier, nested in a node.
 */
public class NodeClassifierNameCompartment extends ClassifierNameCompartment {

    public NodeClassifierNameCompartment(IUmlNode modelElement, IUmlPresentationElement presentationElement) {
        super(modelElement, presentationElement);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.drawing.core.label.NameCompartment#getAlignment()
     */
    protected int getAlignment() {
        // Overrides the inherited name alignment with 0 for node name compartments.
        return 0;
    }
}
