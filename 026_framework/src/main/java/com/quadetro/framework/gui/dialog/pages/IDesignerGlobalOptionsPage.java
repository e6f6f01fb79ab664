package com.quadetro.framework.gui.dialog.pages;

/**
 * Interface for global options dialog pages.
 * 
 *
 */

public interface IDesignerGlobalOptionsPage
{
	public void reload();		// Reload all values
    /**
     * Same signature as IPropertyAndOptionPage.isInitialised, so one class can implement both with
     * a single method.
     */
    public boolean isInitialised();
}
