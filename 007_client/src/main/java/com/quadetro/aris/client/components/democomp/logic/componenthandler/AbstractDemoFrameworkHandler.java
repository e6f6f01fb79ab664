package com.quadetro.aris.client.components.democomp.logic.componenthandler;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Abstract helper class responsible for all demo framework handlers
 */
public abstract class AbstractDemoFrameworkHandler
{
    /**
     * Both fields are fixed at construction. The constructor is package-private, so only classes
     * in this package can extend this one.
     */
    private IClientComponent m_component;
    private IResourceBundle m_bundle;

    /**
     * Constructor
     * 
     * @param component
     *            the current demo component
     * @param bundle
     *            the resource bundle of the demo component
     */
    AbstractDemoFrameworkHandler ( final IClientComponent component,
                                   final IResourceBundle bundle )
    {
        m_component = component;
        m_bundle = bundle;
    }

    protected IClientComponent getClientComponent ()
    {
        return m_component;
    }

    /**
     * The container is read from the component on every call, not cached.
     */
    protected IClientContainer getContainer ()
    {
        return m_component.getContainer ();
    }

    protected String getString ( final String key )
    {
        return m_bundle.getString ( key );
    }

    protected IResourceBundle getBundle ()
    {
        return m_bundle;
    }
    
    
}
