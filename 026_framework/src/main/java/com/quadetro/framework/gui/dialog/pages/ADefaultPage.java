package com.quadetro.framework.gui.dialog.pages;

import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.dialog.event.IPageListener;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * <p>
 * Provides a default implementation of {@link IPage} which is
 * responsible for managing {@link Component}s in a panel which itself is pageable in a
 * property or wizard dialog.
 * </p>
 * 
 *          <p>
 *          This is the common superclass for {@link ADefaultWizardPage} and {@link ADefaultPropertyAndOptionPage} which
 *          almost requires the same implementation to provide general page functionality.
 *          </p>
 */
public abstract class ADefaultPage implements IPage
{
	/** The page's title string. */
	protected String m_Title;
	
	/** The panel containing or managing all page's components. */
	protected ALayoutablePanel m_Panel;

	/** says whether all components on the pages are set readonly*/
	private boolean m_readOnly = false;

	/**
	 * Only stored and returned here; nothing in this class changes behaviour on it.
	 */
	protected boolean m_isEnabled = true;
	
	/** The list of page listeners. Used to notify about dialog related events. */
	protected ArrayList<IPageListener> m_PageListeners = new ArrayList<IPageListener>();

	
	/**
	 * Creates a page object having no components and no title.
	 */
	public ADefaultPage ()
	{
		// The title defaults to an empty string, so getTitle never returns null unless null is
		// passed explicitly.
		this ("");
	}
	
	/**
	 * Creates a page object having no components and with {@code panel} as GUI part.
	 * 
	 * @param panel
	 *            the GUI part
	 */
	public ADefaultPage (ALayoutablePanel panel)
	{
		this ("", panel);
	}
	
	/**
	 * Creates a page object having no components but a page title only.
	 * 
	 * @param title
	 *            the title
	 */
	public ADefaultPage (String title)
	{
		// Every page created without a panel gets its own new panel, so no two pages share one.
		this (title, new ALayoutablePanel ());
	}
	
	/**
	 * Creates a page having both components and a title represented by a {@link ALayoutablePanel} object.
	 * 
	 * @param title
	 *            the title for the page to be created
	 * @param panel
	 *            the panel containing all components
	 */
	public ADefaultPage (String title, ALayoutablePanel panel)
	{
		m_Title = title;
		m_Panel = panel;
	}
	
	public void destroyApp ()
    {
    }	
	
    public boolean isEnabled()
	{
		return m_isEnabled;
	}

    public void setEnabled(boolean enabled)
	{
		m_isEnabled = enabled;
	}	

	@Override
    public void activate()
	{
	}
	
	@Override
    public void deactivate()
	{
	}
	
	@Override
    public ADialogPageSize getPreferredSize()
	{
		return ADialogPageSize.BASE;
	}

	public String getTitle ()
	{
		return m_Title;
	}

	public void setTitle (String title)
	{
		m_Title = title;
	}

	public void setPanel (ALayoutablePanel panel)
	{
		m_Panel = panel;
	}

	@Override
    public APanel getGuiPanel ()
	{
		return m_Panel;
	}
	
	public Component getInitialFocusOwner()
	{
		// Null means the page names no component to receive focus.
		return null;
	}
	
	@Override
    public abstract String getHelpId();
	
	/**
	 * Returns {@code null} by default.
	 * 
	 * @return The help ID of the current dialog page.
	 * @deprecated
	 */
	@Deprecated
	protected String getHelpIdDeprecated()
	{
		return null;
	}

	/**
	 * Defaults accept every apply and cancel; a subclass overrides these to veto.
	 */
	@Override
    public boolean apply ()
	{
		return true;
	}

	@Override
    public boolean cancel ()
	{
		return true;
	}

	/**
	 * Without an override a page is always valid and never blocks the dialog.
	 */
	public boolean isInValidState ()
	{
		// always complete
		return true;
	}
	
    @Override
    public void addPageListener (IPageListener listener)
    {
        // Null listeners are ignored, so the notification loops never meet a null entry. The list
        // allows duplicates, so a listener added twice is notified twice and has to be removed
        // twice.
        if (listener != null)
        {
            m_PageListeners.add(listener);
        }
    }
    
    @Override
    public void removePageListener (IPageListener listener)
    {
        if (listener != null)
        {
            m_PageListeners.remove(listener);
        }
    }

    /**
     * Returns the panel holding the page's components.
     */
    protected ALayoutablePanel getContentPane()
    {
        return m_Panel;
    }
    
    /**
     * Notify all attached listeners.
     * <p>
     * Use with caution!
     * </p>
     */
    protected void fireStateHasChanged()
    {
        // The listeners are copied to an array before the loop so that a listener may add or
        // remove listeners while it is being notified without a ConcurrentModificationException. A
        // listener added during the loop is not called until the next event.
        IPageListener[] pageListeners = m_PageListeners.toArray(new IPageListener[m_PageListeners.size()]);
        
        for (IPageListener pageListener : pageListeners)
        {
            pageListener.pageStateHasChanged();
        }
    }

    @Override
    public void closeDialogByCancel (boolean bUpdateBookmarks)
    {
        IPageListener[] pageListeners = m_PageListeners.toArray(new IPageListener[m_PageListeners.size()]);
        
        for (IPageListener pageListener : pageListeners)
        {
            pageListener.closeDialogByCancel(bUpdateBookmarks);
        }		
    }
    
    
    @Override
    public void closeDialogByOk ()
    {
        IPageListener[] pageListeners = m_PageListeners.toArray(new IPageListener[m_PageListeners.size()]);
        
        for (IPageListener pageListener : pageListeners)
        {
            pageListener.closeDialogByOk();
        }
    }

    /**
     * Sets the default button.
     * 
     * @deprecated
     */
    @Deprecated
    public void setDefaultButton(AButton button)
    {
        IPageListener[] pageListeners = m_PageListeners.toArray(new IPageListener[m_PageListeners.size()]);
        
        for (IPageListener pageListener : pageListeners)
        {
            pageListener.setDefaultButton(button);
        }
    }

    /**
     * Sets the initial focus owner of the dialogs opening him.
     * 
     * @deprecated
     */
    @Deprecated
    public void setInitialFocusOwner(JComponent initialFocusOwner)
    {
        IPageListener[] pageListeners = m_PageListeners.toArray(new IPageListener[m_PageListeners.size()]);
        
        for (IPageListener pageListener : pageListeners)
        {
            pageListener.setInitialFocusOwner(initialFocusOwner);
        }    
    }

    public void fireHelpIdChanged()
    {
        IPageListener[] pageListeners = m_PageListeners.toArray(new IPageListener[m_PageListeners.size()]);
        
        for (IPageListener pageListener : pageListeners)
        {
            pageListener.helpIdHasChanged();
        }    
    }

	@Override
    public boolean isReadOnly ()
	{
		return m_readOnly;
	}

	@Override
    public void setReadOnly (boolean readOnly)
	{
		m_readOnly = readOnly;
		// This goes through getGuiPanel() rather than m_Panel, so an override of that method
		// decides which components follow the state. The page must have a panel by now, or this
		// call throws.
		IHasReadOnlyState[] readOnlyComponents = getGuiPanel().getReadOnlyComponents();
		for (IHasReadOnlyState readOnlyComponent : readOnlyComponents)
		{
			// Only components the panel reports at this moment are updated. Components added
			// afterwards keep their own read-only state until setReadOnly is called again.
			readOnlyComponent.setReadOnly(isReadOnly());
		}
	}
}
