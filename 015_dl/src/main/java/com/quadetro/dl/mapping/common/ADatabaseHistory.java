/*
 * Keeps a history log in two tables: one main row per entry (id, timestamp, log type) and
 * key/value property rows linked back by hid. Each read method opens its own internal transaction
 * and runs a left outer join of the two tables. readLogTypeEntries then folds the joined rows into
 * one entry per id, and the transaction is destroyed in a finally block. Logging takes the next id
 * as max(id)+1 with retries, inserts the property rows, then commits. Restore clears the main
 * table and reinserts entries with their own ids on the caller's transaction.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDatabaseHistory;
import com.quadetro.dl.IDatabaseHistoryEntry;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.ADatabaseHistoryEntry;
import com.quadetro.dl.logic.IDatabaseHistoryInternal;
import com.quadetro.dl.logic.ta.ATransaction;
import com.quadetro.dl.shared.IInternalDatabase;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The ITransaction-taking methods cast their argument to ATransaction, so they work only with
 * transactions of that class.
 */
public class ADatabaseHistory implements IDatabaseHistory, IDatabaseHistoryInternal {

	
// INSTANCE VARIABLES

	// internal database object
	protected final IInternalDatabase m_db;

	// table name completion
	protected final ATableNameCompletion tableNameCompletion;

	
	/**
	 * Creates a new ADatabaseHistory object.
	 * @param db internal database object
	 */
	public ADatabaseHistory(IInternalDatabase db) {
		m_db = db;
		// Every SQL string in this class qualifies its table names through this completion, built
		// from the DBMS schema name.
		tableNameCompletion = new ATableNameCompletion(db.getDBMSSchemaName());
	}

	
	// INHERITDOC
	public IDatabaseHistoryEntry[] getAllEntries() throws DLException {
		// Each read creates a STANDARD transaction of its own, so reads never see uncommitted work
		// of a caller's transaction.
		ATransaction t = (ATransaction) m_db.getTransactionFactory(
				).createTransaction(ATransactionType.STANDARD, "DL INTERNAL (History)");
		// The outer join yields one row per property, or a single row with null pkey and pvalue
		// for an entry without properties. There is no ORDER BY, so the DBMS decides the row
		// order.
		String select = new StringBuffer(140)
			.append("SELECT h.id, h.ts, h.logtype, p.pkey, p.pvalue FROM ").append(tableNameCompletion.getQualifiedTableName("arishistory"))
			.append(" h LEFT OUTER JOIN ").append(tableNameCompletion.getQualifiedTableName("arishistoryprops")).append(" p ON h.id = p.hid")
			.toString();
		PreparedStatement prep = null;
		ResultSet res = null;
		try {
			Connection con = t.getConnection();
			prep = con.prepareStatement(select);
			res = prep.executeQuery();

			// fill results
			return readLogTypeEntries(res);
		}
		catch (SQLException ex) {
			throw new DLException(0, ex.getMessage(), ex);
		}
		finally {
			if (res != null) {
				try { res.close(); } catch (SQLException ex) {}
			}
			if (prep != null) {
				try { prep.close(); } catch (SQLException ex) {}
			}
			// Errors from destroy are ignored so they cannot replace the returned result or the
			// DLException already thrown.
			try { t.destroy(); } catch (DLException ex) {}
		}
	}


	protected IDatabaseHistoryEntry[] readLogTypeEntries(ResultSet res) throws SQLException {
		return readLogTypeEntries(res, Integer.MAX_VALUE);
	}


