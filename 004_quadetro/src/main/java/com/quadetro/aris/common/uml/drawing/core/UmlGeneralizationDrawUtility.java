/*
 * Draws a generalization edge with a label near its middle, built from a
 * GeneralizationNameCompartment, and an arrowhead drawn by the inherited drawArrow. It also adds
 * the discriminator option to the display options the edge supports and gives the help id for its
 * display options. The constructor checks the edge with canDraw before the label is added.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.core.label.GeneralizationNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlGeneralization;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

/**
 * draw utility for drawing a generalization edge
 */
public class UmlGeneralizationDrawUtility extends EdgeDrawUtility {

	public UmlGeneralizationDrawUtility(IUmlEdgePresentationElement presentationElement) {
		super(presentationElement);
		// Requires an edge whose model element is a UmlGeneralization; this checks the concrete
		// model class, not an interface.
		Assertions.assertTrue(canDraw(presentationElement));
		//add default label
		addLabel(new EdgeLabel(new GeneralizationNameCompartment(presentationElement.getModelElement(), presentationElement),
                new EdgeLabelNearMiddleLocationCalculator()));
	}

	/**
	 * Returns FALSE for non-edge elements before it inspects the model element.
	 */
	public static Boolean canDraw(IUmlPresentationElement presentationElement) {
		if(!(presentationElement instanceof IUmlEdgePresentationElement)) {
			return Boolean.FALSE;
		}
		if(!(presentationElement.getModelElement() instanceof UmlGeneralization)) {
			return Boolean.FALSE;
		}
		return Boolean.TRUE;
	}

	protected void drawAdditionalParts(AGraphics graphics, AGraphicsPen pen) {
		// Uses drawArrow, not the drawOpenArrow used for flows; the false flag is passed through
		// unchanged.
		drawArrow(graphics, false, pen);
	}

	protected void addSupportedDisplayOptions() {
		// The base options are added first, so the discriminator option extends the inherited set
		// rather than replacing it.
		super.addSupportedDisplayOptions();

        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DISCRIMINATOR);
	}


	/**
	 * Returns a fixed help resource key for the generalization display options.
	 */
	public String getHelpId() {
		return "HID_UMLDES_TAB_UMLDISPLAYOPT_IMPREL.HLP";
	}

}
