/*
 * Sets up Olite triggers for NM delete dependencies. When a row of a dependency's from table is
 * deleted, the rows of its to table that are linked through the NM table are deleted too, and
 * inserts into the NM table are checked against the parent of its from column.
 * createNMDeleteDependencyTrigger does nothing unless some table has a dependency; otherwise it
 * generates one Java class, wraps its methods as stored procedures, creates the triggers that call
 * them, and commits. Each table with a dependency contributes an nm_<table>TRP delete method and
 * an fk_<table>N1TRM insert check, whose index is always 1.
 */
package com.quadetro.dl.mapimpl.olite.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APNMDeleteDependency;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessNMDeleteDependencyTriggerInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class AOliteFullAccessNMDeleteDependencyTriggerInitializer extends AFullAccessNMDeleteDependencyTriggerInitializer {
    /**
     * Used only when the generated Java class is handed to ACreateJavaClassHelper.
     */
    private final IDLSystem system;
    
	public AOliteFullAccessNMDeleteDependencyTriggerInitializer(
            IDLSystem system,
			APTable[] arTables,
			Connection connection,
			String tablePrefix,
			ITableNameShortening tableNameShortening) {
		super(arTables, connection, tablePrefix, tableNameShortening);
        this.system = system;
	}

	public void createNMDeleteDependencyTrigger() throws DLException {
        // The early return avoids creating an empty class, procedures or triggers when no table
        // carries a dependency.
        if (!hasNMDeleteDependencies()) {
            return;
        }
        
        List<String> sourceCode = new ArrayList<String>(200);

        writeNMDeleteDependencyProc(sourceCode);
        // The class must exist before the procedures that name its methods, and the procedures
        // must exist before the triggers that call them.
        ACreateJavaClassHelper.createJavaClass(system, getClassName(), sourceCode, getConnection());

        createStoredProcedures();
        createTriggers();

        // A single commit runs once all objects exist, and a failed commit is wrapped in a
        // DLException.
        try {
            getConnection().commit();
        }
        catch(SQLException e) {
            throw new DLException(0, "commit failed on creating on nm delete dependency triggers.", e);
        }
    }

    private boolean hasNMDeleteDependencies() {
        // Stops at the first table with a dependency; false only when none has one, including for
        // an empty table array.
        for (APTable table : m_arPhysTables) {
            if (table.getNMDeleteDependency() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prefix "P_" gives "AP_NMDeleteDependencyTrigger", a different name from the
     * on-delete-set-null class, and the procedures' NAME clauses use this same name.
     */
    private String getClassName() {
        return new StringBuffer(40)
            .append("A")
            .append(getTablePrefix())
            .append("NMDeleteDependencyTrigger")
            .toString();
    }

    /**
     * Both SQL helpers are written once; then each dependent table gets a delete method and an
     * insert check on the dependency's from column. The index is fixed at 1 because a table has a
     * single dependency object.
     */
    private void writeNMDeleteDependencyProc(List<String> sourceCode) throws DLException {
        writeNMDeleteDependencyProcStmt(sourceCode);
        writeJavaClassPreventInsertStmt(sourceCode);
        
        try {
            for (APTable table : m_arPhysTables) {
                if (table.getNMDeleteDependency() != null) {
                    writeNMDeleteDependencyProc(table, sourceCode);
                    writeJavaClassPreventInsertProc(table, table.getNMDeleteDependency().getFromColumn(), 1, sourceCode);
                }
            }
        }
        catch(SQLException e) {
            throw new DLException(0, "could not create JAVA class.", e);
        }
    }

    /**
     * With prefix "P_", NM table ORDER_TAG, to table TAGS and columns ORDER_ID and TAG_ID this
     * yields DELETE FROM P_TAGS WHERE EXISTS (SELECT 1 FROM P_ORDER_TAG WHERE TAG_ID=P_TAGS.Id AND
     * ORDER_ID=?).
     */
    private void writeNMDeleteDependencyProcStmt(List<String> sourceCode) throws DLException {
        sourceCode.add("");
        sourceCode.add("    private static String getStmtTextForDelete(String tablePrefix, String nmTableName, String toTableName, String fromColumnName, String toColumnName) {");
        sourceCode.add("        return new StringBuffer(100)");
        sourceCode.add("            .append(\"DELETE FROM \")");
        sourceCode.add("            .append(tablePrefix).append(toTableName)");
        sourceCode.add("            .append(\" WHERE EXISTS (SELECT 1 FROM \")");
        sourceCode.add("            .append(tablePrefix).append(nmTableName)");
        sourceCode.add("            .append(\" WHERE \")");
        sourceCode.add("            .append(toColumnName).append(\"=\").append(tablePrefix).append(toTableName).append(\".Id\")");
        sourceCode.add("            .append(\" AND \")");
        sourceCode.add("            .append(fromColumnName).append(\"=?)\")");
        sourceCode.add("            .toString();");
        sourceCode.add("    }");
    }

    /**
     * The generated method receives the ID of the deleted from-table row. The names passed to the
     * SQL helper are upper-cased with Locale.US, while the method name keeps the table's original
     * case to match the PTRP procedure's NAME clause. Errors are printed and rethrown, and the
     * statement is always closed.
     */
    private void writeNMDeleteDependencyProc(APTable table, List<String> sourceCode) throws SQLException {
        final APNMDeleteDependency nmDeleteDependency = table.getNMDeleteDependency();
        sourceCode.add("");
        sourceCode.add("    public static void nm_" + table.getName() + "TRP(Connection conn, String oldID) throws SQLException {");
        sourceCode.add("        PreparedStatement stmt = null;");
        sourceCode.add("        try {");
        sourceCode.add("            final String sql = getStmtTextForDelete(\"" + getTablePrefix() + "\", \"" + table.getName().toUpperCase(Locale.US) + "\", \"" + nmDeleteDependency.getToTable().getName().toUpperCase(Locale.US) + "\", \"" + nmDeleteDependency.getFromColumn().getName().toUpperCase(Locale.US) + "\", \"" + nmDeleteDependency.getToColumn().getName().toUpperCase(Locale.US) + "\");");
        sourceCode.add("            stmt = conn.prepareStatement(sql);");
        sourceCode.add("            stmt.setString(1, oldID);");
        sourceCode.add("            stmt.executeUpdate();");
        sourceCode.add("        }");
        sourceCode.add("        catch(SQLException e) {");
        sourceCode.add("            System.out.println(e.getMessage());");
        sourceCode.add("            throw e;");
        sourceCode.add("        }");
        sourceCode.add("        finally {");
        sourceCode.add("            if (stmt != null) { try { stmt.close(); } catch (SQLException e) { } };");
        sourceCode.add("        }");
        sourceCode.add("    }");
    }

    /**
     * Emits the same ID lookup as the set-null initializer; this generated class has its own copy
     * for its TRM methods.
     */
    private void writeJavaClassPreventInsertStmt(List<String> sourceCode) throws DLException {
        sourceCode.add("");
        sourceCode.add("    private static String getStmtTextForInsert(String tablePrefix, String parentTableName) {");
        sourceCode.add("        return new StringBuffer(100)");
        sourceCode.add("            .append(\"SELECT 'X' FROM \").append(tablePrefix).append(parentTableName).append(\" WHERE ID=?\")");
        sourceCode.add("            .toString();");
        sourceCode.add("    }");
    }

    /**
     * Reads the parent table from the column's foreign key, so the from column passed in must
     * carry a foreign key constraint; a null value in the generated method skips the check.
     */
    private void writeJavaClassPreventInsertProc(APTable table, APColumn column, int columnCountInPrevTable, List<String> sourceCode) throws SQLException {
        sourceCode.add("");
        sourceCode.add("    public static void fk_" + table.getName() + "N" + columnCountInPrevTable + "TRM(Connection conn, String parentID) throws SQLException {");
        sourceCode.add("        if (parentID == null) {");
        sourceCode.add("            return;");
        sourceCode.add("        }");
        sourceCode.add("        PreparedStatement stmt = null;");
        sourceCode.add("        ResultSet rs = null;");
        sourceCode.add("        try {");
        sourceCode.add("            final String sql = getStmtTextForInsert(\"" + getTablePrefix() + "\", \"" + column.getForeignKeyConstraint().getToTable().getName().toUpperCase(Locale.US) + "\");");
        sourceCode.add("            stmt = conn.prepareStatement(sql);");
        sourceCode.add("            stmt.setString(1, parentID);");
        sourceCode.add("            rs = stmt.executeQuery();");
        sourceCode.add("            if (!rs.next()) {");
        sourceCode.add("                throw new SQLException(\"No primary key in parent table '" + column.getForeignKeyConstraint().getToTable().getName() + "' for value \" + parentID);");
        sourceCode.add("            }");
        sourceCode.add("        }");
        sourceCode.add("        catch(SQLException e) {");
        sourceCode.add("            System.err.println(e.getMessage());");
        sourceCode.add("            throw e;");
        sourceCode.add("        }");
        sourceCode.add("        finally {");
        sourceCode.add("            if (rs != null) { try { rs.close(); } catch (SQLException e) { } };");
        sourceCode.add("            if (stmt != null) { try { stmt.close(); } catch (SQLException e) { } };");
        sourceCode.add("        }");
        sourceCode.add("    }");
    }

    /**
     * For each dependent table, creates the PTRP delete procedure and the PTRM check procedure
     * with index 1; the first SQLException stops the loop and is wrapped.
     */
    private void createStoredProcedures() throws DLException {
        try {
            for (APTable table : m_arPhysTables) {
                if (table.getNMDeleteDependency() != null) {
                    createStoredProcedureForToTableDeletion(table);
                    createStoredProceduresForPreventInsert(table, table.getNMDeleteDependency().getFromColumn(), 1);
                }
            }
        }
        catch(SQLException e) {
            throw new DLException(0, "could not create stored procedure for on delete set null trigger.", e);
        }
    }

    private void createStoredProcedureForToTableDeletion(APTable table) throws SQLException {
        // Prefix "P_" and NM table ORDER_TAG give P_nm_ORDER_TAGPTRP, mapped to
        // nm_ORDER_TAGTRP(java.sql.Connection, java.lang.String) of AP_NMDeleteDependencyTrigger.
        executeDDL(new StringBuffer(100)
            .append("CREATE OR REPLACE PROCEDURE ")
            .append(getTablePrefix()).append("nm_").append(table.getName()).append("PTRP")
            .append(" (old_id VARCHAR2)")
            .append(" AS LANGUAGE JAVA")
            .append(" NAME 'com.quadetro.dl.mapimpl.olite.sp.").append(getClassName())
            .append(".nm_").append(table.getName()).append("TRP")
            .append("(java.sql.Connection, java.lang.String)'")
            .toString());
    }

    private void createStoredProceduresForPreventInsert(APTable table, APColumn column, int columnCountInPrevTable) throws SQLException {
        // Prefix "P_" and table ORDER_TAG give P_fk_ORDER_TAGN1PTRM, mapped to fk_ORDER_TAGN1TRM
        // in this class.
        executeDDL(new StringBuffer(100)
            .append("CREATE OR REPLACE PROCEDURE ")
            .append(getTablePrefix()).append("fk_").append(table.getName()).append("N").append(columnCountInPrevTable).append("PTRM")
            .append(" (parent_id VARCHAR2)")
            .append(" AS LANGUAGE JAVA")
            .append(" NAME 'com.quadetro.dl.mapimpl.olite.sp.").append(getClassName())
            .append(".fk_").append(table.getName()).append("N").append(columnCountInPrevTable).append("TRM")
            .append("(java.sql.Connection, java.lang.String)'")
            .toString());
    }

    /**
     * Runs after createStoredProcedures, so the procedure each trigger calls already exists.
     */
    private void createTriggers() throws DLException {
        try {
            for (APTable table : m_arPhysTables) {
                if (table.getNMDeleteDependency() != null) {
                    createTriggerForToTableDeletion(table);
                    createTriggersForPreventInsert(table, table.getNMDeleteDependency().getFromColumn(), 1);
                }
            }
        }
        catch(SQLException e) {
            throw new DLException(0, "could not create dirty records trigger.", e);
        }
    }

    private void createTriggerForToTableDeletion(APTable table) throws SQLException {
        final APNMDeleteDependency nmDeleteDependency = table.getNMDeleteDependency();
        // Fires after a delete on the dependency's from table, not on the NM table, and passes
        // old.ID; for example, P_ORDER_TAGTRP AFTER DELETE ON P_ORDERS FOR EACH ROW
        // P_nm_ORDER_TAGPTRP(old.ID).
        executeDDL(new StringBuffer(100).append("CREATE OR REPLACE TRIGGER ")
            .append(getTablePrefix()).append(table.getName()).append("TRP")
            .append(" AFTER DELETE ON ").append(getTablePrefix()).append(nmDeleteDependency.getFromTable().getName())
            .append(" FOR EACH ROW ").append(getTablePrefix()).append("nm_").append(table.getName()).append("PTRP")
            .append("(old.ID)")
            .toString());
    }

    private void createTriggersForPreventInsert(APTable table, APColumn column, int columnCountInPrevTable) throws SQLException {
        // Fires before each insert into the NM table and passes the new from-column value to the
        // PTRM procedure, which rejects values that have no row in the parent table.
        executeDDL(new StringBuffer(100).append("CREATE OR REPLACE TRIGGER ")
            .append(getTablePrefix()).append(table.getName()).append("N").append(columnCountInPrevTable).append("TRM")
            .append(" BEFORE INSERT ON ").append(getTablePrefix()).append(table.getName())
            .append(" FOR EACH ROW ").append(getTablePrefix()).append("fk_").append(table.getName()).append("N").append(columnCountInPrevTable).append("PTRM")
            .append("(new.").append(column.getName()).append(')')
            .toString());
    }

}
