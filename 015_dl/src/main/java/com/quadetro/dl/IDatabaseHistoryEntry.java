package com.quadetro.dl;

import java.util.Properties;

/**
 * INTERNAL Interface for a database history entry.
 * 
 */
public interface IDatabaseHistoryEntry {
	
	/**
	 * Time at which the history activity was logged, in milliseconds.
	 */
	public long getTimestampInMillies();
	
	public String getLogType();
	
	public Properties getProperties();
	
}
