/*
 * Adapts the generic full-access initializer to this DBMS. It grants CONNECT and RESOURCE to user
 * aris, maps CLOB, BLOB and RAW to TEXT, LONG BINARY and BINARY, writes an explicit NULL for
 * nullable columns, and gets physical schemas from AASASchemaMappingManager.
 * performAdHocSchemaChanges updates an existing database in place. It queries the catalog for the
 * QPLIDPARAM global temporary table, its SeqNum column and the QPLIDPARAM_INSERT procedure, then
 * creates or alters what is absent and commits after each change. The three existence checks share
 * one pattern: count matching catalog rows, close the statement and result set, and throw
 * DLException if no row comes back.
 */
package com.quadetro.dl.mapimpl.nasa.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APDatatype;
import com.quadetro.dl.logic.metadata.physical.APSchema;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessDatabaseInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintConflictResolverFlawlessDBMS;
import com.quadetro.dl.mapimpl.common.jdbcbased.ATableNameShorteningAsIs;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;
import com.quadetro.dl.mapimpl.nasa.shared.AASASchemaMappingManager;
import com.quadetro.dl.shared.ILockServicePropertyReader;
import com.quadetro.dl.vschema.ISchema;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

class ADatabaseInitializer extends AFullAccessDatabaseInitializer
{
    /**
     * A single shared instance handed to the superclass, so table names are used unchanged; the
     * field name stands as written.
     */
    private static final ITableNameShortening g_tableNameDhortening = new ATableNameShorteningAsIs();

    private final ILockServicePropertyReader m_propertyReader;

    public ADatabaseInitializer(IDLSystem system, ILockServicePropertyReader propertyReader)
    {
        // "aris." is passed to the superclass as the schema prefix; the property reader is kept
        // because grantConnect reads the password only when the grant runs.
        super(system, g_tableNameDhortening, new AFullAccessFKConstraintConflictResolverFlawlessDBMS(), "aris."); //$NON-NLS-1$
        m_propertyReader = propertyReader;
    }

    /**
     * Deliberately empty: changing the system password does nothing for this DBMS.
     */
    public void changeSysPwd(Connection con) throws SQLException
    {
    }

    public void createUser(Connection con) throws SQLException
    {
        // CONNECT carries the password and runs first; RESOURCE is then granted to the same user.
        // Each grant commits on its own, so if the second fails the first stays committed. The
        // password is arisadm_pwd, the one the database's aris.props records and every login of
        // user aris uses.
        grantConnect(con);
        grantResource(con);
    }

