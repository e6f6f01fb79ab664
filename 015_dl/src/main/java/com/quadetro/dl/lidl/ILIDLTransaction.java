package com.quadetro.dl.lidl;

/**
 * Transaction handle implementing scope and context for distributed transactions
 * 
 */
public interface ILIDLTransaction {

	/**
	 * Identifier of this transaction; destroy() frees it, so it should not be relied on after
	 * destroy.
	 */
	public long getId();

	/**
	 * Replaces the identifier; implementations may reject the value by throwing.
	 */
	public void setId(long id) throws ALIDLException;
  /**
	 * commits all pending work on all remote nodes enlisted in the current distributed transaction
	 */
	void commit() throws ALIDLException;

	/**
	 * Rollback the changes already done within the transaction
	 */
	void rollback() throws ALIDLException;

	/**
	 * Release the transaction and free it's allocated resources (e.g. the transaction identifier)
	 */
	void destroy() throws ALIDLException;

	/**
	 * Releases all locks acquired for the current transaction that are not boundable to certain table relationships.
	 */
	void unlockUnboundLocks() throws ALIDLException;
}
