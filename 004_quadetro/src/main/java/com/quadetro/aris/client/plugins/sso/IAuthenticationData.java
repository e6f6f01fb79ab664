/*
 * Result of authentication: a user ID and raw token bytes.
 */
package com.quadetro.aris.client.plugins.sso;

public interface IAuthenticationData
{
   public String getUserID();

   public byte[] getTokenData();
}
