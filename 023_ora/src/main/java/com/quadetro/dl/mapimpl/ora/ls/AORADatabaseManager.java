/*
 * Looks up databases by numeric id for one configured server on Oracle, switching between a
 * connected state and a disconnected state. The connected state opens an admin connection with
 * auto-commit off. It can also take an exclusive nowait table lock, so that a second instance
 * fails to start. It prepares one catalog query against the admin schema's dblist table, which
 * every lookup reuses. A failed lookup closes that connection, its statement and all connection
 * pools and swaps in the disconnected state, whose next lookup reconnects first; the public lookup
 * makes up to two attempts so one broken connection can be replaced.
 */
package com.quadetro.dl.mapimpl.ora.ls;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.ls.local.ALSLocalFactory;
import com.quadetro.dl.logic.ta.IConnectionLeaseActivity;
import com.quadetro.dl.ls.core.AFatalInitException;
import com.quadetro.dl.ls.core.ALockServiceAlreadyRunningException;
import com.quadetro.dl.ls.core.logic.ACxnPoolBasedConnectionLeaseStrategy;
import com.quadetro.dl.ls.core.logic.ADatabase;
import com.quadetro.dl.ls.core.logic.ADatabaseDataProvider;
import com.quadetro.dl.ls.core.logic.ADatabaseManager;
import com.quadetro.dl.ls.core.logic.IMapping;
import com.quadetro.dl.ls.core.logic.IStatementProvider;
import com.quadetro.dl.ls.core.logic.props.APropertiesHelper;
import com.quadetro.dl.mapping.common.ICxnPoolManager;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ILSDatabaseInfo;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.ISchema;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

public class AORADatabaseManager extends ADatabaseManager
{
    /**
     * Disconnected state: it holds no connection, so close has nothing to release and a lookup
     * must first rebuild the connected state.
     */
    private class AORAInvalidDatabaseManager implements IDatabaseManagerState
    {
        @Override
        public ADatabase lookupDatabase(int i_dbId) throws ALSDatabaseConnectionIssue, ALockServiceAlreadyRunningException
        {
            // If connecting throws, the assignment in changeStateToValid never happens and the
            // invalid state stays current; otherwise the lookup is delegated once to the new
            // state.
            changeStateToValid(); // reconnect
            return m_DatabaseManagerState.lookupDatabase(i_dbId);
        }

        @Override
        public void close()
        {
        }
    }

    /**
     * Connected state: owns the admin connection and the prepared catalog statement until destroy
     * closes them.
     */
    private class AORAValidDatabaseManager implements IDatabaseManagerState
    {
        private Connection m_CatConn;
        private PreparedStatement m_CatStmt;

        /**
         * Any SQL failure during setup rolls back and closes the connection opened so far, then
         * becomes one of the two declared exceptions.
         */
        public AORAValidDatabaseManager()
                throws ALSDatabaseConnectionIssue, ALockServiceAlreadyRunningException
        {
            try
            {
                m_CatConn = createAdminConnection();

                // Because auto-commit is off, the table lock is held by the still-open transaction
                // of the admin connection.
                if (shouldLock())
                {
                    lockDummyTable();
                }

                Properties propsLS = APropertiesHelper.getProperties(m_sServerName);

                String sAdminName = propsLS.getProperty("arisadm_schema");

                // Prepared once and reused by every lookup; the admin schema name comes from
                // arisadm_schema with no default, and only the dbid is bound as a parameter.
                m_CatStmt = m_CatConn.prepareStatement("select dbname, vschemaname from " + sAdminName + ".dblist where dbid=?");
            }
            catch (SQLException e)
            {
                if (m_CatConn != null)
                {
                    try
                    { // release lock immediately
                        m_CatConn.rollback();
                        m_CatConn.close();
                    }
                    catch (SQLException ex) { } // ignore
                }

                // Error code 54 is reported as another instance already running; any other SQL
                // error becomes a connection issue.
                if (e.getErrorCode() == 54)
                {
                    throw new ALockServiceAlreadyRunningException(
                            "There is already an instance of the lockservice running", e);
                }
                throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
            }
        }

