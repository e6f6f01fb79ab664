/*
 * Holds the lock-service side of one database transaction: taking and releasing record locks,
 * finishing by commit, rollback or destroy, and opening nested transactions. Several calls come in
 * pairs that must bracket work: suspend and resume updates from others, begin and end archiving,
 * and lock and unlock the database exclusively.
 */
package com.quadetro.dl.shared;

import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLArchivingAlreadyRunningException;
import com.quadetro.dl.DLTimeoutException;
import com.quadetro.dl.IDLOID;

public interface ILSTransaction
{
	/**
	 * Takes ALSRecord entries, whereas unlockUnbound takes IDLOID values, so the caller must keep
	 * the ids of the records it locked in order to release them.
	 */
	void lockUnbound(ALockType lockType, ALSRecord[] oids) throws ALSLockException, ALSTransactionNotActiveException,
			ALSInternalErrorException;

	void unlockUnbound(ALockType lockType, IDLOID[] oids) throws ALSLockException, ALSTransactionNotActiveException,
			ALSInternalErrorException;
	
	void unlockUnboundAll() throws ALSLockException, ALSTransactionNotActiveException, ALSInternalErrorException;

	void lock(ALockType lockType, ALSRecord[] oids) throws ALSLockException, ALSTransactionNotActiveException,
			ALSInternalErrorException;

	void commit() throws ALSTransactionNotActiveException,
			ALSInternalErrorException;

	void rollback() throws ALSTransactionNotActiveException,
			ALSInternalErrorException;

	ILSTransaction createNestedTransaction()
			throws ALSTransactionNotActiveException,
			ALSCreateTransactionDisabledException,
			ALSInternalErrorException, ALSDBExclusiveLockExistException, ALSDatabaseConnectionIssue, ALSLockServiceServerDownException;

	void destroy() throws ALSTransactionNotActiveException,
			ALSInternalErrorException;

	void checkUpdateForChangedParents(ALSRecord[] oids) throws ALSLockException,
			ALSTransactionNotActiveException, ALSInternalErrorException, ALSDatabaseConnectionIssue;

	long getTransactionID() throws ALSInternalErrorException;


	/**
	 * The wait is bounded by p_maxWaitTime and ends in DLTimeoutException; match each call with
	 * resumeUpdatesFromOthers.
	 */
	void suspendUpdatesFromOthers(long p_maxWaitTime) throws DLTimeoutException;

	void resumeUpdatesFromOthers();

	void beginUpdates();

	/**
	 * A second call before endArchiving is refused with DLArchivingAlreadyRunningException.
	 */
	void beginArchiving() throws DLArchivingAlreadyRunningException;

	void endArchiving();

	void lockDBExclusive() throws ALSInternalErrorException, ALSActiveTransactionsExistException, ALSDBExclusiveLockExistException; 

	void unlockDBExclusive() throws ALSInternalErrorException;
	
}