    private void grantConnect(Connection con) throws SQLException
    {
        // A password cannot be a bind parameter here, so it is written as a quoted identifier, as
        // AChangeDBMSPassword does.
        grantPrivilege(con, "GRANT CONNECT TO aris IDENTIFIED BY \"" //$NON-NLS-1$
                + m_propertyReader.getProperties().getProperty("arisadm_pwd").replace("\"", "\"\"") + "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    private void grantResource(Connection con) throws SQLException
    {
        grantPrivilege(con, "GRANT RESOURCE TO aris"); //$NON-NLS-1$
    }

    /**
     * The statement runs through prepareCall and is committed immediately. A failing execute
     * propagates its SQLException after the finally block closes the statement. A failing close is
     * only printed, so it never replaces the outcome of the grant.
     */
    private void grantPrivilege(Connection con, String sGrantStatement) throws SQLException
    {
        PreparedStatement ps = null;
        try
        {
            ps = con.prepareCall(sGrantStatement);
            ps.executeUpdate();

            con.commit();
        }
        finally
        {
            if (ps != null)
            {
                try
                {
                    ps.close();
                }
                catch (SQLException sqle)
                {
                    sqle.printStackTrace();
                }
            }
        }
    }

    @Override
    protected String toDBMSDatatype(APDatatype datatype)
    {
        // The constants are compared by identity; any other datatype falls through to the
        // superclass mapping.
        if (datatype == APDatatype.CLOB)
        {
            return "TEXT"; //$NON-NLS-1$
        }
        else if (datatype == APDatatype.BLOB)
        {
            return "LONG BINARY"; //$NON-NLS-1$
        }
        else if (datatype == APDatatype.RAW)
        {
            return "BINARY"; //$NON-NLS-1$
        }

        return super.toDBMSDatatype(datatype);
    }

    @Override
    protected String getNullOrNotNullColumnClause(APColumn column)
    {
        // Nullable columns get an explicit "NULL" rather than relying on the DBMS default; NOT
        // NULL columns keep the superclass clause.
        if (!column.isNotNull())
        {
            return "NULL"; //$NON-NLS-1$
        }

        return super.getNullOrNotNullColumnClause(column);
    }

    protected APSchema getPhysSchema(ISchema schema)
    {
        // m_system is inherited; the physical schema comes from the singleton mapping manager
        // keyed by system and logical schema.
        return AASASchemaMappingManager.theInstance().getSchemaMap(m_system, schema).getPSchema();
    }

    protected String getNullClauseFroArchivedTables()
    {
        // The leading space lets callers append the clause directly after a column type.
        return " NULL"; //$NON-NLS-1$
    }

    /**
     * No commit here; performAdHocSchemaChanges commits once both tables exist.
     */
    protected void createGlobalTemporaryParamTable(Connection con) throws SQLException
    {
        // create id param table
        executeDDL(con, createGlobalTemporaryIdParamTableStatement());
        // create int param table
        executeDDL(con, createGlobalTemporaryIntParamTableStatement());
    }

    private String createGlobalTemporaryIdParamTableStatement()
    {
        // QPLIDPARAM rows hold a 15-character ID, the parameter number it belongs to and its
        // position within that parameter. The 80 passed to StringBuffer is only an initial
        // capacity.
        StringBuffer sql = new StringBuffer(80).append("CREATE GLOBAL TEMPORARY TABLE ").append(getSchemaQualifiedTableName("QPLIDPARAM")).append(" (");
        sql.append(" ID CHAR(15) NOT NULL, ParamNum NUMERIC(5) NOT NULL, SeqNum NUMERIC(10) NOT NULL"); //$NON-NLS-1$
        sql.append(") NOT TRANSACTIONAL"); //$NON-NLS-1$
        return sql.toString();
    }

    private String createGlobalTemporaryIntParamTableStatement()
    {
        StringBuffer sql = new StringBuffer(80).append("CREATE GLOBAL TEMPORARY TABLE ").append(getSchemaQualifiedTableName("QPLINTPARAM")).append(" (");
        // The integer table has no SeqNum column, so the ad hoc SeqNum check and ALTER apply only
        // to QPLIDPARAM.
        sql.append(" val NUMERIC(10) NOT NULL, ParamNum NUMERIC(5) NOT NULL"); //$NON-NLS-1$
        sql.append(") NOT TRANSACTIONAL"); //$NON-NLS-1$
        return sql.toString();
    }

    protected void createGlobalTemporaryParamTableInsertProcedure(Connection con) throws SQLException
    {
        // create insert procedure
        executeDDL(con, createGlobalTemporaryParamTableInsertProcedureStatement());
    }

    private String createGlobalTemporaryParamTableInsertProcedureStatement()
    {
        StringBuilder sBuilder = new StringBuilder(400);
        sBuilder.append("CREATE PROCEDURE ").append(getSchemaQualifiedTableName("QPLIDPARAM_INSERT")).append("(IN input TEXT, IN pos NUMERIC(5)) NO RESULT SET\n"); //$NON-NLS-1$
        sBuilder.append("    BEGIN\n"); //$NON-NLS-1$
        sBuilder.append("        DECLARE i INTEGER;\n"); //$NON-NLS-1$
        sBuilder.append("        DECLARE num INTEGER;\n"); //$NON-NLS-1$
        // The procedure splits input into 15-character IDs. Example: a 45-character input gives
        // num 3 and inserts characters 1–15, 16–30 and 31–45 with SeqNum 1, 2 and 3, all under
        // ParamNum pos.
        sBuilder.append("        SET num = LENGTH(input) / 15;\n"); //$NON-NLS-1$
        sBuilder.append("        SET i = 0;\n"); //$NON-NLS-1$
        sBuilder.append("        WHILE i < num LOOP\n"); //$NON-NLS-1$
        sBuilder.append("            INSERT INTO QPLIDPARAM (ID, ParamNum, SeqNum) VALUES(SUBSTRING(input, 1 + i * 15, 15), pos, i + 1);\n"); //$NON-NLS-1$
        sBuilder.append("            SET i = i + 1;\n"); //$NON-NLS-1$
        sBuilder.append("        END LOOP;\n"); //$NON-NLS-1$
        sBuilder.append("    END;\n"); //$NON-NLS-1$

        return sBuilder.toString();
    }

    public void performAdHocSchemaChanges(Connection con) throws DLException
    {
        try
        {
            // A freshly created QPLIDPARAM already has SeqNum, so the column check is needed only
            // when the table existed before. Databases whose table lacks the column get it through
            // the ALTER below.
            if (!existsGlobalTemporaryParamTables(con))
            {
                createGlobalTemporaryParamTable(con);
                con.commit();
            }
            else
            {
                if (!existsSeqNumColumnInGlobalTemporary(con))
                {
                    executeDDL(con, new StringBuilder(100).append("ALTER TABLE ").append(getSchemaQualifiedTableName("QPLIDPARAM")).append(" ADD (SeqNum NUMERIC(10) NOT NULL)").toString()); //$NON-NLS-1$
                    con.commit();
                }
            }

            // The procedure check runs in both branches, so an existing table without the
            // procedure still gets it.
            if (!existsGlobalTemporaryParamPowerInsertProcedure(con))
            {
                createGlobalTemporaryParamTableInsertProcedure(con);
                con.commit();
            }
        }
        catch (SQLException sqle)
        {
            // Only this fixed message is reported for any SQLException; DLExceptions from the
            // existence checks are not caught here and propagate unchanged.
            throw new DLException("could not perform adhoc DL internal schema changes."); //$NON-NLS-1$
        }
    }

    private boolean existsGlobalTemporaryParamTables(Connection con) throws SQLException, DLException
    {
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        try
        {
            // LIKE without wildcards matches the exact name; only global temporary tables created
            // by aris count.
            String SELECT = "select count(*) from syscatalog where tname like 'QPLIDPARAM' and creator = 'aris' and tabletype = 'GBL TEMP'"; //$NON-NLS-1$
            preparedStatement = con.prepareStatement(SELECT);
            rs = preparedStatement.executeQuery();

            if (rs.next())
            {
                // An aggregate count returns one row, so any positive count means the table
                // exists.
                return rs.getInt(1) > 0;
            }
        }
        finally
        {
            if (rs != null)
            {
                try
                {
                    rs.close();
                }
                catch (SQLException sqle)
                {
                    sqle.printStackTrace();
                }
            }
            if (preparedStatement != null)
            {
                try
                {
                    preparedStatement.close();
                }
                catch (SQLException sqle)
                {
                    sqle.printStackTrace();
                }
            }
        }

        // Reached only when the count query returns no row at all.
        throw new DLException("could not read information about existence of param table."); //$NON-NLS-1$
    }

    private boolean existsSeqNumColumnInGlobalTemporary(Connection con) throws SQLException, DLException
    {
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        try
        {
            // This query uses sys.syscolumns and matches the SeqNum column of any QPLIDPARAM table
            // owned by aris.
            String SELECT = "select count(*) from sys.syscolumns where tname like 'QPLIDPARAM' and creator = 'aris'  and cname = 'SeqNum'"; //$NON-NLS-1$
            preparedStatement = con.prepareStatement(SELECT);
            rs = preparedStatement.executeQuery();

            if (rs.next())
            {
                return rs.getInt(1) > 0;
            }
        }
        finally
        {
            if (rs != null)
            {
                try
                {
                    rs.close();
                }
                catch (SQLException sqle)
                {
                    sqle.printStackTrace();
                }
            }
            if (preparedStatement != null)
            {
                try
                {
                    preparedStatement.close();
                }
                catch (SQLException sqle)
                {
                    sqle.printStackTrace();
                }
            }
        }

        // Reached only when the count query returns no row.
        throw new DLException("could not read information about existence of SeqNum column in param table."); //$NON-NLS-1$
    }

    private boolean existsGlobalTemporaryParamPowerInsertProcedure(Connection con) throws SQLException, DLException
    {
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        try
        {
            // The procedure is looked up by exact name and creator in sysprocs.
            final String SELECT = "select count(*) from sysprocs where procname like 'QPLIDPARAM_INSERT' and creator = 'aris'"; //$NON-NLS-1$
            preparedStatement = con.prepareStatement(SELECT);
            rs = preparedStatement.executeQuery();

            if (rs.next())
            {
                return rs.getInt(1) > 0;
            }
        }
        finally
        {
            if (rs != null)
            {
                try
                {
                    rs.close();
                }
                catch (SQLException sqle)
                {
                    sqle.printStackTrace();
                }
            }
            if (preparedStatement != null)
            {
                try
                {
                    preparedStatement.close();
                }
                catch (SQLException sqle)
                {
                    sqle.printStackTrace();
                }
            }
        }

        // Reached only when the count query returns no row.
        throw new DLException("could not read information about existence of param table insert procedure."); //$NON-NLS-1$
    }
}