	/**
	 * Rows sharing an id are merged into one entry. Keying the TreeMap by Integer id makes the
	 * returned array ascending by id, whatever the row order. Example: rows (7,a),(7,b),(3,null)
	 * give two entries, 3 without properties and then 7 with a and b.
	 */
	protected IDatabaseHistoryEntry[] readLogTypeEntries(ResultSet res, int maxCount) throws SQLException {
		Map entries = new TreeMap();
		int entryCount = 0;

		// fill results
		while (res.next()) {
			int id = res.getInt(1);
			long ts = res.getLong(2);
			String logType = res.getString(3);
			Integer idAsInteger = new Integer(id);

			// create/retrieve entry and add new entry if not already added
			ADatabaseHistoryEntry entry = (ADatabaseHistoryEntry) entries.get(idAsInteger);
			if (entry == null) {
				// maxCount limits distinct ids, not rows, and reading stops at the first row of an
				// id beyond the limit. With count 2 and row ids 9,9,8,5, entries 9 and 8 are kept.
				// A count of 0 or less returns an empty array.
				if (entryCount >= maxCount) {
					// enough entries read
					break;
				}
				entry = new ADatabaseHistoryEntry(id, ts, logType);
				entries.put(idAsInteger, entry);
				entryCount++;
			}

			// read properties
			String pkey = res.getString(4);
			// wasNull is checked right after reading pkey, which tells apart the outer-join filler
			// row of an entry without properties.
			if ( ! res.wasNull()) {
				// set property if it was retrieved
				String pvalue = res.getString(5);
				entry.setProperty(pkey, pvalue);
			}
		}

		Collection values = entries.values();
		return (IDatabaseHistoryEntry[]) values.toArray(new IDatabaseHistoryEntry[values.size()]);
	}


	// INHERITDOC
	public IDatabaseHistoryEntry[] getEntries(int count) throws DLException {
		ATransaction t = (ATransaction) m_db.getTransactionFactory(
				).createTransaction(ATransactionType.STANDARD, "DL INTERNAL (History)");
		// Sorting newest first lets the count limit in readLogTypeEntries keep the most recent
		// entries. The returned array is still re-sorted by ascending id.
		String select = new StringBuffer(140)
			.append("SELECT h.id, h.ts, h.logtype, p.pkey, p.pvalue FROM ").append(tableNameCompletion.getQualifiedTableName("arishistory"))
			.append(" h LEFT OUTER JOIN ").append(tableNameCompletion.getQualifiedTableName("arishistoryprops")).append(" p ON h.id = p.hid")
			.append(" ORDER BY h.ts DESC")
			.toString();
		PreparedStatement prep = null;
		ResultSet res = null;
		try {
			Connection con = t.getConnection();
			prep = con.prepareStatement(select);
			res = prep.executeQuery();

			// fill results
			return readLogTypeEntries(res, count);
		}
		catch (SQLException ex) {
			throw new DLException(0, ex.getMessage(), ex);
		}
		finally {
			if (res != null) {
				try { res.close(); } catch (SQLException ex) {}
			}
			if (prep != null) {
				try { prep.close(); } catch (SQLException ex) {}
			}
			try { t.destroy(); } catch (DLException ex) {}
		}
	}


	// INHERITDOC
	public IDatabaseHistoryEntry[] getEntries(int count, String logType) throws DLException {
		ATransaction t = (ATransaction) m_db.getTransactionFactory(
				).createTransaction(ATransactionType.STANDARD, "DL INTERNAL (History)");
		String select = new StringBuffer(140)
			.append("SELECT h.id, h.ts, h.logtype, p.pkey, p.pvalue FROM ").append(tableNameCompletion.getQualifiedTableName("arishistory"))
			.append(" h LEFT OUTER JOIN ").append(tableNameCompletion.getQualifiedTableName("arishistoryprops")).append(" p ON h.id = p.hid")
			.append(" WHERE h.logtype = ? ORDER BY h.ts DESC")
			.toString();
		PreparedStatement prep = null;
		ResultSet res = null;
		try {
			Connection con = t.getConnection();
			prep = con.prepareStatement(select);
			prep.setString(1, logType);
			res = prep.executeQuery();

			// fill results
			return readLogTypeEntries(res, count);
		}
		catch (SQLException ex) {
			throw new DLException(0, ex.getMessage(), ex);
		}
		finally {
			if (res != null) {
				try { res.close(); } catch (SQLException ex) {}
			}
			if (prep != null) {
				try { prep.close(); } catch (SQLException ex) {}
			}
			try { t.destroy(); } catch (DLException ex) {}
		}
	}


