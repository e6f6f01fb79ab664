/*
 * The authentication failure carries only the error code and an optional cause, with an empty
 * message.
 */
package com.quadetro.aris.server.common.externalidentityservice;

public class ExtAuthenticationException extends ExtServiceException
{

   public ExtAuthenticationException(int napiErrorCode)
   {
      super(napiErrorCode);
   }

   public ExtAuthenticationException(int napiErrorCode, Throwable cause)
   {
      super(napiErrorCode, cause);
   }

}
