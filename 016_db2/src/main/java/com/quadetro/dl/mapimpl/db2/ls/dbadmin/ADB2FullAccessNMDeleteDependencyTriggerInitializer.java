package com.quadetro.dl.mapimpl.db2.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APNMDeleteDependency;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessNMDeleteDependencyTriggerInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;

import java.sql.Connection;

/**
 * Builds DB2 AFTER DELETE triggers that cascade an NM delete dependency: deleting a from-table row
 * removes the to-table rows linked to it through this table.
 */
class ADB2FullAccessNMDeleteDependencyTriggerInitializer extends AFullAccessNMDeleteDependencyTriggerInitializer{

    public ADB2FullAccessNMDeleteDependencyTriggerInitializer(
            APTable[] arPhysTables,
            Connection jdbcConnection,
            String schemaname,
            ITableNameShortening tableNameShortening) {

        super(arPhysTables,
                jdbcConnection,
                schemaname,
                tableNameShortening);
    }

    /** Adds the DB2SQL mode specification to the trigger statement. */
    protected String getModeClause() {
        // The leading space is required because this is appended directly after "FOR EACH ROW".
        return " MODE DB2SQL";
    }

    /** Overridable method, that says whether the trigger name
     * must be generated / identified globally (over all tables/databases) or
     * for the actual table only */
    protected boolean isGlobalTriggerNames() {
        // Trigger names must be unique across all tables, not per table.
        return true; // is global
    }

    /** Overridable method to build the full not null NM dependencie trigger create statment.
     * @param sPhysTriggerName name for physical delete trigger
     * @param table containing the not null NM delete dependencie
     * @return full creation statement
     */
    protected String	getNMDeleteDependencyTriggerStmtBody(
            String sPhysTriggerName,
            APTable table) {

        // The statement assumes both the from-table and the to-table have an Id column. Example:
        // deleting the from-table row with Id 7 deletes every to-table row whose Id appears in
        // toColumn of a row of this table whose fromColumn is 7.
        APNMDeleteDependency nn_dd = table.getNMDeleteDependency();
        String triggerCreateStmt = new StringBuffer(200)
                .append("CREATE TRIGGER ")
                .append(sPhysTriggerName)

                .append(" AFTER DELETE ON ")
                .append(getDBMSSchemaQualifiedName(nn_dd.getFromTable().getName()))
                .append(" REFERENCING OLD AS o FOR EACH ROW")
                .append(getModeClause())
                .append(getActionBegin())

                .append(" DELETE FROM ")
                .append(getDBMSSchemaQualifiedName(nn_dd.getToTable().getName()))

                .append(" WHERE EXISTS (SELECT 1 FROM ")
                .append(getDBMSSchemaQualifiedName(table.getName()))
                .append(" WHERE ")
                .append(nn_dd.getToColumn().getName())
                .append("=")
                .append(getDBMSSchemaQualifiedName(nn_dd.getToTable().getName()))
                .append(".Id")
                .append(" AND ")
                .append(nn_dd.getFromColumn().getName())
                .append("=o.Id )")

                .append(getActionEnd())
                .toString();

        return triggerCreateStmt;
    }
}
