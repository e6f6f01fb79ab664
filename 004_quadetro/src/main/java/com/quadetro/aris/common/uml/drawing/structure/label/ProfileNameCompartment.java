/*
 * Name compartment for a profile that differs from the base name compartment only in its
 * pseudo-stereotype text.
 */
package com.quadetro.aris.common.uml.drawing.structure.label;

import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

/**
 * Name compartment label for profile. 
 */
public class ProfileNameCompartment extends NameCompartment {
    
    public ProfileNameCompartment(IUmlProfile modelElement, IUmlPresentationElement presentationElement) {
        super(modelElement, presentationElement);
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.drawing.core.label.NameCompartment#getPseudoStereotypeText()
     */
    protected String getPseudoStereotypeText() {
        // The text comes from the resource bundle under this key rather than being written in the
        // code.
        return getResourceBundle().getString("PSEUDOSTEREOTYPE_PROFILE.ZZZ");
    }

}
