/*
 * Declares access to the IAMController that holds a run's results.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile;

/**
 * IAMControllerGetter
 */
public interface IAMControllerGetter 
{

	IAMController getController();
	
}
