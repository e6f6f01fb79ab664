/*
 * Removes one database's DB2 objects from a schema, one kind of object per method pair. Each
 * lister queries the catalog for objects in the upper-cased schema whose own name, or whose
 * table's name, starts with the database prefix. It collects the rows into a list, closes its
 * result set and statement, and wraps any SQLException in a DLException. The matching drop method
 * then issues one DDL statement per listed object and stops at the first failure, leaving earlier
 * drops in place. No order between the kinds is enforced here; callers choose which drop methods
 * to call and in what order.
 */
package com.quadetro.dl.mapimpl.db2.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.mapimpl.db2.DatabasePrefix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class DeleteDatabaseObjectsHelper {

	//--------------------------------------------------------------

	static void dropFKConstraints(Connection connection, int databaseId, String sDatabaseSchema)
			throws DLException {

		// One Statement is created and closed per object. The variable is reused across
		// iterations, and the finally block closes the current statement before the next one is
		// created.
		Statement stmtDropFK = null;
		for (final String[] sConstraint : getFKConstraints(connection, databaseId, sDatabaseSchema)) {
			try {
				stmtDropFK = connection.createStatement();
				// Table and constraint names go into the DDL without a schema qualifier, so DB2
				// resolves them against the connection's current schema, not sDatabaseSchema.
				stmtDropFK.executeUpdate("ALTER TABLE " + sConstraint[0] + " DROP CONSTRAINT " + sConstraint[1]);

			} catch (SQLException e) {
				String sMsgText = "Could not drop constraint " + sConstraint[1] + " on table " + sConstraint[0];
				throw new DLException(0, sMsgText, e);
			} finally {
				if (stmtDropFK != null) {
					try {
						// A failure while closing is ignored so that it cannot replace a
						// DLException already leaving the try block.
						stmtDropFK.close();
					} catch (SQLException ignore) {}
				}
			}
		}
	}

	/**
	 * Returns pairs of table name and constraint name for each foreign key on a table whose name
	 * starts with the database prefix. An empty list means nothing is dropped.
	 */
	private static List<String[]> getFKConstraints(Connection connection, int databaseId, String sDatabaseSchema)
			throws DLException {
		List<String[]> constraints = new ArrayList<String[]>(100);
		
		PreparedStatement stmt = null;
		ResultSet rschema = null;
		try {
			StringBuilder buf = new StringBuilder(250).append("SELECT table_name, constraint_name ")
					.append("FROM SYSIBM.TABLE_CONSTRAINTS where constraint_schema=? and table_name like ? ")
					.append("and constraint_type like '%FOREIGN KEY'");
			stmt = connection.prepareStatement(buf.toString());
			// DB2 keeps unquoted identifiers upper-case in its catalog, so the schema is
			// upper-cased with a fixed locale to avoid locale-specific case rules; a schema given
			// as aris matches ARIS.
			stmt.setString(1, sDatabaseSchema.toUpperCase(Locale.US));
			// The trailing percent sign turns LIKE into a prefix match: with a prefix P, the
			// pattern P% selects table names beginning with P.
			stmt.setString(2, DatabasePrefix.getPrefix(databaseId) + "%");
			rschema = stmt.executeQuery();
            // Fuelle Liste mit table name und constraint name
            while (rschema.next()) {
                // Column 1 is the table name and column 2 the constraint name, as in the select
                // list. dropFKConstraints reads them as elements 0 and 1 in that order.
                constraints.add(new String[] { rschema.getString(1), rschema.getString(2) });
            }
        
		} catch (SQLException e) {
			String errorMsg = "Could not list foreign key constraints ";
			throw new DLException(0, errorMsg, e);
		} finally {
			if (rschema != null) {
				try {
					rschema.close();
				} catch (SQLException ignore) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ignore) {
				}
			}
		}
		
		// The query has no ORDER BY, so the order of drops within one kind is whatever order DB2
		// returns the rows in.
		return constraints;
	}
	
	//--------------------------------------------------------------

	static void dropFunctions(Connection connection, int databaseId, String sDatabaseSchema)
			throws DLException {

		Statement stmtDropFunction = null;
		for (final String sFunctionName : getFunctions(connection, databaseId, sDatabaseSchema)) {
			try {
				stmtDropFunction = connection.createStatement();
				// The empty parameter list names the function signature that takes no parameters.
				stmtDropFunction.executeUpdate("DROP FUNCTION " + sFunctionName + "()");
			} catch (SQLException e) {
				String sMsgText = "Could not drop function " + sFunctionName;
				throw new DLException(0, sMsgText, e);
			} finally {
				if (stmtDropFunction != null) {
					try {
						stmtDropFunction.close();
					} catch (SQLException ignore) {}
				}
			}
		}
	}

	/**
	 * Lists functions in the schema whose name starts with the prefix and whose catalog row has
	 * routine_type FUNCTION and type_udt_name TRIGGER.
	 */
	private static List<String> getFunctions(Connection connection, int databaseId, String sDatabaseSchema) throws DLException {
		List<String> functions = new ArrayList<String>(100);
		
		PreparedStatement stmt = null;
		ResultSet rschema = null;
		try {
			StringBuilder buf = new StringBuilder(250)
					.append("SELECT routine_name ")
					.append("FROM SYSIBM.ROUTINES ")
					.append("WHERE routine_schema=? AND routine_name like ? ")
					.append("AND routine_type='FUNCTION' AND type_udt_name='TRIGGER'");
			stmt = connection.prepareStatement(buf.toString());
			stmt.setString(1, sDatabaseSchema.toUpperCase(Locale.US));
			stmt.setString(2, DatabasePrefix.getPrefix(databaseId) + "%");
			rschema = stmt.executeQuery();
            while (rschema.next()) {
            	functions.add(rschema.getString(1));
            }
        
		} catch (SQLException e) {
			String errorMsg = "Could not list function ";
			throw new DLException(0, errorMsg, e);
		} finally {
			if (rschema != null) {
				try {
					rschema.close();
				} catch (SQLException ignore) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ignore) {
				}
			}
		}
		
		return functions;
	}

	//--------------------------------------------------------------
	
	static void dropTables(Connection connection, int databaseId, String sDatabaseSchema) throws DLException {
		
		Statement stmtDrop = null;
		// Tables are listed once before the loop, so a failed drop leaves the remaining listed
		// tables in place and a rerun lists them again.
		for (final String sTableName : getTables(connection, databaseId, sDatabaseSchema)) {
			try {
				stmtDrop = connection.createStatement();
				stmtDrop.executeUpdate("DROP TABLE " + sTableName);
			} catch (SQLException e) {
				String sMsgText = "Could not drop table " + sTableName;
				throw new DLException(0, sMsgText, e);
			} finally {
				if (stmtDrop != null) {
					try {
						stmtDrop.close();
					} catch (SQLException ignore) {}
				}
			}
		}
	}

	/**
	 * Same catalog query as in ADatabaseMaintain, but run against the schema passed in rather than
	 * a stored one.
	 */
	private static List<String> getTables(Connection connection, int databaseId, String sDatabaseSchema) throws DLException {
		List<String> tables = new ArrayList<String>(100);
		
		PreparedStatement stmt = null;
		ResultSet rschema = null;
		try {
			stmt = connection.prepareStatement("SELECT tabname FROM SYSCAT.TABLES WHERE tabschema=? AND tabname LIKE ?");
			stmt.setString(1, sDatabaseSchema.toUpperCase(Locale.US));
			stmt.setString(2, DatabasePrefix.getPrefix(databaseId) + "%");
			rschema = stmt.executeQuery();
            while (rschema.next()) {
                tables.add(rschema.getString(1));
            }
        
		} catch (SQLException e) {
			String errorMsg = "Could not list tables ";
			throw new DLException(0, errorMsg, e);
		} finally {
			if (rschema != null) {
				try {
					rschema.close();
				} catch (SQLException ignore) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ignore) {
				}
			}
		}
		
		return tables;
	}
	
	//--------------------------------------------------------------
	
	static void dropViews(Connection connection, int databaseId, String sDatabaseSchema) throws DLException {
		
		Statement stmtDrop = null;
		// Views are dropped one at a time by their unqualified name, and the first failure aborts
		// the remaining views.
		for (final String sViewName : getViews(connection, databaseId, sDatabaseSchema)) {
            try {
                stmtDrop = connection.createStatement();
                stmtDrop.executeUpdate("DROP VIEW " + sViewName);
            } catch (SQLException e) {
                String sMsgText = "Could not drop view " + sViewName;
                throw new DLException(0, sMsgText, e);
            } finally {
                if (stmtDrop != null) {
                    try {
                        stmtDrop.close();
                    } catch (SQLException ignore) {}
                }
            }
		}
	}
	
	private static List<String> getViews(Connection connection, int databaseId, String sDatabaseSchema) throws DLException {
		List<String> views = new ArrayList<String>(100);
		
		PreparedStatement stmt = null;
		ResultSet rschema = null;
		try {
			stmt = connection.prepareStatement("SELECT viewname FROM SYSCAT.VIEWS WHERE viewschema=? AND viewname LIKE ?");
			stmt.setString(1, sDatabaseSchema.toUpperCase(Locale.US));
			stmt.setString(2, DatabasePrefix.getPrefix(databaseId) + "%");
			rschema = stmt.executeQuery();
            while (rschema.next()) {
                views.add(rschema.getString(1));
            }
        
		} catch (SQLException e) {
			String errorMsg = "Could not list tables ";
			throw new DLException(0, errorMsg, e);
		} finally {
			if (rschema != null) {
				try {
					rschema.close();
				} catch (SQLException ignore) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ignore) {
				}
			}
		}
		
		return views;
	}

	//--------------------------------------------------------------

	static void dropTriggers(Connection connection, int databaseId, String sDatabaseSchema) throws DLException {

		Statement stmt = null;
		// Each element pairs a table name with a trigger name. Only the trigger name is needed for
		// DROP TRIGGER; the table name appears only in the error message.
		for (final String[] sTriggerTable : getTriggers(connection, databaseId, sDatabaseSchema)) {
			try {
				stmt = connection.createStatement();
				stmt.executeUpdate("DROP TRIGGER " + sTriggerTable[1]);
			} catch (SQLException e) {
				String sMsgText = "Could not drop trigger " + sTriggerTable[1] + " on table " + sTriggerTable[0];
				throw new DLException(0, sMsgText, e);
			} finally {
				if (stmt != null) {
					try {
						stmt.close();
					} catch (SQLException ignore) {
					}
				}
			}
		}
	}

	/**
	 * Triggers are selected by the name of the table they belong to, not by trigger name, so a
	 * trigger on a prefixed table is listed whatever its own name is.
	 */
	private static List<String[]> getTriggers(Connection connection, int databaseId, String sDatabaseSchema) throws DLException {
		
		List<String[]> triggers = new ArrayList<String[]>(100);
		PreparedStatement stmt = null;
		ResultSet rschema = null;
		try {
			stmt = connection.prepareStatement("SELECT tabname, trigname FROM SYSCAT.TRIGGERS WHERE trigschema=? AND tabname LIKE ?");
			stmt.setString(1, sDatabaseSchema.toUpperCase(Locale.US));
			stmt.setString(2, DatabasePrefix.getPrefix(databaseId) + "%");
			rschema = stmt.executeQuery();
            while (rschema.next()) {
            	triggers.add(new String[] { rschema.getString(1), rschema.getString(2) });
            }
       
		} catch (SQLException e) {
			String errorMsg = "Could not list triggers.";
			throw new DLException(0, errorMsg, e);
		} finally {
			if (rschema != null) {
				try {
					rschema.close();
				} catch (SQLException ignore) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ignore) {
				}
			}
		}
		
		return triggers;
	}

	//--------------------------------------------------------------

	static void dropIndexes(Connection connection, int databaseId, String sDatabaseSchema) throws DLException {

		Statement stmt = null;
		for (final String sIndexName : getIndexes(connection, databaseId, sDatabaseSchema)) {
			try {
				stmt = connection.createStatement();
				// Indexes named like their table's primary key never reach this statement, because
				// getIndexes filters them out.
				stmt.executeUpdate("DROP INDEX " + sIndexName);
			} catch (SQLException e) {
				String sMsgText = "Could not drop index " + sIndexName;
				throw new DLException(0, sMsgText, e);
			} finally {
				if (stmt != null) {
					try {
						stmt.close();
					} catch (SQLException ignore) {}
				}
			}
		}
	}

	private static List<String> getIndexes(Connection connection, int databaseId, String sDatabaseSchema) throws DLException {
		
		// all indexes with the database prefix except those backing a primary key
		String sQueryAllIndexes = 
				  "select indname "
				+ " from syscat.indexes"
				+ " where indschema = ?"
				+ " and tabname like ?"
				+ " and not exists"
				+ " (select 'X' from"
				+ " SYSIBM.SQLPRIMARYKEYS"
				+ " where table_schem = ?"
				+ " and table_name like ?"
				+ " and pk_name = syscat.indexes.indname"
				+ " and table_name = syscat.indexes.tabname)";
		
		List<String> indexes = new ArrayList<String>(100);
		PreparedStatement stmt = null;
		ResultSet rschema = null;
		
		try {
			// The subquery is correlated on both index name and table name, so an index leaves the
			// result only when it is named like the primary key of its own table.
			stmt = connection.prepareStatement(sQueryAllIndexes);
			stmt.setString(1, sDatabaseSchema.toUpperCase(Locale.US));
			stmt.setString(2, DatabasePrefix.getPrefix(databaseId) + "%");
			// JDBC parameter markers are positional and each one must be bound, so markers 3 and 4
			// in the subquery receive the same schema and prefix values as markers 1 and 2.
			stmt.setString(3, sDatabaseSchema.toUpperCase(Locale.US));
			stmt.setString(4, DatabasePrefix.getPrefix(databaseId) + "%");
			rschema = stmt.executeQuery();
            while (rschema.next()) {
            	indexes.add(rschema.getString(1));
            }
        
		} catch (SQLException e) {
			String errorMsg = "Could not list indexe.";
			throw new DLException(0, errorMsg, e);
		} finally {
			if (rschema != null) {
				try {
					rschema.close();
				} catch (SQLException ignore) {}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ignore) {}
			}
		}
		
		return indexes;
	}
}
