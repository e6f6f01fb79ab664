/*
 * Generates the PostgreSQL trigger SQL that records row changes in DIRTY_RECORDS with operation C,
 * U or D per ID. For each table the base class asks for an insert, an update and a delete
 * statement. Each statement string holds a plpgsql CREATE FUNCTION followed by a CREATE TRIGGER
 * that runs it after every affected row. The function body sits inside a single-quoted literal, so
 * each quote in it is doubled and ''C'' ends up as 'C'.
 */
package com.quadetro.dl.mapimpl.pg.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessDirtyRecordsTriggerInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Creates the DIRTY_RECORDS triggers for all tables.
 */
class APGFullAccessDirtyRecordsTriggerInitializer
        extends AFullAccessDirtyRecordsTriggerInitializer {

    public APGFullAccessDirtyRecordsTriggerInitializer(final APTable[] aPTables,
                                                       final Connection con,
                                                       final String dbSchemaName,
                                                       final ITableNameShortening tableNameShortening) {
        super(aPTables, con, dbSchemaName, tableNameShortening);
    }

    @Override
    protected String getDummyTableName() {
        // Name returned to the base class as its dummy table; none of the statements built here
        // use it.
        return "SYS.DUMMY";
    }

    @Override
    protected String getInsertTriggerStmt(final APTable table) {
        // The function and the trigger share one name, the schema-qualified table name with TRI
        // appended.
        String sTriggerName = getDBMSSchemaQualifiedName(table.getName()) + "TRI";
        // The table name is upper-cased with Locale.US so that TABLENAME values do not vary with
        // the default locale, as they would for the letter i under a Turkish locale.
        return new StringBuffer(200)
                .append("CREATE FUNCTION ").append(sTriggerName).append("() RETURNS trigger AS '")
                .append("  BEGIN")
                .append("    INSERT INTO ").append(getDBMSSchemaQualifiedName("DIRTY_RECORDS"))
                .append(" (ID,TABLENAME,OPERATION) VALUES (new.ID,''").append(table.getName().toUpperCase(Locale.US))
                .append("'',''C'');")
                .append("    RETURN new;")
                .append("  END;")
                .append("' LANGUAGE plpgsql").append(";")
                .append("CREATE TRIGGER ").append(sTriggerName).append(" AFTER INSERT ON ")
                .append(getDBMSSchemaQualifiedName(table.getName())).append(" FOR EACH ROW")
                .append(" EXECUTE PROCEDURE ").append(sTriggerName).append("()")
                .toString();
    }

    @Override
    protected String getUpdateTriggerStmt(final APTable table) {
        // The NOT EXISTS check keeps any earlier entry for the same ID, so a row that was created
        // and then updated stays C and is never turned into U.
        String sTriggerName = getDBMSSchemaQualifiedName(table.getName()) + "TRU1";
        return new StringBuffer(200)
                .append("CREATE FUNCTION ").append(sTriggerName).append("() RETURNS trigger AS '")
                .append("  BEGIN")
                .append("    INSERT INTO ").append(getDBMSSchemaQualifiedName("DIRTY_RECORDS"))
                .append(" (ID,TABLENAME,OPERATION) SELECT new.ID,''").append(table.getName().toUpperCase(Locale.US))
                .append("'',''U''")
                .append(" WHERE NOT EXISTS (SELECT ''X'' FROM ").append(getDBMSSchemaQualifiedName("DIRTY_RECORDS"))
                .append(" WHERE ID = new.ID);")
                .append("    RETURN new;")
                .append("  END;")
                .append("' LANGUAGE plpgsql").append(";")
                .append("CREATE TRIGGER ").append(sTriggerName).append(" AFTER UPDATE ON ")
                .append(getDBMSSchemaQualifiedName(table.getName())).append(" FOR EACH ROW")
                .append(" EXECUTE PROCEDURE ").append(sTriggerName).append("()")
                .toString();
    }

    @Override
    protected List<String> getDeleteTriggerStmts(final APTable table) {
        // The list always holds exactly one string, which contains both the function and the
        // trigger.
        List<String> resultStmts = new ArrayList<String>();
        String sTriggerName = getDBMSSchemaQualifiedName(table.getName()) + "TRD1";
        // Three steps reconcile the entry for the deleted ID. With no entry, D is inserted; a C
        // entry is deleted; a U entry is changed to D. For example, inserting ID 9 writes C, and
        // deleting ID 9 then skips the insert and removes C, leaving no trace.
        resultStmts.add(new StringBuffer(200)
                .append("CREATE FUNCTION ").append(sTriggerName).append("() RETURNS trigger AS '")
                .append(" BEGIN")
                .append("    INSERT INTO ").append(getDBMSSchemaQualifiedName("DIRTY_RECORDS"))
                .append(" (ID,TABLENAME,OPERATION) SELECT old.ID,''").append(table.getName().toUpperCase(Locale.US))
                .append("'',''D''")
                .append(" WHERE NOT EXISTS (SELECT ''X'' FROM ").append(getDBMSSchemaQualifiedName("DIRTY_RECORDS"))
                .append(" WHERE ID = old.ID);")
                .append(" DELETE FROM ").append(getDBMSSchemaQualifiedName("DIRTY_RECORDS"))
                .append(" WHERE ID = old.ID AND OPERATION = ''C'';")
                .append(" UPDATE ").append(getDBMSSchemaQualifiedName("DIRTY_RECORDS"))
                .append(" SET OPERATION = ''D'' WHERE ID = old.ID AND OPERATION = ''U'';")
                .append("    RETURN new;")
                .append("  END;")
                .append("' LANGUAGE plpgsql").append(";")
                .append("CREATE TRIGGER ").append(sTriggerName).append(" AFTER DELETE ON ")
                .append(getDBMSSchemaQualifiedName(table.getName())).append(" FOR EACH ROW")
                .append(" EXECUTE PROCEDURE ").append(sTriggerName).append("()")
                .toString());
        return resultStmts;
    }
}
