/*
 * Adapts a lock-service transaction (ILSTransaction) to the TransactionBI interface. Each method
 * forwards to the wrapped transaction, converting lock types, records and OIDs through
 * ATransformHelper on the way in. ALS and DL exceptions are rethrown as the matching lockservice
 * exceptions, mostly with the original attached as cause. Nested transaction servants created here
 * share this servant's session, profile and owning ASessionServant, and are registered with that
 * session servant so they can later be deactivated. Locking, commit, rollback and nested creation
 * are synchronized on the servant; the other methods are not.
 */
package com.quadetro.aris.server.dlcustom.remote.server;

import com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist;
import com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningException;
import com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled;
import com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist;
import com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue;
import com.quadetro.aris.cltech.server.core.lockservice.InternalError;
import com.quadetro.aris.cltech.server.core.lockservice.LockException;
import com.quadetro.aris.cltech.server.core.lockservice.LockType;
import com.quadetro.aris.cltech.server.core.lockservice.OID;
import com.quadetro.aris.cltech.server.core.lockservice.Record;
import com.quadetro.aris.cltech.server.core.lockservice.TimeoutException;
import com.quadetro.aris.cltech.server.core.lockservice.TransactionBI;
import com.quadetro.aris.cltech.server.core.lockservice.TransactionFactory;
import com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive;
import com.quadetro.aris.cltech.server.core.lockservice.TransactionOwner;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.dl.DLArchivingAlreadyRunningException;
import com.quadetro.dl.DLTimeoutException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.ls.core.logic.ATransaction;
import com.quadetro.dl.shared.ALSActiveTransactionsExistException;
import com.quadetro.dl.shared.ALSCreateTransactionDisabledException;
import com.quadetro.dl.shared.ALSDBExclusiveLockExistException;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ALSInvalidSessionException;
import com.quadetro.dl.shared.ALSLockException;
import com.quadetro.dl.shared.ALSLockServiceServerDownException;
import com.quadetro.dl.shared.ALSTransactionNotActiveException;
import com.quadetro.dl.shared.ALSTransactionOwner;
import com.quadetro.dl.shared.ILSSession;
import com.quadetro.dl.shared.ILSTransaction;

/**
 * Package-private servant; its only state is the four references set in the constructor, so all
 * transaction state lives in the wrapped ILSTransaction.
 */
class ATransactionServant implements TransactionBI
{
	private static final long serialVersionUID = -7499776648925739803L;
	/**
	 * Two-byte type prefix copied into bytes 0 and 1 of the 14-byte identifier built in
	 * createNestedTransaction.
	 */
	static final byte[] g_arTypeId = {'T', 'A'};
	/**
	 * CORBA repository id string in the standard "IDL:<name>:<version>" form.
	 */
	static final String INTF = "IDL:lockservice/ITransaction:1.0";

	private String m_Profile;
	private ILSSession m_session;
	private ILSTransaction m_transaction;
	/**
	 * Owning session servant; it is called to deactivate this servant and to record deactivators
	 * for nested servants, so every servant of one session points to the same instance.
	 */
	private ASessionServant m_SessionServant;

