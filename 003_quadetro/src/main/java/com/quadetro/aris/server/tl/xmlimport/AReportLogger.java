/*
 * Forwards report output-window messages to the java.util.logging logger named for server
 * exceptions. Both shorter overloads end in the three-argument one and drop the affected objects.
 * That overload maps the numeric level: 1 and 2 become INFO, 3 becomes WARNING, 4 and 5 become
 * SEVERE, and any other value becomes INFO.
 */
package com.quadetro.aris.server.tl.xmlimport;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.IOutputWindowLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AReportLogger
	implements IOutputWindowLogger
{

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.common.reportobjects.aris.logic.IOutputWindowLogger#log(int, java.lang.String)
	 */
	public void log(int loglevel, String msg)
	{
		// The cast is needed because a bare null fits both the Throwable and the IArisObject[]
		// overload, and the call would be ambiguous.
		log(loglevel, msg, (Throwable) null);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.common.reportobjects.aris.logic.IOutputWindowLogger#log(int, java.lang.String, com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject[])
	 */
	public void log(int loglevel, String msg, IArisObject[] affectedObjects)
	{
		log(loglevel, msg, (Throwable) null);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.common.reportobjects.aris.logic.IOutputWindowLogger#log(int, java.lang.String, java.lang.Throwable)
	 */
	public void log(int lvl, String msg, Throwable t)
	{
		Level level;
		switch (lvl)
		{
			case 1:
			case 2:
				level = Level.INFO;
				break;
			
			case 3:
				level = Level.WARNING;
				break;
			
			case 4:
			case 5:
				level = Level.SEVERE;
				break;
				
			default:
				level = Level.INFO;
				break;
		}
		
		Logger.getLogger("com.quadetro.aris.server.Exceptions").log(level, msg, t);
	}
}
