/*
 * Reports whether scripting, Word and Excel are available and whether a script path needs updated
 * scripts.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

public interface IScriptChecker extends IUpdateScripts {
   boolean isAvailable();

   boolean needsUpdatedScripts(String sScriptPath) throws AScriptExecutionNotProperlyInitializedException;

   boolean isWordAvailable();

   boolean isExcelAvailable();
}
