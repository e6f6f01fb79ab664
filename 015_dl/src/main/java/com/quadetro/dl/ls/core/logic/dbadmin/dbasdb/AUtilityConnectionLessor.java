/*
 * Hands out JDBC connections to the DBMS's utility_db, built from the lock-service properties. The
 * configured url gets a utility_db suffix, and the login comes from utility_db_user and
 * utility_db_pwd. Every lease opens a new connection and registers it with ConnectionCounter;
 * unlease closes it and then unregisters it. Leased connections keep the driver's auto-commit
 * setting, unlike those from the connection factories.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasdb;

import com.quadetro.dl.logic.jdbcbased.ConnectionCounter;
import com.quadetro.dl.shared.ILockServicePropertyReader;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class AUtilityConnectionLessor {
    private ILockServicePropertyReader m_propertyReader;

    public AUtilityConnectionLessor(ILockServicePropertyReader m_propertyReader) {
        this.m_propertyReader = m_propertyReader;
    }

    public Connection leaseUtilityConnection() throws SQLException {
        return createUtilityConnection();
    }

    public void unleaseUtilityConnection(Connection connection) {
        try {
            connection.close();
            ConnectionCounter.getInstance().unregisterConnection(connection);
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
    }

    private Connection createUtilityConnection() throws SQLException {
        Connection connection = DriverManager.getConnection(getURL(), getJDBCConnectProperties());
        ConnectionCounter.getInstance().registerConnection(connection);
        return connection;
    }

    /**
     * The login to utility_db comes from the properties "utility_db_user" and "utility_db_pwd";
     * without them it is DBA with password ASA, the utility_db password (-su) of the generated
     * start options.
     */
    private Properties getJDBCConnectProperties() {
        Properties props = new Properties();
        props.setProperty("user", m_propertyReader.getProperties().getProperty("utility_db_user", "DBA"));
        props.setProperty("password", m_propertyReader.getProperties().getProperty("utility_db_pwd", "ASA"));
        return props;
    }

    /**
     * The suffix depends on the URL prefix. Example: jdbc:ianywhere:X becomes
     * jdbc:ianywhere:X;DatabaseName=utility_db, while any other URL gets ?ServiceName=utility_db
     * appended.
     */
    private String getURL() {
        String sJdbcDriverPropertyURLValue = m_propertyReader.getProperties().getProperty("url");
        if (sJdbcDriverPropertyURLValue.startsWith("jdbc:ianywhere:"))
            return sJdbcDriverPropertyURLValue + ";" + "DatabaseName" + "=" + "utility_db";
        else
            return sJdbcDriverPropertyURLValue + "?" + "ServiceName" + "=" + "utility_db";
    }
}
