/*
 * Wraps a remote TransactionBI as ILSTransaction. Lock methods convert ALockType, ALSRecord and
 * IDLOID values into lock-service LockType, Record and OID values, call m_TA, and turn a
 * LockException into ALSLockException carrying the conflicting user, machine, OID and parent table
 * ids. Other methods map TransactionNotActive, InternalError (using its m_sReason),
 * CreateTransactionDisabled, DatabaseConnectionIssue, DBExclusiveLockExist,
 * ActiveTransactionsExist, TimeoutException and ArchivingAlreadyRunningException to ALS or DL
 * exception types. createNestedTransaction returns a new ALSTransaction around the nested handle.
 * beginUpdates, resumeUpdatesFromOthers and endArchiving forward without any mapping.
 */
package com.quadetro.aris.server.dlcustom.remote.client;

import com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist;
import com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningException;
import com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled;
import com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist;
import com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue;
import com.quadetro.aris.cltech.server.core.lockservice.LockException;
import com.quadetro.aris.cltech.server.core.lockservice.LockType;
import com.quadetro.aris.cltech.server.core.lockservice.OID;
import com.quadetro.aris.cltech.server.core.lockservice.Record;
import com.quadetro.aris.cltech.server.core.lockservice.TimeoutException;
import com.quadetro.aris.cltech.server.core.lockservice.TransactionBI;
import com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive;
import com.quadetro.aris.cltech.server.core.lockservice.TransactionOwner;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLArchivingAlreadyRunningException;
import com.quadetro.dl.DLTimeoutException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.shared.ALSActiveTransactionsExistException;
import com.quadetro.dl.shared.ALSCreateTransactionDisabledException;
import com.quadetro.dl.shared.ALSDBExclusiveLockExistException;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ALSLockException;
import com.quadetro.dl.shared.ALSRecord;
import com.quadetro.dl.shared.ALSTransactionNotActiveException;
import com.quadetro.dl.shared.ALSTransactionOwner;
import com.quadetro.dl.shared.ILSTransaction;

import java.util.ArrayList;
import java.util.List;

public class ALSTransaction implements ILSTransaction {
	/**
	 * Remote transaction handle, set once by the constructor; each instance, including nested
	 * ones, wraps its own handle.
	 */
	private TransactionBI m_TA;

	public ALSTransaction(TransactionBI t)
	{
		m_TA = t;
	}

	/**
	 * Never returns null: a null or empty array gives an empty mutable list. For example, {3, 5}
	 * gives [3, 5].
	 */
	private static List<Integer> toIntegerList(int[] parentTableIds)
	{
		List<Integer> ret = new ArrayList<>();
		if ((parentTableIds != null) && (parentTableIds.length != 0))
		{
			for (int parentTableId : parentTableIds) {
				ret.add(Integer.valueOf(parentTableId));
			}
		}
		return ret;
	}

	public void lockUnbound(ALockType type, ALSRecord[] records)
			throws ALSLockException, ALSTransactionNotActiveException, ALSInternalErrorException
	{
		try
		{
			// The records are converted before the remote call, so a null records array or a null
			// element throws NullPointerException, which none of the catch blocks below translate.
			m_TA.lockUnbound(toCORBALockType(type), toCORBARecords(records));
		}
		catch (LockException lex)
		{
			// The conflicting user and machine are passed through. lex.m_seqOID is reduced by
			// ALSConversionUtil.getFirstOIDOrNullIfEmpty, and the parent table ids become a list
			// via toIntegerList.
			throw new ALSLockException(lex.m_sUser, lex.m_sAppServerMachine,
					ALSConversionUtil.getFirstOIDOrNullIfEmpty(lex.m_seqOID), toIntegerList(lex.m_seqParentTableIds),
					lex);
		}
		catch (TransactionNotActive ex)
		{
			throw new ALSTransactionNotActiveException(ex);
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError ie)
		{
			throw new ALSInternalErrorException(ie.m_sReason, ie);
		}
	}

	public void unlockUnbound(ALockType type, IDLOID[] oids)
			throws ALSLockException, ALSTransactionNotActiveException, ALSInternalErrorException
	{
		try
		{
			// The OIDs go through toCORBAOIDs, so null entries are sent as zero-filled OIDs rather
			// than causing an error.
			m_TA.unlockUnbound(toCORBALockType(type), toCORBAOIDs(oids));
		}
		catch (LockException lex)
		{
			throw new ALSLockException(lex.m_sUser, lex.m_sAppServerMachine,
					ALSConversionUtil.getFirstOIDOrNullIfEmpty(lex.m_seqOID), toIntegerList(lex.m_seqParentTableIds),
					lex);
		}
		catch (TransactionNotActive ex)
		{
			throw new ALSTransactionNotActiveException(ex);
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError ie)
		{
			throw new ALSInternalErrorException(ie.m_sReason, ie);
		}
	}

