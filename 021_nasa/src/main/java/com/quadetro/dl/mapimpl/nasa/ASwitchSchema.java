/*
 * Implements schema switching as a no-op: switchSchema leaves the connection unchanged, so
 * statements keep running against its current schema.
 */
package com.quadetro.dl.mapimpl.nasa;

import com.quadetro.dl.shared.ISwitchSchema;

import java.sql.Connection;
import java.sql.SQLException;

public class ASwitchSchema implements ISwitchSchema {

  /* (non-Javadoc)
   * @see com.quadetro.dl.shared.ISwitchSchema#switchSchema(java.sql.Connection, java.lang.String)
   */
  public void switchSchema(Connection connection, String schemaName) throws SQLException {
    // does nothing
  }

}
