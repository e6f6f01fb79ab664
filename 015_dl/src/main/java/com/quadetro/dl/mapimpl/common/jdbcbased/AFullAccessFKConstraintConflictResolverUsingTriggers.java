package com.quadetro.dl.mapimpl.common.jdbcbased;

import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyConstraint;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyOnDeleteConstraintType;
import com.quadetro.dl.logic.metadata.physical.APTable;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Standardimplementierung einer konfliktbehafteten DBMS-Instanz: ein Fremdschlüssel mit SET NULL kann
 * mit ON DELETE CASCADE-Fremdschlüsseln derselben Tabelle in Konflikt stehen. Abhilfe: statt des
 * Constraints wird ein eigener Trigger angelegt, der die referenzierende Spalte per SET NULL aufräumt.
 */
public class AFullAccessFKConstraintConflictResolverUsingTriggers implements
    IFullAccessFKConstraintConflictResolver {

  private final ITableNameShortening m_tableNameShortening;

  private final String m_sDBMSSchema;

  public AFullAccessFKConstraintConflictResolverUsingTriggers(
          String sDBMSSchema,
          ITableNameShortening tableNameShortening) {
    m_tableNameShortening = tableNameShortening;
    m_sDBMSSchema = sDBMSSchema;
  }

  public boolean isConstraintConsistentWithCascadingConstraints(
      APForeignKeyConstraint newConstraint,
      List<APForeignKeyConstraint> cascadingConstraints) {
    if (cascadingConstraints.isEmpty())
      return true;

    if (newConstraint.getOnDeleteType() == APForeignKeyOnDeleteConstraintType.CASCADE)
      return true;

    for (APForeignKeyConstraint existingConstraint : cascadingConstraints) {
      /*
       * Referenziert der neue Fremdschlüssel seine eigene Tabelle,
       * ist das für das DBMS ein Problem.
       */
      if (newConstraint.getToTable() == newConstraint.getColumn().getTable()) {
        return false;
      }

      /*
       * Haben die referenzierten Tabellen einen gemeinsamen Vorfahren, kann das
       * DBMS den Konflikt zwischen CASCADE und SET NULL nicht auflösen.
       */
      if (haveCommonAncestorTable(newConstraint.getToTable(),existingConstraint.getToTable())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Prüft, ob beide Tabellen identisch sind oder einen gemeinsamen Vorfahren haben
   * (jede Tabelle zählt dabei zu ihren eigenen Vorfahren).
   *
   * @param table table
   * @param otherTable other
   * @return ob
   */
  private boolean haveCommonAncestorTable(APTable table, APTable otherTable) {
    if(table == otherTable) {
      return true;
    }

    Set<APTable> ancestorTables = getAncestorTables(table);
    ancestorTables.retainAll(getAncestorTables(otherTable));

    return !(ancestorTables.isEmpty());
  }

  /**
   * Liefert table und alle über Fremdschlüssel erreichbaren Vorfahren.
   *
   * @param table table
   * @return ancestors
   */
  private Set<APTable> getAncestorTables(APTable table) {
    // Breadth-first walk along foreign keys. A table already in the result is not queued again, so
    // cycles and self-references end the walk.
    Set<APTable> ancestros = new HashSet<APTable>();

    LinkedList<APTable> tables = new LinkedList<APTable>();
    tables.add(table);

    while (!tables.isEmpty()) {
      APTable curTable = tables.removeFirst();
      ancestros.add(curTable);
      APColumn[] columns = curTable.getColumns();
      for (int i = 0; i < columns.length; i++) {
        APColumn column = columns[i];
        if (column.getForeignKeyConstraint() != null) {
          APTable newTable = column.getForeignKeyConstraint().getToTable();
          if(!ancestros.contains(newTable)) {
            tables.addLast(newTable);
          }
        }
      }
    }

    return ancestros;
  }

  /**
   * The trigger sits on the referenced table and nulls the referencing column for the deleted
   * row's ID, so the referenced key column must be named ID. Returns i+1 so the next name takes
   * the next number.
   */
  public int addCreateSetNullTriggerStmt(List<String> createStmts, APTable table,
      APForeignKeyConstraint constraint, int i) {
    String triggerName = m_tableNameShortening.getShortTableName(table.getName()) + "TR" + i;
    StringBuffer buffer = new StringBuffer(200);
    buffer.append("CREATE TRIGGER ").append(triggerName)
          .append(" AFTER DELETE ON ").append(getDBMSSchemaQualifiedName(constraint.getToTable().getName()))
          .append(" REFERENCING OLD AS o FOR EACH ROW MODE DB2SQL")
          .append(" UPDATE ").append(getDBMSSchemaQualifiedName(table.getName())).append(" SET ").append(
            constraint.getColumn().getName()).append(" = null WHERE ").append(constraint.getColumn().getName()).append(" = o.ID");
    createStmts.add(buffer.toString());
    return i+1;
  }

    protected String getDBMSSchemaQualifiedName(String tableName) {
        String result;
        // A null or empty schema gives the bare name. Otherwise a dot is inserted, so "S" and "T"
        // give "S.T", unlike AFullAccessDirtyRecordsTriggerInitializer, which adds no dot.
        if (m_sDBMSSchema == null || m_sDBMSSchema.length() == 0) {
            //Default-Schema
            result = tableName;
        } else {
            StringBuffer buf = new StringBuffer(1 + m_sDBMSSchema.length() + tableName.length());
            buf.append(m_sDBMSSchema);
            buf.append('.');
            buf.append(tableName);
            result = buf.toString();
        }
        return result;
    }
}