	// INHERITDOC
	public void logEntry(String logType, Properties properties) throws DLException {
		ATransaction t = (ATransaction) m_db.getTransactionFactory(
				).createTransaction(ATransactionType.STANDARD, "DL INTERNAL (History)");
		try {
			// The commit happens inside logEntryUsingTransaction, so destroying the transaction
			// afterwards only releases it.
			logEntryUsingTransaction(logType, properties, t);
		}
		finally {
			try { t.destroy(); } catch (DLException ex) {}
		}
	}


	private void logEntryUsingTransaction(String logType, Properties properties, ATransaction t) throws DLException {
		// get current time
		long ts = System.currentTimeMillis();

		try {
			// insert history entry
			int id = insertMainEntry(ts, logType, 5, t);

			// insert properties
			insertPropertiesOfEntry(id, properties, t);

			// complete transaction
			t.getConnection().commit();
		}
		catch (SQLException ex) {
			throw new DLException(0, ex.getMessage(), ex);
		}
	}


	private void insertPropertiesOfEntry(int id, Properties properties, ATransaction t) throws DLException {
		// Returning early avoids preparing a statement when there is nothing to insert.
		if (properties.isEmpty()) {
			// no properties --> nothing to do
			return;
		}


		String insert = new StringBuffer(40)
			.append("INSERT INTO ").append(tableNameCompletion.getQualifiedTableName("arishistoryprops"))
			.append(" (hid, pkey, pvalue) values(?,?,?)")
			.toString();
		PreparedStatement insertProp = null;
		try {
			insertProp = t.getConnection().prepareStatement(insert);
			// One prepared statement is reused, with one executeUpdate per key, all inside the
			// caller's transaction and uncommitted until the caller commits.
			for (Iterator it = properties.keySet().iterator(); it.hasNext(); ) {
				String pname = (String) it.next();
				String pvalue = shortenPropertyValueString(properties.getProperty(pname));
				// execute insert
				insertProp.setInt(1, id);
				insertProp.setString(2, pname);
				insertProp.setString(3, pvalue);
				insertProp.executeUpdate();
			}
		}
		catch (SQLException ex) {
			throw new DLException(0, ex.getMessage(), ex);
		}
		finally {
			if (insertProp != null) {
				try { insertProp.close(); } catch (SQLException ex) {}
			}
		}
	}


	private String shortenPropertyValueString(String pvalue) {
		// Values longer than 100 characters are cut to their first 100. A 250-character value is
		// stored as characters 0 to 99, and null passes through unchanged.
		if (pvalue != null && pvalue.length() > 100) {
			// shorten string
			pvalue = pvalue.substring(0, 100);
		}
		return pvalue;
	}


