package com.quadetro.dl.logic.base.ta;

import com.quadetro.dl.DLException;

/**
 * Interface holds extended methods for transaction handling.
 *
 * @see ITransaction
 * @see ITransactionUsage
 */
public interface ITransactionExt
{
	/**
	 * Deactivates/activates all partition-constraints-checks for
	 * updated records for this transaction.
	 * <br>
	 * By default this is deactivated, hence the constraints are checked.
	 *
	 * @param ignore \c true if all partition-constraints-check has to be ignored or \c false if they have to be checked.
	 *
	 * @throws DLException if this Transaction is valid, but is about to be committed or is already committed/rolled back.
	 */
	void setIgnoreUpdateRecordPartitionConstraints(boolean ignore) throws DLException;

	/**
	 * Returns if to ignore or not all partition-constraints-check
	 * for updated records for this transaction.
	 * <br>
	 * By default this is deactivated, hence the constraints are checked.
	 *
	 * @see #setIgnoreUpdateRecordPartitionConstraints
	 */
	boolean isIgnoreUpdateRecordPartitionConstraints();

	/**
	 * Detaches all resources, those are open for this transaction, if the transaction
	 * is still in \c TRANSLEVEL_READ.
	 * <br>
	 * For example all datastore-drivers rollback the transaction in the datastore
	 * - which means that in case of READ COMMITTED the RC-data will be invalidated -
	 * <br>
	 * This method does nothing if this transaction has not been opened, which means
	 * that there was no disk IO from/to the datastore, or if this transaction is already
	 * in TRANSLEVEL_WRITE mode.
	 *
	 * @throws DLException
	 */
	void detachResourcesIfInReadMode() throws DLException;

	/**
	 * Register a ITransactionUsage interface to the current transaction.
	 *
	 * @param usage DataLogic core object that uses the transaction.
	 */
	void registerTransactionUsage(ITransactionUsage usage);

	/**
	 * Unregister a ITransactionUsage interface from the current transaction.
	 *
	 * @param usage DataLogic core object that uses the transaction.
	 */
	void unregisterTransactionUsage(ITransactionUsage usage);

}
