/*
 * Exception carrying an int error code and a message string in public fields, separate from the
 * Throwable detail message. Only the three-argument constructor passes text to super, so after the
 * two-argument one getMessage() returns null while the message field holds the text.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class ReportBaseException extends java.lang.Exception implements ICLObject {
   public int nError;
   public String message;
   
   public ReportBaseException() {
   }
   
   public ReportBaseException(String why, int nError, String message) {
      super(why);
      this.nError = nError;
      this.message = message;
   }
   
   public ReportBaseException(int nError, String message) {
      this.nError = nError;
      this.message = message;
   }

   /**
    * Passes a non-null cause through AException.createException before recording it. A null cause,
    * or any Throwable from that conversion or from super.initCause (such as when a cause is
    * already set), is swallowed and this is returned unchanged.
    */
   @Override
   public synchronized Throwable initCause(Throwable cause) {
      if(cause == null) {
         return this;
      } else {
         try {
            return super.initCause(AException.createException(cause));
         } catch (Throwable e) {
            return this;
         }
      }
   }
}
