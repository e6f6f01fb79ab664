/*
 * Empties a database over the JDBC connection of the given transaction. It deletes every physical
 * table from the schema map in reverse inserting order, plus the archive-schema copy of each table
 * that has archiving enabled. It then empties a fixed list of named tables in the database schema
 * and inserts one starting row into idlease. Each DELETE and the INSERT is committed right away,
 * so a failure partway through leaves the earlier deletions committed. SQLExceptions are wrapped
 * in DLException.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMapProvider;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.logic.ta.ATransaction;
import com.quadetro.dl.shared.IInternalDatabase;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * the default way to clear a database. we delete the data from each table and 
 * clear all special ARIS tables which might contain (non-)data.
 */
public class ADefaultDatabaseClear implements IDatabaseClear
{
    private ISchemaMapProvider m_schemaMapProvider;
    private final IDLSystem m_system;

    public ADefaultDatabaseClear(ISchemaMapProvider schemaMapProvider, IDLSystem system)
    {
        m_schemaMapProvider = schemaMapProvider;
        m_system = system;
    }

    /**
     * delegates to all AM-DBMS-specific clear methods.
     */
    public void clearDatabase(IDLDatabase db, ITransaction transaction) throws DLException
    {
        // get the connection
        Connection c = ((ATransaction) transaction).getConnection();

        // The physical tables are emptied first, then the named tables; idlease is emptied before
        // its starting row is inserted, so the table ends up with exactly that one row.
        try
        {
            // delete all tables
            deleteAllPTables((IInternalDatabase) db, c);

            // Empty the special ARIS tables
            deleteTable(getSchemaQualifiedTableName((IInternalDatabase) db, "dirty_records"), c);
            deleteTable(getSchemaQualifiedTableName((IInternalDatabase) db, "current_arch_seq"), c);
            deleteTable(getSchemaQualifiedTableName((IInternalDatabase) db, "current_arch_seq_b"), c);
            deleteTable(getSchemaQualifiedTableName((IInternalDatabase) db, "archiving_sequences"), c);
            deleteTable(getSchemaQualifiedTableName((IInternalDatabase) db, "arishistoryprops"), c);
            deleteTable(getSchemaQualifiedTableName((IInternalDatabase) db, "arishistory"), c);
            deleteTable(getSchemaQualifiedTableName((IInternalDatabase) db, "ArisProperties"), c);
            deleteTable(getSchemaQualifiedTableName((IInternalDatabase) db, "idlease"), c);

            // insert the initial id lease values
            insertInitialValuesIntoIdleasetable((IInternalDatabase) db, c);

            // commit changes
            transaction.commit();
        } 
        catch (SQLException e)
        {
            throw new DLException(e.getMessage(), e);
        }
    }

    private void deleteAllPTables(IInternalDatabase db, Connection c) throws SQLException
    {
        // The table list comes from the schema map of the database's schema for this system.
        List allTableNames = m_schemaMapProvider.getSchemaMap(m_system, db.getSchema()).getPSchema().getAllTablesInInsertingOrder();

        // delete the content of all tables in reverse inserting order
        Collections.reverse(allTableNames);
        // After the reversal, tables are emptied in the opposite order to inserting: an inserting
        // order A, B, C becomes deletes of C, B, A, so tables filled later are emptied first.
        for (Iterator i = allTableNames.iterator(); i.hasNext();)
        {
            APTable table = (APTable) i.next();

            deleteTable(getSchemaQualifiedTableName(db, table, false), c);
            c.commit();

            // An archived table is emptied twice: once in the DBMS schema and once in the
            // archive-prefixed schema.
            if (table.isArchivedEnabled())
            {
                // archived tables also have a table in the archive schema
                deleteTable(getSchemaQualifiedTableName(db, table, true), c);
                c.commit();
            }
        }
    }

    /**
     * The flag chooses between the plain DBMS schema name and the one with the archive prefix;
     * ATableNameCompletion then qualifies the table name with that schema.
     */
    private String getSchemaQualifiedTableName(IInternalDatabase db, APTable table, boolean archiveSchema)
    {
        String schemaName;
        if (archiveSchema)
        {
            schemaName = db.getDBMSSchemaNameWithArchivePrefix();
        }
        else
        {
            schemaName = db.getDBMSSchemaName();
        }
        return new ATableNameCompletion(schemaName).getQualifiedTableName(table.getName());
    }

    private String getSchemaQualifiedTableName(IInternalDatabase db, String tableName)
    {
        String qualifiedTableName = new ATableNameCompletion(db.getDBMSSchemaName()).getQualifiedTableName(tableName);
        return qualifiedTableName;
    }


    /**
     * Runs one unconditional DELETE and commits it. The statement is closed in finally, and errors
     * from closing are ignored, so a failed DELETE still reports its own exception.
     */
    private void deleteTable(String qualifiedTableName, Connection c) throws SQLException
    {
        Statement stmt = null;
        try
        {
            stmt = c.createStatement();
            stmt.executeUpdate(getDeleteTableStmt(qualifiedTableName));
            c.commit();
        } 
        finally
        {
            try
            {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException e)
            {
                // ignore
            }
        }
    }


    private String getDeleteTableStmt(String qualifiedTableName)
    {
        StringBuffer sb = new StringBuffer("DELETE FROM ");
        sb.append(qualifiedTableName);
        return sb.toString();
    }

    /**
     * Builds and runs "INSERT INTO <qualified idlease> VALUES (4,0)", giving values only and
     * relying on the table's column order, then commits.
     */
    private void insertInitialValuesIntoIdleasetable(IInternalDatabase db, Connection c) throws SQLException
    {
        Statement stmt = null;
        try
        {

            stmt = c.createStatement();
            StringBuffer sbInsertIdData = new StringBuffer("INSERT INTO ");
            sbInsertIdData.append(getSchemaQualifiedTableName(db, "idlease"));
            sbInsertIdData.append(" VALUES (");
            sbInsertIdData.append("4");
            sbInsertIdData.append("," + "0");
            sbInsertIdData.append(")");

            stmt.executeUpdate(sbInsertIdData.toString());

            c.commit();
        } 
        finally
        {
            try
            {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException e)
            {
                // ignore
            }
        }
    }

}
