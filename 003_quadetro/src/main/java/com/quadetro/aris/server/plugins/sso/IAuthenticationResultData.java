/*
 * Pairs an authentication outcome with the authentication data attached to it.
 */
package com.quadetro.aris.server.plugins.sso;

public interface IAuthenticationResultData
{
	public AAuthenticationResult getResult();
	
	public IAuthenticationData getAuthData();
}
