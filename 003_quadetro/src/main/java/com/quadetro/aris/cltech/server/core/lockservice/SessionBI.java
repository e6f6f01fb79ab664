/*
 * Declares the session operations of the lock service: heartBeat, destroy, creating a
 * TransactionBI for a numbered database, locking and unlocking named symbols, and switching
 * transaction creation off and on per database.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface SessionBI extends Serializable, ICLObject
{  
  //<ALL_METHODS># DO NOT REMOVE THIS COMMENT!
	public void heartBeat();
	public void destroy();
	/**
	 * The fully qualified InternalError names the same package class that the unqualified form
	 * reaches, since same-package types take precedence over java.lang.
	 */
	public TransactionBI createTransaction(int databaseId, Property[] props)
			throws DatabaseNotFound,
					CreateTransactionDisabled,
					DatabaseConnectionIssue,
					DBExclusiveLockExist,
					com.quadetro.aris.cltech.server.core.lockservice.InternalError;

	public void lockSymbol(String symbolName) throws LockException;
	public void unlockSymbol(String symbolName) throws LockException;
	public void disableCreateTransaction(int databaseId, boolean bWrite)
			throws ActiveTransactionsExist,
					DatabaseNotFound,
					com.quadetro.aris.cltech.server.core.lockservice.InternalError,
					DatabaseConnectionIssue,
					DBExclusiveLockExist;

	public void enableCreateTransaction(int databaseId)
			throws DatabaseNotFound,
					InternalError,
					DatabaseConnectionIssue;
//</ALL_METHODS># DO NOT REMOVE THIS COMMENT!
}
