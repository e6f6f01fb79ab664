package com.quadetro.dl.mapping.common.dbupdate;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.ITransaction;

/**
 * Basic action performed as one step during a database update process.
 */
public interface IUpdateStep {

	/**
	 * AUpdateSchema commits tx after each call, so a step need not commit itself.
	 */
	void update(IDLDatabase database, ITransaction tx) throws DLException;
	
}
