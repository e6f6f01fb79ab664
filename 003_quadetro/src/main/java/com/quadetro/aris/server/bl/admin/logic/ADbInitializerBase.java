package com.quadetro.aris.server.bl.admin.logic;

import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Writes the first records of a new database in one transaction.
 */
abstract class ADbInitializerBase implements IDbInitalizer {

	private final IDLDatabase m_database;

	private final Map<Integer, Set<IRecord>> m_records = new HashMap<>();

	private IDLDatabaseAccess m_access;

	ADbInitializerBase(IDLDatabase database) {
		m_database = database;
	}

	protected final IDLDatabase getDatabase() {
		return m_database;
	}

	/** Makes the records with create(). */
	protected abstract void createContent() throws DLException;

	/** A new record of the table, written by initialize(). */
	protected final IRecord create(int tableID) throws DLException {
		IRecord record = m_access.getRecordFactory().createNewRecord(tableID, (short) 0);
		m_records.computeIfAbsent(tableID, id -> new HashSet<>()).add(record);
		return record;
	}

	/**
	 * @throws IllegalStateException if the records can't be written
	 */
	@Override
	public void initialize() {
		try {
			m_access = m_database.getDatabaseAccess();
			ITransaction ta = m_access.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "initialize database");
			try {
				createContent();
				m_access.getUpdateEngine().updateRecords(m_records, ta);
				ta.commit();
			} finally {
				ta.destroy();
			}
		} catch (DLException e) {
			throw new IllegalStateException("Cannot initialize the database " + m_database.getName(), e);
		}
	}
}
