/*
 * Reports a user missing from the external system. The info string is passed on as the exception
 * message.
 */
package com.quadetro.aris.server.common.externalidentityservice;

public class ExtUserNotFoundException extends ExtServiceException
{

   /**
    * @param napiErrorCode
    */
   public ExtUserNotFoundException(int napiErrorCode, String info)
   {
      // Calls the three-argument form with no cause.
      this(napiErrorCode, info, null);
   }

   /**
    * @param napiErrorCode
    * @param message
    * @param cause
    */
   public ExtUserNotFoundException(int napiErrorCode, String message, Throwable cause)
   {
      super(napiErrorCode, message, cause);
   }

}
