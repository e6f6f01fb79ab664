/*
 * Removes from a schema the tables, views, indexes, triggers, functions and foreign-key
 * constraints whose names start with the prefix of one database ID. Each package-level drop method
 * first asks a private lister to query an HSQLDB information_schema system table. The lister
 * matches the upper-cased schema and a LIKE pattern made of the prefix followed by %. The drop
 * method then issues one DROP statement per returned name. The methods share no state, so the
 * caller chooses the order; dropping foreign keys before tables avoids HSQLDB refusing to drop a
 * table that another table still references.
 */
package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.mapimpl.hsqldb.DatabasePrefix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class DeleteDatabaseObjectsHelper {

	/**
	 * Stops at the first constraint that cannot be dropped and throws DLException naming it and
	 * its table; constraints already dropped stay dropped, and an empty list does nothing.
	 */
	static void dropFKConstraints(final Connection conn, final int dbID, final String schema) throws DLException {
		Statement tmpStatement = null;
		List<String[]> tables = getFKConstraints(conn, dbID, schema);
		for (String[] table : tables) {
			try {
				// A new Statement is created for each name and closed in the finally block before
				// the next iteration, so at most one is open at a time.
				tmpStatement = conn.createStatement();
				tmpStatement.executeUpdate("ALTER TABLE " + table[0] + " DROP CONSTRAINT " + table[1]);
			} catch (SQLException e) {
				throw new DLException(0, "Could not drop constraint " + table[1] + " on table " + table[0], e);
			} finally {
				if (tmpStatement != null) {
					try {
						tmpStatement.close();
					} catch (SQLException e) {/*ignore*/}
				}
			}
		}
	}

	/**
	 * Returns pairs of table name and constraint name for foreign keys only; the names come back
	 * as stored in the catalog and go into the DDL unquoted.
	 */
	private static List<String[]> getFKConstraints(final Connection conn, final int dbID, final String schema) throws DLException {
		// The capacity of 100 only presizes the list; more rows still fit.
		List<String[]> list = new ArrayList<String[]>(100);
		String statement = "select table_name, constraint_name from information_schema.system_table_constraints " +
				"where constraint_schema = ? and table_name like ? and constraint_type = 'FOREIGN KEY'";

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement(statement);
			// Schema names are matched upper-cased with Locale.US, e.g. aris becomes ARIS, since
			// the catalog stores unquoted identifiers in upper case.
			pstmt.setString(1, schema.toUpperCase(Locale.US));
			// The pattern is the prefix plus %, so every name beginning with the prefix matches.
			pstmt.setString(2, DatabasePrefix.getPrefix(dbID) + "%");
			rs = pstmt.executeQuery();

			while (rs.next()) {
				list.add(new String[]{rs.getString(1), rs.getString(2)});
			}
		} catch (SQLException e) {
			// A listing failure is wrapped in DLException, so no drop is attempted when the query
			// fails.
			throw new DLException(0, "Could not list foreign key constraints ", e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {/*ignore*/}
			}
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {/*ignore*/}
			}
		}

		// An empty list is returned when no constraint matches.
		return list;
	}

	/**
	 * Drops each function through the zero-argument form DROP FUNCTION name(); the first failure
	 * ends the loop with DLException.
	 */
	static void dropFunctions(final Connection conn, final int dbID, final String schema) throws DLException {
		Statement tmpStatement = null;
		List<String> functions = getFunctions(conn, dbID, schema);
		for (String function : functions) {
			try {
				tmpStatement = conn.createStatement();
				tmpStatement.executeUpdate("DROP FUNCTION " + function + "()");
			} catch (SQLException e) {
				throw new DLException(0, "Could not drop function " + function, e);
			} finally {
				if (tmpStatement != null) {
					try {
						tmpStatement.close();
					} catch (SQLException e) {/*ignore*/}
				}
			}
		}
	}

	/**
	 * Lists routine names from system_procedures, whose schema column is procedure_schem.
	 */
	private static List<String> getFunctions(final Connection conn, final int dbID, final String schema) throws DLException {
		List<String> list = new ArrayList<String>(100);

		String statement = "select procedure_name from information_schema.system_procedures " +
				"where procedure_schem = ? and procedure_name like ?";
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement(statement);
			pstmt.setString(1, schema.toUpperCase(Locale.US));
			pstmt.setString(2, DatabasePrefix.getPrefix(dbID) + "%");
			rs = pstmt.executeQuery();

			while (rs.next()) {
				list.add(rs.getString(1));
			}
		} catch (SQLException e) {
			throw new DLException(0, "Could not list function ", e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {/*ignore*/}
			}
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {/*ignore*/}
			}
		}

		return list;
	}

	/**
	 * Tables are dropped in the order the catalog returns them, one statement each; a failure
	 * stops the loop with DLException after the earlier tables are already gone.
	 */
	static void dropTables(final Connection conn, final int dbID, final String schema) throws DLException {
		Statement tmpStatement = null;
		List<String> tableList = getTables(conn, dbID, schema);
		for (String tableName : tableList) {
			try {
				tmpStatement = conn.createStatement();
				tmpStatement.executeUpdate("DROP TABLE " + tableName);
			} catch (SQLException e) {
				throw new DLException(0, "Could not drop table " + tableName, e);
			} finally {
				if (tmpStatement != null) {
					try {
						tmpStatement.close();
					} catch (SQLException e) {/*ignore*/}
				}
			}
		}
	}

	private static List<String> getTables(final Connection conn, final int dbID, final String schema) throws DLException {
		List<String> list = new ArrayList<String>(100);

		String statement = "select table_name from information_schema.system_tables " +
				"where table_schem = ? and table_name like ?";
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement(statement);
			pstmt.setString(1, schema.toUpperCase(Locale.US));
			pstmt.setString(2, DatabasePrefix.getPrefix(dbID) + "%");
			rs = pstmt.executeQuery();

			while (rs.next()) {
				list.add(rs.getString(1));
			}
		} catch (SQLException e) {
			throw new DLException(0, "Could not list tables ", e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {/*ignore*/}
			}
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {/*ignore*/}
			}
		}

		return list;
	}

	/**
	 * Views are listed from system_views, which uses table_schema rather than table_schem, and are
	 * dropped one at a time; a failure throws DLException.
	 */
	static void dropViews(final Connection conn, final int dbID, final String schema) throws DLException {
		Statement tmpStatement = null;
		List<String> viewList = getViews(conn, dbID, schema);
		for (String tableName : viewList) {
			try {
				tmpStatement = conn.createStatement();
				tmpStatement.executeUpdate("DROP VIEW " + tableName);
			} catch (SQLException e) {
				throw new DLException(0, "Could not drop table " + tableName, e);
			} finally {
				if (tmpStatement != null) {
					try {
						tmpStatement.close();
					} catch (SQLException e) {/*ignore*/}
				}
			}
		}
	}

	private static List<String> getViews(final Connection conn, final int dbID, final String schema) throws DLException {
		List<String> list = new ArrayList<String>(100);

		String statement = "select table_name from information_schema.system_views " +
				"where table_schema = ? and table_name like ?";
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement(statement);
			pstmt.setString(1, schema.toUpperCase(Locale.US));
			pstmt.setString(2, DatabasePrefix.getPrefix(dbID) + "%");
			rs = pstmt.executeQuery();

			while (rs.next()) {
				list.add(rs.getString(1));
			}
		} catch (SQLException e) {
			throw new DLException(0, "Could not list tables ", e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {/*ignore*/}
			}
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {/*ignore*/}
			}
		}

		return list;
	}

	/**
	 * Only the trigger name, the second element of each pair, goes into DROP TRIGGER; the table
	 * name is used only in the error message.
	 */
	static void dropTriggers(final Connection conn, final int dbID, final String schema) throws DLException {
		Statement tmpStatement = null;
		List<String[]> tables = getTriggers(conn, dbID, schema);
		for (String[] table : tables) {
			try {
				tmpStatement = conn.createStatement();
				tmpStatement.executeUpdate("DROP TRIGGER " + table[1]);
			} catch (SQLException e) {
				throw new DLException(0, "Could not drop trigger " + table[1] + " on table " + table[0], e);
			} finally {
				if (tmpStatement != null) {
					try {
						tmpStatement.close();
					} catch (SQLException e) {/*ignore*/}
				}
			}
		}

	}

	/**
	 * Each row gives a pair of table name and trigger name, matched on the triggered table's
	 * prefix rather than on the trigger's own name.
	 */
	private static List<String[]> getTriggers(final Connection conn, final int dbID, final String schema) throws DLException {
		List<String[]> list = new ArrayList<String[]>(100);

		String statement = "select table_name, trigger_name from information_schema.system_triggers " +
				"where trigger_schem = ? and table_name like ?";
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement(statement);
			pstmt.setString(1, schema.toUpperCase(Locale.US));
			pstmt.setString(2, DatabasePrefix.getPrefix(dbID) + "%");
			rs = pstmt.executeQuery();

			while (rs.next()) {
				list.add(new String[]{rs.getString(1), rs.getString(2)});
			}
		} catch (SQLException e) {
			throw new DLException(0, "Could not list triggers.", e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {/*ignore*/}
			}
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {/*ignore*/}
			}
		}

		return list;
	}

	/**
	 * Indexes are dropped by name alone, one statement each, stopping at the first failure.
	 */
	static void dropIndexes(final Connection conn, final int dbID, final String schema) throws DLException {
		Statement tmpStatement = null;
		List<String> indexList = getIndexes(conn, dbID, schema);
		for (String indexName : indexList) {
			try {
				tmpStatement = conn.createStatement();
				tmpStatement.executeUpdate("DROP INDEX " + indexName);
			} catch (SQLException e) {
				throw new DLException(0, "Could not drop index " + indexName, e);
			} finally {
				if (tmpStatement != null) {
					try {
						tmpStatement.close();
					} catch (SQLException e) {/*ignore*/}
				}
			}
		}
	}

	private static List<String> getIndexes(final Connection conn, final int dbID, final String schema) throws DLException {
		// DISTINCT is needed because system_indexinfo holds one row per indexed column, so a
		// multi-column index would otherwise be listed and dropped twice; names starting with SYS
		// are left out.
		String statement = "select distinct index_name from information_schema.system_indexinfo where table_schem = ? and table_name like ? and index_name not like 'SYS%'";

		List<String> list = new ArrayList<String>(100);
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement(statement);
			pstmt.setString(1, schema.toUpperCase(Locale.US));
			pstmt.setString(2, DatabasePrefix.getPrefix(dbID) + "%");
			rs = pstmt.executeQuery();

			while (rs.next()) {
				list.add(rs.getString(1));
			}
		} catch (SQLException e) {
			throw new DLException(0, "Could not list indexe.", e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {/*ignore*/}
			}
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {/*ignore*/}
			}
		}

		return list;
	}

}
