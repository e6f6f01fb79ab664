/*
 * Supplies the connection modifier used by AMapping's OID generator; its hook leaves each new
 * connection unchanged.
 */
package com.quadetro.dl.mapimpl.nasa.dl;

import com.quadetro.dl.logic.ta.IConnectionModifier;
import com.quadetro.dl.logic.ta.ITADB;

import java.sql.Connection;
import java.sql.SQLException;

public class ASchemaSwitchingConnectionModifier implements IConnectionModifier
{
	public void modifyConnection(ITADB p_dbForVersionStatements, Connection p_newConnection) throws SQLException
	{
	}
}
