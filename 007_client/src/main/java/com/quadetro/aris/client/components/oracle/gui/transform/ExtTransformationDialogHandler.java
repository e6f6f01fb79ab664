package com.quadetro.aris.client.components.oracle.gui.transform;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Dimension;

/**
 * Handler for a non-resizable, single-action transformation dialog with a minimum size of 300 x
 * 235.
 */
public class ExtTransformationDialogHandler extends ADefaultActionDialogHandler
{
	/**
	 * Default minimum dialog dimensions
	 */
	private static final int minDialogWidth = 300;
	private static final int minDialogHeigth = 235;
	
	/**
	 * constructor
	 * @param name dialog name
	 * @param description dialog description 
	 * @param panel main panel
	 */
	public ExtTransformationDialogHandler(String name, String description, IPage panel)
	{
		super(name, description, panel);
	}
	
	/**
	 * The dialog is not resizable.
	 */
	public boolean isResizeable()
	{
		return false;
	}
	
	/**
	 * enforce a minimum supported dialog width and height.
	 * @return minimal supported dialog size
	 */
	public Dimension getMinimalDialogSize()
	{
		// A new Dimension is created on each call, so a caller that changes it does not affect
		// later calls.
		return new Dimension(minDialogWidth, minDialogHeigth);
	}
	
	/**
	 * returns the <code>isSingleAction()</code> state of the respective action capable handler  
	 * @return action constraint
	 */
	public boolean isSingleAction()
	{
		return true;
	}
	
}
