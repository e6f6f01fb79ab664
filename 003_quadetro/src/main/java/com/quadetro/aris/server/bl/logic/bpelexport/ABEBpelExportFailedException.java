package com.quadetro.aris.server.bl.logic.bpelexport;

import com.quadetro.aris.common.datatypes.IOID;

/**
 *  ABEBpelExportFailedException to indicate an error during the export.
 *
 */
public class ABEBpelExportFailedException extends Exception
{
   /**
    * The obligatory error code for such Exception.
    */
   private final int m_iErrorCode;

   /**
    * Optional ID for a failed item.
    */
   public IOID m_oidReason;

   /**
    * Contructor only stores the obligatory error code and the nested exception.
    * 
    * @param iErrorCode  error code
    * @param nestedEx    nested exception for stack trace
    */
   public ABEBpelExportFailedException (int iErrorCode, Throwable nestedEx)
   {
      // The nested exception becomes the cause, so its stack trace is printed together with this
      // one and can be read back with getCause().
      super (nestedEx);
      m_iErrorCode = iErrorCode;
   }
   
   
   /**
    * Contructor for ABEBpelExportFailedException.
    * 
    * @param iErrorCode error code
    */
   public ABEBpelExportFailedException (int iErrorCode)
   {
      // No cause is set here, so getCause() returns null and the error code alone describes the
      // failure.
      m_iErrorCode = iErrorCode;
   }
   
   /**
    * Returns the error code of this exception.
    * 
    * @return The error code.
    */
   public final int getErrorCode ()
   {
      return m_iErrorCode;
   }
}
