/*
 * Credentials handed to authentication: a user ID plus raw token bytes.
 */
package com.quadetro.aris.server.plugins.sso;

public interface IAuthenticationData
{
    public String getUserID();
    public byte[] getTokenData();
}
