/*
 * Adds foreign keys to existing physical tables in up to three steps per table. First, rows whose
 * key points to no parent row are deleted or have the key column set to null. Next, indexes on the
 * key columns are created, if that option is switched on. Last, the constraint statements are run.
 * Within each step, keys are grouped by ON DELETE type in a fixed order. A conflict resolver
 * decides, for each SET NULL and RESTRICTED key, whether it may be declared next to the table's
 * CASCADE keys. A rejected SET NULL key is replaced by a delete trigger on the referenced table.
 * The two setters must be called before createForeignKeyConstraints to take effect.
 */
package com.quadetro.dl.mapimpl.common.jdbcbased;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyConstraint;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyOnDeleteConstraintType;
import com.quadetro.dl.logic.metadata.physical.APTable;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class AFullAccessFKConstraintInitializer extends AFullAccessBaseInitializer {

  /**
   * Consulted only for SET NULL and RESTRICTED keys, and always with the same table's CASCADE keys
   * as the list to check against.
   */
  private final IFullAccessFKConstraintConflictResolver fkConfliktResolver;
  /**
   * Both flags start false in the constructor and can only be switched on, never back off.
   */
  private boolean createIndexesForForeignKeyConstraints;
  private boolean globalTriggerNames;

  public AFullAccessFKConstraintInitializer(APTable[] arPhysTables, Connection conn,
      String tablePrefix, ITableNameShortening tableNameShortening,
      IFullAccessFKConstraintConflictResolver fkConfliktResolver
  ) {
    super(arPhysTables,conn,tablePrefix,tableNameShortening);
    this.fkConfliktResolver= fkConfliktResolver;
    createIndexesForForeignKeyConstraints = false;
    globalTriggerNames = false;
  }

  public void setCreateIndexesForForeignKeyConstraints() {
    createIndexesForForeignKeyConstraints = true;
  }

  private boolean isCreateIndexesForForeignKeyConstraints() {
    return createIndexesForForeignKeyConstraints;
  }

  /**
   * Makes the SET NULL replacement triggers take the schema-qualified table name as their base
   * instead of the shortened name.
   */
  public void setGlobalTriggerNames() {
    globalTriggerNames =true;
  }

  private boolean isGlobalTriggerNames() {
    return globalTriggerNames;
  }

  /**
   * Tables are processed one after another, and each table is cleaned right before its own
   * constraints are added, since adding a key could be rejected while rows still point to missing
   * parents. The hook runs once, after all tables.
   */
  public void createForeignKeyConstraints() throws SQLException, DLException {
    for (APTable aPhysTable : m_arPhysTables) {
      deleteRowsViolatingForeignKeyConstraints(aPhysTable);
      if (isCreateIndexesForForeignKeyConstraints()) {
        createIndexesForForeignKeyConstraints(aPhysTable);
      }
      createForeignKeyConstraints(aPhysTable);
    }
    createAdditionalConstraints();
  }

  /**
   * Hook für zusätzliche Constraints; default leer.
   *
   * @throws DLException Fehler beim Anlegen
   */
  protected void createAdditionalConstraints() throws DLException {
  }

  private void createIndexesForForeignKeyConstraints(APTable aPhysTable) throws SQLException {
    String[] stmts = createStmtsForCreateFKIndexes(aPhysTable);
    for (String stmt : stmts) {
      executeDDL(stmt);
    }
  }

  /**
   * Index numbers start at 1 per table and run across all three key types. With two CASCADE keys
   * and one SET NULL key, the unnamed indexes end in FK1, FK2 and FK3. Indexes are built for each
   * key type, whatever the resolver would decide later.
   */
  private String[] createStmtsForCreateFKIndexes(APTable aPhysTable) {
    List<String> createStmts = new ArrayList<String>();
    int i = 1;
    i = addCreateCreateIndexStmt(createStmts, aPhysTable, getForeignKeyConstraints(aPhysTable,
        APForeignKeyOnDeleteConstraintType.CASCADE), i);
    i = addCreateCreateIndexStmt(createStmts, aPhysTable, getForeignKeyConstraints(aPhysTable,
        APForeignKeyOnDeleteConstraintType.SET_NULL), i);
    i = addCreateCreateIndexStmt(createStmts, aPhysTable, getForeignKeyConstraints(aPhysTable,
        APForeignKeyOnDeleteConstraintType.RESTRICTED), i);
    return createStmts.toArray(new String[createStmts.size()]);
  }

  private int addCreateCreateIndexStmt(List<String> createStmts, APTable aPhysTable,
      List<APForeignKeyConstraint> keyconstraints, int i) {
    for (APForeignKeyConstraint constraint : keyconstraints) {
      i = addCreateCreateIndexStmt(createStmts, aPhysTable, constraint, i);
    }
    return i;
  }

  private int addCreateCreateIndexStmt(List<String> createStmts, APTable aPhysTable,
      APForeignKeyConstraint constraint, int i) {
    // The counter advances even when the constraint carries its own name, so later unnamed keys
    // keep their position in the numbering.
    String indexName = getIndexName(aPhysTable, constraint, i++);
    createStmts.add(getCreateIndexStmt(aPhysTable, indexName, constraint));
    // The extra statement is added only for key columns flagged as cluster columns, and only when
    // the overridable hook returns a non-empty statement.
    if (constraint.isClusterIndexColum()) {
      String createClusterIndexStmt = getCreateClusterIndexStmt(aPhysTable, indexName, constraint);
      if (createClusterIndexStmt != null && createClusterIndexStmt.length() > 0) {
        createStmts.add(createClusterIndexStmt);
      }
    }
    return i;
  }

  private String getIndexName(APTable aPhysTable, APForeignKeyConstraint constraint, int i) {
    // An explicit constraint name is reused as the index name. Otherwise the shortened table name
    // is passed through schema prefixing and FK plus the counter is appended.
    if (constraint.getName().length() > 0) {
      return constraint.getName();
    }
    return getDBMSSchemaQualifiedName(getShortTableName(aPhysTable.getName())) + "FK" + i;
  }

  private String getCreateIndexStmt(APTable aPhysTable, String indexName,
      APForeignKeyConstraint constraint) {
    StringBuffer buffer = new StringBuffer(400);
    buffer.append("CREATE INDEX ").append(indexName).append(" ON ")
          .append(getDBMSSchemaQualifiedName(aPhysTable.getName()))
          .append(" (").append(constraint.getColumn().getName()).append(")");
    return buffer.toString();
  }

    /**
     * Default: kein Cluster-Index. Erben können hier ein Statement liefern.
     *
     * @param aPhysTable table
     * @param indexName index
     * @param constraint fk
     * @return sql
     */
  protected String getCreateClusterIndexStmt(APTable aPhysTable, String indexName,
      APForeignKeyConstraint constraint) {
    return null;
  }

  private void createForeignKeyConstraints(APTable aPhysTable) throws SQLException {
    String[] stmts = createStmtsForAlterTableForAddFK(aPhysTable);
    for (String stmt : stmts) {
      executeDDL(stmt);
    }
  }

  /**
   * One counter numbers both constraints and replacement triggers. For example, one CASCADE key,
   * two SET NULL keys of which the second is rejected, and one RESTRICTED key yield FK1, FK2, TR3
   * and FK4 for unnamed keys.
   */
  private String[] createStmtsForAlterTableForAddFK(APTable aPhysTable) {
    List<String> createStmts = new ArrayList<String>();
    int i = 1;
    List<APForeignKeyConstraint> keyconstraints = getForeignKeyConstraints(aPhysTable,
        APForeignKeyOnDeleteConstraintType.CASCADE);
    i = addCreateForeignKeyStmt(createStmts, aPhysTable, keyconstraints, i);
    for (APForeignKeyConstraint constraint : getForeignKeyConstraints(aPhysTable,
        APForeignKeyOnDeleteConstraintType.SET_NULL)) {
      // The CASCADE list is passed in so the resolver can judge this SET NULL key against them.
      // When it answers false, the key is emulated by a trigger instead of being declared.
      if (fkConfliktResolver.isConstraintConsistentWithCascadingConstraints(constraint,keyconstraints)) {
        i = addCreateForeignKeyStmt(createStmts, aPhysTable, constraint, i);
      } else {
        i = addCreateSetNullTriggerStmt(createStmts, aPhysTable, constraint, i);
      }
    }
    for (APForeignKeyConstraint constraint : getForeignKeyConstraints(aPhysTable,
        APForeignKeyOnDeleteConstraintType.RESTRICTED)) {
      // A RESTRICTED key the resolver rejects gets neither a constraint nor a trigger, and does
      // not consume a counter value.
      if (fkConfliktResolver.isConstraintConsistentWithCascadingConstraints(constraint,keyconstraints)) {
        i = addCreateForeignKeyStmt(createStmts, aPhysTable, constraint, i);
      }
    }
    return createStmts.toArray(new String[createStmts.size()]);
  }

  private int addCreateSetNullTriggerStmt(List<String> createStmts, APTable aPhysTable,
      APForeignKeyConstraint constraint, int i) {
    // The trigger sits on the referenced table and fires after each deleted parent row. It sets
    // the key column to null in every row of this table that held the deleted row's ID.
    String triggerName = getTriggerNameBase(aPhysTable) + "TR" + i;
    StringBuffer buffer = new StringBuffer(200);
    buffer.append("CREATE TRIGGER ").append(triggerName)
          .append(" AFTER DELETE ON ").append(getDBMSSchemaQualifiedName(constraint.getToTable().getName()))
          .append(" REFERENCING OLD AS o FOR EACH ROW MODE DB2SQL")
          .append(" UPDATE ").append(getDBMSSchemaQualifiedName(aPhysTable.getName())).append(" SET ").append(constraint.getColumn().getName())
          .append(" = null WHERE ").append(constraint.getColumn().getName()).append(" = o.ID");
    createStmts.add(buffer.toString());
    return i + 1;
  }

  private String getTriggerNameBase(APTable aPhysTable) {
    if (isGlobalTriggerNames()) {
      return getDBMSSchemaQualifiedName(aPhysTable.getName());
    } else {
      return getShortTableName(aPhysTable.getName());
    }
  }

  private int addCreateForeignKeyStmt(List<String> createStmts, APTable aPhysTable,
      List<APForeignKeyConstraint> keyconstraints, int i) {
    for (APForeignKeyConstraint constraint : keyconstraints) {
      i = addCreateForeignKeyStmt(createStmts, aPhysTable, constraint, i);
    }
    return i;
  }

  private int addCreateForeignKeyStmt(List<String> createStmts, APTable aPhysTable,
      APForeignKeyConstraint constraint, int i) {
    // The number is consumed before the statement is checked, so a key whose statement turns out
    // empty still uses one up.
    String constraintName = getFKConstraintName(aPhysTable, constraint, i++);
    String createForeignKeyStmt = getCreateForeignKeyStmt(aPhysTable, constraintName, constraint);
    // A null or empty result from an overriding getCreateForeignKeyStmt drops this key without an
    // error.
    if (createForeignKeyStmt != null && createForeignKeyStmt.length() > 0) {
      createStmts.add(createForeignKeyStmt);
    }
    return i;
  }

  protected String getCreateForeignKeyStmt(APTable aPhysTable, String constraintName,
      APForeignKeyConstraint constraint) {
    StringBuffer buffer = new StringBuffer(400);
    // No referenced column list is written, so the key refers to the referenced table's primary
    // key. The delete clause follows a space even when it is empty.
    buffer.append("ALTER TABLE ").append(getDBMSSchemaQualifiedName(aPhysTable.getName()))
          .append(" ADD CONSTRAINT ").append(constraintName).append(" FOREIGN KEY")
          .append(" (").append(constraint.getColumn().getName()).append(")")
          .append(" REFERENCES ").append(getDBMSSchemaQualifiedName(constraint.getToTable().getName()))
          .append(' ').append(getOnDeleteClause(aPhysTable, constraint));
    return buffer.toString();
  }

  /**
   * Columns are scanned in array order, so statements and their numbers follow column order. Each
   * column holds at most one key. Keys rejected by the ignore hook are left out of every step,
   * including cleanup and indexing.
   */
  private List<APForeignKeyConstraint> getForeignKeyConstraints(APTable aPhysTable,
      APForeignKeyOnDeleteConstraintType type) {
    List<APForeignKeyConstraint> constraints = new ArrayList<APForeignKeyConstraint>();
    APColumn[] columns = aPhysTable.getColumns();
    for (int i = 0; i < columns.length; i++) {
      APForeignKeyConstraint constraint = columns[i].getForeignKeyConstraint();
      if (constraint != null && constraint.getOnDeleteType() == type) {
        if (!shouldIgnoreForeignKey(aPhysTable, constraint)) {
          constraints.add(constraint);
        }
      }
    }
    return constraints;
  }


    /**
     * ob für diesen Fremdschlüssel nichts angelegt werden soll; default: nein
     *
     * @param aPhysTable table
     * @param constraint fk
     * @return whether
     */
  protected boolean shouldIgnoreForeignKey(APTable aPhysTable,
      APForeignKeyConstraint constraint) {
    return false;
  }

    /**
     * @param aPhysTable table
     * @param constraint fk
     * @return ON DELETE-Klausel oder leer
     */
  protected String getOnDeleteClause(APTable aPhysTable, APForeignKeyConstraint constraint) {
    // RESTRICTED, or any other type, yields no clause, so the DBMS's default delete rule applies.
    if (constraint.getOnDeleteType() == APForeignKeyOnDeleteConstraintType.CASCADE) {
      return "ON DELETE CASCADE";
    } else if (constraint.getOnDeleteType() == APForeignKeyOnDeleteConstraintType.SET_NULL) {
      return "ON DELETE SET NULL";
    }
    return "";
  }

  protected String getFKConstraintName(APTable aPhysTable, APForeignKeyConstraint constraint, int i) {
    // Unlike the generated index name, the generated constraint name is not passed through schema
    // prefixing.
    if (constraint.getName().length() > 0) {
      return constraint.getName();
    }
    return getShortTableName(aPhysTable.getName()) + "FK" + i;
  }

  /**
   * CASCADE and RESTRICTED keys delete the offending rows, while SET NULL keys keep them and only
   * clear the column. Rows whose key column is already null are never touched.
   */
  private void deleteRowsViolatingForeignKeyConstraints(APTable aPhysTable)
      throws SQLException {
    for (APForeignKeyConstraint constraint : getForeignKeyConstraints(aPhysTable,
        APForeignKeyOnDeleteConstraintType.CASCADE)) {
      executeDDL(createStmtForDeleteRowsViolatingForeignKeyConstraints(aPhysTable, constraint));
    }
    for (APForeignKeyConstraint constraint : getForeignKeyConstraints(aPhysTable,
        APForeignKeyOnDeleteConstraintType.RESTRICTED)) {
      executeDDL(createStmtForDeleteRowsViolatingForeignKeyConstraints(aPhysTable, constraint));
    }
    for (APForeignKeyConstraint constraint : getForeignKeyConstraints(aPhysTable,
        APForeignKeyOnDeleteConstraintType.SET_NULL)) {
      executeDDL(createStmtForSetNullRowsViolatingForeignKeyConstraints(aPhysTable, constraint));
    }
  }

  private String createStmtForDeleteRowsViolatingForeignKeyConstraints(APTable aPhysTable,
      APForeignKeyConstraint constraint) {
    StringBuilder buffer = new StringBuilder(80);
    // The key column is qualified with the full table name so it cannot be confused with a column
    // of the parent table, aliased i, inside the subquery.
    buffer.append("DELETE FROM ").append(getDBMSSchemaQualifiedName(aPhysTable.getName())).append(" WHERE ")
          .append(constraint.getColumn().getName()).append(" IS NOT NULL AND NOT EXISTS (SELECT 'X' FROM ")
          .append(getDBMSSchemaQualifiedName(constraint.getToTable().getName())).append(" i WHERE i.ID = ")
          .append(getDBMSSchemaQualifiedName(aPhysTable.getName())).append(".").append(constraint.getColumn().getName()).append(")");
    return buffer.toString();
  }

  private String createStmtForSetNullRowsViolatingForeignKeyConstraints(APTable aPhysTable,
      APForeignKeyConstraint constraint) {
    StringBuilder buffer = new StringBuilder(80);
    // Same matching condition as the delete variant, but only the dangling key value is cleared,
    // so the child row survives.
    buffer.append("UPDATE ").append(getDBMSSchemaQualifiedName(aPhysTable.getName())).append(" SET ")
          .append(constraint.getColumn().getName()).append(" = NULL WHERE ")
          .append(constraint.getColumn().getName()).append(" IS NOT NULL AND NOT EXISTS (SELECT 'X' FROM ")
          .append(getDBMSSchemaQualifiedName(constraint.getToTable().getName())).append(" i WHERE i.ID = ")
          .append(getDBMSSchemaQualifiedName(aPhysTable.getName())).append(".").append(constraint.getColumn().getName()).append(")");
    return buffer.toString();
  }
}
