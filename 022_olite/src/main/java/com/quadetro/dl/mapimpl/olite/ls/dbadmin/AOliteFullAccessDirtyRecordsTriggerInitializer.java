/*
 * Generates a Java source for every physical table whose isArchivedEnabled returns true, with
 * static methods that record inserts, updates and deletes in the prefixed DIRTY_RECORDS table,
 * then declares Java stored procedures that wrap those methods and row triggers that call the
 * procedures. createDirtyRecordsTrigger drives the sequence. The insert, update and delete writers
 * append to one shared line list in that order, and the list goes to ACreateJavaClassHelper under
 * the name from getClassName. Procedures, whose NAME clauses point at that class, and then
 * triggers, which call the procedures, are created afterwards, followed by a single commit on the
 * inherited connection.
 */
package com.quadetro.dl.mapimpl.olite.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessDirtyRecordsTriggerInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 *	Erzeugt die JAVA-Klasse der SP sowie die zugehoerigen Prozeduren und Dirty-Records-Trigger.
 */
class AOliteFullAccessDirtyRecordsTriggerInitializer extends AFullAccessDirtyRecordsTriggerInitializer
{
	/**
	 * Passed only to ACreateJavaClassHelper.createJavaClass when the generated class is created.
	 */
	private final IDLSystem system;

	/**
	 * Tables, connection, prefix and shortening go to the superclass, which supplies the inherited
	 * m_arPhysTables, conn and tablePrefix used throughout.
	 */
	public AOliteFullAccessDirtyRecordsTriggerInitializer(final APTable[] physTables, final Connection connection, final String tablePrefix, final ITableNameShortening shorten, final IDLSystem system)
	{
		super(physTables, connection, tablePrefix, shorten);
		
		this.system = system;
	}

  /**
   * DUAL is Oracle's one-row dummy table; the generated update and delete statements write FROM
   * DUAL literally rather than calling this method.
   */
  protected String getDummyTableName() {
    return "DUAL";
  }
  
	/**
	 * Any failure in class, procedure or trigger creation throws a DLException before the commit
	 * is reached, so conn.commit runs only after every step has succeeded.
	 */
	public void createDirtyRecordsTrigger() throws DLException
	{
		// 200 is only an initial capacity; the list grows as the three writers append lines.
		final List<String> javaclass = new ArrayList<String>(200);
		writeJavaClassDirtyRecordsInsertProc(javaclass);
		writeJavaClassDirtyRecordsUpdateProc(javaclass);
		writeJavaClassDirtyRecordsDeleteProc(javaclass);

		// The class must exist before the procedures below, because their NAME clauses refer to
		// its methods.
		ACreateJavaClassHelper.createJavaClass(system, getClassName(), javaclass, conn);
		
		createStoredProcedures();
		createTriggers();
		
		try
		{
			conn.commit();
		}
		catch(final SQLException e)
		{
			// A failed commit is wrapped with error code 0, like every other failure in this
			// class.
			throw new DLException(0, "commit failed on creating on dirty records triggers.", e);
		}
	}

	/**
	 * Rebuilt on each call; with prefix "XY_" it yields "AXY_DirtyRecordsTrigger", the same name
	 * used for the class and in every procedure's NAME clause.
	 */
	private String getClassName() {
		return (new StringBuffer(40)).append("A").append(tablePrefix).append("DirtyRecordsTrigger").toString();
	}
	
	/**
	 * The shared statement helper is written once, then one method for each archive-enabled table;
	 * the SQLException declared by the per-table writer is wrapped in a DLException.
	 */
	private void writeJavaClassDirtyRecordsInsertProc(final List<String> javaclass) throws DLException
	{
		writeJavaClassDirtyRecordsInsertProcStmt(javaclass);
		try
		{
			for (final APTable aptable : m_arPhysTables)
			{
				if (!aptable.isArchivedEnabled())
					continue;
					
				writeJavaClassDirtyRecordsInsertProc(aptable, javaclass);
			}
		}
		catch(final SQLException e)
		{
			throw new DLException(0, "could not create JAVA class.", e);
		}
	}
	
