package com.quadetro.aris.server.tl.wsdlimport.scripting.iface;

/**
 * Outcome of one export. The message arrays hold texts sorted by level. On an internal failure,
 * errors holds exactly one message, the same text as the short message.
 */
public interface IExportResultBase {

   /**
    * <p>Returns true if the export operation was successful</p>
    */
   boolean isSuccessFull();

   /**
    * <p>Returns the result archive if the export operation was successful. Otherwise the result is an empty
    * byte array.</p>
    */
   byte[] getZipArchiveContent();

   /**
    * <p>Returns a short message that gives information about the result of the export operation.</p>
    */
   String getShortMessage();

   /**
    * <p>Returns an array of informational messages that were generated during the export operation.</p>
    */
   String [] getInformation();

   /**
    * <p>Returns an array of warning messages that were generated during the export operation.</p>
    */
   String [] getWarnings();

   /**
    * <p>Returns an array of error messages that were generated during the export operation.</p>
    */
   String [] getErrors();

}
