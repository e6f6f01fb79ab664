/*
 * Holds what one configuration login needs for a node: the action input, the user registry and a
 * lazily fetched login access handler from the node's configuration proxy. tryAutoLogin reads the
 * encrypted admin password stored in the registry's LOGIN section, decrypts it and validates it
 * against the server. It only does so when the use-login-data flag is set, and that flag defaults
 * to true. isValidPassword performs the server check and turns provider errors into
 * AConfigurationLoginException.
 */
package com.quadetro.aris.client.components.configuration.gui.login;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.logic.login.AConfigurationLoginException;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy;
import com.quadetro.aris.client.serverproxy.configuration.login.IConfigurationLoginAccessHandler;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.utils.crypt.APasswordHelper;

public class AConfigurationLoginContext
    implements IConfigurationLoginConstants, IHasDebugId
{

    private ARegistry m_Registry;
    private IActionInput m_ActionInput;
    private IConfigurationLoginAccessHandler m_ConfigurationLoginAccessHandler;
    private INodeId m_NodeID;

    public AConfigurationLoginContext(IActionInput actionInput, INodeId id)
    {
        m_ActionInput = actionInput;
        m_NodeID = id;
        // The registry is read once here; later reads use this reference.
        m_Registry = getRegistry();
    }

    public String getDebugId()
    {
        return "configuration login context";
    }

    /**
     * Returns false without a server call when no access handler is available. It wraps
     * AConfigurationProviderException and keeps its error code.
     */
    public boolean isValidPassword(String password)
        throws AConfigurationLoginException
    {
        try
        {
            IConfigurationLoginAccessHandler handler = getConfigurationLoginAccessHandler();
            if(handler == null)
                return false;
            return handler.isValidConfigurationAdminPassword(password);
        }
        catch(AConfigurationProviderException e)
        {
            throw new AConfigurationLoginException(e.getErrorCode(), e);
        }
    }

    public boolean tryAutoLogin()
        throws AConfigurationLoginException
    {
        // With no registry, useLoginData returns true and getLoginData returns an empty array, so
        // an attempt is still made.
        if(useLoginData())
        {
            // The registry holds the password encrypted; it is decrypted before being sent for
            // validation.
            String password = APasswordHelper.decryptPassword(String.valueOf(getLoginData()));
            return isValidPassword(password);
        } else
        {
            return false;
        }
    }

    private char[] getLoginData()
    {
        // A missing password property yields the default "" and so an empty array.
        return m_Registry == null ? new char[0] : m_Registry.getStringProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_CONFIGADMIN_PASSWORD, "").toCharArray();
    }

    /**
     * The handler is cached after the first non-null result. While the proxy is null, the field
     * stays null and the lookup repeats on every call.
     */
    private IConfigurationLoginAccessHandler getConfigurationLoginAccessHandler()
    {
        if(m_ConfigurationLoginAccessHandler == null)
        {
            ANodeActionHelper nodeActionHelper = new ANodeActionHelper(m_ActionInput, new INodeId[] {
                m_NodeID
            });
            IConfigurationProxy configProxy = nodeActionHelper.getConfigProxy();
            if(configProxy != null)
                m_ConfigurationLoginAccessHandler = configProxy.getConfigLoginAccessHandler();
        }
        return m_ConfigurationLoginAccessHandler;
    }

    private ARegistry getRegistry()
    {
        return ARegistry.getInstance();
    }

    private boolean useLoginData()
    {
        // The default true matches DEFAULT_USE_LOGIN_DATA.
        return m_Registry == null ? true : m_Registry.getBooleanProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_USE_LOGIN_DATA, true);
    }
}
