/*
 * Tie servant for Transaction. It inherits the request dispatch of TransactionPOA and forwards
 * each Transaction operation unchanged to a separate TransactionOperations object, so the
 * implementation does not have to extend Servant itself. The delegate can be replaced at run time,
 * and an optional POA overrides the default one.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.PortableServer.POA;

public class TransactionPOATie extends TransactionPOA {

	/**
	 * The target of every forwarded call; it is read on each call, so a replacement made through
	 * _delegate(TransactionOperations) takes effect from the next request on.
	 */
	private TransactionOperations _ob_delegate_;

	/**
	 * Stays null with the one-argument constructor, which makes _default_POA fall back to the
	 * inherited Servant default.
	 */
	private POA _ob_poa_;

	public TransactionPOATie(TransactionOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public TransactionPOATie(TransactionOperations delegate, POA poa) {
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public TransactionOperations _delegate() {
		return _ob_delegate_;
	}

	public void _delegate(TransactionOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public POA _default_POA() {
		// A POA given at construction takes precedence; without one, the superclass chooses.
		if (_ob_poa_ != null) {
			return _ob_poa_;
		}
		return super._default_POA();
	}

	/**
	 * Each forwarding method passes its arguments and result through unchanged; declared
	 * exceptions propagate back so that TransactionPOA's handlers can marshal them as exception
	 * replies.
	 */
	public long getId() throws InternalError {
		return _ob_delegate_.getId();
	}

	public void lockUnbound(LockType type, Record par_objects[]) throws LockException, TransactionNotActive,
			InternalError {
		_ob_delegate_.lockUnbound(type, par_objects);
	}

	public void unlockUnbound(LockType type, OID pl_objects[]) throws LockException, TransactionNotActive,
			InternalError {
		_ob_delegate_.unlockUnbound(type, pl_objects);
	}

	public void unlockUnboundAll() throws LockException, TransactionNotActive, InternalError {
		_ob_delegate_.unlockUnboundAll();
	}

	public void lock(LockType type, Record objects[]) throws LockException, TransactionNotActive, InternalError {
		_ob_delegate_.lock(type, objects);
	}

	public void commit() throws TransactionNotActive, InternalError {
		_ob_delegate_.commit();
	}

	public void rollback() throws TransactionNotActive, InternalError {
		_ob_delegate_.rollback();
	}

	/**
	 * The returned reference goes back to TransactionPOA, which writes it into the reply with
	 * TransactionHelper.
	 */
	public Transaction createNestedTransaction() throws TransactionNotActive, CreateTransactionDisabled, DatabaseConnectionIssue, DBExclusiveLockExist, InternalError {
		return _ob_delegate_.createNestedTransaction();
	}

	public void destroy() throws TransactionNotActive, InternalError {
		_ob_delegate_.destroy();
	}

	public void checkUpdateForChangedParents(Record rlOidsNew[]) throws LockException, TransactionNotActive,
			InternalError, DatabaseConnectionIssue {
		_ob_delegate_.checkUpdateForChangedParents(rlOidsNew);
	}

	public void beginUpdates() {
		_ob_delegate_.beginUpdates();
	}

	/**
	 * The timeout reaches the delegate exactly as it was read from the request.
	 */
	public void suspendUpdatesFromOthers(long timeoutMillis) throws TimeoutException {
		_ob_delegate_.suspendUpdatesFromOthers(timeoutMillis);
	}

	public void resumeUpdatesFromOthers() {
		_ob_delegate_.resumeUpdatesFromOthers();
	}

	public void beginArchiving() throws ArchivingAlreadyRunningException {
		_ob_delegate_.beginArchiving();
	}

	public void endArchiving() {
		_ob_delegate_.endArchiving();
	}

	public void lockDBExclusive() throws InternalError, ActiveTransactionsExist,DBExclusiveLockExist {
		_ob_delegate_.lockDBExclusive();
	}

	public void unlockDBExclusive() throws InternalError {
		_ob_delegate_.unlockDBExclusive();
	}

}
