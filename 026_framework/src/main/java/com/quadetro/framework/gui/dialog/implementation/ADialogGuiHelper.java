package com.quadetro.framework.gui.dialog.implementation;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * Erzeugt generische Gui Bausteine hinsichtlich ihrer Dimensipnierung gnau für
 * Dialoge 
 */
public class ADialogGuiHelper implements IDialogGuiConstants
{

	//border that will be used for the help panel
	private static Border g_HelpBorder = null;
	//border that will be used for the page panel
	private static Border g_PageBorder = null;
	//border that will be used for the button area
	private static Border g_ButtonBorder = null;

	/**
	 * Returns a Border for the help panel. Returns always the same instance
	 * 
	 * @return Border for all help panels
	 */
	public static Border getHelpPanelBorder()
	{

		// Created on the first call and then shared by every help panel. The inset is 12 pixels on
		// each side.
		if (g_HelpBorder == null)
		{
			g_HelpBorder = BorderFactory.createEmptyBorder(12, 12, 12, 12);
		}
		return g_HelpBorder;
	}

	/**
	 * Returns a Border for the page panel.
	 * 
	 * @return Border for all page panels
	 */
	public static Border getPagePanelBorder()
	{

		if (g_PageBorder == null)
		{
			// Same as the help border except for a zero bottom inset.
			g_PageBorder = BorderFactory.createEmptyBorder(12, 12, 0, 12);
		}
		return g_PageBorder;
	}

	/**
	 * Returns a Border for the ActionButton panel.
	 * 
	 * @return Border for all action button panels
	 */
	public static Border getButtonPanelBorder()
	{

		if (g_ButtonBorder == null)
		{
			// The side insets are 4 pixels instead of 12. Top and bottom stay at 12.
			g_ButtonBorder = BorderFactory.createEmptyBorder(12, 4, 12, 4);
		}
		return g_ButtonBorder;
	}
}
