package com.quadetro.dl.mapimpl.common.jdbcbased;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.metadata.physical.APTable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Legt für archivierte {@link APTable}s Trigger an, die Änderungen an den Nutzdatensätzen in DIRTY_RECORDS festhalten:<br>
 * INSERT -> Eintrag mit 'C'<br>
 * UPDATE -> Eintrag mit 'U', falls noch kein Eintrag existiert<br>
 * DELETE -> 'C'-Eintrag entfernen, 'U' zu 'D' machen, sonst Eintrag mit 'D'<br>
 */
public abstract class AFullAccessDirtyRecordsTriggerInitializer {

  /**
   * die zu berücksichtigenden Nutzdatentabellen
   */
  protected final APTable[] m_arPhysTables;
  /**
   * DBMS-Verbindung
   */
  protected final Connection conn;

  /**
   * DBMS-Tabellenumgebung = DBMS-Schemaname Prefix
   */
  protected final String tablePrefix;

  private final ITableNameShortening m_tableNameShortening;

  public AFullAccessDirtyRecordsTriggerInitializer(APTable[] arPhysTables, Connection conn, String tablePrefix,
      ITableNameShortening tableNameShortening) {
    // The array is kept as given, not copied.
    m_arPhysTables = arPhysTables;
    this.conn = conn;
    this.tablePrefix = tablePrefix;
    m_tableNameShortening = tableNameShortening;
  }

  /**
   * soll man für Trigger-Namen die Schema-qualifizierten Vollnamen verwenden? default: nein
   *
   * @return globale Trigger Namen?
   */
  protected boolean isGlobalTriggerNames() {
    return false;
  }

  /**
   * stellt den Tabellen-Prefix vor den Tabellennamen
   *
   * @param tableName Name der Tabelle ohne DBMS-Schema
   * @return Schema-qualifizierter Tabellenname
   */
  protected String getDBMSSchemaQualifiedName(String tableName) {
    // The prefix is put directly in front of the name with no separator, so it must carry one
    // itself: prefix "S." and "MODEL" give "S.MODEL". A null or empty prefix gives the bare name.
    StringBuilder sb = new StringBuilder(20);
    if (tablePrefix != null && tablePrefix.length() > 0) {
      sb.append(tablePrefix);
    }
    sb.append(tableName);
    return sb.toString();
  }

