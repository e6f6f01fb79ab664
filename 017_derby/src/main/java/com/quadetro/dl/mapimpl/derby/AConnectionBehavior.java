/*
 * Puts every JDBC connection it receives into read-uncommitted isolation and adds no extra connect
 * properties.
 */
package com.quadetro.dl.mapimpl.derby;

import com.quadetro.dl.shared.IConnectionBehavior;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public class AConnectionBehavior implements IConnectionBehavior
{

    @Override
    public void setConnectionOptions(Connection p_jdbcConnect)
        throws SQLException
    {
        // This is set on a connection that is already open, so its transactions can read other
        // transactions' uncommitted changes.
        p_jdbcConnect
            .setTransactionIsolation(java.sql.Connection.TRANSACTION_READ_UNCOMMITTED);
    }

    @Override
    public void addConnectProperties(Properties p_props)
    {}

}
