package com.quadetro.dl.logic;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ITransaction;

import java.util.Properties;

/**
 * History entries are written within the transaction the caller passes, not in one of their own.
 */
public interface IDatabaseHistoryInternal {

	/**
	 *  Log the table object and informational string to the database.
	 *
	 * @param historyXML An XML representation of either a <optional date/time> node or an object
	 *          OR a string representing some descriptive text.
	 * @param logProperties optional properties to be logged
	 * @param transaction the transaction to be used
	 */
	public void logEntry(String historyXML, Properties logProperties, ITransaction transaction) throws DLException;

}
