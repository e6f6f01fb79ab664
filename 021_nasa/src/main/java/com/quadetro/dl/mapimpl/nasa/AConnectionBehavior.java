/*
 * Sets up connections for the database: setConnectionOptions runs a fixed series of SET TEMPORARY
 * OPTION statements through one statement and then commits, while addConnectProperties adds the
 * JCONNECT_VERSION entry to the connect properties.
 */
package com.quadetro.dl.mapimpl.nasa;

import com.quadetro.dl.shared.IConnectionBehavior;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class AConnectionBehavior implements IConnectionBehavior {

  /**
   * @see com.quadetro.dl.shared.IConnectionBehavior#
   *      setConnectionOptions(java.sql.Connection)
   */
  public void setConnectionOptions(Connection connection) throws SQLException {
    Statement stmt = connection.createStatement();
    try {
      stmt.execute("SET TEMPORARY OPTION ISOLATION_LEVEL = 0");
      stmt.execute("SET TEMPORARY OPTION BLOCKING = ON");
      stmt.execute("SET TEMPORARY OPTION ANSINULL = ON");
      stmt.execute("SET TEMPORARY OPTION TDS_EMPTY_STRING_IS_NULL = ON");

      stmt.execute("SET TEMPORARY OPTION MAX_PLANS_CACHED = 50");
      connection.commit();
    } finally {
      // Closing in finally releases the statement even when an option statement throws, and the
      // exception still reaches the caller.
      stmt.close();
    }
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.dl.shared.IConnectionBehavior#addConnectProperties(java.util.Properties)
   */
  public void addConnectProperties(Properties connectProps) {
    connectProps.put("JCONNECT_VERSION", "6");
  }
  
}
