/*
 * The five remote lock-service admin calls, which the stub implements and LockServiceAdminAdapter
 * forwards to; each can raise InternalError, and listCurrentLocks can also raise DatabaseNotFound.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
* Operations of the CORBA interface {@code LockServiceAdmin}.
*/
public interface LockServiceAdminOperations {
	LockedRecordInfo[] listCurrentLocks(int dbid) throws DatabaseNotFound, InternalError;
	SessionInfo[] listCurrentSessions() throws InternalError;
	void setTraceLevel(int traceLevel) throws InternalError;
	TransactionInfo[] listCurrentTransactions() throws InternalError;
	String showMemory() throws InternalError;
}
