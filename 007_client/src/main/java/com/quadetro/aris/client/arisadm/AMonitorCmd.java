/*
 * Lists each server task running in every session of the current site admin, one row per task,
 * followed by a total count. Sessions are sorted with ASIDComparator before printing. Every row
 * goes both to standard output and to the globals' log.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.AServerTaskInfo;
import com.quadetro.aris.common.siteadmin.ISessionInfo;

import java.util.Arrays;

class AMonitorCmd extends ACmdBase
{
	AMonitorCmd(String cmd, IGlobals globals, String[] args)
	{
		super(cmd, globals, args);
	}

	/**
	 * overwrite to remove authorization
	 */
	void checkCmdAuthorization() throws ACmdException
	{
		// NO admin rights required
	}

	void doCmd() throws ACmdException
	{
		ISessionInfo[] sessions = getGlobals().getCurrentSiteAdmin().getSessionManagement().getSessions();

		// sort sessions by ID
		Arrays.sort(sessions, new ASIDComparator());

		// The header row uses the same column layout as the task rows, so the columns line up.
		printServerTask("SID", "SERVERACTIVITY");

		int taskCount = 0;
		for (ISessionInfo sessionInfo : sessions)
		{
			AServerTaskInfo[] tasks = sessionInfo.getRunningServerTaskInfos();
			for (AServerTaskInfo task : tasks)
			{
				String desc = task.getDescription();
				// A session with several running tasks yields one row per task, each repeating the
				// session ID.
				printServerTask(Long.toString(sessionInfo.getID()), desc);
				taskCount++;
			}
		}
		
		getGlobals().outln("Total: " + taskCount);
	}

	
	private void printServerTask(String ownerDescription, String description)
	{
		// format task information
		String text = String.format("%7s %-80s", ownerDescription, description);
		// The ID is right-aligned in seven columns and the description left-aligned and padded to
		// eighty, so ID 42 prints as five spaces then 42.
		System.out.println(text);
		getGlobals().log(ownerDescription + " ; " + description);
	}

}
