/*
 * Combines lock, permission and process recording with access to the log file and group cache.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile;

/**
 * Interface IAMControllerHelper
 *
 */
public interface IAMControllerHelper extends IAMLockController, IAMPermissionController, IAMProcessController
{
	ILogFile getLogFile();
	IGroupCache getGroupCache();
}
