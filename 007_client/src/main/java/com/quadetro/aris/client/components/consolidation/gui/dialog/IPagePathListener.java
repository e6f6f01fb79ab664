package com.quadetro.aris.client.components.consolidation.gui.dialog;

/**
 * Notified when the wizard page path changes, with hasNext passed by the caller.
 */
public interface IPagePathListener 
{
	/**
	 * Called, if the page path has changed
	 * 
	 * @param hasNext
	 */
	public void pagePathChanged(boolean hasNext);
	
}
