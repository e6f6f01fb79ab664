package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.common.AException;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * exception to be thrown in proxies.
 * Messages can be resolved with a resource bundle.
 */
public class AReportProxyException extends AException
{
   public AReportProxyException(String sMessage)
   {
      super(sMessage);
   }
   public AReportProxyException(String sMessage, Exception e)
   {
      // Error code 1 makes getMessage(IResourceBundle) treat the message as a resource key.
      super(1L, sMessage, e);
   }
   @Override
   public String getMessage()
   {
      String sMessage = super.getMessage();
      // Never returns null; a missing message becomes the text "null".
      if (sMessage == null)
         sMessage = "null";
      return sMessage;
   }

   /**
      * get error from resource bundle.
      * @param iResourceBundle the bundle
      * @return final error message
      */
   public String getMessage(IResourceBundle iResourceBundle)
   {
      // Code 0 returns the plain message. Otherwise a null, empty or "???" lookup falls back to
      // the key, and the cause's message follows on a new line.
      if (getErrorCode() == 0)
         return getMessage();
      String sMessage = iResourceBundle.getString(getMessage());
      if (sMessage == null)
         sMessage = getMessage();
      else if (sMessage.length() == 0)
         sMessage = getMessage();
      
      else if ("???".compareTo(sMessage) == 0)
         sMessage = getMessage();
      
      if (getPredecessor().getLocalizedMessage() == null)
         return sMessage;
      return sMessage + 
            System.getProperty("line.separator") +
            getPredecessor().getLocalizedMessage();
   }
}
