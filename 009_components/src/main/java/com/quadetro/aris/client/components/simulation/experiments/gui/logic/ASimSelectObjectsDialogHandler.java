/*
 * Input dialog handler that passes title and page to the default handler and makes the dialog
 * resizable, keeps its help button visible and shows only embedded help in the left block.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.logic;

import com.quadetro.framework.gui.dialog.handler.IInputDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class ASimSelectObjectsDialogHandler extends ADefaultDialogHandler implements IInputDialogHandler
{
	public ASimSelectObjectsDialogHandler(String theTitle, IPage theDialogPage) 
	{
		super(theTitle, theDialogPage);
	}

	public boolean hideHelpButton() 
	{
		return false;
	}

	public ALeftBlockType getLeftBlockType() 
	{
		return ALeftBlockType.EMBEDDED_HELP_ONLY;
	}

	public boolean isResizeable() 
	{
		return true;
	}
}
