/*
 * Streams records from an already executed JDBC query, one per row, through the IAllsetIterator
 * protocol. hasNext() and next() share a small state machine so that repeated hasNext() calls do
 * not skip rows. Each row is turned into a record by the supplied IResultSetConsumer, optionally
 * adding archive state, ASN and revision. The iterator owns the statement and result set and
 * closes both once the rows run out or close() is called. While open, it stays registered with an
 * extended transaction.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.ArchivedRecordState;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IAllsetIterator;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.ARecord;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.base.ta.ITransactionExt;
import com.quadetro.dl.logic.base.ta.ITransactionUsage;
import com.quadetro.dl.logic.jdbcbased.qpleng.IResultSetConsumer;
import com.quadetro.dl.util.AInternStringLRUCache;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ALoadUnitAllsetIterator implements IAllsetIterator, ITransactionUsage {

	private final ITransaction ta;
	private final IResultSetConsumer m_resultSetConsumer;

	private final PreparedStatement m_stmt;					/** active result set is attached to statement **/
	private final ResultSet m_rs;
	private boolean m_bWithArchivedRecordState; /** if true: read record state archive information **/
	private IValueCache m_valueCache;
	private boolean m_bIsClosed;
	private boolean m_areResourcesReleased;
	private boolean m_bHasNext; /** state buffer of hasNext() **/
	private static final int STATE_INIT = 0;
	private static final int STATE_AFTER_HAS_NEXT = 1; /** hasNext() is called **/
	private static final int STATE_AFTER_NEXT = 2; /** next() is called; next record is not read **/
	private int m_nState;


	/**
	 * The caller hands over a statement and result set that are already executed; from here on the
	 * iterator closes them.
	 */
	public ALoadUnitAllsetIterator(ITransaction ta, IResultSetConsumer cnsmr, PreparedStatement stmt, ResultSet rs,
			boolean bWithArchivedRecordState) {
		super();

		this.ta = ta;
		m_resultSetConsumer = cnsmr;
		m_stmt = stmt;
		m_rs = rs;
		m_bWithArchivedRecordState = bWithArchivedRecordState;

		m_nState = STATE_INIT;
		m_bIsClosed = false;
		m_areResourcesReleased = false;
		m_bHasNext = false;

		m_valueCache = new IValueCache() {
			public AInternStringLRUCache getStringCache() {
				return new AInternStringLRUCache(400);
			}
		};

		/** register to the transaction */
		if (ta instanceof ITransactionExt) {
			((ITransactionExt) ta).registerTransactionUsage(this);
		}
	}

	public boolean hasNext() throws DLException {

		assertIsNotClosed();

		boolean bRet = false;

		try {
			// Only INIT and AFTER_NEXT move the cursor. AFTER_HAS_NEXT replays the buffered
			// answer, so hasNext(), hasNext(), next() reads exactly one row.
			switch (m_nState) {
				case STATE_INIT:
					bRet = m_rs.next();
					break;
				case STATE_AFTER_HAS_NEXT:
					bRet = m_bHasNext;
					break;
				case STATE_AFTER_NEXT:
					bRet = m_rs.next();
					break;
				default:
					throw new DLException("internal error");
			}
		}
		catch (SQLException ignore) {
			bRet = false;
		}

		m_nState = STATE_AFTER_HAS_NEXT;
		m_bHasNext = bRet;

		// Reaching the end frees the JDBC resources but leaves the iterator open. Further
		// hasNext() calls return the buffered false instead of touching the closed result set.
		if (false == bRet) {
			releaseResources();
		}

		return bRet;
	}

	public IRecord next() throws DLException {

		assertIsNotClosed();
		// Calling hasNext() here positions the cursor when the caller skipped it. The state change
		// afterwards makes the following hasNext() advance again.
		if (false == hasNext()) {
			throw new DLException("iterator end already reached");
		}
		m_nState = STATE_AFTER_NEXT;

		return createRecordFromRow();
	}

	private IRecord createRecordFromRow() throws DLException {
		if (true == m_bWithArchivedRecordState) {
			int asn;
			String sState;
			int rev;
			try {
				// In archive mode the first three columns carry ASN, state code and revision. The
				// consumer still receives the whole row, and its result must be an ARecord.
				asn = m_rs.getInt(1);
				sState = m_rs.getString(2);
				rev = m_rs.getInt(3);
				ARecord record = (ARecord) m_resultSetConsumer.consume(m_rs, m_valueCache);
				record.setArchivedRecordState(toRecordState(sState));
				record.setASN(asn);
				record.setRevision(rev);
				return record;
			}
			catch (SQLException e) {
				throw new DLException(0, "could nod read archived record information.", e);
			}
		}
		else {
			return m_resultSetConsumer.consume(m_rs, m_valueCache);
		}
	}

	private ArchivedRecordState toRecordState(String sState) throws DLException {
		// Only a one-character code is accepted: C, D and U give ADDED, DELETED and UPDATED. Null,
		// an empty string, longer text or any other letter throws.
		if (null != sState && 1 == sState.length()) {
			switch (sState.charAt(0)) {
			case 'C':
				return ArchivedRecordState.ADDED;
			case 'D':
				return ArchivedRecordState.DELETED;
			case 'U':
				return ArchivedRecordState.UPDATED;
			}
		}

		throw new DLException(0, "unexpected archive record state: " + sState);
	}

	public void close() {
		if (false == m_bIsClosed) {
			m_bIsClosed = true;
			releaseResources();
		}
	}

	private void releaseResources() {
		// The flag makes release happen once, whether it is triggered by end of data, by close()
		// or by both.
		if (false == m_areResourcesReleased) {
			m_areResourcesReleased = true;
			m_valueCache = null;
			try {
				m_rs.close();
				m_stmt.close();
			}
			catch (SQLException ignore) {
			}
			/** unregister from ta */
			if (ta instanceof ITransactionExt) {
				((ITransactionExt) ta).unregisterTransactionUsage(this);
			}
		}

	}

	private void assertIsNotClosed() throws DLException {
		if (true == m_bIsClosed) {
			throw new DLException("iterator is already closed");
		}

	}
}
