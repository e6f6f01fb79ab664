package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

import com.quadetro.dl.mapimpl.hsqldb.DatabasePrefix;

import java.sql.Connection;
import java.sql.SQLException;

import org.hsqldb.Trigger;

abstract class BaseTrigger implements Trigger {

  protected static Connection getConnection() throws SQLException {
    // All triggers get their connection from TriggerConnection.
    return TriggerConnection.getConnection();
  }
  
  /**
   * Extract the dbid from a prefixed physical table name.
   * @param prefixedPTabName the prefixed table name.
   * @return the dbid extracted from the given name.
   */
  protected static int extractDBID(String prefixedPTabName) {
    // The first two characters are skipped and the digits before the first separator are parsed.
    // For example, two prefix characters, then "12", the separator and "OBJDEF" give 12. A name
    // without a separator, or with non-digits there, throws.
    return Integer.parseInt(prefixedPTabName.substring(2, prefixedPTabName.indexOf(DatabasePrefix.getSeparatorSymbol())));
  }

  /**
   * Extract the physical table name from a prefixed physical table name.
   * 
   * @param prefixedPTabName the prefixed table name.
   * @return the physical table name part of the given name.
   */
  protected static String extractPTableName(String prefixedPTabName) {
    // Returns everything after the first separator. If there is no separator, the whole name is
    // returned unchanged.
    return prefixedPTabName.substring(prefixedPTabName.indexOf(DatabasePrefix.getSeparatorSymbol() )+1);
  }

}
