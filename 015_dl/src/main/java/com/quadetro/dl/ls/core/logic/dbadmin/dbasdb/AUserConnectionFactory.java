/*
 * Opens JDBC connections to a database folder as a user named in each call, taking the URL from
 * the IURLOfDatabaseProvider. Each connection is set to manual commit and registered with
 * ConnectionCounter before it is returned to the caller, who owns it.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasdb;

import com.quadetro.dl.logic.jdbcbased.ConnectionCounter;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class AUserConnectionFactory {
    private IURLOfDatabaseProvider m_URLOfDatabaseProvider;

    public AUserConnectionFactory(IURLOfDatabaseProvider URLOfDatabaseProvider) {
        m_URLOfDatabaseProvider = URLOfDatabaseProvider;
    }

    public Connection createUserConnection(String dbDir, String sUser, String sPwd) throws SQLException {
        Connection connection = DriverManager.getConnection(getURL(dbDir), getJDBCConnectProperties(sUser, sPwd));
        // On a failed setAutoCommit the connection is closed, close errors are suppressed into the
        // thrown one, and nothing is registered.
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

    private Properties getJDBCConnectProperties(String sUser, String sPwd) {
        Properties props = new Properties();
        props.setProperty("user", sUser);
        props.setProperty("password", sPwd);
        return props;
    }

    private String getURL(String dbDir) {
        return m_URLOfDatabaseProvider.getURL(dbDir);
    }
}
