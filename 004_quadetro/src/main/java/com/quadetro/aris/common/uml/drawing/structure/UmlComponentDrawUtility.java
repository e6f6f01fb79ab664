/*
 * Sets up component nodes. After the base component shape is built, the constructor asserts that
 * the element fits, then adds a classifier name compartment followed by a tagged value
 * compartment.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.ClassifierNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.TaggedValueCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

public class UmlComponentDrawUtility extends UmlComponentBaseDrawUtility {
	
	public UmlComponentDrawUtility(final IUmlNodePresentationElement element) {
		super(element);

        // This check runs after super(element) and guards the IUmlClassifier cast below.
        Assertions.assertArgument(canDraw(element), "This draw utility cannot handle the given presentation element.");
		
		addCompartment(new ClassifierNameCompartment((IUmlClassifier) element.getModelElement(), element));
		addCompartment(new TaggedValueCompartment(element.getModelElement(), element));
	}
	
	/**
	 * Accepts only nodes whose model element is an IUmlComponent; a null element or model element
	 * fails instanceof and gives FALSE.
	 */
	public static Boolean canDraw(final IUmlPresentationElement element) {
        if (!(element instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }
        if (!(element.getModelElement() instanceof IUmlComponent)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
	}


	public String getHelpId() {
		return "HID_UMLDES_TAB_UMLDISPLAYOPT_COMPONENT.HLP";
	}


	/**
	 * Adds tagged values to the options of the base, which already include properties.
	 */
	@Override
	protected void addSupportedDisplayOptions() {
		super.addSupportedDisplayOptions();
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES);
	}

	
}
