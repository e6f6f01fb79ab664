/*
 * Builds HSQLDB row triggers that call the dirty-records trigger classes after inserts, updates
 * and deletes on a prefixed table. Each statement has the form CREATE TRIGGER name AFTER event ON
 * qualified table FOR EACH ROW QUEUE 0 CALL "class name"; the suffixes TRI, TRU1 and TRD1 keep the
 * three trigger names of one table apart.
 */
package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessDirtyRecordsTriggerInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

class AHSQLDBFullAccessDirtyRecordsTriggerInitializer extends AFullAccessDirtyRecordsTriggerInitializer {

  public AHSQLDBFullAccessDirtyRecordsTriggerInitializer(APTable ptabs[], Connection con, String prefix,
                                                        ITableNameShortening shortening) {
    super(ptabs, con, prefix, shortening);
  }

  @Override
  protected String getDummyTableName() {
    // Name of the one-row dummy table handed to the superclass.
    return "DUAL";
  }

  @Override
  protected String getInsertTriggerStmt(APTable ptab) {
    // Trigger name is the schema-qualified table name plus TRI.
    String triggerName = getDBMSSchemaQualifiedName(ptab.getName())+"TRI";

    return new StringBuffer(100)
        .append("CREATE TRIGGER ").append(triggerName)
        .append(" AFTER INSERT ON ").append(getDBMSSchemaQualifiedName(ptab.getName()))
        .append(" FOR EACH ROW")
        .append(" QUEUE 0")
        .append(" CALL \"").append(DirtyRecordsInsertTrigger.class.getName()).append("\"")
        .toString();
  }

  @Override
  protected String getUpdateTriggerStmt(APTable ptab) {
    String triggerName = getDBMSSchemaQualifiedName(ptab.getName()) + "TRU1";

    return new StringBuffer(200)
        .append("CREATE TRIGGER ").append(triggerName)
        .append(" AFTER UPDATE ON ").append(getDBMSSchemaQualifiedName(ptab.getName()))
        .append(" FOR EACH ROW")
        .append(" QUEUE 0")
        .append(" CALL \"").append(DirtyRecordsUpdateTrigger.class.getName()).append("\"")
        .toString();
  }

  @Override
  protected List<String> getDeleteTriggerStmts(APTable ptab) {
    // Returned as a list to fit the superclass contract; HSQLDB needs just one delete statement.
    List<String> stmts = new ArrayList<>();
    String dirtyRecordsTriggerName = getDBMSSchemaQualifiedName(ptab.getName()) + "TRD1";
    StringBuffer stmt = new StringBuffer(200);
    stmt.append("CREATE TRIGGER ").append(dirtyRecordsTriggerName);
    stmt.append(" AFTER DELETE ON ").append(getDBMSSchemaQualifiedName(ptab.getName()));
    stmt.append(" FOR EACH ROW");
    stmt.append(" QUEUE 0");
    stmt.append(" CALL \"").append(DirtyRecordsDeleteTrigger.class.getName()).append("\"");

    stmts.add(stmt.toString());
    return stmts;
  }

}
