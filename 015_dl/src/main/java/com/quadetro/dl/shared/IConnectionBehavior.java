/*
 * Adjusts an existing JDBC connection and adds entries to a Properties object used for connecting.
 */
package com.quadetro.dl.shared;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public interface IConnectionBehavior
{
	public void setConnectionOptions(Connection connection) throws SQLException;

	void addConnectProperties(Properties properties);
}
