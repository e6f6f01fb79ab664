package com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine;

import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.ILogFile;

/**
 * Outcome of one attribute maintain run: its log and a success flag.
 */
public interface IAttributeMaintainResult
{
	/**
	 * Retrieves the <code>ILogFile</code> content.
	 */
	ILogFile getLogFile();

	/**
	 * Returns <code>true</code> if the attribute maintain operation ended successfully.
	 */
	boolean operationEndedSuccessfull();
}
