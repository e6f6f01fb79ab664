/*
 * Serializable admin interface of the lock service for listing the locks of one database, sessions
 * and transactions, setting the trace level and getting a memory report as a string.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

public abstract interface LockServiceAdminBI extends java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

	/**
	 *
	 * Liest Locks.
	 *
	 */
	public abstract LockedRecordInfo[] listCurrentLocks(int nDBID)
			throws DatabaseNotFound, InternalError;

	/**
	 * Unlike listCurrentLocks, it takes no database id and cannot raise DatabaseNotFound.
	 */
	public abstract SessionInfo[] listCurrentSessions()
			throws InternalError;

	public abstract void setTraceLevel(int nDebugLevel)
			throws InternalError;

	public abstract TransactionInfo[] listCurrentTransactions()
			throws InternalError;

	public abstract java.lang.String showMemory()
			throws InternalError;

}
