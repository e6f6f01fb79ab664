/*
 * Supplies the rectangular drawing steps for a node made of compartments: background fill, frame,
 * shadow and outline shape all use the node bounds. Separators are horizontal lines along the top
 * edge of each visible compartment after the first. The formatter defaults to a filled-out list
 * formatter, subclasses can pass another one, and canDrawCompartmentSeparator lets them suppress
 * single separators.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.LabelsFormatter;
import com.quadetro.aris.common.uml.drawing.formatter.FilledOutListFormatter;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Shape;

public abstract class RectangularCompartmentsDrawUtility extends CompartmentsDrawUtility
{
    protected RectangularCompartmentsDrawUtility(IUmlNodePresentationElement presentationElement)
    {
        super(presentationElement, FilledOutListFormatter.getInstance());
    }

    protected RectangularCompartmentsDrawUtility(IUmlNodePresentationElement presentationElement, LabelsFormatter formatter)
	{
	    super(presentationElement, formatter);
	}

    protected void drawBackground(AGraphics graphics)
	{
		graphics.setBrush(getPresentationElement().getBackgroundBrush());
		graphics.fill(getBounds()); 
	}
	
	final protected void drawCompartmentSeparators(AGraphics graphics, Color color)
	{
		graphics.setPen(new AGraphicsPen(0, getPresentationElement().getLineThickness(), color));		
		// Starting at index 1 means the first compartment never gets a separator; each later one
		// that is visible and not vetoed gets a line from its x to x+width-1 at its top y.
		for( int i=1; i<getCompartments().size(); i++ )
		{
			Label compartment = (Label)getCompartments().get(i);
			if ( compartment.isVisible() && canDrawCompartmentSeparator(compartment) )
			{
				Rectangle bounds = compartment.getBounds();
				graphics.drawLine(bounds.x, bounds.y,
						bounds.x + bounds.width - 1, bounds.y);				
			}
		}
	}
	   
	protected boolean canDrawCompartmentSeparator(Label compartment)
    {
        return true;
    }

    protected void drawFrame(AGraphics graphics, Color color)
	{
		graphics.setPen(new AGraphicsPen(0, getPresentationElement().getLineThickness(), color));
		graphics.draw(getBounds());		
	}

	protected void drawShadow(AGraphics graphics)
	{
		graphics.drawShade(getBounds());		
	}

	public Shape getShape()
	{
		return getBounds();
	}
}
