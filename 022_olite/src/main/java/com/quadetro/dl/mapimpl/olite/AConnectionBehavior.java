/*
 * Supplies connection hooks that do nothing: opened connections get no extra options, and connect
 * properties are left unchanged.
 */
package com.quadetro.dl.mapimpl.olite;

import com.quadetro.dl.shared.IConnectionBehavior;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public class AConnectionBehavior implements IConnectionBehavior 
{

  @Override
  public void setConnectionOptions(Connection p_connection) throws SQLException {
  }

  @Override
  public void addConnectProperties(Properties p_properties) {}
  
}
