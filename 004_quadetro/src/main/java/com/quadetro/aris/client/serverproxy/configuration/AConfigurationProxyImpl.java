/*
 * Base class for the configuration handlers that gives subclasses one shared route to the server
 * config service. The constructor looks up the CONFIGURATION component through the server access
 * handler and narrows it to the config service interface, keeping both for subclasses through the
 * protected getters. Errors go through handleException, which by default rethrows them wrapped in
 * a RuntimeException, so a subclass that overrides it changes how every method here fails.
 */
package com.quadetro.aris.client.serverproxy.configuration;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.language.ALocaleAdapter;
import com.quadetro.aris.client.serverproxy.configuration.language.IConfigLocaleAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder;
import com.quadetro.aris.cltech.common.core.configservice.IConfigServiceBI;
import com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHelper;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

/**
 * Base class for the configuration access handlers. Gives access to the
 * ARIS server config service.
 */
public class AConfigurationProxyImpl implements IConfigLocaleAccessHandler, IHasDebugId
{

    private static final String SEPARATOR = "; ";
    private IServerAccessHandler m_serverAccessHandler;
    /**
     * Set once in the constructor; with the default handleException a failed lookup ends
     * construction with an exception, so a constructed instance holds the narrowed service.
     */
    private IConfigServiceBI m_ConfigService;

    public AConfigurationProxyImpl(IServerAccessHandler serverAccessHandler)
    {
        m_serverAccessHandler = serverAccessHandler;

        try
        {
            m_ConfigService =
                IConfigServiceHelper.narrow(
                    serverAccessHandler.getBLComponent(AServerProxyType.CONFIGURATION));

        }
        catch (ServerException e)
        {
            handleException(e);
        }
    }

    /**
     * Fills a holder through GetLanguages and converts the returned locale ids with
     * ALocaleAdapter. The null return is reached only if an overriding handleException does not
     * throw.
     */
    public Locale[] getConfigurationLocales()
    {
        try
        {
            LocaleIdList_tHolder languages = new LocaleIdList_tHolder();
            getConfigService().GetLanguages(languages);
            return ALocaleAdapter.getLocales(languages.value);

        }
        catch (Exception e)
        {
            handleException(e);
            return null;
        }
    }
    
    public String getDebugId(){
    	return "configuration proxy";
    }

    /**
     * Throws a new runtime exception wrapping the given exception.
     * 
     * @param e
     */
    protected void handleException(Exception e)
    {
        throw new RuntimeException(e);
    }

    private void logErrorMessage(String sLogString, Exception exception)
    {
        AClientDebug.println(this, sLogString);
        AClientDebug.printStackTrace(exception);
    }

    /**
     * Converts a Locale to its numeric locale id through ALocaleConverter.
     */
    protected int getInterfaceLocaleId(Locale loc)
    {
        return ALocaleConverter.getLocaleId(loc);
    }

    protected IServerAccessHandler getServerAccessHandler()
    {
        return m_serverAccessHandler;
    }

    protected IConfigServiceBI getConfigService()
    {
        return m_ConfigService;
    }
}
