/*
 * Opens JDBC connections to one database folder with a single login fixed at construction, taking
 * the URL from the IURLOfDatabaseProvider for that folder. Each connection is switched to manual
 * commit and registered with ConnectionCounter before it is handed to the caller, who then owns
 * it.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasdb;

import com.quadetro.dl.logic.jdbcbased.ConnectionCounter;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class AInitialConnectionFactory {
    private IURLOfDatabaseProvider m_URLOfDatabaseProvider;
    private String m_sInitialUser;
    private String m_sInitialPwd;

    public AInitialConnectionFactory(IURLOfDatabaseProvider URLOfDatabaseProvider, String sInitialUser, String sInitialPwd) {
        m_URLOfDatabaseProvider = URLOfDatabaseProvider;
        m_sInitialUser = sInitialUser;
        m_sInitialPwd = sInitialPwd;
    }

    public Connection createInitialConnection(String dbDir) throws SQLException {
        Connection connection = DriverManager.getConnection(getURL(dbDir), getJDBCConnectProperties());
        // If turning off auto-commit fails, the connection is closed before the error is rethrown,
        // any close error is attached as suppressed, and the connection is never registered.
        try {
            connection.setAutoCommit(false);
        } catch (SQLException e) {
            try {
                connection.close();
            } catch (SQLException closeEx) {
                e.addSuppressed(closeEx);
            }
            throw e;
        }
        ConnectionCounter.getInstance().registerConnection(connection);
        return connection;
    }

    private Properties getJDBCConnectProperties() {
        Properties props = new Properties();
        props.setProperty("user", m_sInitialUser);
        props.setProperty("password", m_sInitialPwd);
        return props;
    }

    private String getURL(String dbDir) {
        return m_URLOfDatabaseProvider.getURL(dbDir);
    }
}