	/**
	 * With attempts = 5 there are four tries whose DLException is swallowed, each followed by a
	 * 500 ms sleep, then a fifth try that throws. Each try recomputes the id. An interruption
	 * keeps the interrupt flag set and throws the last exception.
	 */
	private int insertMainEntry(long ts, String logType, int attempts, ATransaction t) throws DLException {
		// Only values above 1 loop, so with attempts of 1 or less there is a single try, and its
		// exception propagates.
		int countdown = attempts;
		while (countdown > 1) {
			// attempt to insert entry
			try {
				return insertMainEntry(ts, logType, t);
			}
			catch (DLException ex) {
				// and try again (when out of attempts, it will be thrown)
				--countdown;
				try {
					Thread.sleep(500);
				}
				catch (InterruptedException ex2) {
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
		}

		// last option: this time let the exception pass through
		return insertMainEntry(ts, logType, t);
	}


	private int insertMainEntry(long ts, String logType, ATransaction t) throws DLException {
		// The id is derived from the current maximum: with max 41 the new entry gets 42. On an
		// empty table max(id) is SQL NULL, getInt returns 0, and the first id is 1.
		int id = getMaxID(t) + 1;
		insertMainEntry(id, ts, logType, t);
		return id;
	}


	/**
	 * Inserts with an explicit id; new log entries get a computed one, and restore passes each
	 * entry's stored id.
	 */
	private void insertMainEntry(int id, long ts, String logType, ATransaction t) throws DLException {
		String insert = new StringBuffer(40)
			.append("INSERT INTO ").append(tableNameCompletion.getQualifiedTableName("arishistory"))
			.append(" (id, ts, logtype) values(?,?,?)")
			.toString();
		PreparedStatement insertMain = null;
		try {
			insertMain = t.getConnection().prepareStatement(insert);
			insertMain.setInt(1, id);
			insertMain.setLong(2, ts);
			insertMain.setString(3, logType);
			insertMain.executeUpdate();
		}
		catch (SQLException ex) {
			throw new DLException(0, ex.getMessage(), ex);
		}
		finally {
			if (insertMain != null) {
				try { insertMain.close(); } catch (SQLException ex) {}
			}
		}
	}


	private int getMaxID(ATransaction t) throws DLException {
		String select = new StringBuffer(40)
			.append("SELECT max(id) FROM ").append(tableNameCompletion.getQualifiedTableName("arishistory"))
			.toString();
		PreparedStatement getMax = null;
		ResultSet res = null;
		try {
			getMax = t.getConnection().prepareStatement(select);
			res = getMax.executeQuery();
			// An aggregate query normally returns one row, so the else branch only covers a driver
			// returning none.
			if (res.next()) {
				// max ID found
				return res.getInt(1);
			}
			else {
				// no max ID available - use 0
				return 0;
			}
		}
		catch (SQLException ex) {
			throw new DLException(0, ex.getMessage(), ex);
		}
		finally {
			if (res != null) {
				try { res.close(); } catch (SQLException ex) {}
			}
			if (getMax != null) {
				try { getMax.close(); } catch (SQLException ex) {}
			}
		}
	}


	// INHERITDOC
	public void clearEntries() throws DLException {
		ATransaction t = (ATransaction) m_db.getTransactionFactory(
				).createTransaction(ATransactionType.STANDARD, "DL INTERNAL (History)");
		try {
			clearEntries(t);
		}
		finally {
			// Runs the delete on a private transaction; clearEntries(ATransaction) commits it
			// before it is destroyed.
			try { t.destroy(); } catch (DLException ex) {}
		}
	}


	// INHERITDOC
	public void clearEntries(ATransaction transaction) throws DLException {
		// Only the main history table is deleted here; the properties table is not touched by this
		// statement. The commit goes to the caller's transaction.
		String delete = new StringBuffer(40)
			.append("DELETE FROM ").append(tableNameCompletion.getQualifiedTableName("arishistory"))
			.toString();
		PreparedStatement ps = null;
		try {
			Connection con = transaction.getConnection();
			ps = con.prepareStatement(delete);
			ps.executeUpdate();

			// commit changes
			con.commit();
		}
		catch (SQLException ex) {
			throw new DLException(0, ex.getMessage(), ex);
		}
		finally {
			if (ps != null) {
				try { ps.close(); } catch (SQLException ex) {}
			}
		}
	}


	// INHERITDOC
	public void restoreHistoryEntries(IDatabaseHistoryEntry[] entries, ITransaction transaction) throws DLException {
		// clear entries
		clearEntries((ATransaction)transaction);

		// log new entries
		for (int i = 0; i < entries.length; i++) {
			// Each restored entry keeps its original id and timestamp, with no retry loop and no
			// commit in this loop.
			logEntry(entries[i], (ATransaction)transaction);
		}
	}


	/**
	 * The cast to ADatabaseHistoryEntry is needed for getID. An entry of another
	 * IDatabaseHistoryEntry class causes a ClassCastException.
	 */
	private void logEntry(IDatabaseHistoryEntry entry, ATransaction t) throws DLException {
		// insert history entry
		insertMainEntry(((ADatabaseHistoryEntry)entry).getID(), entry.getTimestampInMillies(), entry.getLogType(), t);

		// insert properties
		insertPropertiesOfEntry(((ADatabaseHistoryEntry)entry).getID(), entry.getProperties(), t);
	}


	// INHERITDOC
	public void logEntry(String logType, Properties properties, ITransaction transaction) throws DLException {
		// Uses the caller's transaction and commits it, but leaves destroying it to the caller.
		logEntryUsingTransaction(logType, properties, (ATransaction) transaction);
	}


}
