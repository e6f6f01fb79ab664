/*
 * Holds the data shared by both export result kinds. One constructor copies the outcome, the
 * archive bytes and the progress monitor's messages, sorting the messages by level. The other
 * builds a failed result from a single error text. All fields are final and set once, so a result
 * never changes after it is built.
 */
package com.quadetro.aris.server.tl.wsdlimport.scripting.impl;

import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.common.cl.framework.result.AMessage;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.server.tl.wsdlimport.scripting.iface.IExportResultBase;

import java.util.ArrayList;
import java.util.List;

abstract class ExportResultBaseImpl implements IExportResultBase {

   private final boolean success;
   private final byte[] zipArchiveContent;
   private final String shortMessage;
   private final String [] information;
   private final String [] warnings;
   private final String [] errors;

   /**
    * The progress monitor is read only here: its short message and its messages are copied now, so
    * later writes to the monitor do not reach this result.
    */
   ExportResultBaseImpl(boolean success, byte[] zipArchiveContent, IWritableProgressWithResult progress) {
      super();
      this.success = success;
      this.zipArchiveContent = zipArchiveContent;
      this.shortMessage = progress.getShortMessage();
      final List<AMessage> messages = progress.getResultMsgs();
      // Each message lands in at most one of the three arrays. A message at any other level
      // appears in none of them.
      this.information = getStrings(messages, AMsgLevel.INFO);
      this.warnings = getStrings(messages, AMsgLevel.WARNING);
      this.errors = getStrings(messages, AMsgLevel.ERROR);
   }

   /**
    * Used when no export ran or it threw. The same text becomes both the short message and the
    * only error, with empty information and warning arrays.
    */
   ExportResultBaseImpl(String errorMessage) {
      super();
      this.success = false;
      this.zipArchiveContent = new byte[0];
      this.shortMessage = errorMessage;
      this.information = new String[0];
      this.warnings = new String[0];
      this.errors = new String[] { errorMessage };
   }

   /**
    * Keeps the messages whose level equals the given one, in their original order. For example,
    * INFO a, ERROR b, INFO c gives [a, c] for INFO and [b] for ERROR. An empty list gives an empty
    * array.
    */
   private static String[] getStrings(List<AMessage> messages, AMsgLevel level) {
      final List<String> temp = new ArrayList<String>();
      for (AMessage message: messages) {
         if (message.getLevel() == level) {
            temp.add(message.getMessage());
         }
      }
      return temp.toArray(new String[temp.size()]);
   }

   public boolean isSuccessFull() {
      return success;
   }

   /**
    * Returns the stored array itself, so a caller that writes into it changes this result.
    */
   public byte[] getZipArchiveContent() {
      return zipArchiveContent;
   }

   public String getShortMessage() {
      return shortMessage;
   }

   public String[] getInformation() {
      return information;
   }

   public String[] getWarnings() {
      return warnings;
   }

   public String[] getErrors() {
      return errors;
   }

}
