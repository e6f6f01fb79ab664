package com.quadetro.aris.server.common.externalidentityservice;

/**
 * Base of the external identity service errors. It carries a numeric error code besides message
 * and cause.
 */
public class ExtServiceException extends Exception
{
   private final int m_nBLErrorCode;

   /**
    * Creates a new <code>ExtServiceException</code> with napiErrorCode.
    * @param napiErrorCode The napi error code for this exception
    */
   public ExtServiceException(int napiErrorCode)
   {
      this(napiErrorCode, null);
   }
   
   /**
    * Creates a new <code>ExtServiceException</code> with napiErrorCode and cause.
    * @param napiErrorCode The napi error code for this exception
    * @param cause The cause of this exception
    */
   public ExtServiceException(int napiErrorCode, Throwable cause)
   {
      // The message defaults to an empty string, not null.
      this(napiErrorCode, "", cause);
   }

   /**
    * Creates a new <code>ExtServiceException</code> with napiErrorCode, message, and cause.
    * @param napiErrorCode The napi error code for this exception
    * @param message An additional message for this exception
    * @param cause The cause of this exception
    */
   public ExtServiceException(int napiErrorCode, String message, Throwable cause)
   {
      super(message, cause);
      // Stored as passed in as napiErrorCode and returned by getBLErrorCode.
      m_nBLErrorCode = napiErrorCode;
   }

   public int getBLErrorCode()
   {
      return m_nBLErrorCode;
   }
}
