/*
 * Passes the username as the exception message, so getMessage returns the rejected username.
 */
package com.quadetro.aris.server.common.externalidentityservice;

public class ExtInvalidCredentialsException extends ExtServiceException
{

   public ExtInvalidCredentialsException(int napiErrorCode, String username)
   {
      this(napiErrorCode, username, null);
   }

   public ExtInvalidCredentialsException(int napiErrorCode, String username, Throwable cause)
   {
      super(napiErrorCode, username, cause);
   }

}
