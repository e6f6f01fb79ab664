package com.quadetro.aris.client.components.visioimport.gui.panels.components;

import javax.swing.Icon;

/**
 * Text and icon shown together for one entry in lists and tables.
 */
public interface ITextIconValue
{
	/**
	 * 
	 * @return The text of the wrapper object
	 */
	public String getText();

	/**
	 * 
	 * @return The icon of the wrapper object
	 */
	public Icon getIcon();
}
