package com.quadetro.framework.gui.dialog.pages;

/**
 * Interface specifying the common functionality of all wizard pages and wizard page related objects.
 * 
 * @see ADefaultPage
 * @see ADefaultWizardPage
 * 
 *
 */
public interface IWizardPage extends IPage
{
	/**
	 * Returns the input required by the given page.
	 * 
	 * @return The input data required or <code>null</code> if no input data required.
	 */
	public Object getInput ();

    /**
     * Fires {@code lastRequested} event/notifies all attached wizard page listeners.
     * 
     * @see IWizardPageListener#lastRequested()
     */
    public void lastRequested ();
    
    /**
     * Fires {@code nextRequested} event/notifies all attached wizard page listeners.
     * 
     * @see IWizardPageListener#nextRequested()
     * 
     */
    public void nextRequested ();
}
