/*
 * Checked exception that ABOSearchAction throws and catches itself, so that an abort ends the
 * search silently.
 */
package com.quadetro.aris.server.bl.logic.bosearch.logic;

import com.quadetro.aris.common.AException;

public class ABOSearchAbortException extends AException {

	public ABOSearchAbortException(String sMessage) {
		super(sMessage);
	}
	
	public ABOSearchAbortException(String sMessage, Exception e) {
		super(sMessage, e);
	}
}
