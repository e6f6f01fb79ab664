/*
 * Declares the per-transaction operations of the lock service, which SessionBI.createTransaction
 * hands out: locking records under a LockType, committing or rolling back, nesting, bracketing
 * updates and archiving, and an exclusive database lock.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface TransactionBI extends Serializable, ICLObject
{  

  //<ALL_METHODS># DO NOT REMOVE THIS COMMENT!
	public long getId() throws InternalError;
	/**
	 * Locking takes full Record values, each an OID plus its parent OIDs, while unlockUnbound
	 * needs only the OIDs.
	 */
	public void lockUnbound(	com.quadetro.aris.cltech.server.core.lockservice.LockType lockType,
								Record[] records)
			throws LockException,
					TransactionNotActive,
					InternalError;

	public void unlockUnbound(	com.quadetro.aris.cltech.server.core.lockservice.LockType lockType,
								OID[] oids)
			throws LockException,
					TransactionNotActive,
					InternalError;

	public void unlockUnboundAll()
			throws LockException,
					TransactionNotActive,
					InternalError;

	public void lock(	com.quadetro.aris.cltech.server.core.lockservice.LockType lockType,
								Record[] records)
			throws LockException,
					TransactionNotActive,
					InternalError;

	public void commit()
			throws TransactionNotActive,
					InternalError;

	public void rollback()
			throws TransactionNotActive,
					InternalError;

	/**
	 * Declares the same creation failures as SessionBI.createTransaction, plus
	 * TransactionNotActive.
	 */
	public TransactionBI createNestedTransaction()
			throws TransactionNotActive,
					CreateTransactionDisabled,
					DatabaseConnectionIssue,
					DBExclusiveLockExist,
					InternalError;
	public void destroy()
			throws TransactionNotActive,
					InternalError;

	public void checkUpdateForChangedParents(Record[] oldRecs)
			throws LockException,
					TransactionNotActive,
					InternalError,
					DatabaseConnectionIssue;
	public void beginUpdates();
	/**
	 * TimeoutException here is this package's own checked class, not the java.util.concurrent one.
	 */
	public void suspendUpdatesFromOthers(long lstartWait) throws TimeoutException;
	public void resumeUpdatesFromOthers();
	public void beginArchiving() throws ArchivingAlreadyRunningException;
	public void endArchiving();
	/**
	 * Only lockDBExclusive declares ActiveTransactionsExist and DBExclusiveLockExist;
	 * unlockDBExclusive declares only InternalError.
	 */
	public void lockDBExclusive()
			throws InternalError,
					ActiveTransactionsExist,
					DBExclusiveLockExist;

	public void unlockDBExclusive()
			throws InternalError;

//</ALL_METHODS># DO NOT REMOVE THIS COMMENT!


}
