package com.quadetro.aris.server.plugins.sso;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

/**
 * SSO - The interface for a single sign-on service
 * 
 * This class provides services to realize a single sign-on services.
 */
public interface IServerSSO
extends IServerPlugin
{
    /**
     * Performs an authentication, either built in the current SSO implementation, or performed to an external authentication service.
     * 
     * @param data the authentication data to check
     * @return the result of the authentication
     */
    public IAuthenticationResultData authenticate(IAuthenticationData data);
}
