/*
 * Adds cancellation by report id and destroy to script updating, and defines a checked execution
 * exception carrying a reason.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

public interface IScriptExecBase extends IUpdateScripts {
   boolean cancelReport(int iReportID) throws AScriptExecutionNotProperlyInitializedException;

   void destroy();

   public static class AScriptExecutionException extends Exception {
      public AScriptExecutionException(String sReason_) {
         super(sReason_);
      }
   }
}