  /**
   * führt ein DDL aus
   *
   * @param ddl Statement
   * @throws java.sql.SQLException datenbankseitiger Fehler
   */
  protected void executeDDL(String ddl) throws SQLException {
    // The connection must not be in auto-commit mode, because every statement is followed by
    // commit(). A failure on close is only printed, so it never hides an exception from executing
    // the statement.
    PreparedStatement stmt = null;
    try {
      stmt = conn.prepareStatement(ddl);
      stmt.executeUpdate();
      conn.commit();
    } finally {
      if (stmt != null) {
        try {
          stmt.close();
        } catch (SQLException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * je nach DBMS-Limitation gekürzten Namen zurückgeben
   *
   * @param tablename Tabellenname
   * @return je nach DBMS gekürzter Name
   */
  protected String getShortTableName(String tablename) {
    return m_tableNameShortening.getShortTableName(tablename);
  }

  /**
   * installiert für jede archivierte Tabelle einen Satz von Triggern, um Änderungen an den Nutzdatensätzen festzuhalten
   *
   * @throws DLException ein Trigger konnte nicht angelegt werden
   */
  public void createDirtyRecordsTrigger() throws DLException {
    for (APTable aPhysTable : m_arPhysTables) {
      createDirtyRecordsTrigger(aPhysTable);
    }
  }

  /**
   * Tables without archiving get no triggers. Each statement is committed on its own, so a failure
   * leaves in place the triggers already created for this table and for earlier tables.
   */
  private void createDirtyRecordsTrigger(APTable aPhysTable) throws DLException {
    if (!aPhysTable.isArchivedEnabled())
      return;
    for (String stmt : createDirtyRecordsTriggerStmts(aPhysTable)) {
      try {
        executeDDL(stmt);
      } catch (SQLException e) {
        throw new DLException(0, "Could not create trigger:" + stmt, e);
      }
    }
  }

  private List<String> createDirtyRecordsTriggerStmts(APTable aPhysTable) {
    List<String> stmts = new ArrayList<String>();
    stmts.add(getInsertTriggerStmt(aPhysTable));
    stmts.addAll(getDeleteTriggerStmts(aPhysTable));
    stmts.add(getUpdateTriggerStmt(aPhysTable));
    return stmts;
  }

  /**
   * Create the INSERT trigger.
   *
   * @param table The table which should have a trigger.
   * @return A create trigger statement.
   */
  protected String getInsertTriggerStmt(final APTable table) {
    String triggerName = getTriggerNameBase(table) + "TRI";
    StringBuffer buffer = new StringBuffer(200);
    // TABLENAME is stored upper-cased with Locale.US, so "order_item" becomes 'ORDER_ITEM'
    // whatever the default locale. The 'C' row is written without checking for an existing entry.
    buffer.append("CREATE TRIGGER ").append(triggerName)
          .append(" AFTER INSERT ON ").append(getDBMSSchemaQualifiedName(table.getName()))
          .append(" REFERENCING NEW AS n FOR EACH ROW").append(getModeClause())
          .append(getActionBegin())
          .append(" INSERT INTO ").append(getDBMSSchemaQualifiedName("DIRTY_RECORDS")).append(" (ID,TABLENAME,OPERATION)")
          .append(" VALUES (n.ID,'").append(table.getName().toUpperCase(Locale.US)).append("','C')")
          .append(getActionEnd());
    return buffer.toString();
  }

  /**
   * All five triggers of a table share this base and differ only by suffix (TRI, TRD1 to TRD3,
   * TRU1). By default the base is the shortened table name; with global names it is the prefixed
   * full name.
   */
  private String getTriggerNameBase(final APTable table) {
    if (isGlobalTriggerNames()) {
      return getDBMSSchemaQualifiedName(table.getName());
    } else {
      return getShortTableName(table.getName());
    }
  }

  /**
   * die 3 DELETE-Trigger:
   * TRD3 legt einen 'D'-Eintrag an, falls zu dem Datensatz noch kein DIRTY_RECORDS-Eintrag existiert.
   * TRD1 entfernt den 'C'-Eintrag eines noch nicht archivierten Datensatzes.
   * TRD2 macht aus einem 'U'-Eintrag einen 'D'-Eintrag.
   *
   * @param table table
   * @return stmts
   */
  protected List<String> getDeleteTriggerStmts(final APTable table) {
    // TRD3 is created before TRD1. Where triggers on the same event fire in creation order, TRD1
    // running first would remove the 'C' entry, and TRD3 would then find no entry and write a 'D'
    // for a record that was never archived.
    List<String> stmts = new ArrayList<String>();
    stmts.add(getDeleteTriggerStmtForNonUpdatedArchivedRecords(table));
    stmts.add(getDeleteTriggerStmtForUnarchivedRecords(table));
    stmts.add(getDeleteTriggerStmtForUpdatedArchivedRecords(table));
    return stmts;
  }

  private String getDeleteTriggerStmtForUnarchivedRecords(final APTable table) {
    String triggerName = getTriggerNameBase(table) + "TRD1";
    StringBuffer buffer = new StringBuffer(200);
    buffer.append("CREATE TRIGGER ").append(triggerName)
          .append(" AFTER DELETE ON ").append(getDBMSSchemaQualifiedName(table.getName()))
          .append(" REFERENCING OLD AS o FOR EACH ROW").append(getModeClause())
          .append(getActionBegin())
          .append(" DELETE FROM ").append(getDBMSSchemaQualifiedName("DIRTY_RECORDS")).append(" WHERE ID = o.ID AND OPERATION = 'C'")
          .append(getActionEnd());
    return buffer.toString();
  }

  private String getDeleteTriggerStmtForUpdatedArchivedRecords(final APTable table) {
    String triggerName = getTriggerNameBase(table) + "TRD2";
    StringBuffer buffer = new StringBuffer(200);
    buffer.append("CREATE TRIGGER ").append(triggerName)
          .append(" AFTER DELETE ON ").append(getDBMSSchemaQualifiedName(table.getName()))
          .append(" REFERENCING OLD AS o FOR EACH ROW").append(getModeClause())
          .append(getActionBegin())
          .append(" UPDATE ").append(getDBMSSchemaQualifiedName("DIRTY_RECORDS")).append(" SET OPERATION = 'D' WHERE ID = o.ID AND OPERATION = 'U'")
          .append(getActionEnd());
    return buffer.toString();
  }

  /**
   * Writes 'D' only when the deleted ID has no entry yet; existing 'C' and 'U' entries are left to
   * TRD1 and TRD2. The dummy table must yield exactly one row, otherwise one 'D' per row, or none,
   * is inserted.
   */
  private String getDeleteTriggerStmtForNonUpdatedArchivedRecords(final APTable table) {
    String triggerName = getTriggerNameBase(table) + "TRD3";
    StringBuffer buffer = new StringBuffer(200);
    buffer.append("CREATE TRIGGER ").append(triggerName)
          .append(" AFTER DELETE ON ").append(getDBMSSchemaQualifiedName(table.getName()))
          .append(" REFERENCING OLD AS o FOR EACH ROW").append(getModeClause())
          .append(getActionBegin())
          .append(" INSERT INTO ").append(getDBMSSchemaQualifiedName("DIRTY_RECORDS")).append(" (ID,TABLENAME,OPERATION)")
          .append(" SELECT o.ID,'").append(table.getName().toUpperCase(Locale.US)).append("','D'")
          .append(" FROM ").append(getDummyTableName()).append(" WHERE NOT EXISTS (SELECT 'X' FROM ")
          .append(getDBMSSchemaQualifiedName("DIRTY_RECORDS")).append(" WHERE ID = o.ID)")
          .append(getActionEnd());
    return buffer.toString();
  }

  /**
   * Create the UPDATE trigger.
   *
   * @param table The table which should have a trigger.
   * @return A create trigger statement.
   */
  protected String getUpdateTriggerStmt(final APTable table) {
    // Writes 'U' only when no DIRTY_RECORDS row has this ID, so a pending 'C' stays 'C' and
    // repeated updates add nothing. The check matches on ID alone, not on TABLENAME.
    String triggerName = getTriggerNameBase(table) + "TRU1";
    StringBuffer buffer = new StringBuffer(200);
    buffer.append("CREATE TRIGGER ").append(triggerName)
          .append(" AFTER UPDATE ON ").append(getDBMSSchemaQualifiedName(table.getName()))
          .append(" REFERENCING NEW AS n FOR EACH ROW").append(getModeClause())
          .append(getActionBegin())
          .append(" INSERT INTO ").append(getDBMSSchemaQualifiedName("DIRTY_RECORDS")).append(" (ID,TABLENAME,OPERATION)")
          .append(" SELECT n.ID,'").append(table.getName().toUpperCase(Locale.US)).append("','U'")
          .append(" FROM ").append(getDummyTableName()).append(" WHERE NOT EXISTS (SELECT 'X' FROM ")
          .append(getDBMSSchemaQualifiedName("DIRTY_RECORDS")).append(" WHERE ID = n.ID)")
          .append(getActionEnd());
    return buffer.toString();
  }

  /** Name der Tabelle, aus der die INSERT ... SELECT-Trigger selektieren */
  protected abstract String getDummyTableName();

  /** Beginn des Trigger-Rumpfs; default leer */
  protected String getActionBegin() {
    return "";
  }

  /** Ende des Trigger-Rumpfs; default leer */
  protected String getActionEnd() {
    return "";
  }

  /** Klausel nach FOR EACH ROW; default leer */
  protected String getModeClause() {
    return "";
  }
}
