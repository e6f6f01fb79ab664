/*
 * Forwards each TransactionBI call to a target kept by the ADelegate base, reached through
 * _delegate() on every call, so arguments, return values and checked exceptions pass through
 * unchanged. TransactionFactory creates these delegates and gives them to ACLManager for an
 * adapter. _getInterface, _getProvider and _getJndiName report the names tied to this interface.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
* TransactionDelegate
* Project: cl_lockservice
*/
public class TransactionDelegate extends ADelegate implements TransactionBI
{



	public TransactionDelegate(String name, TransactionBI object, boolean isLocal)
	{
		// No target field lives here; the base class receives the object, and every forwarder
		// obtains its target through _getDelegate().
		super (name, object, isLocal);
	}

	public long getId()
			throws InternalError
	{
		return _delegate().getId();
	}
	public void lockUnbound(	com.quadetro.aris.cltech.server.core.lockservice.LockType lockType,
								Record[] records)
			throws LockException,
					TransactionNotActive,
					InternalError
	{
			_delegate().lockUnbound(lockType, records);
	}

	/**
	 * The parameter name nRIDs differs from oids in TransactionBI; Java matches overrides by
	 * parameter types only, so callers are unaffected.
	 */
	public void unlockUnbound(	com.quadetro.aris.cltech.server.core.lockservice.LockType lockType,
								OID[] nRIDs)
			throws LockException,
					TransactionNotActive,
					InternalError
	{
			_delegate().unlockUnbound(lockType, nRIDs);
	}

	public void unlockUnboundAll()
			throws LockException,
					TransactionNotActive,
					InternalError
	{
			_delegate().unlockUnboundAll();
	}

	public void lock(	com.quadetro.aris.cltech.server.core.lockservice.LockType lockType,
								Record[] records)
			throws LockException,
					TransactionNotActive,
					InternalError
	{
			_delegate().lock(lockType, records);
	}

	public void commit()
			throws TransactionNotActive,
					InternalError
	{
			_delegate().commit();
	}

	public void rollback()
			throws TransactionNotActive,
					InternalError
	{
			_delegate().rollback();
	}

	public TransactionBI createNestedTransaction()
			throws TransactionNotActive,
					CreateTransactionDisabled,
					DatabaseConnectionIssue,
					DBExclusiveLockExist,
					InternalError
	{
		// The nested transaction comes straight from the target and is not wrapped in a new
		// TransactionDelegate.
		return	_delegate().createNestedTransaction();
	}

	public void destroy()
			throws TransactionNotActive,
					InternalError
	{
			_delegate().destroy();
	}


	public void checkUpdateForChangedParents(Record[] oldRecs)
			throws LockException,
					TransactionNotActive,
					InternalError,
					DatabaseConnectionIssue
	{
			_delegate().checkUpdateForChangedParents(oldRecs);
	}

	public void beginUpdates()
	{
			_delegate().beginUpdates();
	}

	public void suspendUpdatesFromOthers(long lstartWait) throws TimeoutException
	{
			// lstartWait is passed on unchanged, and any TimeoutException comes from the target.
			_delegate().suspendUpdatesFromOthers(lstartWait);
	}

	public void resumeUpdatesFromOthers()
	{
			_delegate().resumeUpdatesFromOthers();
	}

	public void beginArchiving() throws ArchivingAlreadyRunningException
	{
			_delegate().beginArchiving();
	}

	public void endArchiving()
	{
			_delegate().endArchiving();
	}

	public void lockDBExclusive()
			throws InternalError,
					ActiveTransactionsExist,
					DBExclusiveLockExist
	{
			_delegate().lockDBExclusive();
	}

	public void unlockDBExclusive()
			throws InternalError
	{
			_delegate().unlockDBExclusive();
	}

	public java.lang.String _getInterface()
	{
		return "com.quadetro.aris.cltech.server.core.lockservice.TransactionBI";
	}

	public java.lang.String _getProvider()
	{
		// Names TransactionProvider only as a string; no class reference is made here, so a
		// renamed provider would not be caught at compile time.
		return "com.quadetro.aris.cltech.server.core.lockservice.TransactionProvider";
	}

	public java.lang.String _getJndiName()
	{
		return "quadetro.com/aris/lockservice.TransactionBean";
	}
    /**
	 * 	_delegate method to delegate all local method
	 *
	 * 	@return TransactionBI
	 */
	private TransactionBI _delegate()
	{
		// The cast succeeds only if the base class returns a TransactionBI; the constructor
		// accepts nothing else.
		return (TransactionBI)_getDelegate(); 
	}
}
