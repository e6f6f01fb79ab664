package com.quadetro.aris.cscommon.scriptrunner;

/**
 * Shared key names for reporting script success or error.
 */
public interface IScriptRunnerConstants {

	/**
	 * Key for successful result.
	 */
	static final String SUCCESSFUL = "SUCCESSFUL";
	
	/**
	 * Key for error code.
	 */
	static final String ERROR_CODE = "ERROR_CODE";
	
	/**
	 * Key for error message.
	 */
	static final String ERROR_MSG = "ERROR_MSG";
	
}