	public void unlockUnboundAll()
			throws ALSLockException, ALSTransactionNotActiveException, ALSInternalErrorException
	{
		try
		{
			// There is nothing to convert here; only the LockException, TransactionNotActive and
			// InternalError mappings apply.
			m_TA.unlockUnboundAll();
		}
		catch (LockException lex)
		{
			throw new ALSLockException(lex.m_sUser, lex.m_sAppServerMachine,
					ALSConversionUtil.getFirstOIDOrNullIfEmpty(lex.m_seqOID), toIntegerList(lex.m_seqParentTableIds),
					lex);
		}
		catch (TransactionNotActive ex)
		{
			throw new ALSTransactionNotActiveException(ex);
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError ie)
		{
			throw new ALSInternalErrorException(ie.m_sReason, ie);
		}
	}

	public void lock(ALockType type, ALSRecord[] records)
			throws ALSLockException, ALSTransactionNotActiveException, ALSInternalErrorException
	{
		try
		{
			// The conversion and exception mapping match lockUnbound; only the remote method
			// differs.
			m_TA.lock(toCORBALockType(type), toCORBARecords(records));
		}
		catch (LockException lex)
		{
			throw new ALSLockException(lex.m_sUser, lex.m_sAppServerMachine,
					ALSConversionUtil.getFirstOIDOrNullIfEmpty(lex.m_seqOID), toIntegerList(lex.m_seqParentTableIds),
					lex);
		}
		catch (TransactionNotActive ex)
		{
			throw new ALSTransactionNotActiveException(ex);
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError ie)
		{
			throw new ALSInternalErrorException(ie.m_sReason, ie);
		}
	}

	public void commit() throws ALSTransactionNotActiveException, ALSInternalErrorException
	{
		try
		{
			// commit and rollback map just TransactionNotActive and InternalError; any other
			// runtime failure propagates unwrapped.
			m_TA.commit();
		}
		catch (TransactionNotActive ex)
		{
			throw new ALSTransactionNotActiveException(ex);
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError ie)
		{
			throw new ALSInternalErrorException(ie.m_sReason, ie);
		}
	}

	public void rollback() throws ALSTransactionNotActiveException, ALSInternalErrorException
	{
		try
		{
			m_TA.rollback();
		}
		catch (TransactionNotActive ex)
		{
			throw new ALSTransactionNotActiveException(ex);
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError ie)
		{
			throw new ALSInternalErrorException(ie.m_sReason, ie);
		}
	}

	public ILSTransaction createNestedTransaction() throws ALSTransactionNotActiveException,
			ALSCreateTransactionDisabledException, ALSInternalErrorException, ALSDBExclusiveLockExistException,
			ALSDatabaseConnectionIssue
	{
		try
		{
			// The nested handle gets its own wrapper, so later calls on it go to the nested
			// transaction, not to m_TA.
			TransactionBI nTA = m_TA.createNestedTransaction();
			return new ALSTransaction(nTA);
		}
		catch (TransactionNotActive ex)
		{
			throw new ALSTransactionNotActiveException(ex);
		}
		catch (CreateTransactionDisabled ex)
		{
			throw new ALSCreateTransactionDisabledException(ex);
		}
		catch (DatabaseConnectionIssue ex)
		{
			throw new ALSDatabaseConnectionIssue(ex.getMessage(), ex);
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError ie)
		{
			throw new ALSInternalErrorException(ie.m_sReason, ie);
		}
		catch (DBExclusiveLockExist ex)
		{
			throw new ALSDBExclusiveLockExistException(ex.getMessage(), ex);
		}
	}

	public void destroy() throws ALSTransactionNotActiveException, ALSInternalErrorException
	{
		try
		{
			// destroy maps the same two exceptions as commit and rollback.
			m_TA.destroy();
		}
		catch (TransactionNotActive ex)
		{
			throw new ALSTransactionNotActiveException(ex);
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError ie)
		{
			throw new ALSInternalErrorException(ie.m_sReason, ie);
		}
	}

	private static Record[] toCORBARecords(ALSRecord[] records)
	{
		// The output has the same length and order as the input. A null element fails in
		// toCORBARecord at r.getID(), unlike toCORBAOIDs, which tolerates nulls.
		int size = records.length;
		Record[] crs = new Record[size];
		for (int i = 0; i < size; i++)
		{
			ALSRecord r = records[i];
			crs[i] = toCORBARecord(r);
		}
		return crs;
	}

	private static Record toCORBARecord(ALSRecord r)
	{
		Record cr = new Record();
		IDLOID oid = r.getID();
		// The table id is narrowed to short, so values outside -32768..32767 wrap. For example,
		// 40000 becomes 40000 - 65536 = -25536.
		cr.m_ID = new OID(oid.getLVal(), oid.getHVal(), (short)oid.getTableID());
		// The parent ids go through toCORBAOIDs, so a null parent entry becomes a zero-filled OID,
		// but a null parent array throws NullPointerException.
		cr.m_parents = toCORBAOIDs(r.getParentID());
		return cr;
	}

