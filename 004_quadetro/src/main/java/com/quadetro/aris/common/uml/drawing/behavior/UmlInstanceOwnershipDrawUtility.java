package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.core.DrawUtilities;
import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabel;
import com.quadetro.aris.common.uml.drawing.core.label.PseudoAndStereoTypeCompartment;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOwnership;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

/**
 * <code>DrawUtility</code> for a <code>UmlInstanceOwnership</code>
 */
public class UmlInstanceOwnershipDrawUtility extends EdgeDrawUtility {
    /**
     * the Radius of the Endmarker (circle with cross).
     */
    private static final int ENDMARKER_RADIUS = 20;

    /**
     * Constructs an <code>UmlInstanceOwnershipDrawUtils</code> for drawing the edge with
     * it's various labels.
     *
     * @param presentationElement a <code>IUmlEdgePresentationElement</code> containing the
     *                            edge to be drawn
     */
    public UmlInstanceOwnershipDrawUtility(IUmlEdgePresentationElement presentationElement) {
        super(presentationElement);
        // The check uses assertTrue, not the assertArgument used by the other utilities.
        Assertions.assertTrue(canDraw(presentationElement).booleanValue());
        addLabel(new EdgeLabel(new PseudoAndStereoTypeCompartment(presentationElement
                .getModelElement(), presentationElement) {
            /**
             * {@inheritDoc}
             */
            @Override
            protected String getPseudoStereotypeText() {
                // The qualified this reaches the outer method from inside the anonymous
                // compartment, which has methods of its own.
                return UmlInstanceOwnershipDrawUtility.this.getPseudoStereotype();
            }
        }, new EdgeLabelNearMiddleLocationCalculator()));
    }

    /**
     * Returns the Pseudo-Stereotype, which is empty for instance ownerships.
     *
     * @return an empty string
     */
    private String getPseudoStereotype() {
        return "";
    }

    /**
     * Returns whether UmlInstanceOwnership can be draw for the
     * given presentation element.
     *
     * @param presentationElement presentation element to check against
     * @return whether UmlInstanceOwnership can be Drawn by this utility
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement) {
        // presentation element must be the correct high-level representative.
        if (!(presentationElement instanceof IUmlEdgePresentationElement)) {
            return Boolean.FALSE;
        }
        // Checks the IUmlInstanceOwnership interface, so any implementing model element is
        // accepted.
        if (!(presentationElement.getModelElement() instanceof IUmlInstanceOwnership)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getLineStyle() {
        // Differs from the 1 returned by the include relationship edge.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void drawAdditionalParts(AGraphics graphics, AGraphicsPen pen) {
        // draw a circle with a cross at inital point with specified radius
        AffineTransform oldTransformation = setTransform(graphics, false);

        // In the coordinates set above, the marker box spans x 0 to 40 and y -20 to 20. That makes
        // a circle of radius 20 centred at (20, 0) that touches the origin. The white fill comes
        // first so the outline and cross are drawn over it.
        graphics.setColor(Color.white);
        graphics.fillOval(0, -ENDMARKER_RADIUS, 2 * ENDMARKER_RADIUS, 2 * ENDMARKER_RADIUS);
        // The outline and cross use the pen color, so they match the edge line.
        graphics.setColor(pen.getColor());
        graphics.drawOval(0, -ENDMARKER_RADIUS, 2 * ENDMARKER_RADIUS, 2 * ENDMARKER_RADIUS);
        DrawUtilities.drawCross(graphics,
                new Rectangle(0, -ENDMARKER_RADIUS, 2 * ENDMARKER_RADIUS, 2 * ENDMARKER_RADIUS));

        // Restores the saved transform so that later drawing does not stay in the marker's
        // coordinate system.
        graphics.setTransform(oldTransformation);
    }

}