	/**
	 * The generated helper builds an INSERT marking the row as created ('C'); the ID is the only
	 * bind parameter, while the prefix and table name are embedded in the SQL text.
	 */
	private void writeJavaClassDirtyRecordsInsertProcStmt(final List<String> javaclass) throws DLException
	{
		javaclass.add("");
		javaclass.add("    private static String getStmtTextForInsert(String tablePrefix, String tableName) {");
		javaclass.add("        return new StringBuffer(100)");
		javaclass.add("            .append(\"INSERT INTO \")");
		javaclass.add("            .append(tablePrefix).append(\"DIRTY_RECORDS (ID,TABLENAME,OPERATION) VALUES(?,'\").append(tableName).append(\"','C')\")");
		javaclass.add("            .toString();");
		javaclass.add("    }");
	}

	private void writeJavaClassDirtyRecordsInsertProc(final APTable table, final List<String> javaclass) throws SQLException
	{
		javaclass.add("");
		// The method name keeps the table name's original case, while the TABLENAME value is
		// uppercased with Locale.US so the result does not depend on the default locale; table
		// "Order" gives dr_OrderTRI writing 'ORDER'.
		javaclass.add("    public static void dr_" + table.getName() + "TRI(Connection conn, String newID) throws SQLException {");
		javaclass.add("        PreparedStatement stmt = null;");
		javaclass.add("        try {");
		javaclass.add("            final String sql = getStmtTextForInsert(" + "\"" + tablePrefix + "\"" + ", " + "\"" + table.getName().toUpperCase(Locale.US)  + "\"" + ");");
		javaclass.add("            stmt = conn.prepareStatement(sql);");
		javaclass.add("            stmt.setString(1, newID);");
		javaclass.add("            stmt.executeUpdate();");
		javaclass.add("        }");
		javaclass.add("        catch(SQLException e) {");
		// The generated code prints the message and rethrows, so the error still reaches the
		// caller; the finally block closes the statement and ignores errors from close.
		javaclass.add("            System.out.println(e.getMessage());");
		javaclass.add("            throw e;");
		javaclass.add("        }");
		javaclass.add("        finally {");
		javaclass.add("            if (stmt != null) { try { stmt.close(); } catch (SQLException e) { } };");
		javaclass.add("        }");
		javaclass.add("    }");
	}

	private void writeJavaClassDirtyRecordsUpdateProc(final List<String> javaclass) throws DLException
	{
		writeJavaClassDirtyRecordsUpdateProcStmt(javaclass);
		try
		{
			for (final APTable aptable : m_arPhysTables)
			{
				if (!aptable.isArchivedEnabled())
					continue;
				
				writeJavaClassDirtyRecordsUpdateProc(aptable, javaclass);
			}
		}
		catch(final SQLException e)
		{
			throw new DLException(0, "could not create JAVA class.", e);
		}
	}

	/**
	 * The generated update SQL inserts a 'U' row only when no row with that ID exists yet.
	 * Inserting and then updating ID "7" leaves one 'C' row, and repeated updates of an unrecorded
	 * ID leave one 'U' row.
	 */
	private void writeJavaClassDirtyRecordsUpdateProcStmt(final List<String> javaclass) throws DLException
	{
		javaclass.add("");
		javaclass.add("    private static String getStmtTextForUpdate(String tablePrefix, String tableName) {");
		javaclass.add("        return new StringBuffer(100)");
		javaclass.add("            .append(\"INSERT INTO \")");
		javaclass.add("            .append(tablePrefix).append(\"DIRTY_RECORDS (ID,TABLENAME,OPERATION) SELECT ?,'\").append(tableName).append(\"','U' FROM DUAL\")");
		javaclass.add("            .append(\" WHERE NOT EXISTS (SELECT 1 FROM \").append(tablePrefix).append(\"DIRTY_RECORDS WHERE ID=?)\")");
		javaclass.add("            .toString();");
		javaclass.add("    }");
	}

