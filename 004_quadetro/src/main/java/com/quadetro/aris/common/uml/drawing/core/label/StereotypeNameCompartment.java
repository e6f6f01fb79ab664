/*
 * Name compartment for stereotypes. It overrides getPseudoStereotypeText to return the
 * resource-bundle text under PSEUDOSTEREOTYPE_STEREOTYPE.ZZZ in place of the inherited value.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class StereotypeNameCompartment extends GeneralizableElementNameCompartment {

	public StereotypeNameCompartment(IUmlStereotype modelElement, IUmlPresentationElement presentationElement) {

		super(modelElement, presentationElement);
	}

	protected String getPseudoStereotypeText() {

		return getResourceBundle().getString("PSEUDOSTEREOTYPE_STEREOTYPE.ZZZ");
	}
}
