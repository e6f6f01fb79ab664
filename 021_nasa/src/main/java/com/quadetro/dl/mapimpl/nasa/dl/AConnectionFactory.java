/*
 * Opens connections from a base URL plus a per-session database name and gives the base factory an
 * issue checker for connection exceptions. It recognises a wrong password by SQL state. It also
 * sets a fixed list of temporary SET OPTION values on a connection.
 */
package com.quadetro.dl.mapimpl.nasa.dl;

import com.quadetro.dl.logic.ta.ITADB;
import com.quadetro.dl.mapimpl.nasa.shared.AASA7ConnectionExceptionIssueChecker;
import com.quadetro.dl.mapping.common.ADefaultConnectionFactory;
import com.quadetro.dl.shared.IConnectPropertiesProvider;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class AConnectionFactory extends ADefaultConnectionFactory {

    public AConnectionFactory(String sURL, IConnectPropertiesProvider propProvider) {
        super(sURL, propProvider, new AASA7ConnectionExceptionIssueChecker());
    }

    @Override
    protected boolean isWrongPassword(SQLException e) {
        // Calling equalsIgnoreCase on the literal returns false instead of throwing when the SQL
        // state is null.
        return "JZ00L".equalsIgnoreCase(e.getSQLState());
    }

    @Override
    protected void setConnectionOptions(Connection conn) throws SQLException {
        Statement stmt = null;
        try {
            stmt = conn.createStatement();

            // TEMPORARY options last only for this connection, so they have to be set again on
            // each connection.
            stmt.execute("SET TEMPORARY OPTION ISOLATION_LEVEL = 0");	// READ UNCOMMITTED
            stmt.execute("SET TEMPORARY OPTION WAIT_FOR_COMMIT = ON");
            stmt.execute("SET TEMPORARY OPTION BLOCKING = ON");
            stmt.execute("SET TEMPORARY OPTION ANSINULL = ON");
            stmt.execute("SET TEMPORARY OPTION TDS_EMPTY_STRING_IS_NULL = ON");
            stmt.execute("SET TEMPORARY OPTION MAX_PLANS_CACHED = 50");
        } finally {
            // stmt stays null if createStatement failed, so only a statement that was created is
            // closed. A close failure is ignored so that it cannot hide an exception from the SET
            // statements.
            if (null != stmt) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                    // ignored
                }
            }
        }
    }

    protected String getURL(ITADB session) {
        // An ianywhere URL takes the database name as a ;DatabaseName= property and any other URL
        // gets ?ServiceName=. For example, DBID 7 appends ;DatabaseName=A70_7.
        if (m_sURL.startsWith("jdbc:ianywhere:")) {
            return new StringBuffer(m_sURL).append(";DatabaseName=A70_").append(session.getDBID()).toString();
        } else {
            return new StringBuffer(m_sURL).append("?ServiceName=A70_").append(session.getDBID()).toString();
        }
    }
}
