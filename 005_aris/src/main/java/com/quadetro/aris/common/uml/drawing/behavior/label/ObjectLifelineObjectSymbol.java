/*
 * Draws an object's name compartment as a rectangle filled with the presentation element's
 * background brush, with an optional shade drawn first and a frame in the foreground color. The
 * drawing steps read colors, thickness and shading from the node presentation element given to the
 * constructor.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

public class ObjectLifelineObjectSymbol extends InstanceNameCompartment {
	public ObjectLifelineObjectSymbol(IUmlObject object, IUmlNodePresentationElement pe) {
		super(object, pe);
	}
	
	private IUmlNodePresentationElement getNodePresentationElement() {
		// The constructor only accepts an IUmlNodePresentationElement, so this cast holds for the
		// element passed in.
		return (IUmlNodePresentationElement) getPresentationElement();
	}
	
	protected void drawBackground(AGraphics g) 
	{
		// The shade is drawn before the fill, so the fill paints over the bounds after it.
		if (getNodePresentationElement().isShaded())
			drawShadow(g);
		
		g.setBrush(getPresentationElement().getBackgroundBrush());
		g.fill(getBounds());
	}
	
	protected void drawFrame(AGraphics g) {
	    g.setColor(getPresentationElement().getForegroundColor());
	    // A new pen carries the element's line thickness, so the frame's stroke width follows the
	    // presentation element.
	    AGraphicsPen pen = new AGraphicsPen(0, getPresentationElement().getLineThickness(), getPresentationElement().getForegroundColor());
	    g.setPen(pen);
	    g.draw(getBounds());
	}
	
	protected void drawShadow(AGraphics g) 
	{
		g.drawShade(getBounds());
	}
}
