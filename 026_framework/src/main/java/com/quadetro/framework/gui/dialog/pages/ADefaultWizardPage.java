package com.quadetro.framework.gui.dialog.pages;

import com.quadetro.framework.gui.dialog.event.IWizardPageListener;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

/**
 * Default implementation of interface {@link IWizardPage}.
 * 
 */
public abstract class ADefaultWizardPage extends ADefaultPage implements IWizardPage
{
	/**
	 * Creates a blank page with no components and no title.
	 */
	public ADefaultWizardPage ()
	{
	}
	
	/**
	 * Creates a page with no components and but a page title only.
	 * 
	 * @param title
	 *            the title for the page to be created
	 */
	public ADefaultWizardPage(String title)
	{
		super(title);
	}

	/**
	 * Creates a page element representing a bunch of components represented by the {@code panel}
	 * object.
	 * 
	 * @param panel
	 *            the panel with all page components
	 */
	public ADefaultWizardPage(ALayoutablePanel panel)
	{
		super(panel);
	}
	
	/**
	 * Creates a manageable page having a paneable panel.
	 * 
	 * @param title
	 *            the title for the page to be created
	 * @param panel
	 *            the panel keeping all components
	 */
	public ADefaultWizardPage(String title, ALayoutablePanel panel)
	{
		super(title, panel);
	}
	
@Override
public Object getInput() 
{
    // Null tells callers that the page needs no input.
    return null;
}

public void lastRequested()
{
    // Listeners are copied into an IWizardPageListener array. Any registered listener that is only
    // an IPageListener makes this throw ArrayStoreException, so wizard pages must register wizard
    // listeners only.
    IWizardPageListener[] props = m_PageListeners.toArray(new IWizardPageListener[m_PageListeners.size()]);
    for(int i=0; i<props.length; i++)
    {
        props[i].lastRequested();
    }
}
    
public void nextRequested()
{
    // Same snapshot and listener-type rule as lastRequested.
    IWizardPageListener[] props = m_PageListeners.toArray(new IWizardPageListener[m_PageListeners.size()]);
    for(int i=0; i<props.length; i++)
    {
        props[i].nextRequested();
    }
}
}
