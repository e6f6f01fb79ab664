/*
 * Carries the error code, an optional cause and a string identifier for the settings error. The
 * identifier is stored separately from the message.
 */
package com.quadetro.aris.server.common.externalidentityservice;

/**
 * An exception
 */
public class ExtInvalidSettingsException extends ExtServiceException
{
   private final String m_sErrorStringID;

   public ExtInvalidSettingsException(int napiErrorCode, String errorStringID)
   {
      this(napiErrorCode, errorStringID, null);
   }

   public ExtInvalidSettingsException(int napiErrorCode, String errorStringID, Throwable cause)
   {
      // The message stays empty here. The identifier is kept only in its own field, read through
      // getErrorStringID.
      super(napiErrorCode, cause);
      m_sErrorStringID = errorStringID;
   }
   /**
    * @return Returns the errorStringID.
    */
   public String getErrorStringID()
   {
      return m_sErrorStringID;
   }
}
