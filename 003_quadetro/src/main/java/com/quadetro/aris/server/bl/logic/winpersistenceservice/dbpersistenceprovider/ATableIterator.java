/*
 * Walks all records of every table belonging to one item kind and hands them out in chunks of at
 * most the chunk size. Tables are opened one at a time through the session's iterator factory in
 * the current transaction. The open iterator and the set of tables not yet opened persist between
 * calls. Once every table is used up, getNextObjects returns an empty array, and release closes
 * any iterator still open.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider;

import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.AItemkind;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IRecordIterator;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IAllsetIterator;
import com.quadetro.dl.IIteratorFactory;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An implementation of IRecordIterator
 */
final class ATableIterator implements IRecordIterator {
	private final int m_iChunkSize;
	private final IDbSession m_DbSession;

	/**
	 * Tables not yet opened; each is removed as soon as its iterator is requested, so no table is
	 * visited twice.
	 */
	private Collection<Integer> m_colItemKindTables = null;
	/**
	 * Iterator of the table being read, or null before the first call and after the last table.
	 */
	private IAllsetIterator m_allSetIterator = null;

	/**
	 * Standard c'tor
	 * 
	 * @param session
	 * @param chunk
	 * @param iItemKindID
	 */
	public ATableIterator(final IDbSession session, final int chunk,
			final int iItemKindID) {
		m_DbSession = session;
		m_iChunkSize = chunk;
		m_colItemKindTables = new HashSet<>(AItemkind.getTableList(iItemKindID));
	}

	/**
	 * Returns the iterator of the first remaining table that has a record, or null when none are
	 * left. The loop walks a copy because entries are removed from the set during the walk, and a
	 * table with an empty iterator is dropped and skipped.
	 */
	private IAllsetIterator getNextAllSetIterator() throws DLException {
		final IIteratorFactory iteratorFactory = m_DbSession.getDbAccess()
				.getIteratorFactory();
		// iterate over the tables
		for (final Object element : new HashSet<>(m_colItemKindTables)) {
			final int iItemKindTableID = (Integer) element;
			final IAllsetIterator iterator = iteratorFactory
					.getAllsetIterator(iItemKindTableID,
							m_DbSession.getCurrentTransaction());
			m_colItemKindTables.remove(iItemKindTableID);
			if (iterator.hasNext())
				return iterator;
		}
		return null;
	}

	@Override
	public IRecord[] getNextObjects() {
		final List<IRecord> recordList = new ArrayList<>();

		try {
			// set initial iterator
			if (m_allSetIterator == null || !m_allSetIterator.hasNext()) {
				m_allSetIterator = getNextAllSetIterator();
			}

			// A chunk size of zero or less ends the loop at once and yields an empty array. With
			// chunk size 3 and tables holding 2 and 4 records, the first call returns both records
			// of the first table plus one of the second.
			while (m_allSetIterator != null && m_allSetIterator.hasNext()
					&& recordList.size() < m_iChunkSize) {
				final IRecord next = m_allSetIterator.next();
				recordList.add(next);

				// Switching tables inside the loop lets one chunk span a table boundary and closes
				// each finished iterator right away.
				if (!m_allSetIterator.hasNext()) {
					m_allSetIterator.close();
					m_allSetIterator = getNextAllSetIterator();
				}
			}
		} catch (final DLException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe")
					.log(Level.SEVERE, "Cannot be", e);
			// DLException is checked and getNextObjects declares none, so it is logged and
			// rethrown unchecked.
			throw new IllegalStateException(e);
		}

		return recordList.toArray(new IRecord[recordList.size()]);
	}

	@Override
	public void release() {
		// Null when no table was ever opened or when every table has been read to the end.
		if (m_allSetIterator != null)
			m_allSetIterator.close();
	}
}
