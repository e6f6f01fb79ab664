package com.quadetro.dl.mapimpl.pg.shared;

import com.quadetro.dl.logic.jdbcbased.util.ASQLClose;
import com.quadetro.dl.shared.IConnectionExceptionIssueChecker;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

/**
 * Prüft ob eine SQLException ein Problem durch fehlende Connectivity darstellt.
 */
public class APGConnectionExceptionIssueChecker implements IConnectionExceptionIssueChecker
{ 
  /**
   * Shared by all instances and filled once at class load. Only the codes listed here count as
   * connection problems.
   */
  private static Set <Integer> g_setConnectionExceptionErrorCodes = new HashSet<Integer> ();
  static
  {
    g_setConnectionExceptionErrorCodes.add (new Integer (1034));
  }

  /* (Kein Javadoc)
   * @see com.quadetro.dl.shared.IConnectionExceptionIssueChecker#isConnectionIssue(java.sql.SQLException)
   */
  @Override
  public boolean isConnectionIssue (SQLException exc)
  {
    // Uses the class-wide code set; subclasses can pass their own set to
    // isExceptionConnectionIssue.
    return isExceptionConnectionIssue (exc, g_setConnectionExceptionErrorCodes);
  }

  /**
   * Prüft ob eine SQLException ein Problem durch fehlende Connectivity darstellt
   * 
   * @param exc Die SQLException
   * @param setErrorCodes Menge der Errorcodes, bei denen man angenommen hat, dass Verbindungsproblem vorliegt
   * @return true, wenn das Problem am fehlender Connectivity liegt, sonst false.
   */
  protected boolean isExceptionConnectionIssue (SQLException exc, Set <Integer> setErrorCodes)
  {
    boolean bResult = false;

    // ErrorCode prüfen...
    if (!bResult)
    {
      // exc must not be null, because its vendor error code is read without a check.
      int iErrorCode = exc.getErrorCode ();
      bResult = setErrorCodes.contains (new Integer (iErrorCode));
    }
  
    // ...und SQLState prüfen
    if (!bResult)
    {
      bResult = setErrorCodes.contains (exc.getSQLState ());
    }

    return bResult;
  }

  /* (Kein Javadoc)
   * @see IConnectionExceptionIssueChecker#switchToDBUser(Connection, String)
   */
  public void switchToDBUser (Connection connection, String userSchemaName)
    throws SQLException
  {
    PreparedStatement statement = null;
    try
    {
      // The schema name is put into the SQL text as given, since a schema name cannot be bound as
      // a parameter.
      String strSQL = "ALTER SESSION SET CURRENT_SCHEMA = " + userSchemaName;
      statement = connection.prepareStatement (strSQL);
      statement.execute ();
    }
    finally
    {
      // Runs even when execute throws; the SQLException still reaches the caller.
      ASQLClose.finallyCloseStatement (statement);
      statement = null;
    }

  }

}
