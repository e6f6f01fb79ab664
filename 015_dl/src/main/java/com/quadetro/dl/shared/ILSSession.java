/*
 * Represents a client's session with the lock service, created by ILSService.createSession and
 * kept alive with heartBeat until destroy. Through it the caller opens transactions for a
 * database, locks named symbols, and turns transaction creation off and on for a database.
 */
package com.quadetro.dl.shared;

import java.util.Properties;

public interface ILSSession
{
	void heartBeat() throws ALSLockServiceNotFoundException,
			ALSLockServiceServerDownException, ALSInvalidSessionException;

	void destroy();

	ILSTransaction createTransaction(int dbId, Properties p_dbProps)
			throws ALSDatabaseNotFoundException,
			ALSCreateTransactionDisabledException, ALSInvalidSessionException,
			ALSLockServiceServerDownException, ALSDatabaseConnectionIssue, ALSDBExclusiveLockExistException, ALSInternalErrorException;

	void lockSymbol(String symbolName) throws ALSLockException,
			ALSInvalidSessionException, ALSLockServiceServerDownException;

	void unlockSymbol(String symbolName) throws ALSLockException,
			ALSInvalidSessionException, ALSLockServiceServerDownException;

	/**
	 * Pairs with enableCreateTransaction for the same dbId. The flag decides whether transactions
	 * already open on that database make the call fail, which is reported as
	 * ALSActiveTransactionsExistException.
	 */
	void disableCreateTransaction(int dbId, boolean failIfTransactionsExist)
			throws ALSActiveTransactionsExistException,
			ALSDatabaseNotFoundException, ALSInternalErrorException,
			ALSInvalidSessionException, ALSLockServiceServerDownException, ALSDatabaseConnectionIssue, ALSDBExclusiveLockExistException;

	void enableCreateTransaction(int dbId) throws ALSDatabaseNotFoundException,
			ALSInternalErrorException, ALSInvalidSessionException,
			ALSLockServiceServerDownException, ALSDatabaseConnectionIssue;

	int getSessionID() throws ALSInternalErrorException,
			ALSInvalidSessionException, ALSLockServiceServerDownException;

	ILSTransaction getTransaction(int p_transactionId)
			throws ALSInternalErrorException, ALSInvalidSessionException,
			ALSLockServiceServerDownException;

}
