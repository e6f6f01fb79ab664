/*
 * Prepares each JDBC connection for SQL Server by running SET TRANSACTION ISOLATION LEVEL SNAPSHOT
 * on it, and adds no extra connect properties.
 */
package com.quadetro.dl.mapimpl.mssql;

import com.quadetro.dl.shared.IConnectionBehavior;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class AConnectionBehavior implements IConnectionBehavior {

    public AConnectionBehavior() {
    }

    /* implements IConnectionBehavior */

    public void setConnectionOptions(Connection a_keCxn) throws SQLException {
        Statement st = a_keCxn.createStatement();
        try {
            st.execute("SET TRANSACTION ISOLATION LEVEL SNAPSHOT");

        } finally {
            // Closing in finally releases the statement even when the SET fails, while the
            // SQLException still reaches the caller.
            st.close();
        }
    }

    public void addConnectProperties(Properties a_props) {
        //nothing to do
    }
}
