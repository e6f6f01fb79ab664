/*
 * Draws a node as the icon of the first of its stereotypes that has one, centred in the node
 * bounds. recalculateSymbolLayout picks the icon and computes its rectangle, and the size, drawing
 * and anchor methods all read those two fields, so they rely on that layout step having run. Edges
 * attach to the icon rectangle rather than to the full bounds.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlAmfGeometry;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

public class StereotypeIconDrawUtility extends SymbolDrawUtility implements DisplayableAsStereotypeIcon
{
	/**
	 * Both fields stay null until recalculateSymbolLayout sets them.
	 */
	private UmlAmfGeometry icon;
	private Rectangle iconRectangle;
	
	protected StereotypeIconDrawUtility(IUmlNodePresentationElement presentationElement)
	{
		super(presentationElement);
	}

	protected Dimension calculatePreferedSizeInternal(AGraphics context)
	{
		// The preferred size is the size of the centred icon rectangle, not the size of the node
		// bounds.
		return new Dimension(iconRectangle.width, iconRectangle.height);
	}

	protected void recalculateSymbolLayout(AGraphics context)
	{
		icon = getIcon(getModelElement().getStereotypes());
		Assertions.assertNotNull(icon, "the assigned stereotype should have a icon!");
		iconRectangle = AGraphicsHelper.drawCenterIntoRect(icon.getSize(), getBounds());
	}
	
	private UmlAmfGeometry getIcon(List stereotypes)
	{
		// Stereotypes are scanned in list order and the first non-null icon wins; an empty list,
		// or no stereotype with an icon, returns null, which the assertion in
		// recalculateSymbolLayout reports.
		for ( int i=0; i<stereotypes.size(); i++)
		{
			IUmlStereotype stereotype = (IUmlStereotype) stereotypes.get(i);
			if ( stereotype.getIcon() != null )
				return (UmlAmfGeometry)stereotype.getIcon(); 
		}
		return null;
	}

	protected void drawSymbol(AGraphics context, Color color)
	{
		icon.draw(context, iconRectangle.x, iconRectangle.y, iconRectangle.width, iconRectangle.height);
	}

	public Point findNearestAnchorPoint(Point refPoint)
	{
		// Uses the icon rectangle so that edges end on the icon's border instead of on the
		// possibly larger node bounds.
		return NodeDrawUtility.findNearestAnchorPoint(iconRectangle, refPoint);
	}

	public String getHelpId()
	{
		return getPresentationElement().getHelpId();
	}

    /**
	 * @return Returns whether and how this element can be resized
     */
    public int canResize()
    {
	    // Because this class is a SymbolDrawUtility, NodeDrawUtility does not add the optimise
	    // object size option, even though this value is 3.
	    return 3;
    }
	

}
