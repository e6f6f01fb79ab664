/*
 * Builds an extend relationship's name compartment. It appends an ExtensionPointCompartment as an
 * additional label and returns the PSEUDOSTEREOTYPE_EXTEND.ZZZ resource string as the
 * pseudo-stereotype text for the base class.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtend;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class ExtendNameCompartment extends NameCompartment {

    public ExtendNameCompartment(IUmlExtend modelElement, IUmlPresentationElement pe) {
        super(modelElement, pe);
    }
    
    protected void createAdditionalLabels() {
        addLabel(new ExtensionPointCompartment((IUmlExtend)getModelElement(), getPresentationElement()));
    }
    
    protected String getPseudoStereotypeText() {
        return getResourceBundle().getString("PSEUDOSTEREOTYPE_EXTEND.ZZZ");
    }

}
