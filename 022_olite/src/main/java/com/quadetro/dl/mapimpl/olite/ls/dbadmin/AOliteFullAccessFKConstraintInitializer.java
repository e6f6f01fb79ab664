/*
 * Sets up foreign keys for an Olite database, where keys with an ON DELETE SET NULL rule get no
 * database constraint and are enforced instead by generated Java stored procedures and triggers.
 * The class overrides hooks of AFullAccessFKConstraintInitializer: it drops the constraint
 * statement for SET_NULL keys, prefixes constraint names, and in createAdditionalConstraints
 * builds one Java class, wraps each of its methods as a stored procedure, fires those procedures
 * from triggers, then commits. In each table, every foreign-key column whose on-delete type is not
 * CASCADE gets a 1-based index i in column order. The Java method, procedure and trigger names all
 * contain the table name and i, so all three passes must walk the columns in the same way.
 */
package com.quadetro.dl.mapimpl.olite.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyConstraint;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyOnDeleteConstraintType;
import com.quadetro.dl.logic.metadata.physical.APNMDeleteDependency;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.IFullAccessFKConstraintConflictResolver;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class AOliteFullAccessFKConstraintInitializer extends AFullAccessFKConstraintInitializer {
    /**
     * Used only when the generated Java class is handed to ACreateJavaClassHelper.
     */
    private final IDLSystem system;
    
	AOliteFullAccessFKConstraintInitializer(IDLSystem system,
                                            APTable[] arTables,
	                                        Connection connection,
	                                        String tablePrefix,
	                                        ITableNameShortening tableNameShortening,
	                                        IFullAccessFKConstraintConflictResolver fkConflictResolver) {
		super(arTables, connection, tablePrefix, tableNameShortening, fkConflictResolver);
        this.system = system;
    }

	/**
	 * Every on-delete type other than SET_NULL keeps the base class statement, and SET_NULL keys
	 * get null instead of a CREATE statement. Their parent-delete behaviour comes from the ...TRN
	 * triggers built in createTriggers.
	 */
	protected String getCreateForeignKeyStmt(APTable table, String column, APForeignKeyConstraint constraint) {
        if (constraint.getOnDeleteType() != APForeignKeyOnDeleteConstraintType.SET_NULL) {
            return super.getCreateForeignKeyStmt(table, column, constraint);
        }
        else {
            return null;    // lite trigger will be generated, so no foreign key constraint on database layer
        }
    }

    /**
     * Prepends the table prefix to the base name; for example, prefix "P_" and a base name
     * "FK_ORDERS_1" give "P_FK_ORDERS_1".
     */
    protected String getFKConstraintName(APTable table, APForeignKeyConstraint constraint, int constColIndex) {
		return getTablePrefix() + super.getFKConstraintName(table, constraint, constColIndex);
	}

    protected void createAdditionalConstraints() throws DLException {
        // create the needed on delete set null triggers for Olite
        createOnDeleteSetNullTriggers();
    }

    /**
     * The Java source, the procedures and the triggers are all derived from the same table and
     * column walk, so a change to one naming scheme must be mirrored in the other two.
     */
    private void createOnDeleteSetNullTriggers() throws DLException {
        // Collects only method bodies: first the set-null methods, then the insert-check methods,
        // all in one class.
        List<String> sourceCode = new ArrayList<String>(200);

        writeJavaClassOnDeleteSetNullProc(sourceCode);
        writeJavaClassPreventInsertProc(sourceCode);
        ACreateJavaClassHelper.createJavaClass(system, getClassName(), sourceCode, getConnection());

        // Procedures come after the class because their NAME clauses point into it, and triggers
        // come after the procedures they call.
        createStoredProcedures();
        createTriggers();

        // A single commit runs after all objects exist, and a failed commit is wrapped in a
        // DLException.
        try {
            getConnection().commit();
        }
        catch(SQLException e) {
            throw new DLException(0, "commit failed on creating on dirty records triggers.", e);
        }
    }

    /**
     * For example, prefix "P_" gives "AP_OnDeleteSetNullTrigger"; every procedure's NAME clause
     * uses this same name.
     */
    private String getClassName() {
        return new StringBuffer(40)
            .append("A")
            .append(getTablePrefix())
            .append("OnDeleteSetNullTrigger")
            .toString();
    }

    /**
     * Writes the shared SQL helper once, then one ...TRN method for each qualifying column of
     * every table. An SQLException from the per-table writers becomes a DLException.
     */
    private void writeJavaClassOnDeleteSetNullProc(List<String> sourceCode) throws DLException {
        writeJavaClassOnDeleteSetNullStmt(sourceCode);
        
        try {
            for (APTable table : m_arPhysTables) {
                writeJavaClassOnDeleteSetNullProc(table, sourceCode);
            }
        }
        catch(SQLException e) {
            throw new DLException(0, "could not create JAVA class.", e);
        }
    }

    /**
     * Writes the lookup helper once, then one ...TRM insert check for each qualifying column of
     * every table.
     */
    private void writeJavaClassPreventInsertProc(List<String> sourceCode) throws DLException {
        writeJavaClassPreventInsertStmt(sourceCode);
        
        try {
            for (APTable table : m_arPhysTables) {
                writeJavaClassPreventInsertProc(table, sourceCode);
            }
        }
        catch(SQLException e) {
            throw new DLException(0, "could not create JAVA class.", e);
        }
    }

    /**
     * Emits the helper that the TRN methods call; prefix "P_", child "ORDERS" and column "CUST_ID"
     * yield UPDATE P_ORDERS SET CUST_ID=NULL WHERE CUST_ID=?.
     */
    private void writeJavaClassOnDeleteSetNullStmt(List<String> sourceCode) throws DLException {
        sourceCode.add("");
        sourceCode.add("    private static String getStmtTextForDelete(String tablePrefix, String childTableName, String childColumnName) {");
        sourceCode.add("        return new StringBuffer(100)");
        sourceCode.add("            .append(\"UPDATE \")");
        sourceCode.add("            .append(tablePrefix).append(childTableName)");
        sourceCode.add("            .append(\" SET \")");
        sourceCode.add("            .append(childColumnName).append(\"=NULL WHERE \").append(childColumnName).append(\"=?\")");
        sourceCode.add("            .toString();");
        sourceCode.add("    }");
    }

    /**
     * Emits the helper that the TRM methods call; prefix "P_" and parent "CUSTOMERS" yield SELECT
     * 'X' FROM P_CUSTOMERS WHERE ID=?, which returns a row only when that parent key exists.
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
     * i counts only qualifying columns, so a table whose qualifying columns sit at positions 2 and
     * 5 gets methods N1 and N2. The procedure and trigger passes repeat this count to arrive at
     * the same names.
     */
    private void writeJavaClassOnDeleteSetNullProc(APTable table, List<String> sourceCode) throws SQLException {
        int i = 0;
        for (APColumn column : table.getColumns()) {
            if (isFKColumnWithSetNullOption(column)) {
                ++i;
                writeJavaClassOnDeleteSetNullProc(table, column, i, sourceCode);
            }
        }
    }

    /**
     * Uses the same counting as the TRN pass, so the N-index of a column matches across the TRN
     * and TRM objects.
     */
    private void writeJavaClassPreventInsertProc(APTable table, List<String> sourceCode) throws SQLException {
        int i = 0;
        for (APColumn column : table.getColumns()) {
            if (isFKColumnWithSetNullOption(column)) {
                ++i;
                writeJavaClassPreventInsertProc(table, column, i, sourceCode);
            }
        }
    }

    /**
     * True for any column with a foreign key whose on-delete type is not CASCADE, so SET_NULL and
     * every other non-cascade type qualify; columns without a constraint never do.
     */
    private boolean isFKColumnWithSetNullOption(APColumn column) {
        return column.getForeignKeyConstraint() != null
            && column.getForeignKeyConstraint().getOnDeleteType() != APForeignKeyOnDeleteConstraintType.CASCADE;
    }

    /**
     * The generated method receives the deleted parent's ID and nulls the child column wherever it
     * holds that value. The table name inside the SQL is upper-cased with Locale.US, while the
     * method name keeps the original case to match the PTRN procedure's NAME clause. SQL errors
     * are printed and rethrown, and the statement is closed in every case.
     */
    private void writeJavaClassOnDeleteSetNullProc(APTable table, APColumn column, int columnCountInPrevTable, List<String> sourceCode) throws SQLException {
        sourceCode.add("");
        sourceCode.add("    public static void fk_" + table.getName() + "N" + columnCountInPrevTable + "TRN(Connection conn, String oldID) throws SQLException {");
        sourceCode.add("        PreparedStatement stmt = null;");
        sourceCode.add("        try {");
        sourceCode.add("            final String sql = getStmtTextForDelete(\"" + getTablePrefix() + "\", \"" + table.getName().toUpperCase(Locale.US) + "\", \"" + column.getName() + "\");");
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
     * The generated method gets the new foreign-key value before a child insert. A null value
     * skips the check; otherwise it queries the constraint's target table and throws if no row has
     * that ID, for example "No primary key in parent table 'CUSTOMERS' for value 42".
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
     * All PTRN procedures are created first, then all PTRM procedures. The first SQLException
     * stops the remaining DDL and is wrapped in a DLException.
     */
    private void createStoredProcedures() throws DLException {
        try {
            for (APTable table : m_arPhysTables) {
                createStoredProceduresForOnDeleteSetNull(table);
            }
            for (APTable table : m_arPhysTables) {
                createStoredProceduresForPreventInsert(table);
            }
        }
        catch(SQLException e) {
            throw new DLException(0, "could not create stored procedure for on delete set null trigger.", e);
        }
    }

    private void createStoredProceduresForOnDeleteSetNull(APTable table) throws SQLException {
        int i = 0;
        for (APColumn column : table.getColumns()) {
            if (isFKColumnWithSetNullOption(column)) {
                ++i;
                createStoredProceduresForOnDeleteSetNull(table, column, i);
            }
        }
    }

    private void createStoredProceduresForPreventInsert(APTable table) throws SQLException {
        int i = 0;
        for (APColumn column : table.getColumns()) {
            if (isFKColumnWithSetNullOption(column)) {
                ++i;
                createStoredProceduresForPreventInsert(table, column, i);
            }
        }
    }

    /**
     * For example, prefix "P_", table "ORDERS" and i=2 give procedure "P_fk_ORDERSN2PTRN". It maps
     * to method fk_ORDERSN2TRN of the generated class in package
     * com.quadetro.dl.mapimpl.olite.sp.
     */
    private void createStoredProceduresForOnDeleteSetNull(APTable table, APColumn column, int columnCountInPrevTable) throws SQLException {
        // The old_id parameter receives the ID of the deleted parent row from the matching ...TRN
        // trigger.
        executeDDL(new StringBuffer(100)
            .append("CREATE OR REPLACE PROCEDURE ")
            .append(getTablePrefix()).append("fk_").append(table.getName()).append("N").append(columnCountInPrevTable).append("PTRN")
            .append(" (old_id VARCHAR2)")
            .append(" AS LANGUAGE JAVA")
            .append(" NAME 'com.quadetro.dl.mapimpl.olite.sp.").append(getClassName())
            .append(".fk_").append(table.getName()).append("N").append(columnCountInPrevTable).append("TRN")
            .append("(java.sql.Connection, java.lang.String)'")
            .toString());
    }

    private void createStoredProceduresForPreventInsert(APTable table, APColumn column, int columnCountInPrevTable) throws SQLException {
        // Same shape as the PTRN procedure; prefix "P_", table "ORDERS" and i=1 give
        // P_fk_ORDERSN1PTRM, mapped to fk_ORDERSN1TRM, which takes the inserted foreign-key value
        // as parent_id.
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
     * Runs only after createStoredProcedures, so every procedure a trigger calls has already been
     * created; the TRN triggers are created first, then the TRM triggers.
     */
    private void createTriggers() throws DLException {
        try {
            for (APTable table : m_arPhysTables) {
                createTriggersForOnDeleteSetNull(table);
            }
            for (APTable table : m_arPhysTables) {
                createTriggersForPreventInsert(table);
            }
        }
        catch(SQLException e) {
            throw new DLException(0, "could not create dirty records trigger.", e);
        }
    }

    private void createTriggersForOnDeleteSetNull(APTable table) throws SQLException {
        int i = 0;
        for (APColumn column : table.getColumns()) {
            if (isFKColumnWithSetNullOption(column)) {
                ++i;
                createTriggersForOnDeleteSetNull(table, column, i);
            }
        }
    }

    private void createTriggersForPreventInsert(APTable table) throws SQLException {
        int i = 0;
        for (APColumn column : table.getColumns()) {
            if (isFKColumnWithSetNullOption(column)) {
                ++i;
                createTriggersForPreventInsert(table, column, i);
            }
        }
    }

    private void createTriggersForOnDeleteSetNull(APTable table, APColumn column, int columnCountInPrevTable) throws SQLException {
        // Fires after each delete on the parent (the constraint's target table) and passes the
        // deleted row's ID. For example, prefix "P_", child ORDERS, i=1 and parent CUSTOMERS give
        // P_ORDERSN1TRN AFTER DELETE ON P_CUSTOMERS FOR EACH ROW P_fk_ORDERSN1PTRN(old.ID).
        executeDDL(new StringBuffer(100).append("CREATE OR REPLACE TRIGGER ")
            .append(getTablePrefix()).append(table.getName()).append("N").append(columnCountInPrevTable).append("TRN")
            .append(" AFTER DELETE ON ").append(getTablePrefix()).append(column.getForeignKeyConstraint().getToTable().getName())
            .append(" FOR EACH ROW ").append(getTablePrefix()).append("fk_").append(table.getName()).append("N").append(columnCountInPrevTable).append("PTRN")
            .append("(old.ID)")
            .toString());
    }

    private void createTriggersForPreventInsert(APTable table, APColumn column, int columnCountInPrevTable) throws SQLException {
        // Fires before each insert into the child table itself and passes the new row's
        // foreign-key column, so an insert that points to a missing parent fails through the TRM
        // method's exception.
        executeDDL(new StringBuffer(100).append("CREATE OR REPLACE TRIGGER ")
            .append(getTablePrefix()).append(table.getName()).append("N").append(columnCountInPrevTable).append("TRM")
            .append(" BEFORE INSERT ON ").append(getTablePrefix()).append(table.getName())
            .append(" FOR EACH ROW ").append(getTablePrefix()).append("fk_").append(table.getName()).append("N").append(columnCountInPrevTable).append("PTRM")
            .append("(new.").append(column.getName()).append(')')
            .toString());
    }

    protected boolean shouldIgnoreForeignKey(APTable table, APForeignKeyConstraint fkConstraint) {
        // Returns true only when the table's NM delete dependency starts at this key's target
        // table and uses this key's column as its from column; a table without a dependency
        // ignores no key.
        final APNMDeleteDependency nmDeleteDependency = table.getNMDeleteDependency();
        if (nmDeleteDependency == null) {
            return false;
        }

        return nmDeleteDependency.getFromTable().equals(fkConstraint.getToTable()) && nmDeleteDependency.getFromColumn().equals(fkConstraint.getColumn());
    }

}
