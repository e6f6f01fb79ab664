/*
 * Hands out admin connections and takes them back once the caller is done.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema;

import java.sql.Connection;
import java.sql.SQLException;

public interface IAdminConnectionLessor {
	Connection leaseAdminConnection() throws SQLException;

	void unleaseAdminConnection(Connection connection);
}
