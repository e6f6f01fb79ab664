/*
 * Bundles the client-side handlers for the server's configuration service behind one proxy object.
 * The constructor builds every handler once from the same server access handler, and each getter
 * hands back that single instance, so all callers share the handlers' state for the life of the
 * proxy. The proxy reports itself as the CONFIGURATION proxy type, the same component type
 * AConfigurationProxyImpl requests from the server. Nothing is created lazily, so an exception
 * while building any handler makes the whole proxy fail to construct.
 */
package com.quadetro.aris.client.serverproxy.configuration;

import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.configmethod.AConfigMethodAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.configmethod.IConfigMethodAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.font.AFontAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.font.IFontAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.language.ALanguageAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.language.ILanguageAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.login.AConfigurationLoginAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.login.IConfigurationLoginAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.AMethodExtensionDataHolder;
import com.quadetro.aris.client.serverproxy.configuration.query.AQueryAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.query.IQueryAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.template.ATemplateAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateAccessHandler;

/**
 * Implements com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy, which is
 * handling the communication with the ARIS server config service.
 */
public class AConfigurationProxy implements IServerProxy, IConfigurationProxy
{
    /**
     * These fields are assigned only in the constructor and never reassigned, so repeated getter
     * calls return the same object without lookups or null checks.
     */
    private AConfigurationLoginAccessHandler m_configLoginHandler;
    private AFilterAccessHandler m_filterHandler;
    private ATemplateAccessHandler m_templateHandler;
    private ALanguageAccessHandler m_LanguageHandler;    
    private AQueryAccessHandler m_queryHandler;
    private AFontAccessHandler m_fontHandler;
    private AConfigMethodAccessHandler m_configMethodAccessHandler;
    private ARenameAccessHandler m_renameHandler;
    private ADuplicateAccessHandler m_duplicateHandler;

    
    public AConfigurationProxy(IServerAccessHandler serverAccessHandler)
    {
        // Every handler gets the same serverAccessHandler. Handlers built on
        // AConfigurationProxyImpl, such as the rename and duplicate handlers, each look up the
        // config service during their own construction.
        m_configLoginHandler = new AConfigurationLoginAccessHandler(serverAccessHandler);
        m_filterHandler = new AFilterAccessHandler(serverAccessHandler);
        m_templateHandler = new ATemplateAccessHandler(serverAccessHandler);
        m_LanguageHandler = new ALanguageAccessHandler(serverAccessHandler);
        m_queryHandler = new AQueryAccessHandler(serverAccessHandler);
        m_fontHandler = new AFontAccessHandler(serverAccessHandler);        
        // The method extension data holder is created here and given only to the config method
        // handler.
        AMethodExtensionDataHolder extDataHolder = new AMethodExtensionDataHolder(serverAccessHandler);
        // Must follow the assignment of m_LanguageHandler, since that instance is passed in;
        // moving this line earlier would pass null.
        m_configMethodAccessHandler = new AConfigMethodAccessHandler(serverAccessHandler, extDataHolder, m_LanguageHandler);
        m_renameHandler = new ARenameAccessHandler(serverAccessHandler);
        m_duplicateHandler = new ADuplicateAccessHandler(serverAccessHandler);

    }

    /**
     * @see com.quadetro.aris.client.framework.serveraccess.IServerProxy#getProxyType()
     */
    public AServerProxyType getProxyType()
    {
        // Matches the component type that AConfigurationProxyImpl requests from the server access
        // handler.
        return AServerProxyType.CONFIGURATION;
    }

    /**
     * @see com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy#getConfigLoginAccessHandler()
     */
    public IConfigurationLoginAccessHandler getConfigLoginAccessHandler()
    {
        return m_configLoginHandler;
    }

    /**
     * @see com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy#getFilterAccessHandler()
     */
    public IFilterAccessHandler getFilterAccessHandler()
    {
        return m_filterHandler;
    }
    
    /**
     * @see com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy#getTemplateAccessHandler()
     */
    public ITemplateAccessHandler getTemplateAccessHandler()
    {
        return m_templateHandler;        
    }          
	
	/**
	 * @see com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy#getFontAccessHandler()
	 */
	public IFontAccessHandler getFontAccessHandler() 
	{
	    return m_fontHandler;		
	}      
    
    /**
     * @see com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy#getLanguageAccessHandler()
     */
    public ILanguageAccessHandler getLanguageAccessHandler()
    {
        return m_LanguageHandler;
    }
    
    /**
     * @see com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy#getQueryAccessHandler()
     */
    public IQueryAccessHandler getQueryAccessHandler()
    {
        return m_queryHandler;
    }
    
    /**
     * @see com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy#getConfigMethodAccessHandler()
     */
    public IConfigMethodAccessHandler getConfigMethodAccessHandler()
    {
        return m_configMethodAccessHandler;
    }
	/**
	 * The handler behind this getter renames an element identified by its GUID for one locale,
	 * converting the locale to its numeric id first.
	 */
	public IRenameAccessHandler getRenameElementsWithGUIDAccessHandler() {
		return m_renameHandler;
	}

	/**
	 * The duplicate handler passes failures to the base handleException, so by default they arrive
	 * as RuntimeException rather than the declared AException.
	 */
	public IDuplicateAccessHandler getDuplicateAccessHandler(){
		return m_duplicateHandler;
	}
}
