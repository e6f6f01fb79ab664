/*
 * Supplies the Oracle mapping's connection behavior; both hooks leave the connection and the
 * connect properties unchanged.
 */
package com.quadetro.dl.mapimpl.ora;

import com.quadetro.dl.shared.IConnectionBehavior;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public class AConnectionBehavior implements IConnectionBehavior  {
    
    public void setConnectionOptions(Connection cxn) throws SQLException {
    }

    public void addConnectProperties(Properties props) {
    }
}
