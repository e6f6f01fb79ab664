/*
 * Supplies a connection modifier whose modifyConnection does nothing, so each connection reaches
 * its user with the settings it already had.
 */
package com.quadetro.dl.mapimpl.db2.dl;

import com.quadetro.dl.logic.ta.IConnectionModifier;
import com.quadetro.dl.logic.ta.ITADB;

import java.sql.Connection;
import java.sql.SQLException;

public class ASchemaSwitchingConnectionModifier implements IConnectionModifier {

    @Override
    public void modifyConnection(ITADB taDB, Connection connection) throws SQLException {
        // connections from the pool are used unchanged
    }
}
