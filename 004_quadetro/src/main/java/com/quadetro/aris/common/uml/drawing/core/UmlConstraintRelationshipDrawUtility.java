/*
 * Draws the edge that links a constraint to a constrained element, ending it with a filled disc at
 * the last inflexion point. canDraw admits only edge presentation elements whose model element is
 * an IUmlConstrainedElementRelationship, and the constructor asserts this after super.
 * drawAdditionalParts fills the disc using the pen's colour.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstrainedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Point;

/**
 * <p>Concrete draw utility for rendering constraint relationships.</p>
 * 
 */
public class UmlConstraintRelationshipDrawUtility extends EdgeDrawUtility
{
    /**
     * Half the disc's width. The oval box starts 7 left of and 7 above the point and is 14 wide
     * and 14 high, so a point at (40, 20) gives a disc spanning 33..47 by 13..27.
     */
    private static final int ENDMARKER_SIZE = 7;

    /**
     * Creates a new constraint relationship draw utility.
     */
    public UmlConstraintRelationshipDrawUtility(IUmlEdgePresentationElement presentationElement)
    {
        super(presentationElement);

        Assertions.assertTrue(UmlConstraintRelationshipDrawUtility.canDraw(presentationElement).booleanValue());
    }

    /**
     * {@inheritDoc}
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement)
    {
        // The edge test comes first, so the model element is only inspected for edge presentation
        // elements.
        if ( !(presentationElement instanceof IUmlEdgePresentationElement))
        {
            return Boolean.FALSE;
        }
        if ( !(presentationElement.getModelElement() instanceof IUmlConstrainedElementRelationship))
        {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    protected void drawAdditionalParts(AGraphics g, AGraphicsPen pen)
    {
        IUmlEdgePresentationElement presentationElement = getEdgePresentationElement();
        // Index count-1 picks the final inflexion point, so the marker is drawn at the edge's end.
        Point endMarkerLocation = presentationElement
            .getInflexionPoint(presentationElement.getNumberOfInflexionPoints() - 1);

        // The disc takes the pen's colour so it matches the edge line.
        g.setColor(pen.getColor());
        g.fillOval(endMarkerLocation.x - ENDMARKER_SIZE, endMarkerLocation.y - ENDMARKER_SIZE, ENDMARKER_SIZE * 2,
            ENDMARKER_SIZE * 2);
    }

    /**
     * {@inheritDoc}
     */
    public int getLineStyle()
    {
        return 1;
    }
}
