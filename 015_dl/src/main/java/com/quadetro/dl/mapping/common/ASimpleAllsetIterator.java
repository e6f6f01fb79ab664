/*
 * Runs a prepared query at construction and yields one record per result row. Each record is a new
 * instance of the given record class, filled by applying every field setter in array order.
 * hasNext() and next() use the same buffered state machine as the transaction-bound iterator, so
 * repeated hasNext() calls do not skip rows. Statement and result set are closed once, when rows
 * run out, on close() or at finalization.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IAllsetIterator;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.ARecord;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.IFieldSetter;
import com.quadetro.dl.util.AInternStringLRUCache;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ASimpleAllsetIterator implements IAllsetIterator {
	private Class<?> m_RecordClass;
	private IFieldSetter[] m_arFieldSetter;

	/** the active result set is attached to statement **/
	private PreparedStatement m_Stmt;
	private ResultSet m_ResultSet;
	private boolean m_bIsClosed;
	private boolean m_areResourcesReleased;
	private boolean m_bHasNext; /** state buffer of hasNext() **/
	private IValueCache m_valueCache;

	private static final int STATE_INIT = 0;
	private static final int STATE_AFTER_HAS_NEXT = 1; /** hasNext() is called **/
	private static final int STATE_AFTER_NEXT = 2; /** next() is called; next record is not read **/
	/**
	 * for state mechanism
	 */
	private int m_nState;

	public ASimpleAllsetIterator(Class<?> recordclass, IFieldSetter[] arFieldSetter,
			PreparedStatement stmt) throws DLException {

		/** set fields */
		m_RecordClass = recordclass;
		// A cloned array keeps later changes to the caller's array out of this iterator.
		m_arFieldSetter = arFieldSetter.clone();
		m_Stmt = stmt;
		m_nState = STATE_INIT;
		m_bIsClosed = false;
		m_areResourcesReleased = false;
		m_bHasNext = false;
		m_ResultSet = null;
		try {
			// The query runs here, so a failing statement fails the constructor. The statement is
			// closed first, because no iterator exists to own it.
			m_ResultSet = m_Stmt.executeQuery();
		}
		catch (SQLException e) {
			try {
				m_Stmt.close();
			}
			catch (SQLException ignore) {
			}
			throw new DLException(e.getMessage(), e);
		}

		m_valueCache = new IValueCache() {
			public AInternStringLRUCache getStringCache() {
				return new AInternStringLRUCache(400);
			}
		};
	}

	/** {@inheritDoc} */
	public boolean hasNext() throws DLException {

		assertIsNotClosed();

		boolean bRet = false;

		try {
			// INIT and AFTER_NEXT advance the cursor; AFTER_HAS_NEXT returns the buffered result.
			// A SQLException during the advance counts as end of data.
			switch (m_nState) {
				case STATE_INIT:
					bRet = m_ResultSet.next();
					break;
				case STATE_AFTER_HAS_NEXT:
					bRet = m_bHasNext;
					break;
				case STATE_AFTER_NEXT:
					bRet = m_ResultSet.next();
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

		// End of data releases the JDBC resources without closing the iterator. Later hasNext()
		// calls answer from the buffered false.
		if (false == bRet) {
			releaseResources();
		}

		return bRet;
	}

	/** {@inheritDoc} */
	public IRecord next() throws DLException {

		assertIsNotClosed();
		if (false == hasNext()) {
			throw new DLException("iterator end already reached");
		}
		// This forces the next hasNext() to advance past the row that is about to be read.
		m_nState = STATE_AFTER_NEXT;

		return createRecordFromRow();
	}

	/** {@inheritDoc} */
	public void close() {
		if (false == m_bIsClosed) {
			m_bIsClosed = true;
			releaseResources();
		}
	}

	private void releaseResources() {
		if (false == m_areResourcesReleased) {
			m_areResourcesReleased = true;
			m_valueCache = null;
			try {
				m_ResultSet.close();
				m_Stmt.close();
			}
			catch (SQLException ignore) {
			}
		}

	}

	// ---------------------------------------------------------------------------------------
	// implementation
	// ---------------------------------------------------------------------------------------
	//
	/**
	 * create a new instance of {@link #m_RecordClass} and set all fields with the data from the 
	 * current row from {@link #m_ResultSet}.
	 *
	 * @return
	 */
	private IRecord createRecordFromRow() throws DLException {
		ARecord record = null;
		try {
			// The record class needs an accessible no-argument constructor, and its instances must
			// be ARecord. State 1 is set before any field is filled.
			record = (ARecord) m_RecordClass.newInstance();
			record.setState(1);
		}
		catch (IllegalAccessException e) {
			throw new DLException(e.getMessage(), e);
		}
		catch (InstantiationException e) {
			throw new DLException(e.getMessage(), e);
		}

		// Every setter reads from the current row, so the cursor must not move until this loop
		// ends.
		for (int i = 0; i < m_arFieldSetter.length; ++i) {
			m_arFieldSetter[i].setField(record, m_ResultSet, m_valueCache);
		}

		return record;
	}

	protected void finalize() throws Throwable {
		// This is a fallback for iterators that are dropped without close(); close() being
		// idempotent makes the extra call harmless.
		close();
		super.finalize();
	}

	private void assertIsNotClosed() throws DLException {
		if (true == m_bIsClosed) {
			throw new DLException("iterator is already closed");
		}

	}
}
