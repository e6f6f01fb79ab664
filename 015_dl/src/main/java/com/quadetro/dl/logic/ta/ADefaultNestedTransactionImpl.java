/*
 * Implements nested database transactions with SQL savepoints. Beginning creates a token for the
 * level and runs SAVEPOINT with the token's name, rollback runs ROLLBACK TO SAVEPOINT, and commit
 * runs nothing unless a subclass enables needCommitAction and supplies statements. Subclasses
 * override the statement builders to adapt the SQL to a database.
 */
package com.quadetro.dl.logic.ta;

import com.quadetro.dl.DLException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class ADefaultNestedTransactionImpl implements INestedTransactionImpl
{
  /**
   * One shared empty array, returned when a commit has no statements to run.
   */
  private static String[] g_arEmpty = new String[0];

  public ADefaultNestedTransactionImpl()
  {
  }
  
  @Override
  public ISavepointToken onBeginNestedDatabaseTransaction(int nLevel, Connection con) throws DLException
  {
    try
    {
      AStringSavepointToken st = new AStringSavepointToken(nLevel);
      
      String[] arStmt = getOnBeginNestedDatabaseTransactionStmt(st);
      executeStmts(arStmt, con);
      
      return st;
    }
    catch (SQLException ex)
    {
      throw new DLException(0, "cannot begin nested transaction to level " + nLevel, ex);
    }
  } 
  

  @Override
  public void onRollbackNestedDatabaseTransaction(ISavepointToken bst, Connection con) throws DLException
  {
    try
    {
      // The token must be the AStringSavepointToken created by onBeginNestedDatabaseTransaction;
      // other token types fail with a ClassCastException.
      String[] arStmt = getOnRollbackNestedDatabaseTransactionStmt((AStringSavepointToken)bst);
      executeStmts(arStmt, con);
    }
    catch (SQLException ex)
    {
      throw new DLException(0, "cannot rollback nested transaction level " + bst.getLevel(), ex);
    }
  }
 
 
  @Override
  public void onCommitNestedDatabaseTransaction(ISavepointToken bst, Connection con) throws DLException
  {
    // The default returns false, so committing a nested level issues no SQL.
    if (!needCommitAction())
      return;
    
    try
    {
      String[] arStmt = getOnCommitNestedDatabaseTransactionStmt((AStringSavepointToken)bst);
      executeStmts(arStmt, con);
    }
    catch (SQLException ex)
    {
      throw new DLException(0, "cannot commit nested transaction level " + bst.getLevel(), ex);
    }
  }
  
  
  private void executeStmts(String[] arStmt, Connection con) throws SQLException
  {
    // Runs in order and stops at the first failing statement; callers wrap the SQLException with
    // the level.
    for (int i=0; i<arStmt.length; i++)
    {
      String stmt = arStmt[i];
      executeStmt(stmt, con);
    }
  }
  
  /**
   * Each statement gets its own Statement, closed in finally; errors from close are ignored so the
   * execute error is the one that propagates.
   */
  private void executeStmt(String stmt, Connection con) throws SQLException
  {
    Statement st  = null;
    try
    {
      st = con.createStatement();
            
      st.execute(stmt);
    }
    finally
    {
      if (st != null)
        try
        {
          st.close();
        }
        catch (SQLException ex) 
        {}
    }
  }
  
  
  /**
   * Example: level 2 gives "S2".
   */
  protected String getSavePointName(int nLevel)
  {
    return "S" + nLevel;
  }
  
  protected boolean needCommitAction()
  {
    return false;
  }
  
  protected String[] getOnBeginNestedDatabaseTransactionStmt(AStringSavepointToken bst)
  {
    return new String[]{"SAVEPOINT " + bst.getSavePointName()};
  }
  
  protected String[] getOnRollbackNestedDatabaseTransactionStmt(AStringSavepointToken bst)
  {
    return new String[]{"ROLLBACK TO SAVEPOINT " + bst.getSavePointName()};
  }
  
  protected String[] getOnCommitNestedDatabaseTransactionStmt(AStringSavepointToken bst)
  {
    return g_arEmpty;
  }
}
