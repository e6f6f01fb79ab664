package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * Abstract class for the pages of a check profile
 */
public abstract class ASemanticCheckPages
{
	/**
	 * Filled by subclasses; getPages returns this array itself.
	 */
	protected IWizardPage[] m_pages;
	
	/**
     * Returns an array of wizardpages
	 */
    public IWizardPage[] getPages()
	{
		return m_pages;
	}
    
    /**
     * Check if something has been changed in the pages
     */
    public abstract boolean isChanged();
}
