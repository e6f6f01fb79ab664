/*
 * Implements the connection-modifier hook as a no-op: modifyConnection leaves the given connection
 * unchanged and throws nothing.
 */
package com.quadetro.dl.mapimpl.olite.dl;

import com.quadetro.dl.logic.ta.IConnectionModifier;
import com.quadetro.dl.logic.ta.ITADB;

import java.sql.Connection;
import java.sql.SQLException;

public class ASchemaSwitchingConnectionModifier implements IConnectionModifier
{

  public void modifyConnection(ITADB ta, Connection connection) throws SQLException
  {
  	// no schema switch is performed
  }

}
