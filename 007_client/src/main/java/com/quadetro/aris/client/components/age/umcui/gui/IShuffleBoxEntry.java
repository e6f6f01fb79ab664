package com.quadetro.aris.client.components.age.umcui.gui;

import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

/**
 * Interface providing informations about a shuffle box entry.
 */
public interface IShuffleBoxEntry 
{
	/** Returns true if this entry can be assigned. */
	public boolean isAssignable();
	/** Returns an icon for this entry in the table. */
	public Icon getIcon();
	/** Returns an tool tip for this entry in the table. */
	public String getToolTipText(IResourceBundle bundle);
}