        /**
         * Binds the id into the shared catalog statement, reads name and schema name, resolves the
         * schema, and builds an ADatabase only when a row was found; otherwise null is returned.
         */
        @Override
        public ADatabase lookupDatabase(int i_dbId) throws ALSDatabaseConnectionIssue
        {
            ADatabase ret = null;
            ResultSet rs = null;
            try
            {
                m_CatStmt.setInt(1, i_dbId);

                rs = m_CatStmt.executeQuery();

                String sDbName = null;
                String sSchemaName = null;
                // If several rows matched, the values of the last one are kept.
                while (rs.next())
                { // 0 or 1 rows
                    sDbName = rs.getString(1);
                    sSchemaName = rs.getString(2);
                }

                // The schema is resolved before the found check, and an unknown schema name
                // becomes a connection issue rather than a null result.
                ISchema schema = null;
                try
                {
                    schema = getCurrentSchemaVersion(sSchemaName);
                }
                catch (ASchemaNotFoundException e)
                {
                    throw new ALSDatabaseConnectionIssue("unexcpected schema: " + sSchemaName, e);
                }

                if (sDbName != null)
                { // found!
                    // With an empty namespace, dbid 7 and admin schema adm, the prefix is
                    // adm.DB$7$.
                    String sDbSchema = createSchemaPrefix(i_dbId, "");
                    IStatementProvider stmtProvider = m_mapping
                            .createStatementProvider(m_system, sDbSchema);

                    ILSDatabaseInfo dbinfo = createDatabaseInfo(i_dbId, sDbName, schema.getName(),
                            schema.getVersion());

                    // The database gets a statement provider bound to its prefix, a lease strategy
                    // over the pool obtained for its info, and the database admin of the local
                    // lock service for this server.
                    ret = new ADatabase(
                            AORADatabaseManager.this,
                            new ADatabaseDataProvider(i_dbId, sDbName, schema, stmtProvider, sDbSchema,
                                    m_mapping, new ACxnPoolBasedConnectionLeaseStrategy(getCxnPoolManager().getCxnPool(
                                            dbinfo)), new ALSLocalFactory()
                                            .getLockService(m_sServerName).getDatabaseAdmin()));
                }

            }
            catch (final SQLException e)
            {
                // Switches to the invalid state so the next lookup reconnects, then closes this
                // instance's statement, connection and every connection pool before reporting the
                // error.
                changeStateToInvalid();
                destroy();
                throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
            }
            catch (ALSInternalErrorException e)
            {
                // Internal errors are handled exactly like SQL failures.
                changeStateToInvalid();
                destroy();
                throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
            }
            finally
            {
                if (rs != null)
                {
                    try { rs.close(); }  catch (SQLException e) {} // ignore
                }
            }
            return ret;
        }

        /**
         * <ul>
         * <li>admin schema + "." + "DB$" + dbid + "$": main prefix</li>
         * <li>vschema namespace: appended</li>
         * </ul>
         */
        private String createSchemaPrefix(int i_iDBID, String i_sVSchemaNamespace)
        {
            Properties props = APropertiesHelper.getProperties(m_sServerName);
            // Falls back to an empty owner, so a missing property gives .DB$7$ for dbid 7.
            String sIdsAdminSchema = props.getProperty("arisadm_schema", "");
            return new StringBuilder().append(sIdsAdminSchema).append('.') // "owner"
                                      .append("DB$") // "db$" prefix
                                      .append(i_iDBID) // "db ID"
                                      .append('$') // seperator
                                      .append(i_sVSchemaNamespace) // vschema namespace
                                      .toString();
        }

        private ISchema getCurrentSchemaVersion(String i_sSchemaName) throws ASchemaNotFoundException
        {
            return ASchemaManager.theInstance().getSchema(i_sSchemaName);
        }



        /**
         * Closing also switches to the invalid state, so a later lookup opens a new connection
         * instead of using the closed one.
         */
        @Override
        public void close()
        {
            changeStateToInvalid();
            destroy();
        }

        /**
         * Close errors are ignored so each resource still gets closed; the shared pool manager is
         * told to close all of its pools.
         */
        private void destroy()
        {
            if (m_CatStmt != null)
            {
                try { m_CatStmt.close(); } catch (SQLException e) {} // ignore
            }
            if (m_CatConn != null)
            {
                try { m_CatConn.close(); } catch (SQLException e) {} // ignore
            }

            getCxnPoolManager().closeAllCxnPools();
        }

        /**
         * Reads url, arisadm_user and arisadm_pwd from the server's properties and returns a
         * connection with auto-commit off.
         */
        private Connection createAdminConnection() throws SQLException
        {
            Properties props = APropertiesHelper.getProperties(m_sServerName);

            String sUrl = props.getProperty("url");

            Properties properties = new Properties();
            properties.setProperty("user", props.getProperty("arisadm_user"));
            properties.setProperty("password", props.getProperty("arisadm_pwd"));

            Connection conn = DriverManager.getConnection(sUrl, properties);

            conn.setAutoCommit(false);

            // register the admin connection as a permanent one
            m_system.getMissingConnectionsDetector().registerPermanent(
                    new IConnectionLeaseActivity()
                    {
                        @Override
                        public String getActivityID()
                        {
                            return "A" + System.currentTimeMillis();
                        }
                    },
                    conn,
                    "none",
                    0,
                    "admin connection",
                    false);

            return conn;
        }