	private void writeJavaClassDirtyRecordsUpdateProc(final APTable table, final List<String> javaclass) throws SQLException
	{
		javaclass.add("");
		javaclass.add("    public static void dr_" + table.getName() + "TRU(Connection conn, String newID) throws SQLException {");
		javaclass.add("        PreparedStatement stmt = null;");
		javaclass.add("        try {");
		javaclass.add("            final String sql = getStmtTextForUpdate(" + "\"" + tablePrefix + "\"" + ", " + "\"" + table.getName().toUpperCase(Locale.US)  + "\"" + ");");
		javaclass.add("            stmt = conn.prepareStatement(sql);");
		javaclass.add("            stmt.setString(1, newID);");
		// Both placeholders, the inserted ID and the NOT EXISTS check, are bound to the same ID.
		javaclass.add("            stmt.setString(2, newID);");
		javaclass.add("            stmt.executeUpdate();");
		javaclass.add("        }");
		javaclass.add("        catch(SQLException e) {");
		javaclass.add("            System.out.println(e.getMessage());");
		javaclass.add("            throw e;");
		javaclass.add("        }");
		javaclass.add("        finally {");
		javaclass.add("            if (stmt != null) { try { stmt.close(); } catch (SQLException e) { } };");
		javaclass.add("        }");
		javaclass.add("    }");
	}

	private void writeJavaClassDirtyRecordsDeleteProc(final List<String> javaclass) throws DLException
	{
		writeJavaClassDirtyRecordsDeleteProcStmt(javaclass);
		try
		{
			for (final APTable aptable : m_arPhysTables)
			{
				if (!aptable.isArchivedEnabled())
					continue;
				
				writeJavaClassDirtyRecordsDeleteProc(aptable, javaclass);
			}
		}
		catch(final SQLException e)
		{
			throw new DLException(0, "could not create JAVA class.", e);
		}
	}
	
	/**
	 * Three statements, run in order, resolve a delete against any existing entry. Delete1 adds
	 * 'D' only when the ID has no row, Delete2 drops a 'C' row, and Delete3 turns 'U' into 'D'.
	 * For example, created-then-deleted ends with no row, updated-then-deleted ends as 'D', and
	 * unrecorded ends as a new 'D'. Delete1 must run first: after Delete2 removed a 'C' row,
	 * Delete1 would otherwise insert a 'D'.
	 */
	private void writeJavaClassDirtyRecordsDeleteProcStmt(final List<String> javaclass) throws DLException
	{
		javaclass.add("");
		javaclass.add("    private static String getStmtTextForDelete1(String tablePrefix, String tableName) {");
		javaclass.add("        return new StringBuffer(100)");
		javaclass.add("            .append(\"INSERT INTO \")");
		javaclass.add("            .append(tablePrefix).append(\"DIRTY_RECORDS (ID,TABLENAME,OPERATION) SELECT ?,'\").append(tableName).append(\"','D' FROM DUAL\")");
		javaclass.add("            .append(\" WHERE NOT EXISTS (SELECT 1 FROM \").append(tablePrefix).append(\"DIRTY_RECORDS WHERE ID=?)\")");
		javaclass.add("            .toString();");
		javaclass.add("    }");

		javaclass.add("");
		javaclass.add("    private static String getStmtTextForDelete2(String tablePrefix, String tableName) {");
		javaclass.add("        return new StringBuffer(100)");
		javaclass.add("            .append(\"DELETE FROM \")");
		javaclass.add("            .append(tablePrefix).append(\"DIRTY_RECORDS WHERE ID = ? AND OPERATION = 'C'\")");
		javaclass.add("            .toString();");
		javaclass.add("    }");

		javaclass.add("");
		javaclass.add("    private static String getStmtTextForDelete3(String tablePrefix, String tableName) {");
		javaclass.add("        return new StringBuffer(100)");
		javaclass.add("            .append(\"UPDATE \")");
		javaclass.add("            .append(tablePrefix).append(\"DIRTY_RECORDS SET OPERATION = 'D' WHERE ID = ? AND OPERATION = 'U'\")");
		javaclass.add("            .toString();");
		javaclass.add("    }");
	}