	/**
	 * Stores the references without checks; createNestedTransaction calls this with the parent's
	 * session, profile and session servant plus the new nested transaction.
	 */
	public ATransactionServant(ILSSession p_session, ILSTransaction p_transaction, String p_profile, ASessionServant p_sessionServant)
	{
		m_session = p_session;
		m_transaction = p_transaction;
		m_Profile = p_profile;
		m_SessionServant = p_sessionServant;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.server.core.lockservice.TransactionBI#getId()
	 */
	@Override
	public long getId() throws InternalError
	{
		try
		{
			return m_transaction.getTransactionID();
		}
		catch (ALSInternalErrorException ex)
		{
			// initCause returns Throwable, so the cast restores the concrete type; this pattern
			// recurs in every catch block that keeps the ALS exception as cause.
			throw (InternalError)new InternalError().initCause(ex);
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.server.core.lockservice.TransactionBI#lock(com.quadetro.aris.cltech.server.core.lockservice.LockType, com.quadetro.aris.cltech.server.core.lockservice.Record[])
	 */
	@Override
	public synchronized void lock(LockType p_arg0, Record[] p_arg1) throws LockException, TransactionNotActive, InternalError
	{
		try
		{
			// fromCORBALockType maps any value other than 0, 1 or 2 to ALockType.NONE. Parent OIDs
			// with table id 0 become null entries, and an OID the DL side rejects surfaces as
			// ALSInternalErrorException, which is turned into InternalError below.
			m_transaction.lock(ATransformHelper.fromCORBALockType(p_arg0), ATransformHelper.toALSRecords(p_arg1));
		}
		catch (ALSLockException ex)
		{
			// The conflicting OID is wrapped in a one-element array; toCORBAOID drops null
			// entries, so a null OID yields an empty OID array. Parent table ids become an int[]
			// in list order.
			throw (LockException)new LockException(ex.getUser(), ex.getAppServerMachine(), ATransformHelper.toCORBAOID(new IDLOID[]{ex.getOID()}), ATransformHelper.toIntArray(ex.getParentTableIds())).initCause(ex);
		}
		catch (ALSTransactionNotActiveException ex)
		{
			throw (TransactionNotActive)new TransactionNotActive().initCause(ex);
		}
		catch (ALSInternalErrorException ex)
		{
			throw (InternalError)new InternalError().initCause(ex);
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.server.core.lockservice.TransactionBI#commit()
	 */
	@Override
	public synchronized void commit() throws TransactionNotActive, InternalError
	{
		try
		{
			// Commit must succeed before deactivation: if it throws, the servant stays active and
			// the caller gets TransactionNotActive or InternalError.
			m_transaction.commit();
			// Only nested transactions are deactivated after commit, so a top-level servant stays
			// registered. The cast requires m_transaction to be an ATransaction; any other
			// ILSTransaction implementation fails here with ClassCastException.
			if (!((ATransaction)m_transaction).isTopLevelTransaction())
				m_SessionServant.deactivate(this);
		}
		catch (ALSTransactionNotActiveException ex)
		{
			throw (TransactionNotActive)new TransactionNotActive().initCause(ex);
		}
		catch (ALSInternalErrorException ex)
		{
			throw (InternalError)new InternalError().initCause(ex);
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.server.core.lockservice.TransactionBI#rollback()
	 */
	@Override
	public synchronized void rollback() throws TransactionNotActive, InternalError
	{
		try
		{
			m_transaction.rollback();
			// Same rule as commit: deactivate only nested transactions, and only after rollback
			// returned normally.
			if (!((ATransaction)m_transaction).isTopLevelTransaction())
				m_SessionServant.deactivate(this);
		}
		catch (ALSTransactionNotActiveException ex)
		{
			throw (TransactionNotActive)new TransactionNotActive().initCause(ex);
		}
		catch (ALSInternalErrorException ex)
		{
			throw (InternalError)new InternalError().initCause(ex);
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.server.core.lockservice.TransactionBI#lockUnbound(com.quadetro.aris.cltech.server.core.lockservice.LockType, com.quadetro.aris.cltech.server.core.lockservice.Record[])
	 */
	@Override
	public synchronized void lockUnbound(LockType p_arg0, Record[] p_arg1) throws LockException, TransactionNotActive, InternalError
	{
		try
		{
			// Same conversion and exception mapping as lock; only the forwarded operation differs.
			m_transaction.lockUnbound(ATransformHelper.fromCORBALockType(p_arg0), ATransformHelper.toALSRecords(p_arg1));
		}
		catch (ALSLockException ex)
		{
			throw (LockException)new LockException(ex.getUser(), ex.getAppServerMachine(), ATransformHelper.toCORBAOID(new IDLOID[]{ex.getOID()}), ATransformHelper.toIntArray(ex.getParentTableIds())).initCause(ex);
		}
		catch (ALSTransactionNotActiveException ex)
		{
			throw (TransactionNotActive)new TransactionNotActive().initCause(ex);
		}
		catch (ALSInternalErrorException ex)
		{
			throw (InternalError)new InternalError().initCause(ex);
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.server.core.lockservice.TransactionBI#unlockUnbound(com.quadetro.aris.cltech.server.core.lockservice.LockType, com.quadetro.aris.cltech.server.core.lockservice.OID[])
	 */
	@Override
	public synchronized void unlockUnbound(LockType p_arg0, OID[] p_arg1) throws LockException, TransactionNotActive, InternalError
	{
		try
		{
			// OIDs whose table id is 0 are passed on as null entries, keeping the array length
			// equal to the input.
			m_transaction.unlockUnbound(ATransformHelper.fromCORBALockType(p_arg0), ATransformHelper.fromCORBAOID(p_arg1));
		}
		catch (ALSLockException ex)
		{
			throw (LockException)new LockException(ex.getUser(), ex.getAppServerMachine(), ATransformHelper.toCORBAOID(new IDLOID[]{ex.getOID()}), ATransformHelper.toIntArray(ex.getParentTableIds())).initCause(ex);
		}
		catch (ALSTransactionNotActiveException ex)
		{
			throw (TransactionNotActive)new TransactionNotActive().initCause(ex);
		}
		catch (ALSInternalErrorException ex)
		{
			throw (InternalError)new InternalError().initCause(ex);
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.server.core.lockservice.TransactionBI#unlockUnboundAll()
	 */
	@Override
	public synchronized void unlockUnboundAll() throws LockException, TransactionNotActive, InternalError
	{
		try
		{
			// No arguments to convert, but lock conflicts are still reported as LockException with
			// the conflicting OID and parent table ids.
			m_transaction.unlockUnboundAll();
		}
		catch (ALSLockException ex)
		{
			throw (LockException)new LockException(ex.getUser(), ex.getAppServerMachine(), ATransformHelper.toCORBAOID(new IDLOID[]{ex.getOID()}), ATransformHelper.toIntArray(ex.getParentTableIds())).initCause(ex);
		}
		catch (ALSTransactionNotActiveException ex)
		{
			throw (TransactionNotActive)new TransactionNotActive().initCause(ex);
		}
		catch (ALSInternalErrorException ex)
		{
			throw (InternalError)new InternalError().initCause(ex);
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.server.core.lockservice.TransactionBI#createNestedTransaction()
	 */
	@Override
	public synchronized TransactionBI createNestedTransaction() throws TransactionNotActive, CreateTransactionDisabled, DBExclusiveLockExist, DatabaseConnectionIssue, InternalError
	{
		// The nested DL transaction is created first, because its id is needed for the identifier
		// below. Failures are already mapped to lockservice exceptions by
		// createNestedLSTransaction.
		ILSTransaction nestedLSTransaction = createNestedLSTransaction();
		long transactionId = getTransactionId(nestedLSTransaction);
		int sessionId = getSessionId();

		// Layout of the 14 bytes: 2 type bytes, 8 bytes of transaction id from offset 2, then 4
		// bytes of session id from offset 10, both most significant byte first. Example:
		// transaction 5, session 3 gives 'T','A',0,0,0,0,0,0,0,5,0,0,0,3.
		byte[] id = new byte[14];
		id[0] = g_arTypeId[0];
		id[1] = g_arTypeId[1];
		AUtil.longToBytes(transactionId, id, 2);
		AUtil.intToBytes(sessionId, id, 10);

		// The nested servant shares the session, profile and session servant, so its commit,
		// rollback and destroy deactivate through the same session servant.
		ATransactionServant nestedTransServant = new ATransactionServant(m_session, nestedLSTransaction, m_Profile, m_SessionServant);
		// The profile selects how the factory wraps the servant; the returned adapter, not the
		// servant, is what the caller receives.
		TransactionBI ret = TransactionFactory.createAdapter(m_Profile, nestedTransServant);

		// Assumes the factory's result implements IAdapter; the cast fails otherwise.
		AObjectDeactivator de = new AObjectDeactivator((IAdapter)ret);

		// Links the deactivator to the nested servant so a later deactivate call from that servant
		// can find and release its adapter.
		m_SessionServant.addDeactivator(de, nestedTransServant);

		return ret;
	}

	/**
	 * All three session failures, including an invalid session or a downed lock server, are
	 * reported as InternalError, keeping the original message and cause.
	 */
	private int getSessionId() throws InternalError
	{
		int sessionId;
		try
		{
			sessionId = m_session.getSessionID();
		}
		catch (ALSInternalErrorException ex)
		{
			throw (InternalError)new InternalError(ex.getMessage()).initCause(ex);
		}
		catch (ALSLockServiceServerDownException ex)
		{
			throw (InternalError)new InternalError(ex.getMessage()).initCause(ex);
		}
		catch (ALSInvalidSessionException ex)
		{
			throw (InternalError)new InternalError(ex.getMessage()).initCause(ex);
		}
		return sessionId;
	}

	/**
	 * Takes the transaction as a parameter so it can read the id of the newly created nested
	 * transaction rather than this one.
	 */
	private long getTransactionId(ILSTransaction p_transaction) throws InternalError
	{
		long transactionId;
		try
		{
			transactionId = p_transaction.getTransactionID();
		}
		catch (ALSInternalErrorException ex)
		{
			throw (InternalError)new InternalError(ex.getMessage()).initCause(ex);
		}
		return transactionId;
	}

	/**
	 * Each specific ALS failure maps to the lockservice exception of the same meaning; lock server
	 * down has no counterpart and becomes InternalError.
	 */
	private ILSTransaction createNestedLSTransaction() throws DBExclusiveLockExist, DatabaseConnectionIssue,
			CreateTransactionDisabled, TransactionNotActive, InternalError
	{
		ILSTransaction nestedLSTransaction;
		try
		{
			nestedLSTransaction = m_transaction.createNestedTransaction();
		}
		catch (ALSDBExclusiveLockExistException ex)
		{
			throw (DBExclusiveLockExist)new DBExclusiveLockExist().initCause(ex);
		}
		catch (ALSDatabaseConnectionIssue ex)
		{
			throw (DatabaseConnectionIssue)new DatabaseConnectionIssue().initCause(ex);
		}
		catch (ALSCreateTransactionDisabledException ex)
		{
			throw (CreateTransactionDisabled)new CreateTransactionDisabled().initCause(ex);
		}
		catch (ALSTransactionNotActiveException ex)
		{
			throw (TransactionNotActive)new TransactionNotActive().initCause(ex);
		}
		catch (ALSInternalErrorException ex)
		{
			throw (InternalError)new InternalError().initCause(ex);
		}
		catch (ALSLockServiceServerDownException ex)
		{
			throw (InternalError)new InternalError().initCause(ex);
		}
		return nestedLSTransaction;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.server.core.lockservice.TransactionBI#destroy()
	 */
	@Override
	public void destroy() throws TransactionNotActive, InternalError
	{
		try
		{
			// Deactivation comes first, so even if destroy then throws, the servant is already
			// deactivated. Unlike commit and rollback, this happens for top-level transactions
			// too.
			m_SessionServant.deactivate(this);
			m_transaction.destroy();
		}
		catch (ALSTransactionNotActiveException ex)
		{
			throw (TransactionNotActive)new TransactionNotActive().initCause(ex);
		}
		catch (ALSInternalErrorException ex)
		{
			throw (InternalError)new InternalError().initCause(ex);
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.server.core.lockservice.TransactionBI#checkUpdateForChangedParents(com.quadetro.aris.cltech.server.core.lockservice.Record[])
	 */
	@Override
	public void checkUpdateForChangedParents(Record[] p_arg0) throws LockException, TransactionNotActive,
			InternalError, DatabaseConnectionIssue
	{
		try
		{
			// Records are converted as in lock; a database connection failure is mapped separately
			// from the other errors.
			m_transaction.checkUpdateForChangedParents(ATransformHelper.toALSRecords(p_arg0));
		}
		catch (ALSLockException ex)
		{
			throw (LockException)new LockException(ex.getUser(), ex.getAppServerMachine(), ATransformHelper.toCORBAOID(new IDLOID[]{ex.getOID()}), ATransformHelper.toIntArray(ex.getParentTableIds())).initCause(ex);
		}
		catch (ALSTransactionNotActiveException ex)
		{
			throw (TransactionNotActive)new TransactionNotActive().initCause(ex);
		}
		catch (ALSInternalErrorException ex)
		{
			throw (InternalError)new InternalError().initCause(ex);
		}
		catch (ALSDatabaseConnectionIssue ex)
		{
			throw (DatabaseConnectionIssue)new DatabaseConnectionIssue().initCause(ex);
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.server.core.lockservice.TransactionBI#beginArchiving()
	 */
	@Override
	public void beginArchiving() throws ArchivingAlreadyRunningException
	{
		try
		{
			m_transaction.beginArchiving();
		}
		catch (DLArchivingAlreadyRunningException ex)
		{
			// The new exception carries no cause, so the DL exception's details are not passed to
			// the caller.
			throw new ArchivingAlreadyRunningException();
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.server.core.lockservice.TransactionBI#endArchiving()
	 */
	@Override
	public void endArchiving()
	{
		// Forwarded directly; no checked exceptions are declared on either side.
		m_transaction.endArchiving();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.server.core.lockservice.TransactionBI#suspendUpdatesFromOthers(long)
	 */
	@Override
	public void suspendUpdatesFromOthers(long p_arg0) throws TimeoutException
	{
		try
		{
			// The argument is passed through unchanged; its unit is defined by the wrapped
			// transaction.
			m_transaction.suspendUpdatesFromOthers(p_arg0);
		}
		catch (DLTimeoutException ex)
		{
			// As with archiving, the DL exception is not attached as cause.
			throw new TimeoutException();
		}
	}

	@Override
	public void resumeUpdatesFromOthers()
	{
		// Counterpart of suspendUpdatesFromOthers; forwarded without exception mapping.
		m_transaction.resumeUpdatesFromOthers();
	}

	@Override
	public void beginUpdates()
	{
		m_transaction.beginUpdates();
	}

	@Override
	public void lockDBExclusive() throws InternalError, ActiveTransactionsExist, DBExclusiveLockExist
	{
		try
		{
			// Fails when other transactions are active or an exclusive lock already exists; each
			// case is mapped below.
			m_transaction.lockDBExclusive();
		}
		catch (ALSInternalErrorException ex)
		{
			throw (InternalError)new InternalError(ex.getMessage()).initCause(ex);
		}
		catch (ALSActiveTransactionsExistException ex)
		{
			// The owners of the blocking transactions are copied so the caller learns who holds
			// them.
			TransactionOwner[] exceptionTransactionOwner = createTransactionOwnerArray(ex.getTransactionOwner());
			throw (ActiveTransactionsExist)new ActiveTransactionsExist(exceptionTransactionOwner).initCause(ex);
		}
		catch (ALSDBExclusiveLockExistException ex)
		{
			throw (DBExclusiveLockExist)new DBExclusiveLockExist().initCause(ex);
		}
	}

	/**
	 * Copies user and app server machine of each owner in the same order; an empty input gives an
	 * empty array.
	 */
	private static final TransactionOwner[] createTransactionOwnerArray(ALSTransactionOwner[] p_alsOwner)
	{
		TransactionOwner[] repository = new TransactionOwner[p_alsOwner.length];
		for(int i= 0; i<p_alsOwner.length; i++)
		{
			repository[i] = new TransactionOwner(p_alsOwner[i].getUser(), p_alsOwner[i].getAppServerMachine());
		}

		return repository;
	}

	@Override
	public void unlockDBExclusive() throws InternalError
	{
		try
		{
			// Only internal errors are expected from the wrapped call; the message is kept on the
			// InternalError.
			m_transaction.unlockDBExclusive();
		}
		catch (ALSInternalErrorException ex)
		{
			throw (InternalError)new InternalError(ex.getMessage()).initCause(ex);
		}
	}
}
