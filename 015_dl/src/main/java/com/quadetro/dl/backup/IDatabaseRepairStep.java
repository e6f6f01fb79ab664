package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.ITransaction;

/**
 * One repair action on a database, optionally limited to a single table.
 */
public interface IDatabaseRepairStep {

	/**
	 * 
	 * @param db must not be null
	 * @param txn must not be null
	 * @param tableSchema optional string with name of the one table to handle
	 */
	void repairDatabase(IDLDatabase db, ITransaction txn, String tableSchema)
			throws DLException;

}
