package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.core.formatter.ClassifierFormatter;
import com.quadetro.aris.common.uml.drawing.core.label.StereotypeBaseClassCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.StereotypeNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.TagDefinitionCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

/**
 * Zeichnet einen Stereotyp als Rechteck mit Namens-, Basisklassen- und Tagdefinitions-Compartment.
 */
public class UmlStereotypeDrawUtility extends RectangularCompartmentsDrawUtility {

    public UmlStereotypeDrawUtility(IUmlNodePresentationElement presentationElement) {
        super(presentationElement, ClassifierFormatter.getInstance());
        Assertions.assertTrue(canDraw(presentationElement).booleanValue());

        IUmlStereotype stereotype = (IUmlStereotype) presentationElement.getModelElement();
        addCompartment(new StereotypeNameCompartment(stereotype, presentationElement));
        addCompartment(new StereotypeBaseClassCompartment(stereotype, presentationElement));
        addCompartment(new TagDefinitionCompartment(stereotype, presentationElement));
    }

    public static Boolean canDraw(IUmlPresentationElement presentationElement) {
        if (!(presentationElement instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }
        if (!(presentationElement.getModelElement() instanceof IUmlStereotype)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
