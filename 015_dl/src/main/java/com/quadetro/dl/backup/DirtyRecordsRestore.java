/*
 * Rebuilds the dirty_records table from the archive's _Dirtyrecords entry during a restore.
 * restore() runs three steps on the restore transaction's JDBC connection in a fixed order: it
 * deletes all existing rows, inserts one row per archived record whose table has archiving
 * enabled, and then, for each table the archive reports as dirty, deletes rows that contradict the
 * restored table data. Each step commits on its own, so a failure in a later step leaves the
 * earlier steps committed. Table names in the SQL are qualified with the DBMS schema through
 * ATableNameCompletion, and stored table names are upper-cased with Locale.US so that the insert
 * and the cleanup match the same tablename values.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.jdbcbased.archive.Archive;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.logic.ta.ATransaction;
import com.quadetro.dl.mapping.common.ATableNameCompletion;
import com.quadetro.dl.shared.IInternalDatabase;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class DirtyRecordsRestore {

	/**
	 * Shared restore state that supplies the transaction, the database and the open archive file.
	 */
	private final ABasicRestore.ARestoreContext context;
	/**
	 * Read once from the system at construction and passed to every Archive.getPTable lookup, so
	 * archived table names resolve to current physical tables.
	 */
	private final Map<String, List<String>> alternativePTableNames;
	/**
	 * The database in the context must implement IInternalDatabase, otherwise construction fails
	 * with a ClassCastException.
	 */
	private final IInternalDatabase db;

	DirtyRecordsRestore(ABasicRestore.ARestoreContext context, IDLSystem system) {
		this.context = context;
		alternativePTableNames = system.getAlternativePTableNames();
		db = (IInternalDatabase) context.m_db;
	}

	/**
	 * Reads the content of the _Dirtyrecords entry and fills the table "dirty_records".
	 * At the end some integrity checks are done, to makes sure the dirty_records table 
	 * is in a consistent state.
	 */
	void restore() throws DLException {
		// The cast to ATransaction gives access to the raw JDBC connection, which all three steps
		// share.
		ATransaction txn = ((ATransaction) context.m_Txn);
		Connection connection = txn.getConnection();
		// Clearing first keeps rows from before the restore out of the rebuilt table.
		clearDirtyRecordsTable(connection);
		restoreDirtyRecords(connection);
		// Must run after the insert, because it checks the inserted rows against the restored
		// tables.
		enforceIntegrity(connection);
	}

	private void restoreDirtyRecords(Connection connection) throws DLException {
		String sql = new StringBuilder(80)
				.append("INSERT INTO ")
				.append(getSchemaQualifiedTableName("dirty_records"))
				.append(" (id,tablename,operation) VALUES(?,?,?)")
				.toString();
		PreparedStatement insertStatement = null;
		try {
			// jump to the beginnning of the entry
			if (!context.m_File.readEntry("_Dirtyrecords")) {
				throw new DLException(304, "Corrupt archive: table not found");
			} 
			insertStatement = connection.prepareStatement(sql);
			// After each record header come exactly three objects in the order id, table name,
			// operation.
			while (context.m_File.consumeRecordHeader()) {
				String id = (String) context.m_File.readObject();
				APTable pTable = getPTable((String) context.m_File.readObject(), alternativePTableNames);
				// Locale.US keeps upper-casing independent of the default locale, and the result
				// matches the value bound in removeDanglingNonDirtyEntries.
				String tableName = pTable.getName().toUpperCase(Locale.US);
				String operation = (String) context.m_File.readObject();
				// The skip comes after all three objects are read, so the stream stays aligned on
				// the next record header.
				if (!pTable.isArchivedEnabled()) {
					continue;
				}
				insertStatement.setString(1, id);
				insertStatement.setString(2, tableName);
				insertStatement.setString(3, operation);
				insertStatement.executeUpdate();
			}
			// There is one commit after all inserts; an exception before it means none of the
			// inserts are committed here.
			connection.commit();
		} catch (IOException e) {
			// Both I/O and SQL failures are wrapped as DLException with code 0, and the original
			// is kept as the cause.
			throw new DLException(0, e.getMessage(), e);
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			// Close errors are swallowed so that they cannot replace an exception already thrown
			// from the try block.
			if (insertStatement != null) {
				try {
					insertStatement.close();
				} catch (SQLException ignore) {
				}
			}
		}
	}

	/**
	 * Resolution goes through the archive, which must be an Archive instance, and uses the
	 * alternative name map.
	 */
	private APTable getPTable(String tableName, Map<String, List<String>> alternativePTableNames) throws DLException {
		return ((Archive) db.getArchive()).getPTable(tableName, alternativePTableNames);
	}

	private String getSchemaQualifiedTableName(String tableName) {
		String schemaName = db.getDBMSSchemaName();
		return new ATableNameCompletion(schemaName).getQualifiedTableName(tableName);
	}

	/**
	 * archivePrefix selects the schema name with the archive prefix; the call in this class passes
	 * false, so the live table is checked.
	 */
	protected String getSchemaQualifiedTableName(APTable table,
			boolean archivePrefix) {
		String schemaName;
		if (archivePrefix) {
			schemaName = db.getDBMSSchemaNameWithArchivePrefix();
		} else {
			schemaName = db.getDBMSSchemaName();
		}
		return new ATableNameCompletion(schemaName).getQualifiedTableName(table.getName());
	}

	private void enforceIntegrity(Connection connection) throws DLException {
		// The dirty tables are looked up on the same connection, after the insert has been
		// committed.
		Set<APTable> tables = ((Archive) db.getArchive()).getDirtyTables(connection);
		for (APTable table : tables) {
			// Runs one DELETE per table, and each is committed separately.
			removeDanglingNonDirtyEntries(connection, table);
		}
	}

	private void clearDirtyRecordsTable(Connection connection) throws DLException {
		PreparedStatement deleteStatement = null;
		try {
			String sqlDelete = new StringBuilder(40)
					.append("DELETE FROM ")
					.append(getSchemaQualifiedTableName("dirty_records"))
					.toString();
			deleteStatement = connection.prepareStatement(sqlDelete);
			deleteStatement.executeUpdate();
			// Committed immediately, so the emptied table is committed before any insert.
			connection.commit();
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			if (deleteStatement != null) {
				try {
					deleteStatement.close();
				} catch (SQLException ignore) {
				}
			}
		}
	}

	/**
	 * Removes rows for one table whose operation contradicts the restored data: C or U with no row
	 * of that ID, or D with a row of that ID still present. Rows with any other operation value
	 * are left untouched.
	 */
	private void removeDanglingNonDirtyEntries(Connection connection, APTable table) throws DLException {
		PreparedStatement deleteStatement = null;
		try {
			/*
			 * This deletes dirty_records-records that either
			 *     have an operation type C or U, but the record no longer exists
			 * or
			 *     have an operation type D, but the record still exists
			 * 
			 * The generated SQL looks like this:
				DELETE FROM SCHEMA.dirty_records 
				WHERE 
					tablename = ?
					AND (
							    (operation IN ('C','U') 
							     AND NOT EXISTS (
							        SELECT 'X' FROM SCHEMA.A_ACCOUNT 
							        WHERE ID = SCHEMA.dirty_records.ID
							     )) 
							 OR (operation = 'D' 
							     AND EXISTS (
										SELECT 'X' FROM SCHEMA.A_ACCOUNT 
										WHERE ID = SCHEMA.dirty_records.ID
								     )
							     )
						)
			 */
			String sqlDelete = new StringBuilder(80)
					.append("DELETE FROM ")
					.append(getSchemaQualifiedTableName("dirty_records"))
					
					.append(" WHERE tablename = ?")
					.append(" AND (")
					
					.append(" (operation IN ('C','U')")
					.append("   AND NOT EXISTS (")
					.append("SELECT 'X' FROM ").append(getSchemaQualifiedTableName(table, false))
					.append("   WHERE ID = ").append(getSchemaQualifiedTableName("dirty_records"))
					.append(".ID))")
					
					.append(" OR (operation = 'D'")
					.append("   AND EXISTS (")
					.append("SELECT 'X' FROM ").append(getSchemaQualifiedTableName(table, false))
					.append("   WHERE ID = ").append(getSchemaQualifiedTableName("dirty_records"))
					.append(".ID))")
					
					.append(")")
					
					.toString();
					deleteStatement = connection.prepareStatement(sqlDelete);
					// Binds the upper-cased name, the same form that restoreDirtyRecords stores.
					// For example, with ID 42 present in the table, a row (42, D) is deleted,
					// while (42, U) is kept.
					deleteStatement.setString(1, table.getName().toUpperCase(Locale.US));
					deleteStatement.executeUpdate();
					connection.commit();
		} catch (SQLException e) {
			throw new DLException(0, e.getMessage(), e);
		} finally {
			if (deleteStatement != null) {
				try {
					deleteStatement.close();
				} catch (SQLException ignore) {
				}
			}
		}
	}

}
