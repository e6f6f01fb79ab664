/*
 * Creates HSQLDB foreign keys and insert-check triggers for a full-access database. FK names get
 * the table prefix in front of the superclass name, and a foreign key is skipped when its target
 * table and column match the source table's NM delete dependency. For each table with such a
 * dependency, createAdditionalConstraints registers the dependency and its column position with
 * CheckInsertTrigger and then creates a BEFORE INSERT trigger that calls that class.
 */
package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APForeignKeyConstraint;
import com.quadetro.dl.logic.metadata.physical.APNMDeleteDependency;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.IFullAccessFKConstraintConflictResolver;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Creates foreign key constraints between ARIS tables for a database with full data access.
 */
class AHSQLDBFullAccessFKConstraintInitializer extends AFullAccessFKConstraintInitializer {

  AHSQLDBFullAccessFKConstraintInitializer(APTable[] ptabs, Connection con, String prefix,
                                           ITableNameShortening shortening, IFullAccessFKConstraintConflictResolver conflictResolver) {
    super(ptabs, con, prefix, shortening, conflictResolver);
  }

  @Override
  protected String getFKConstraintName(APTable ptab, APForeignKeyConstraint fk, int i) {
    // E.g. prefix P and superclass name FK1 give PFK1.
    return getTablePrefix() + super.getFKConstraintName(ptab, fk, i);
  }

  @Override
  protected boolean shouldIgnoreForeignKey( APTable fromTable, APForeignKeyConstraint fkConstraint ) {
    // A table without an NM delete dependency keeps every foreign key; otherwise only the key
    // whose target table and column equal the dependency's from table and from column is ignored.
    APNMDeleteDependency nmDelDI = fromTable.getNMDeleteDependency();
    if ( nmDelDI != null ) {
      APTable dependantTab = nmDelDI.getFromTable();
      if ( dependantTab.equals(fkConstraint.getToTable()) ) {
        APColumn dependantCol  = nmDelDI.getFromColumn();
        if ( dependantCol.equals(fkConstraint.getColumn()) ) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  protected void createAdditionalConstraints() throws DLException {
    // Tables without an NM delete dependency get no insert-check trigger.
    for (APTable ptab : m_arPhysTables) {
      if (ptab.getNMDeleteDependency() != null) {
        createCheckInsertTriggerStmt(ptab);
      }
    }

  }

  /**
   * Generate a trigger stmt that throws an exception in case of an insert of an invalid tuple.
   */
  private void createCheckInsertTriggerStmt(APTable toPTab) throws DLException {
    APNMDeleteDependency nmDeleteDependency = toPTab.getNMDeleteDependency();
    // Registration comes before the DDL, so CheckInsertTrigger already holds the dependency and
    // column index once the trigger exists; a missing column throws before any trigger is created.
    CheckInsertTrigger.addNMDeleteDependency(nmDeleteDependency, getColumnNum(toPTab, nmDeleteDependency.getFromColumn()));
  
    // Trigger name is the schema-qualified table name plus TRM.
    String triggerName = getDBMSSchemaQualifiedName(toPTab.getName()) + "TRM"; 
    String stmt = new StringBuffer(200)
        .append("CREATE TRIGGER ").append(triggerName)
        .append(" BEFORE INSERT ON ").append(getDBMSSchemaQualifiedName(toPTab.getName()))
        .append(" FOR EACH ROW")
        .append(" QUEUE 0")
        .append(" CALL \"").append(CheckInsertTrigger.class.getName()).append("\"")
        .toString();
    try {
      executeDDL(stmt);
    }
    catch (SQLException e) {
      // The trigger name goes into the message so the failing table can be identified.
      throw new DLException(0, "could not create trigger " + triggerName, e);
    }
  }
  
  /**
   * @return the index of the column within the physical column array.
   */
  private int getColumnNum(APTable ptab, APColumn col)
  throws DLException {
    // Zero-based position in getColumns order, compared with APColumn.equals, e.g. the third
    // column gives 2.
    int colnum=0;
    for (APColumn ccol : ptab.getColumns()) {
      if ( ccol.equals(col) )
        return colnum;
      colnum++;
    }
    // Not finding the column throws rather than returning -1, so no invalid index reaches
    // CheckInsertTrigger.
    throw new DLException(0, "column not found: " + col.getName(), null);
  }
}
