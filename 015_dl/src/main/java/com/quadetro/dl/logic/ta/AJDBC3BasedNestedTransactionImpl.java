/*
 * Maps nested-transaction begin, commit and rollback onto JDBC savepoints of the given connection.
 * Begin creates a savepoint and wraps it, with its level, in a token. Commit releases that
 * savepoint and rollback rolls back to it, so both need the token that begin returned for the same
 * connection. Every SQLException is rethrown as a DLException with code 0 whose message names the
 * level.
 */
package com.quadetro.dl.logic.ta;

import com.quadetro.dl.DLException;

import java.sql.Connection;
import java.sql.SQLException;

public class AJDBC3BasedNestedTransactionImpl
   implements INestedTransactionImpl
{

   public ISavepointToken onBeginNestedDatabaseTransaction(int iLevel, Connection connection)
      throws DLException
   {
      try
      {
         // The savepoint is named "S" plus the level, so level 2 gives "S2".
         return new AJDBC3BasedSavepointToken(iLevel, connection.setSavepoint("S" + iLevel));
      }
      catch(SQLException sqlexception)
      {
         throw new DLException(0, (new StringBuilder()).append("cannot begin nested transaction to level ").append(iLevel).toString(), sqlexception);
      }
   }

   public void onCommitNestedDatabaseTransaction(ISavepointToken isavepointtoken, Connection connection)
      throws DLException
   {
      try
      {
         // A token from any other ISavepointToken implementation fails this cast with
         // ClassCastException.
         connection.releaseSavepoint(((AJDBC3BasedSavepointToken)isavepointtoken).getJDBCSavepoint());
      }
      catch(SQLException sqlexception)
      {
         throw new DLException(0, (new StringBuilder()).append("cannot release nested transaction level ").append(isavepointtoken.getLevel()).toString(), sqlexception);
      }
   }

   public void onRollbackNestedDatabaseTransaction(ISavepointToken isavepointtoken, Connection connection)
      throws DLException
   {
      try
      {
         connection.rollback(((AJDBC3BasedSavepointToken)isavepointtoken).getJDBCSavepoint());
      }
      catch(SQLException sqlexception)
      {
         throw new DLException(0, (new StringBuilder()).append("cannot rollback nested transaction level ").append(isavepointtoken.getLevel()).toString(), sqlexception);
      }
   }

   public AJDBC3BasedNestedTransactionImpl()
   {
   }
}
