/*
 * Handles designer exceptions for a web designer tab by passing the tab's document to the default
 * message handler and overriding how exceptions are shown.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PasteException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceNodeException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultMessageHandler;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.common.ADebug;

public class AMessageHandler extends DefaultMessageHandler
{

	public AMessageHandler(AWebDesignerTabItem tabItem)
	{
		super(tabItem.getDocument());
	}
	
	@Override
	public void displayException(Exception exception)
	{
		// Node placement, edge placement and paste exceptions are dropped silently; any other
		// exception only has its stack trace printed through ADebug.
		if ((exception instanceof PlaceNodeException
				|| (exception instanceof PlaceEdgeException
				|| (exception instanceof PasteException))))
		{
			// These exceptions are not logged
		}
		else
			ADebug.printStackTrace(exception);
	}
}
