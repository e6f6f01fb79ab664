package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;

/**
 * Runnable with the option to query a string description of what is going on.   
 *
 */
interface IMultiProgressRunnable{
	/** 
	 * @return the string describing the creation progress of the database
	 */
	String getMessage();
	
	/** 
	 * Command to do the actual creation.
	 */
	void run() throws DLException;
}
