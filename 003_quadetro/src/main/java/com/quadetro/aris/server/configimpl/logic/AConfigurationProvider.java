/*
 * Entry point that creates one shared model and the access objects built over it, then hands them
 * out through getters. The constructor builds the model first, followed by the filter,
 * method-extension, font, template and query objects; the template object also receives the font
 * object, so the font object has to exist before it. A static counter limits the class to one
 * successful construction. Each getter throws AConfigurationProviderException with its own ID when
 * its field is null. getIWindowsClient returns the model itself, so changes made through it are
 * seen by every access object.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.IQueryManagement;
import com.quadetro.aris.server.config.IConfigurationProvider;
import com.quadetro.aris.server.config.IConfigurationProviderExceptionIDs;
import com.quadetro.aris.server.config.IFilter;
import com.quadetro.aris.server.config.IFont;
import com.quadetro.aris.server.config.IMethodExtension;
import com.quadetro.aris.server.config.ITemplate;
import com.quadetro.aris.server.config.IWindowsClient;

/**
 * The starting point of the IT configuration provider.
 */
public final class AConfigurationProvider implements IConfigurationProvider,
        IConfigurationProviderExceptionIDs
{
    private IFilter m_FilterAccess = null;
    private ITemplate m_TemplateAccess = null;
    private IMethodExtension m_MethodExtensionAccess = null;
    private IFont m_FontAccess = null;
    private IQueryManagement        m_QueryAccess = null;

    private AConfigurationProviderModel m_Model = null;
    /**
     * Counts every constructor call, including failed ones, across all instances of the class.
     */
    private static int m_Counter = 0;


    /**
     * Constructs an initial empty configuration provider.
     *
     * @throws RuntimeException if a second or further instance is created.
     */
    public AConfigurationProvider()
    {
        // Incremented before the check and never decremented, so the second call sees 2 and
        // throws, and so does every later call.
        m_Counter++;

        if( m_Counter == 1 )
        {
            m_Model = new AConfigurationProviderModel();

            m_FilterAccess = new AFilter( m_Model );
            m_MethodExtensionAccess = new AMethodExtension( m_Model );
            m_FontAccess = new AFont( m_Model );
            // Created after m_FontAccess because it takes that object as its font access.
            m_TemplateAccess = new ATemplate( m_Model, m_FontAccess );
            m_QueryAccess = new AQueryManagement( m_Model );
        }
        else
        {
            // Thrown without a message; the counter remains raised.
            throw new RuntimeException();
        }
    }

    /**
     * @see IConfigurationProvider#getIFilter()
     *
     */
    public IFilter getIFilter() throws AConfigurationProviderException
    {
        if ( m_FilterAccess == null )
        {
            // Each getter uses its own ID: 61003 for the filter, 61005 for the template, 61004 for
            // the method extension, 61006 for the font, 61010 for queries and 61002 for the model.
            throw new AConfigurationProviderException( 61003, null );
        }

        return m_FilterAccess;
    }

    /**
     * @see IConfigurationProvider#getITemplate()
     *
     */
    public ITemplate getITemplate() throws AConfigurationProviderException
    {
        if ( m_TemplateAccess == null )
        {
            throw new AConfigurationProviderException( 61005, null );
        }

        return m_TemplateAccess;
    }

    /**
     * @see IConfigurationProvider#getIMethodExtension()
     *
     */
    public IMethodExtension getIMethodExtension() throws AConfigurationProviderException
    {
        if ( m_MethodExtensionAccess == null )
        {
            throw new AConfigurationProviderException( 61004, null );
        }

        return m_MethodExtensionAccess;
    }

    /**
     * @see IConfigurationProvider#getIFont()
     *
     */
    public IFont getIFont() throws AConfigurationProviderException
    {
        if ( m_FontAccess == null )
        {
            throw new AConfigurationProviderException( 61006, null );
        }

        return m_FontAccess;
    }


    /**
     * @see IConfigurationProvider#getIQueryManagement()
     */
    public IQueryManagement getIQueryManagement() throws AConfigurationProviderException
    {
        if ( m_QueryAccess == null )
        {
            throw new AConfigurationProviderException( 61010, null );
        }

        return m_QueryAccess;
    }


    /**
     * Returns the IT configuration provider window client. Clients modify the
     * state of the provider through the the window client.
     *
     * @return IWindowsClient
     *
     * @throws AConfigurationProviderException
     */
    public IWindowsClient getIWindowsClient() throws AConfigurationProviderException
    {
        if ( m_Model == null )
        {
            throw new AConfigurationProviderException( 61002, null );
        }

        // This is the same model instance that every access object received in the constructor.
        return m_Model;
    }


}
