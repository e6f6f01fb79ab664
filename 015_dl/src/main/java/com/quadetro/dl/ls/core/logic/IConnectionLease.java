/*
 * A leased JDBC connection: getConnection returns it, and unleaseConnection gives the lease back.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;

import java.sql.Connection;

public interface IConnectionLease
{
	public Connection getConnection() throws ALSDatabaseConnectionIssue;

	public void unleaseConnection();
}
