package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Semaphore;

/**
 * <p>
 * Description: This is where the Connection used by the Java Class Triggers
 * is stored.
 * </p>
 */
public class TriggerConnection {

  private static Connection conn = null;
  /**
   * Single permit: getConnection takes it and only setConnection gives it back, so each
   * getConnection call waits for a preceding setConnection.
   */
  private static final Semaphore mutex = new Semaphore(1);

  /**
   * @return connection
   * @throws SQLException
   */
  public static Connection getConnection() throws SQLException {
    try {
      mutex.acquire();
    } catch (InterruptedException ex) {
      throw new SQLException("could not acquire mutex " + ex.getMessage());
    }
    if (conn == null) {throw new SQLException("no trigger connection available.");}
    return conn;
  }

  /**
   * @param con
   */
  public static void setConnection(final Connection con) {
    conn = con;
    mutex.release();
  }
}