	private void writeJavaClassDirtyRecordsDeleteProc(final APTable table, final List<String> javaclass) throws SQLException
	{
		javaclass.add("");
		// Each statement sits in its own block so its stmt variable is closed before the next one
		// is prepared; an exception in one block skips the remaining blocks.
		javaclass.add("    public static void dr_" + table.getName() + "TRD(Connection conn, String oldID) throws SQLException {");
		javaclass.add("        {");
		javaclass.add("            PreparedStatement stmt = null;");
		javaclass.add("            try {");
		javaclass.add("                final String sql = getStmtTextForDelete1(" + "\"" + tablePrefix + "\"" + ", " + "\"" + table.getName().toUpperCase(Locale.US)  + "\"" + ");");
		javaclass.add("                stmt = conn.prepareStatement(sql);");
		javaclass.add("                stmt.setString(1, oldID);");
		javaclass.add("                stmt.setString(2, oldID);");
		javaclass.add("                stmt.executeUpdate();");
		javaclass.add("            }");
		javaclass.add("            catch(SQLException e) {");
		javaclass.add("                System.out.println(e.getMessage());");
		javaclass.add("                throw e;");
		javaclass.add("            }");
		javaclass.add("            finally {");
		javaclass.add("                if (stmt != null) { try { stmt.close(); } catch (SQLException e) { } };");
		javaclass.add("            }");
		javaclass.add("        }");
		javaclass.add("        {");
		javaclass.add("            PreparedStatement stmt = null;");
		javaclass.add("            try {");
		javaclass.add("                final String sql = getStmtTextForDelete2(" + "\"" + tablePrefix + "\"" + ", " + "\"" + table.getName().toUpperCase(Locale.US)  + "\"" + ");");
		javaclass.add("                stmt = conn.prepareStatement(sql);");
		javaclass.add("                stmt.setString(1, oldID);");
		javaclass.add("                stmt.executeUpdate();");
		javaclass.add("            }");
		javaclass.add("            catch(SQLException e) {");
		javaclass.add("                System.out.println(e.getMessage());");
		javaclass.add("                throw e;");
		javaclass.add("            }");
		javaclass.add("            finally {");
		javaclass.add("                if (stmt != null) { try { stmt.close(); } catch (SQLException e) { } };");
		javaclass.add("            }");
		javaclass.add("        }");
		javaclass.add("        {");
		javaclass.add("            PreparedStatement stmt = null;");
		javaclass.add("            try {");
		javaclass.add("                final String sql = getStmtTextForDelete3(" + "\"" + tablePrefix + "\"" + ", " + "\"" + table.getName().toUpperCase(Locale.US)  + "\"" + ");");
		javaclass.add("                stmt = conn.prepareStatement(sql);");
		javaclass.add("                stmt.setString(1, oldID);");
		javaclass.add("                stmt.executeUpdate();");
		javaclass.add("            }");
		javaclass.add("            catch(SQLException e) {");
		javaclass.add("                System.out.println(e.getMessage());");
		javaclass.add("                throw e;");
		javaclass.add("            }");
		javaclass.add("            finally {");
		javaclass.add("                if (stmt != null) { try { stmt.close(); } catch (SQLException e) { } };");
		javaclass.add("            }");
		javaclass.add("        }");
		javaclass.add("    }");
	}
	
	/**
	 * Runs only after the class exists; for each archive-enabled table it creates the insert,
	 * update and delete procedures, wrapping any SQLException in a DLException.
	 */
	private void createStoredProcedures() throws DLException
	{
		try
		{
			for (final APTable aptable : m_arPhysTables)
			{
				if (!aptable.isArchivedEnabled())
					continue;
				
				createStoredProceduresForDirtyRecordsInsert(aptable);
				createStoredProceduresForDirtyRecordsUpdate(aptable);
				createStoredProceduresForDirtyRecordsDelete(aptable);
			}
		}
		catch(final SQLException e)
		{
			throw new DLException(0, "could not create stored procedure for on delete set null trigger.", e);
		}
	}
	
  private void createStoredProceduresForDirtyRecordsInsert(final APTable table) throws SQLException
  {
	// With prefix "XY_" and table "Order" this produces: CREATE OR REPLACE PROCEDURE
	// XY_dr_OrderPTRI (new_id VARCHAR2) AS LANGUAGE JAVA NAME
	// 'com.quadetro.dl.mapimpl.olite.sp.AXY_DirtyRecordsTrigger.dr_OrderTRI(java.sql.Connection,
	// java.lang.String)'. Only new_id is declared on the SQL side, although the Java signature
	// also takes a Connection.
	executeDDL((new StringBuffer(100))
		.append("CREATE OR REPLACE PROCEDURE ").append(tablePrefix).append("dr_").append(table.getName()).append("PTRI (new_id VARCHAR2)")
		.append(" AS LANGUAGE JAVA")
		.append(" NAME 'com.quadetro.dl.mapimpl.olite.sp.").append(getClassName()).append(".dr_").append(table.getName()).append("TRI").append("(java.sql.Connection, java.lang.String)'")
		.toString());
  }
  
