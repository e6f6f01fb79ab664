/*
 * Reports the JavaScript script engine as available and its Excel and Word checks as passing, says
 * updated scripts are never needed for any language, and treats every script update as successful.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

class AJavaScriptChecker implements IScriptChecker {
	public boolean isAvailable() {
		return true;
	}

	public boolean isExcelAvailable() {
		return true;
	}

	public boolean isWordAvailable() {
		return true;
	}

	public boolean needsUpdatedScripts(String language) throws AScriptExecutionNotProperlyInitializedException {
		return (false);
	}

	public boolean updateScripts() throws AScriptExecutionNotProperlyInitializedException {
		return (true);
	}

}
