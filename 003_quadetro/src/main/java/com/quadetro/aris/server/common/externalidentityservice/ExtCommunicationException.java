/*
 * The communication failure keeps the error code and, optionally, a message and a cause.
 */
package com.quadetro.aris.server.common.externalidentityservice;

public class ExtCommunicationException extends ExtServiceException
{

   public ExtCommunicationException(int napiErrorCode)
   {
      super(napiErrorCode);
   }

   public ExtCommunicationException(int napiErrorCode, Throwable cause)
   {
      // Without a message, the message becomes the empty string rather than null.
      this(napiErrorCode, "", cause);
   }

   public ExtCommunicationException(int napiErrorCode, String message, Throwable cause)
   {
      super(napiErrorCode, message, cause);
   }

}
