/*
 * Generates the PostgreSQL trigger that enforces an m:n delete dependency. When a row of the
 * relationship's from table is deleted, rows of its to table that are linked to it through the m:n
 * table are deleted as well. The trigger name arrives as a parameter and the mode clause comes
 * from the inherited getModeClause. Global trigger names are requested from the base class through
 * isGlobalTriggerNames.
 */
package com.quadetro.dl.mapimpl.pg.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APNMDeleteDependency;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessNMDeleteDependencyTriggerInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;

import java.sql.Connection;

/**
 * Creates the m:n delete dependency triggers.
 */
public class APGFullAccessNMDeleteDependencyTriggerInitializer
        extends AFullAccessNMDeleteDependencyTriggerInitializer {

    public APGFullAccessNMDeleteDependencyTriggerInitializer(final APTable[] aPTable,
                                                             final Connection con,
                                                             final String dbSchemaName,
                                                             final ITableNameShortening tableNameShortening) {
        super(aPTable, con, dbSchemaName, tableNameShortening);
    }

    @Override
    protected boolean isGlobalTriggerNames() {
        return true;
    }

    /**
     * Creates a trigger and a trigger procedure.
     *
     * @param sTriggerName trigger name.
     * @param table        source table of the m:n relationship.
     * @return creation statement.
     */
    protected String getNMDeleteDependencyTriggerStmtBody(final String sTriggerName, final APTable table) {
        // The dependency supplies the from table the trigger sits on, the to table that loses
        // rows, and the two link columns of the m:n table.
        APNMDeleteDependency dependency = table.getNMDeleteDependency();

        // BEFORE DELETE means the link rows in the m:n table can still be read, and RETURN old
        // lets the original delete go ahead. For example, deleting from-row Id 7 with links (7,12)
        // and (7,15) deletes to-table rows 12 and 15.
        StringBuffer result = new StringBuffer(200)
                .append("CREATE FUNCTION ").append(sTriggerName).append("() RETURNS trigger AS '")
                .append(" BEGIN")
                .append(" DELETE FROM ").append(getDBMSSchemaQualifiedName(dependency.getToTable().getName()))
                .append(" WHERE EXISTS (SELECT 1 FROM ").append(getDBMSSchemaQualifiedName(table.getName()))
                .append(" WHERE ").append(dependency.getToColumn().getName()).append("=")
                .append(getDBMSSchemaQualifiedName(dependency.getToTable().getName())).append(".Id")
                .append(" AND ").append(dependency.getFromColumn().getName()).append("=old.Id );")
                .append(" RETURN old;")
                .append(" END;")
                .append("' LANGUAGE plpgsql").append(";")
                .append("CREATE TRIGGER ").append(sTriggerName).append(" BEFORE DELETE ON ")
                .append(getDBMSSchemaQualifiedName(dependency.getFromTable().getName())).append(" FOR EACH ROW")
                .append(getModeClause()).append(" EXECUTE PROCEDURE ").append(sTriggerName).append("()");

        return result.toString();
    }
}
