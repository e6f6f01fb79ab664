/*
 * Common contract for outcomes: an integer error code plus message strings.
 */
package com.quadetro.aris.server.tl.bpel.scriptinterface;

public interface IBPELResult {

	int getErrorCode();
	
	String[] getErrorMessages();
}
