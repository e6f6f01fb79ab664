package com.quadetro.dl.mapping.common;

import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.jdbcbased.ConnectionCounter;
import com.quadetro.dl.logic.jdbcbased.util.ADebugConnection;
import com.quadetro.dl.logic.ta.IConnectionFactory;
import com.quadetro.dl.logic.ta.ITADB;
import com.quadetro.dl.shared.ASkipjackConnection;
import com.quadetro.dl.shared.IConnectPropertiesProvider;
import com.quadetro.dl.shared.IConnectionExceptionIssueChecker;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * default JDBC connection factory as used by the AM-DBMS specific connection factories
 */
public abstract class ADefaultConnectionFactory implements IConnectionFactory
{
    protected String m_sURL;
    private IConnectPropertiesProvider m_connectPropertiesProvider;
    private IConnectionExceptionIssueChecker m_connectionIssueChecker;

    public ADefaultConnectionFactory(String sURL, IConnectPropertiesProvider connectPropertiesProvider, IConnectionExceptionIssueChecker connectionIssueChecker)
    {
        m_sURL = sURL;
        m_connectPropertiesProvider = connectPropertiesProvider;
        m_connectionIssueChecker = connectionIssueChecker;
    }

    /**
     * creates the JDBC connection for the given database.
     */
    public Connection createConnection(ITADB db, ATransactionType transType, int nConnectType) throws DLException
    {
        // Up to 4 attempts, with a 1 s pause before each retry, which gives at most 3 s of waiting
        // on top of the connect times.
        final int NUM_ATTEMPTS = 4;
        int a = 0;
        while (a < NUM_ATTEMPTS)
        {
            if (a > 0)
            {
                // sleep for one second
                try
                {
                    // An interrupt cuts the pause short and the retry goes ahead; the thread's
                    // interrupt flag is restored.
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                    Thread.currentThread().interrupt();
                }
            }
            try
            {
                return createConnection(getURL(db), nConnectType);
            }
            catch (SQLException e)
            {
                // Only the last SQLException, or one caused by a wrong password, is logged and
                // wrapped with code 14; earlier ones are dropped. Other exceptions, such as an
                // unknown connect type, escape on the first attempt without a retry.
                if (isWrongPassword(e) || a == (NUM_ATTEMPTS - 1))
                {
                    Logger.getLogger("com.quadetro.dl.Exceptions").warning("- could not create JDBC connection: ");
                    Logger.getLogger("com.quadetro.dl.Exceptions").warning("Message: " + e.getMessage());
                    Logger.getLogger("com.quadetro.dl.Exceptions").warning("SQLState: " + e.getSQLState());
                    Logger.getLogger("com.quadetro.dl.Exceptions").warning("ErrorCode: " + e.getErrorCode());
                    throw new DLException(14, "could not create a JDBC connection", e);
                }
            }
            a++;
        }
        // The loop never reaches this line, because the last attempt either returns or throws.
        throw new DLException(14, "could not create a JDBC connection", null);
    }

    private Connection createConnection(String url, int nConnectType) throws SQLException
    {

        m_connectPropertiesProvider.getJDBCConnectProperties();
        // create a connection
        Connection con = createConnectionWithOneAttempt(url, nConnectType);

        // set connection options
        try
        {
            // Auto-commit is turned off before the DBMS-specific options are set. If either step
            // fails, the connection is closed, and the rethrown exception lets the caller retry.
            con.setAutoCommit(false);
            setConnectionOptions(con);
        } catch (SQLException e)
        {
            // display exception and throw it to upper layer
            Logger.getLogger("com.quadetro.dl.Exceptions").warning("- error on setting connection options: ");
            Logger.getLogger("com.quadetro.dl.Exceptions").warning("Message: " + e.getMessage());
            Logger.getLogger("com.quadetro.dl.Exceptions").warning("SQLState: " + e.getSQLState());
            Logger.getLogger("com.quadetro.dl.Exceptions").warning("ErrorCode: " + e.getErrorCode());

            // close failed connection
            try
            {
                con.close();
            } catch (SQLException e2)
            {
                // ignore
            }
            // Unregistered even if close fails.
            ConnectionCounter.getInstance().unregisterConnection(con);
            throw e;
        }
        return new ADebugConnection(con);
    }

    private Connection createConnectionWithOneAttempt(String url, int nConnectType) throws SQLException
    {
        // Type 0 opens a DriverManager connection and registers it with the counter. Type 1 builds
        // an ASkipjackConnection, which is not registered here.
        switch(nConnectType)
        {
            case 0:
                return ConnectionCounter.getInstance().registerConnection(DriverManager.getConnection(url, m_connectPropertiesProvider.getJDBCConnectProperties()));
            case 1:
                return new ASkipjackConnection(url, m_connectPropertiesProvider, m_connectionIssueChecker);
        }
        throw new IllegalArgumentException("unknown connect type");
    }

    /**
     * check if the cause of a SQLException is a wrong password.
     *
     * @param sqlex the exception to check.
     * @return true if the exception occurred due to a wrong password, false otherwise.
     */
    protected abstract boolean isWrongPassword(SQLException sqlex);

    /**
     * sets DBMS specific options on the given connection.
     */
    protected void setConnectionOptions(Connection con) throws SQLException
    {
        // default: do nothing
    }

    /**
     * By default every database gets the same URL; subclasses may override this per database.
     */
    protected String getURL(ITADB db)
    {
        return m_sURL;
    }
}