        /**
         * In nowait mode Oracle fails the lock at once with an SQLException when another session
         * holds it, instead of waiting.
         */
        private void lockDummyTable() throws SQLException
        {
            Properties props = APropertiesHelper.getProperties(m_sServerName);
            Statement stmnt = m_CatConn.createStatement();
            stmnt.execute("lock table " + props.getProperty("arisadm_schema")
                    + ".lockservice in exclusive mode nowait");
            stmnt.close();
        }
    }

    /**
     * Contract shared by the two states; the manager delegates to whichever instance is stored in
     * m_DatabaseManagerState.
     */
    private interface IDatabaseManagerState
    {
        /**
         * retrieves a database by its id
         * 
         * @param i_iDBID
         * @return NULL, if database does not exist
         * @throws ALSDatabaseConnectionIssue
         */
        ADatabase lookupDatabase(int i_iDBID) throws ALSDatabaseConnectionIssue, ALockServiceAlreadyRunningException;

        /**
         * Releases whatever the state holds; a no-op for the invalid state.
         */
        void close();

    }

    /**
     * Driver class loaded by the constructor before the first connection is opened.
     */
    private static String g_sJDBC = "oracle.jdbc.OracleDriver";

    private String m_sServerName;

    private IMapping m_mapping;
    /**
     * Current state; replaced, never mutated, on each transition.
     */
    private IDatabaseManagerState m_DatabaseManagerState;

    /**
     * Locking is on unless dbmslock is no or off in any letter case; a missing property counts as
     * yes, and a value such as maybe also enables it.
     */
    private boolean shouldLock()
    {
        Properties props = APropertiesHelper.getProperties(m_sServerName);
        String sDBMSLock = props.getProperty("dbmslock", "yes");
        if (sDBMSLock.equalsIgnoreCase("yes"))
        {
            return true;
        }
        else if (!sDBMSLock.equalsIgnoreCase("no") && !sDBMSLock.equalsIgnoreCase("off"))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Loads the JDBC driver, then connects at once; a held lock or a connection failure makes
     * construction fail with AFatalInitException.
     */
    public AORADatabaseManager(IDLSystem system, IMapping mapping, String i_sServerName,
            ICxnPoolManager i_cxnPoolManager) throws AFatalInitException
    {
        super(i_cxnPoolManager, system);
        m_mapping = mapping;
        m_sServerName = i_sServerName;

        try
        {
            Logger.getLogger("com.quadetro.dl.Output").info("- using JDBC driver '" + g_sJDBC
                    + "'");
            Class.forName(g_sJDBC);
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
            throw new AFatalInitException("lock service could not load JDBC driver", e);
        }

        try
        {
            changeStateToValid(); // first state
        }
        catch (ALockServiceAlreadyRunningException e)
        {
            throw new AFatalInitException(e.getMessage(), e); // translate
        }
        catch (ALSDatabaseConnectionIssue e)
        {
            throw new AFatalInitException(e.getMessage(), e); // translate
        }
    }

    /**
     * A first failure leaves the state invalid, so the second attempt reconnects through the
     * invalid state. An error from the last attempt is rethrown, and an unknown id is queried on
     * both attempts before null is returned.
     */
    @Override
    protected ADatabase lookupDatabase(int i_dbId) throws ALSDatabaseConnectionIssue
    {
        ADatabase ret = null;
        int maxAttempts = 2;
        int attempts = 0;
        ALSDatabaseConnectionIssue lastException = null;

        while (ret == null && attempts < maxAttempts)
        { // 2 attempts
            ++attempts;
            try
            {
                ret = m_DatabaseManagerState.lookupDatabase(i_dbId);
                // Clearing the error lets a success on the second attempt override a failure on
                // the first.
                lastException = null;
            }
            catch (ALSDatabaseConnectionIssue e)
            {
                lastException = e;
            }
            catch (ALockServiceAlreadyRunningException e)
            {
                // A running-instance error during reconnect is reported as a connection issue, the
                // only exception this method declares.
                lastException = new ALSDatabaseConnectionIssue(e.getMessage(), e);
            }
        }

        if (lastException != null)
        {
            throw lastException;
        }

        return ret;
    }

    private void changeStateToInvalid()
    {
        m_DatabaseManagerState = new AORAInvalidDatabaseManager();
    }

    private void changeStateToValid() throws ALSDatabaseConnectionIssue,
            ALockServiceAlreadyRunningException
    {
        m_DatabaseManagerState = new AORAValidDatabaseManager();
    }

    /**
     * The state's close, run after the base class's, switches a connected manager to invalid once
     * its resources are closed.
     */
    @Override
    public synchronized void closeAll()
    {
        super.closeAll();
        m_DatabaseManagerState.close();
    }

}
