package com.quadetro.aris.client.components.jupiter.logic.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The connection to the Jupiter database. Its JDBC address, user and password come from the
 * system properties "jupiter.db.url", "jupiter.db.user" and "jupiter.db.password". One connection
 * is shared; a caller that closes it gets a new one on its next call.
 */
public class ADBConnection
{
  private static Connection g_connection;

  private ADBConnection()
  {
  }

  public static synchronized Connection getConnection() throws SQLException
  {
    if (g_connection == null || g_connection.isClosed())
    {
      String url = System.getProperty("jupiter.db.url");
      if (url == null)
      {
        throw new SQLException("No Jupiter database configured (system property jupiter.db.url)");
      }
      g_connection = DriverManager.getConnection(url, System.getProperty("jupiter.db.user"), System.getProperty("jupiter.db.password"));
    }
    return g_connection;
  }
}
