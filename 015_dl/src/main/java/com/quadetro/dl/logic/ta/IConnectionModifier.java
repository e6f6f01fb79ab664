package com.quadetro.dl.logic.ta;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * a modification to be applied to a {@link Connection} while running on a particular activity
 * 
 */
public interface IConnectionModifier {

	/**
	 * modifies the JDBC connection
	 */
	public void modifyConnection(ITADB db, Connection connection) throws SQLException;
	
}
