/*
 * Handles the node that shows a com-object graphic element in the UML designer. It gives the
 * symbol a display name from the designer's resource bundle for the current locale. When the node
 * is opened, it passes that element to the designer's element editor. It also turns format copying
 * off.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComObjectGraphicElement;

import java.util.EventObject;

public final class UmlComObjectGraphicElementHandler extends UmlGraphicElementHandler
{
	public UmlComObjectGraphicElementHandler (
		NodePresentation nodePres, IUmlComObjectGraphicElement element )
	{
		super ( nodePres, element );
	}

	public final IUmlComObjectGraphicElement getComObjectGraphicElement ()
	{
		return (IUmlComObjectGraphicElement)getGraphicElement ();
	}

	protected final String getElementName ()
	{
		return UmlDesignerResourceBundle.getBundle (
			getLocale ()
			).getString ( "SYMBOL.TEXT.comobjectgraphicelement" );
	}

	public void open ( EventObject ee )
	{
		UmlDesignerComponent dc = getDesignerComponent ();
		// With no designer component there is no element editor to call, so the open event is
		// ignored.
		if ( dc != null )
			dc.getElementEditor ().editComObject (
				getComObjectGraphicElement ()
				);
	}
	
	protected void applyFormatProperties ( ACopyFormatProperties fp )
	{
	}
	
	/**
	 * Format copying is disabled for this element, which fits the empty apply and fill methods
	 * around it.
	 */
	protected boolean canFormatBeCopied ()
	{
		return false;
	}

	protected void fillFormatProperties ( ACopyFormatProperties fp )
	{
	}
	
}
