/*
 * Switches a given JDBC connection to the schema with the given name.
 */
package com.quadetro.dl.shared;

import java.sql.Connection;
import java.sql.SQLException;

public interface ISwitchSchema
{

	void switchSchema(Connection connection, String schemaname) throws SQLException;

}
