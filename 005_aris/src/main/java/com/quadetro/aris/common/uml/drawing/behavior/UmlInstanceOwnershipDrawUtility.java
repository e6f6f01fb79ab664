/*
 * Draws a UML instance-ownership relation as an edge with one label near its middle, and a white
 * circle with a cross at one end. canDraw accepts only edge presentations whose model element is
 * an IUmlInstanceOwnership, and the constructor asserts it before adding the label. The label gets
 * its pseudo-stereotype text from this class through an anonymous subclass of
 * PseudoAndStereoTypeCompartment.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.graphics.helper.DrawUtilities;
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
 * Draw utility for instance ownership
 */
public class UmlInstanceOwnershipDrawUtility extends EdgeDrawUtility {

    public UmlInstanceOwnershipDrawUtility(IUmlEdgePresentationElement presentation) {
        super(presentation);
        Assertions.assertTrue(canDraw(presentation).booleanValue());
        // The anonymous compartment overrides getPseudoStereotypeText to call the private
        // getPseudoStereotype, so this class supplies that text.
        // EdgeLabelNearMiddleLocationCalculator places the label near the middle of the edge.
        addLabel(new EdgeLabel(new PseudoAndStereoTypeCompartment(presentation
                     .getModelElement(), presentation) {

            @Override
            protected String getPseudoStereotypeText() {
                return UmlInstanceOwnershipDrawUtility.this.getPseudoStereotype();
            }
            
        }, new EdgeLabelNearMiddleLocationCalculator()));
    }

    private String getPseudoStereotype() {
        return "";
    }

    public static Boolean canDraw(IUmlPresentationElement presentation) {
        if (!(presentation instanceof IUmlEdgePresentationElement)) {
            return Boolean.FALSE;
        }
        if (!(presentation.getModelElement() instanceof IUmlInstanceOwnership)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    @Override
    public int getLineStyle() {
        return 0;
    }

    private static final int ENDMARKER_RADIUS = 20;
    
    @Override
    protected void drawAdditionalParts(AGraphics g, AGraphicsPen pen) {
        // setTransform moves drawing into the edge end's coordinate system. The transform it
        // returns is put back at the end so later drawing is not shifted.
        AffineTransform transform = setTransform(g, false);
        g.setColor(Color.white);
        // The circle spans x 0 to 40 and y -20 to 20, so it is centred on the x axis and touches
        // the origin at its left. The white fill comes first so the outline and cross are drawn on
        // top of it.
        g.fillOval(0, -ENDMARKER_RADIUS, 2 * ENDMARKER_RADIUS, 2 * ENDMARKER_RADIUS);
        g.setColor(pen.getColor());
        g.drawOval(0, -ENDMARKER_RADIUS, 2 * ENDMARKER_RADIUS, 2 * ENDMARKER_RADIUS);
        DrawUtilities.drawCross(g, new Rectangle(0, -ENDMARKER_RADIUS, 2 * ENDMARKER_RADIUS,
                                                 2 * ENDMARKER_RADIUS));
        g.setTransform(transform);
    }

}
