package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.ITransaction;

/**
 * Clear all data of a database.
 */
public interface IDatabaseClear {

	/**
	 * Clears all data of the given database through the caller's transaction.
	 */
	public void clearDatabase(IDLDatabase database, ITransaction tx) throws DLException;

}
