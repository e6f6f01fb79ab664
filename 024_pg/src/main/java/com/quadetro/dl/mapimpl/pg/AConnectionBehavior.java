/*
 * Supplies a PostgreSQL connection behavior that adds no JDBC connect properties and sets no
 * options on an opened connection.
 */
package com.quadetro.dl.mapimpl.pg;

import com.quadetro.dl.shared.IConnectionBehavior;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public class AConnectionBehavior implements IConnectionBehavior {

	@Override
	public void addConnectProperties(Properties p) {
		// nothing to do
	}

	@Override
	public void setConnectionOptions(Connection connection) throws SQLException {
		// nothing to do
	}
	
}
