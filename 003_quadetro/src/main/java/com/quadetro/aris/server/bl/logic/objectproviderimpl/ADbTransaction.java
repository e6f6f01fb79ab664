/*
 * Wraps one data-layer transaction together with its database access and archive sequence info,
 * and exposes them through two interfaces: IDbTransaction for the object provider and IDbSession
 * for the persistence provider, which the relation classes reach by casting to ADbTransaction. The
 * wrapped transaction is live from construction, so no begin call is needed before use. commit and
 * commitTransaction share one path that releases unbound locks in a finally block. abort releases
 * locks before rolling back, and close destroys the transaction.
 */
package com.quadetro.aris.server.bl.logic.objectproviderimpl;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;

final class ADbTransaction implements IDbTransaction, IDbSession {

	/**
	 * This is the single wrapped transaction; every transactional method acts on it, and getTA and
	 * getCurrentTransaction both return it.
	 */
	private ITransaction m_TA;

	private IDLDatabaseAccess m_DbAcc;

	/**
	 * Passed through unchanged to persistence code via getASInfo.
	 */
	private IArchiveSequenceInfo m_asInfo;

	public ADbTransaction(ITransaction ta, IDLDatabaseAccess dbAcc, IArchiveSequenceInfo asInfo) {
		m_TA = ta;
		m_DbAcc = dbAcc;
		m_asInfo = asInfo;
	}

	public ITransaction getTA() {
		return m_TA;
	}

	public IDLDatabaseAccess getDbAcc() {
		return m_DbAcc;
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction#commit()
	 */
	public void commit() throws DLException {
		// Die Locks werden auch freigegeben, wenn commit() scheitert.
		try {
			m_TA.commit();
		} finally {
			// If this call throws, its exception replaces any exception from m_TA.commit(),
			// following the Java rules for finally.
			m_TA.unlockUnboundLocks();
		}
	}

	public void close() {
		try {
			// Destroy errors go to handleDLException instead of being declared, so close throws no
			// checked exception.
			m_TA.destroy();
		} catch (DLException e) {
			AObjectProviderHelper.handleDLException(e);
		}
	}

	/**
	 *
	 * @see com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession#getDbAccess()
	 */
	public IDLDatabaseAccess getDbAccess() {
		// Returns the same object as getDbAcc, so both interfaces see one database access.
		return m_DbAcc;
	}

	/**
	 *
	 * @see com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession#getArisDatabase()
	 */
	public IDLDatabase getArisDatabase() throws DLException {
		return null;
	}

	/**
	 *
	 * @see com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession#getCurrentTransaction()
	 */
	public ITransaction getCurrentTransaction() {
		return m_TA;
	}

	/**
	 *
	 * @see com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession#isLastTransaction()
	 */
	public boolean isLastTransaction() {
		return true;
	}

	/**
	 *
	 * @see com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession#beginTransaction()
	 */
	public void beginTransaction() throws DLException {

	}

	/**
	 *
	 * @see com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession#commitTransaction()
	 */
	public void commitTransaction() throws DLException {
		// The session-level commit goes through commit, so the lock release in its finally block
		// covers callers of both interfaces.
		commit();
	}

	/**
	 *
	 * @see com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession#abortTransaction()
	 */
	public void abortTransaction() throws DLException {

	}

	/**
	 *
	 * @see com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession#getASInfo()
	 */
	public IArchiveSequenceInfo getASInfo() {
		return m_asInfo;
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction#abort()
	 */
	public void abort() {
		try {
			// Locks are released before the rollback, and each step has its own try, so a failure
			// while releasing locks does not skip the rollback as long as handleDLException
			// returns normally.
			m_TA.unlockUnboundLocks();
		} catch (DLException e) {
			AObjectProviderHelper.handleDLException(e);
		}

		try {
			m_TA.rollback();
		} catch (DLException e) {
			AObjectProviderHelper.handleDLException(e);
		}
	}
}
