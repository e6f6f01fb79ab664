/*
 * Decides whether a SQL exception signals a connection problem by matching it against a static set
 * that holds one error code. It can also switch a connection's current schema. isConnectionIssue
 * hands that set to isExceptionConnectionIssue, which checks the exception's error code first and
 * tries its SQL state only when the code did not match.
 */
package com.quadetro.dl.mapimpl.hsqldb.shared;

import com.quadetro.dl.logic.jdbcbased.util.ASQLClose;
import com.quadetro.dl.shared.IConnectionExceptionIssueChecker;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

public class AHSQLDBConnectionExceptionIssueChecker implements IConnectionExceptionIssueChecker {

   private static Set<Integer> g_setConnectionExceptionErrorCodes = new HashSet<Integer>();
   
   static {
      g_setConnectionExceptionErrorCodes.add(new Integer(1034));
   }

   public boolean isConnectionIssue(SQLException p_sqlException) {
      return isExceptionConnectionIssue(p_sqlException, g_setConnectionExceptionErrorCodes);
   }

   /**
    * Takes the code set as a parameter, so subclasses can test against their own codes; the SQL
    * state lookup runs only if the error code is absent from the set.
    */
   protected boolean isExceptionConnectionIssue(SQLException p_sqlException, Set<Integer> p_setExceptionIndicatorCodes) {
      boolean bResult = false;
      if (!bResult) {
         int iErrorCode = p_sqlException.getErrorCode();
         bResult = p_setExceptionIndicatorCodes.contains(new Integer(iErrorCode));
      }
      if (!bResult) {
         bResult = p_setExceptionIndicatorCodes.contains(p_sqlException.getSQLState());
      }
      return bResult;
   }

   public void switchToDBUser(Connection p_connection, String p_sDBUser) throws SQLException {
      PreparedStatement stmtSelect = null;
      try {
         // The schema name is written into the statement text, since JDBC parameters cannot stand
         // for identifiers; the finally block closes the statement even when execute throws.
         stmtSelect = p_connection.prepareStatement("ALTER SESSION SET CURRENT_SCHEMA = " + p_sDBUser);
         stmtSelect.execute();
      } finally {
         ASQLClose.finallyCloseStatement(stmtSelect);
         stmtSelect = null;
      }
   }
}
