package com.quadetro.framework.gui.dialog.pages;

import com.quadetro.framework.gui.layout.ALayoutablePanel;

/**
 * <p>
 * Default implementation of {@link IPropertyAndOptionPage}.
 * </p>
 */
public abstract class ADefaultPropertyAndOptionPage extends ADefaultPage implements IPropertyAndOptionPage
{
	/**
	 * One-way flag: only setInitialised sets it, and nothing in this class clears it again.
	 */
	private boolean m_isInitialised = false;
	
	/**
	 * Creates a blank page with no components on it.
	 * 
	 */
	public ADefaultPropertyAndOptionPage ()
	{
	}
	
	/**
	 * Creates a page with no components and but a page title only.
	 * 
	 * @param title
	 *            the title for the page to be created
	 */
	public ADefaultPropertyAndOptionPage (String title)
	{
		super (title);
	}
	
	/**
	 * Creates a page element representing a bunch of components represented by the {@code panel}
	 * object.
	 * 
	 * 
	 * @param panel
	 *            the panel with all page components
	 */
	public ADefaultPropertyAndOptionPage (ALayoutablePanel panel)
	{
		super (panel);
	}
	
	/**
	 * Creates a manageable page having a paneable panel.
	 * 
	 * @param title
	 *            the title for the page to be created
	 * @param panel
	 *            the panel keeping all components
	 */
	public ADefaultPropertyAndOptionPage (String title, ALayoutablePanel panel)
	{
		super (title, panel);
	}
	
	@Override
    public boolean isDataChangedByUser()
	{
		return false;
	}
	
	@Override
    public boolean reset ()
	{
		// nothing to do
		return true;
	}
	
	@Override
    public boolean canDoPreview ()
	{
		return false;
	}
	
	@Override
    public boolean canDoReset ()
	{
		// Reset is offered only while the page reports user changes, so overriding
		// isDataChangedByUser alone is enough to enable it. By default it is never offered.
		return isDataChangedByUser ();
	}
	
	@Override
    public boolean preview ()
	{
		return true;
	}

	@Override
    public String getPageId ()
	{
		// The empty id is shared by every page that does not override this.
		return "";
	}
	
    @Override
    public boolean isInitialised ()
    {
        return m_isInitialised;
    }
    
    @Override
    public void setInitialised ()
    {
        m_isInitialised = true;
    }
    
    public void initializePage()
    {
        // nothing so far
    }
}
