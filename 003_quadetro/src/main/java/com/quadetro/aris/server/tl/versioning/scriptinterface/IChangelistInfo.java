package com.quadetro.aris.server.tl.versioning.scriptinterface;

import java.util.Date;

/**
 * Changelist as seen by scripts: number, submitting user and description.
 */
public interface IChangelistInfo {
	int getID();
	String getUser();
	String getDescription();
	
	/**
	 * @return Commit Time in GMT-0
	 */
	Date getSubmitTimeGMT0();
}
