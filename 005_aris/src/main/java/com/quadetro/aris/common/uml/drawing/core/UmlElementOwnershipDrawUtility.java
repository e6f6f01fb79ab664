/*
 * Draws edges whose model element is an IUmlElementOwnership. The constructor requires canDraw to
 * hold and attaches one label near the middle of the edge, which shows stereotypes with an empty
 * pseudo-stereotype text. drawAdditionalParts adds an end marker, a white disc with an outline and
 * a cross, drawn in a transformed coordinate space that is restored afterwards.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.graphics.helper.DrawUtilities;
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

public class UmlElementOwnershipDrawUtility extends EdgeDrawUtility
{
    /**
     * Radius of the end marker; the marker box is twice this, 40 units, on each side.
     */
    private static final int ENDMARKER_RADIUS = 20;
    
    public UmlElementOwnershipDrawUtility(IUmlEdgePresentationElement pPresEdge)
    {
        super(pPresEdge);
        // The edge must pass canDraw, meaning its model element is an IUmlElementOwnership.
        Assertions.assertTrue(canDraw(pPresEdge).booleanValue());
        addLabel(new EdgeLabel(
                    new PseudoAndStereoTypeCompartment(pPresEdge.getModelElement(),pPresEdge){
                        protected String getPseudoStereotypeText() {
                            return UmlElementOwnershipDrawUtility.this.getPseudoStereotype();
                        }
                    },new EdgeLabelNearMiddleLocationCalculator())
        );
    }
        
    /**
     * Returns FALSE for anything that is not an edge, including null, because instanceof is false
     * for null. It also returns FALSE for an edge whose model element is not an ownership. The
     * result is a Boolean object, so callers unwrap it, as the constructor does.
     */
    public static Boolean canDraw(IUmlPresentationElement pElement) 
    {
        if (!(pElement instanceof IUmlEdgePresentationElement))
        {
            return Boolean.FALSE;
        }
        if (!(pElement.getModelElement() instanceof IUmlElementOwnership))
        {
            return Boolean.FALSE;
        }                       
        return Boolean.TRUE;
    }
    
    private String getPseudoStereotype()
    {
        return "";
    }
    
    // End marker: white filled circle with a cross inside
    protected void drawAdditionalParts(AGraphics gr, AGraphicsPen contourPen)
    {   
        // The transform returned here is put back at the end, so later drawing on gr is not
        // shifted by the marker's coordinate space.
        AffineTransform tmpTrans = setTransform(gr,false);
        gr.setColor(Color.white);
        // The box runs from x 0 to 40 and y -20 to 20, so the circle is centred at (20,0) and
        // touches the origin at its left side. It is filled first so that the outline and cross
        // are painted on top.
        gr.fillOval(0,-ENDMARKER_RADIUS,ENDMARKER_RADIUS * 2,ENDMARKER_RADIUS * 2);
        gr.setColor(contourPen.getColor());
        gr.drawOval(0,-ENDMARKER_RADIUS,ENDMARKER_RADIUS * 2,ENDMARKER_RADIUS * 2);
        // The cross uses the same 40 by 40 box, so it sits inside the circle.
        DrawUtilities.drawCross(gr,new Rectangle(0,-ENDMARKER_RADIUS,ENDMARKER_RADIUS *2 , ENDMARKER_RADIUS *2));        
        gr.setTransform(tmpTrans);
    }

    /**
     * The meaning of 0 is defined by the base class's use of getLineStyle.
     */
    public int getLineStyle()
    {
        return 0;
    }
}
