/*
 * Single updateScripts operation returning a boolean; it may throw the initialization exception.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

public interface IUpdateScripts {
   boolean updateScripts() throws AScriptExecutionNotProperlyInitializedException;
}
