/*
 * Implements the connection-modifier hook with an empty body, so each connection passed in is left
 * unchanged.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

import com.quadetro.dl.logic.ta.IConnectionModifier;
import com.quadetro.dl.logic.ta.ITADB;

import java.sql.Connection;
import java.sql.SQLException;

public class ASchemaSwitchingConnectionModifier implements IConnectionModifier
{
    public void modifyConnection(ITADB txn, Connection con) throws SQLException 
    {
    }
}
