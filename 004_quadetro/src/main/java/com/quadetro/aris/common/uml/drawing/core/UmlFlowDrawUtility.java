/*
 * Draws a flow edge: a name label near the edge's middle, an open arrowhead, and line style 1. If
 * the model element has no stereotypes, the label shows a localized pseudo-stereotype text read
 * from the UML resource bundle; otherwise that text is empty. drawAdditionalParts and getLineStyle
 * are final, so subclasses cannot change the arrowhead or the line style.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFlow;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

/**
 * DrawUtility for a flow edge
 *
 */
public class UmlFlowDrawUtility extends EdgeDrawUtility {
	public UmlFlowDrawUtility(IUmlEdgePresentationElement presentationElement) {
		super(presentationElement);
		// Fails the assertion unless the element is an edge whose model element is an IUmlFlow.
		Assertions.assertTrue(canDraw(presentationElement));
		//add default label
		addLabel(new EdgeLabel(new NameCompartment(presentationElement.getModelElement(), presentationElement) {
            // Delegates to the outer getPseudoStereotype, so the text is worked out again whenever
            // the compartment asks for it.
            protected String getPseudoStereotypeText() {
                return UmlFlowDrawUtility.this.getPseudoStereotype();
            }
        }, new EdgeLabelNearMiddleLocationCalculator()));
	}

	private String getPseudoStereotype() {
		// Uses the presentation element's runtime locale. With no stereotypes the result is the
		// "PSEUDOSTEREOTYPE_FLOW.ZZZ" entry; with one or more, it is "" so the pseudo-stereotype
		// is not shown.
		return getModelElement().getStereotypes().isEmpty() ? UmlResourceBundle.getBundle(getPresentationElement().getRuntimeEnvironment().getLocale()).getString("PSEUDOSTEREOTYPE_FLOW.ZZZ") : "";
	}

	/**
	 * Checks the edge type first, so getModelElement is called only on edge presentation elements.
	 */
	public static Boolean canDraw(IUmlPresentationElement presentationElement) {
		if(!(presentationElement instanceof IUmlEdgePresentationElement)) {
			return Boolean.FALSE;
		}
		if(!(presentationElement.getModelElement() instanceof IUmlFlow)) {
			return Boolean.FALSE;
		}
		return Boolean.TRUE;
	}

	final protected void drawAdditionalParts(AGraphics graphics, AGraphicsPen pen) {
		// The false argument is passed through unchanged to the inherited open-arrow drawing.
		drawOpenArrow(graphics, false, pen);
	}

	/**
	 * Returns style 1, unlike the ownership edge's 0; the meaning of these values belongs to the
	 * base class.
	 */
	final public int getLineStyle() {
		return 1;
	}

}
