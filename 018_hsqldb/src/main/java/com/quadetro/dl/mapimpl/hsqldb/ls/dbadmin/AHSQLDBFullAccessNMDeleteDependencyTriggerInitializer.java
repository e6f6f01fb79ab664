/*
 * Builds, for a table with an NM delete dependency, an HSQLDB BEFORE DELETE trigger on the
 * dependency's from table that calls NMDeleteDependencyTrigger. Building the statement also
 * registers the dependency with that class, and trigger names are reported to the superclass as
 * global.
 */
package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APNMDeleteDependency;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessNMDeleteDependencyTriggerInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;

import java.sql.Connection;

public class AHSQLDBFullAccessNMDeleteDependencyTriggerInitializer
    extends AFullAccessNMDeleteDependencyTriggerInitializer {

  public AHSQLDBFullAccessNMDeleteDependencyTriggerInitializer(APTable[] ptabs, Connection con, String prefix,
                                       ITableNameShortening shortening) {
    super( ptabs, con, prefix, shortening );
  }

  @Override
  protected boolean isGlobalTriggerNames() {
    return true;
  }

  /**
   * Builds a trigger statement that calls the NMDeleteDependencyTrigger class directly.
   */
  @Override
  protected String getNMDeleteDependencyTriggerStmtBody(String triggerName, APTable toPTab)
      {
    APNMDeleteDependency ddi = toPTab.getNMDeleteDependency();

    // Registration happens while the statement is built, on every call, whether or not the
    // statement is later executed.
    NMDeleteDependencyTrigger.addNMDeleteDependency(ddi);
    StringBuffer stmt = new StringBuffer(200);
    stmt.append("CREATE TRIGGER ").append(triggerName);
    // The trigger sits on the dependency's from table, not on toPTab, so it fires when rows there
    // are deleted.
    stmt.append(" BEFORE DELETE ON ").append(getDBMSSchemaQualifiedName(ddi.getFromTable().getName()));
    stmt.append(" FOR EACH ROW");
    // The superclass mode clause goes between FOR EACH ROW and QUEUE.
    stmt.append(getModeClause());
    stmt.append(" QUEUE 0");
    stmt.append(" CALL \"").append(NMDeleteDependencyTrigger.class.getName()).append ("\"");
    
    return stmt.toString();
  }
}