	private void createStoredProceduresForDirtyRecordsUpdate(final APTable table) throws SQLException
  {
	// Same pattern as the insert procedure, bound to the generated dr_<table>TRU method.
	executeDDL((new StringBuffer(100))
		.append("CREATE OR REPLACE PROCEDURE ").append(tablePrefix).append("dr_").append(table.getName()).append("PTRU (new_id VARCHAR2)")
		.append(" AS LANGUAGE JAVA")
		.append(" NAME 'com.quadetro.dl.mapimpl.olite.sp.").append(getClassName()).append(".dr_").append(table.getName()).append("TRU").append("(java.sql.Connection, java.lang.String)'")
		.toString());
  }
  
	private void createStoredProceduresForDirtyRecordsDelete(final APTable table) throws SQLException
  {
	// Same pattern again, with an old_id parameter bound to the generated dr_<table>TRD method.
	executeDDL((new StringBuffer(100))
		.append("CREATE OR REPLACE PROCEDURE ").append(tablePrefix).append("dr_").append(table.getName()).append("PTRD (old_id VARCHAR2)")
		.append(" AS LANGUAGE JAVA")
		.append(" NAME 'com.quadetro.dl.mapimpl.olite.sp.").append(getClassName()).append(".dr_").append(table.getName()).append("TRD").append("(java.sql.Connection, java.lang.String)'")
		.toString());
  }
  
	/**
	 * Triggers are created after the procedures because each trigger body calls the prefixed
	 * dr_<table>PTR* procedure.
	 */
	private void createTriggers() throws DLException
	{
		try
		{
			for (final APTable aptable : m_arPhysTables)
			{
				if (!aptable.isArchivedEnabled())
					continue;
				
				createTriggersForDirtyRecordsInsert(aptable);
				createTriggersForDirtyRecordsUpdate(aptable);
				createTriggersForDirtyRecordsDelete(aptable);
			}
		}
		catch(final SQLException e)
		{
			throw new DLException(0, "could not create dirty records trigger.", e);
		}
	}

  private void createTriggersForDirtyRecordsInsert(final APTable table) throws SQLException
  {
	// With prefix "XY_" and table "Order" this produces: CREATE OR REPLACE TRIGGER XY_OrderTRI
	// AFTER INSERT ON XY_Order FOR EACH ROW XY_dr_OrderPTRI(new.ID). The trigger body is only the
	// procedure call, and it receives the inserted row's ID.
	executeDDL((new StringBuffer(100))
		.append("CREATE OR REPLACE TRIGGER ").append(tablePrefix).append(table.getName()).append("TRI")
		.append(" AFTER INSERT ON ").append(tablePrefix).append(table.getName()).append(" FOR EACH ROW ")
		.append(tablePrefix).append("dr_").append(table.getName()).append("PTRI").append("(new.ID)")
		.toString());
  }
	
  private void createTriggersForDirtyRecordsUpdate(final APTable table) throws SQLException
  {
  // Passes new.ID, so the update procedure receives the row's ID as it stands after the update.
  executeDDL((new StringBuffer(100))
    .append("CREATE OR REPLACE TRIGGER ").append(tablePrefix).append(table.getName()).append("TRU")
    .append(" AFTER UPDATE ON ").append(tablePrefix).append(table.getName()).append(" FOR EACH ROW ")
    .append(tablePrefix).append("dr_").append(table.getName()).append("PTRU").append("(new.ID)")
    .toString());
  }
  
  private void createTriggersForDirtyRecordsDelete(final APTable table) throws SQLException
  {
  // Uses old.ID, because a deleted row has no new values.
  executeDDL((new StringBuffer(100))
    .append("CREATE OR REPLACE TRIGGER ").append(tablePrefix).append(table.getName()).append("TRD")
    .append(" AFTER DELETE ON ").append(tablePrefix).append(table.getName()).append(" FOR EACH ROW ")
    .append(tablePrefix).append("dr_").append(table.getName()).append("PTRD").append("(old.ID)")
    .toString());
  }
}
