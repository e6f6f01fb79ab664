package com.quadetro.dl.ls.core;

import com.quadetro.dl.shared.ALSDatabaseNotFoundException;
import com.quadetro.dl.shared.ALSLockedRecordInfo;
import com.quadetro.dl.shared.ALSSessionInfo;
import com.quadetro.dl.shared.ALSTransactionInfo;

/**
 * interface for administration functions
 */
public interface ILSLockServiceAdmin {
	
	/**
	 * list all lock entries
	 * @param dbid (optional) database ID (for filtering for a database)
	 * @return lock info entry array
	 */
	public ALSLockedRecordInfo[] listCurrentLocks(int dbid) throws ALSDatabaseNotFoundException;

	/**
	 * list all sessions in the tracker
	 * @return session info entries
	 */
	public ALSSessionInfo[] listCurrentSessions();
	
	/**
	 * set trace entity level
	 * @param traceEntity
	 */
	public void setTraceLevel(int traceEntity);
	
	/**
	 * list all open transactions in the tracker
	 * @return transaction info entries
	 */
	public ALSTransactionInfo[] listCurrentTransactions();
	
	/**
	 * show memory used by locks as byte value.
	 * (memory is constant per lock as long as it exists. Lock time is not relevant.)
	 * @return memory memory used
	 */
	public String showMemory();
	
}
