package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Interface of Session
 *
 */

public interface SessionOperations
{
  /* operations  */

  // Signals that the session is still alive
  public void heartBeat();
  // Destroys the session
  public void destroy();
  // Create a transaction
  public com.quadetro.aris.cltech.server.corba.lockservice.Transaction createTransaction(int databaseId, com.quadetro.aris.cltech.server.corba.lockservice.Property properties[]) throws
    DatabaseNotFound,
    CreateTransactionDisabled,
    DatabaseConnectionIssue,
    DBExclusiveLockExist,
    InternalError
	;
  
  // Sets lock for a symbol
  public void lockSymbol(String symbol) throws LockException; 
  // Removes lock for a symbol 
  public void unlockSymbol(String symbol) throws LockException;
  /**
   * Callers must handle ActiveTransactionsExist even when forceTerminate is true, since the
   * signature declares it for both cases.
   */
  public void disableCreateTransaction(int dbId, boolean forceTerminate) throws ActiveTransactionsExist, DatabaseNotFound, InternalError, DatabaseConnectionIssue, DBExclusiveLockExist;
  /**
   * Counterpart for the same dbId. It declares neither ActiveTransactionsExist nor
   * DBExclusiveLockExist.
   */
  public void enableCreateTransaction(int dbId) throws DatabaseNotFound, InternalError, DatabaseConnectionIssue;
}
