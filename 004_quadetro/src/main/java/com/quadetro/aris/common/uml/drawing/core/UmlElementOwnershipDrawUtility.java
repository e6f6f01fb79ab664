/*
 * Draws an ownership edge between UML elements. The edge gets a label that is placed near its
 * middle and carries an empty pseudo-stereotype text, plus an end marker: a white-filled circle
 * with a cross inside. The constructor checks the edge with canDraw before adding the label.
 * drawAdditionalParts works in the coordinate system returned by the inherited setTransform and
 * then restores the graphics transform it replaced.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.core.label.PseudoAndStereoTypeCompartment;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

/**
 * A draw utility for drawing owned elements.
 * 
 * Does draw a small circle with a cross.
 */
public class UmlElementOwnershipDrawUtility extends EdgeDrawUtility {

	/**
	 * Half of the marker's 40-unit bounding square used by both ovals and the cross.
	 */
	private static final int ENDMARKER_RADIUS = 20;

	public UmlElementOwnershipDrawUtility(IUmlEdgePresentationElement presentationElement) {
		super(presentationElement);
		// Requires an edge presentation element whose model element is an IUmlElementOwnership;
		// anything else fails the assertion.
		Assertions.assertTrue(canDraw(presentationElement));
		//add default label
		addLabel(new EdgeLabel(new PseudoAndStereoTypeCompartment(presentationElement.getModelElement(), presentationElement) {
            // Routes the compartment's pseudo-stereotype text through getPseudoStereotype, which
            // here always yields the empty string.
            protected String getPseudoStereotypeText() {
                return UmlElementOwnershipDrawUtility.this.getPseudoStereotype();
            }
        }, new EdgeLabelNearMiddleLocationCalculator()));
	}

	/**
	 * Returns FALSE for non-edge elements before it asks for the model element, then accepts only
	 * IUmlElementOwnership models.
	 */
	public static Boolean canDraw(IUmlPresentationElement presentationElement) {
		if(!(presentationElement instanceof IUmlEdgePresentationElement)) {
			return Boolean.FALSE;
		}
		if(!(presentationElement.getModelElement() instanceof IUmlElementOwnership)) {
			return Boolean.FALSE;
		}
		return Boolean.TRUE;
	}

	private String getPseudoStereotype() {
		return "";
	}

	protected void drawAdditionalParts(AGraphics graphics, AGraphicsPen pen) {

        // The returned transform is kept so the original coordinate system can be put back at the
        // end.
        AffineTransform transform = setTransform(graphics, false);

        // Filling white before outlining hides whatever lies under the circle, so the marker reads
        // as a hollow circle.
        graphics.setColor(Color.white);
        // With origin (0, -20) and size 40, the circle's center lies 20 units along the x axis at
        // (20, 0), so its edge touches the origin.
        graphics.fillOval(0, -ENDMARKER_RADIUS, 2 * ENDMARKER_RADIUS,
                2 * ENDMARKER_RADIUS);
        // Switches back to the edge pen's color so the outline and cross match the line.
        graphics.setColor(pen.getColor());

        graphics.drawOval(0, - ENDMARKER_RADIUS, 2 * ENDMARKER_RADIUS,
                2 * ENDMARKER_RADIUS);
        // The cross uses the same 40 by 40 bounds as the circle, so it spans the circle's bounding
        // square.
        DrawUtilities.drawCross(graphics, new Rectangle(0,
                -ENDMARKER_RADIUS, 2 * ENDMARKER_RADIUS,
                2 * ENDMARKER_RADIUS));
        
        // Without this restore, later drawing on the same graphics would stay in the marker's
        // coordinate system.
        graphics.setTransform(transform);
    }

	/**
	 * Returns style 0, unlike the flow edge's 1; the meaning of these values belongs to the base
	 * class.
	 */
	public int getLineStyle() {
		return 0;
	}


}
