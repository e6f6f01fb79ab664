/*
 * Draws the edge that links a comment to an annotated element, finishing it with a filled disc at
 * its last inflexion point. canDraw accepts only edge presentation elements whose model element is
 * an IUmlAnnotatedElementRelationship, and the constructor asserts this after calling super.
 * drawAdditionalParts paints the disc in the pen's colour.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAnnotatedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Point;

/**
 * <p>Concrete draw utility for rendering comment relationships.</p>
 * 
 */
public class UmlCommentRelationshipDrawUtility extends EdgeDrawUtility
{
    /**
     * Half the disc's width. fillOval gets x-7, y-7 and a 14 by 14 box, so a point at (100, 50)
     * yields a disc covering 93..107 by 43..57, centred on that point.
     */
    private static final int ENDMARKER_SIZE = 7;

    /**
     * Creates a new comment relationship draw utility.
     */
    public UmlCommentRelationshipDrawUtility(IUmlEdgePresentationElement presentationElement)
    {
        super(presentationElement);

        Assertions.assertTrue(UmlCommentRelationshipDrawUtility.canDraw(presentationElement).booleanValue());
    }

    /**
     * {@inheritDoc}
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement)
    {
        if ( !(presentationElement instanceof IUmlEdgePresentationElement))
        {
            return Boolean.FALSE;
        }
        // Non-edge elements are rejected before the model element is tested; either failure
        // returns FALSE.
        if ( !(presentationElement.getModelElement() instanceof IUmlAnnotatedElementRelationship))
        {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    protected void drawAdditionalParts(AGraphics g, AGraphicsPen pen)
    {
        IUmlEdgePresentationElement presentationElement = getEdgePresentationElement();
        // Index count-1 selects the last inflexion point, so the marker always sits at the end of
        // the edge.
        Point endMarkerLocation = presentationElement
            .getInflexionPoint(presentationElement.getNumberOfInflexionPoints() - 1);

        // The graphics colour is set from the pen so the disc matches the line colour.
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