	private static OID[] toCORBAOIDs(IDLOID[] oids)
	{
		int size = oids.length;
		OID[] cOids = new OID[size];
		for (int i = 0; i < size; i++)
		{
			IDLOID oid = oids[i];
			// A null entry becomes an OID with all three fields zero instead of a null slot, so
			// the result array has no null elements.
			if (oid != null)
			{
				// The same short narrowing of the table id as in toCORBARecord applies here.
				cOids[i] = new OID(oid.getLVal(), oid.getHVal(), (short)oid.getTableID());
			}
			else
			{
				cOids[i] = new OID(0, 0, (short)0);
			}
		}
		return cOids;
	}

	private static LockType toCORBALockType(ALockType type)
	{
		// Matches by identity against three constants; any other value, including null, falls
		// through to return null, and that null is passed to the remote call.
		if (type == ALockType.PD) {
			return LockType.PD;
		}
		if (type == ALockType.UX) {
			return LockType.UX;
		}
		if (type == ALockType.DX) {
			return LockType.DX;
		}
		return null;
	}

	public void checkUpdateForChangedParents(ALSRecord[] records)
			throws ALSLockException, ALSTransactionNotActiveException, ALSInternalErrorException,
			ALSDatabaseConnectionIssue
	{
		try
		{
			// Unlike lock, this also maps DatabaseConnectionIssue, to ALSDatabaseConnectionIssue,
			// keeping its message.
			m_TA.checkUpdateForChangedParents(toCORBARecords(records));
		}
		catch (LockException lex)
		{
			throw new ALSLockException(lex.m_sUser, lex.m_sAppServerMachine,
					ALSConversionUtil.getFirstOIDOrNullIfEmpty(lex.m_seqOID), toIntegerList(lex.m_seqParentTableIds),
					lex);
		}
		catch (TransactionNotActive ex)
		{
			throw new ALSTransactionNotActiveException(ex);
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError ie)
		{
			throw new ALSInternalErrorException(ie.m_sReason, ie);
		}
		catch (DatabaseConnectionIssue ie)
		{
			throw new ALSDatabaseConnectionIssue(ie.getMessage(), ie);
		}
	}

	public long getTransactionID() throws ALSInternalErrorException
	{
		try
		{
			// Only InternalError is mapped; the id is returned as the remote long without change.
			return m_TA.getId();
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError ie)
		{
			throw new ALSInternalErrorException(ie.m_sReason, ie);
		}
	}

	public void beginUpdates()
	{
		m_TA.beginUpdates();
	}

	public void suspendUpdatesFromOthers(long timeout)
			throws DLTimeoutException
	{
		try
		{
			// The timeout value is passed through unchanged, and a TimeoutException from the
			// remote side becomes DLTimeoutException with the original as cause.
			m_TA.suspendUpdatesFromOthers(timeout);
		}
		catch (TimeoutException te)
		{
			throw new DLTimeoutException(te);
		}
	}

	public void resumeUpdatesFromOthers()
	{
		m_TA.resumeUpdatesFromOthers();
	}

	public void beginArchiving()
			throws DLArchivingAlreadyRunningException
	{
		try
		{
			// An ArchivingAlreadyRunningException becomes DLArchivingAlreadyRunningException;
			// endArchiving maps nothing.
			m_TA.beginArchiving();
		}
		catch (ArchivingAlreadyRunningException aare)
		{
			throw new DLArchivingAlreadyRunningException(aare);
		}
	}

	public void endArchiving()
	{
		m_TA.endArchiving();
	}

	public void lockDBExclusive()
			throws ALSInternalErrorException, ALSActiveTransactionsExistException, ALSDBExclusiveLockExistException
	{
		try
		{
			m_TA.lockDBExclusive();
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError ie)
		{
			throw new ALSInternalErrorException(ie.m_sReason, ie);
		}
		catch (ActiveTransactionsExist ex)
		{
			// The blocking owners are copied with toLSTransactionOwners, so the caller sees which
			// user and machine hold active transactions.
			throw new ALSActiveTransactionsExistException(toLSTransactionOwners(ex.m_seqTransactionOwneOwner), ex);
		}
		catch (DBExclusiveLockExist ex)
		{
			throw new ALSDBExclusiveLockExistException(ex.getMessage(), ex);
		}
	}

	public void unlockDBExclusive()
			throws ALSInternalErrorException
	{
		try
		{
			m_TA.unlockDBExclusive();
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError ie)
		{
			throw new ALSInternalErrorException(ie.m_sReason, ie);
		}
	}

	/**
	 * Same copy as ALSSession.toLSTransactionOwners: same length and order, with only user and
	 * machine kept. A null array throws NullPointerException at tos.length.
	 */
	private static ALSTransactionOwner[] toLSTransactionOwners(TransactionOwner[] tos)
	{
		int size = tos.length;
		ALSTransactionOwner[] ltos = new ALSTransactionOwner[size];
		for (int i = 0; i < size; i++)
		{
			TransactionOwner to = tos[i];
			ltos[i] = new ALSTransactionOwner(to.m_sUser, to.m_sAppServerMachine);
		}
		return ltos;
	}
}
