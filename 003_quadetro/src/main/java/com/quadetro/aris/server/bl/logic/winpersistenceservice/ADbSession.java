/*
 * Adapts an AWinDbSession to the IDbSession interface, exposing its database access and archive
 * sequence info and driving its transaction stack. beginTransaction nests a new transaction on the
 * current one and pushes it. commitTransaction and abortTransaction pop the top one, so begin
 * calls must pair up with commit or abort calls.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.win.AWinDbSession;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements the requested interface to access the DbSession of the used persistence Id
 */
class ADbSession implements IDbSession {

	private final AWinDbSession m_DbSession;


	public ADbSession(final IArisDbSession dbSession) throws IPersistenceErrors.exInvalidDbSession {
		// The cast throws ClassCastException for any IArisDbSession that is not an AWinDbSession.
		m_DbSession = (AWinDbSession)dbSession;
	}
	
	public IDLDatabaseAccess getDbAccess() throws DLException {
		return m_DbSession.getArisDBAccess();
	}

	public IDLDatabase getArisDatabase() throws DLException {
		final String dbName = m_DbSession.getArisDbName();
		final IDLDatabase dlDbArisRoot =
			ADataLayerAccess.theDLManager().getDatabaseCatalog().getDatabase(dbName, "aris");
		// A missing catalog entry is only logged, and callers receive null.
		if (dlDbArisRoot == null) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", new NullPointerException());
		}
		return dlDbArisRoot;
	}

	public ITransaction getCurrentTransaction() {
		return m_DbSession.getCurrentTransaction();
	}

	public boolean isLastTransaction() {
		return m_DbSession.isLastTransaction();
	}

	public void beginTransaction() throws DLException {
		final ITransaction nestedTransaction =
              getDbAccess().getTransactionFactory().createTransaction(getCurrentTransaction());
		// Pushed before begin, so it is on the stack even if begin throws.
		m_DbSession.addTransaction(nestedTransaction);
		nestedTransaction.begin();
	}

	public void commitTransaction() throws DLException {
		m_DbSession.removeCurrentTransaction().commit();
		// When the pop leaves a single entry, that remaining bottom transaction is committed too.
		// Example: with the root plus one nested transaction, commit pops and commits the nested
		// one, then commits the root.
		if (m_DbSession.isLastTransaction()) {
			m_DbSession.getCurrentTransaction().commit();
		}
	}

	public void abortTransaction() throws DLException {
		m_DbSession.removeCurrentTransaction().rollback();
	}
	
	public AWinDbSession getWinDbSession() {
		return m_DbSession;
	}

    public IArchiveSequenceInfo getASInfo() {
        return m_DbSession.getArchiveSequenceInfo();
    }
	
}
