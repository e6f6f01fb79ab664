/*
 * Declares the operations of a lock-service transaction as seen through the CORBA layer: its id,
 * record locking and unlocking, commit, rollback, nesting, update and archiving control, and a
 * database-wide exclusive lock. TransactionNotActive is declared by the locking, unlocking,
 * commit, rollback, nesting, destroy and parent-check operations. It is not declared by getId, the
 * update and archiving controls, or the exclusive-lock pair.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public interface TransactionOperations 
{
  long getId () throws InternalError;
  /**
   * Locking takes full Record values, while unlockUnbound takes only OID values, so a caller
   * releases by identifier.
   */
  void lockUnbound (LockType type, Record[] aRecord) throws com.quadetro.aris.cltech.server.corba.lockservice.LockException, com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActive, InternalError;
  void unlockUnbound (LockType type, OID[] aRecord) throws com.quadetro.aris.cltech.server.corba.lockservice.LockException, com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActive, InternalError;
  /**
   * Takes no arguments, unlike unlockUnbound, and declares the same three exceptions.
   */
  void unlockUnboundAll () throws com.quadetro.aris.cltech.server.corba.lockservice.LockException, com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActive, InternalError;
  void lock (LockType type, Record[] aRecord) throws com.quadetro.aris.cltech.server.corba.lockservice.LockException, com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActive, InternalError;
  void commit () throws com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActive, InternalError;
  void rollback () throws com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActive, InternalError;
  /**
   * Returns a new Transaction. It is the only operation here that can report
   * CreateTransactionDisabled, and it can also fail with DatabaseConnectionIssue or
   * DBExclusiveLockExist.
   */
  Transaction createNestedTransaction () throws com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActive, com.quadetro.aris.cltech.server.corba.lockservice.CreateTransactionDisabled, com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssue, com.quadetro.aris.cltech.server.corba.lockservice.DBExclusiveLockExist, InternalError;
  void destroy () throws com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActive, InternalError;
  /**
   * Apart from createNestedTransaction, this is the only operation that declares
   * DatabaseConnectionIssue.
   */
  void checkUpdateForChangedParents (Record[] RecordsToCheck) throws com.quadetro.aris.cltech.server.corba.lockservice.LockException, com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActive, InternalError, com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssue;
  /**
   * beginUpdates, resumeUpdatesFromOthers and endArchiving declare no user exceptions.
   */
  void beginUpdates ();
  /**
   * The only failure this operation declares for lTimeout is TimeoutException.
   */
  void suspendUpdatesFromOthers (long lTimeout) throws com.quadetro.aris.cltech.server.corba.lockservice.TimeoutException;
  void resumeUpdatesFromOthers ();
  /**
   * Its only declared failure is ArchivingAlreadyRunningException.
   */
  void beginArchiving () throws com.quadetro.aris.cltech.server.corba.lockservice.ArchivingAlreadyRunningException;
  void endArchiving ();
  /**
   * Can fail with ActiveTransactionsExist or DBExclusiveLockExist; unlockDBExclusive declares only
   * InternalError.
   */
  void lockDBExclusive () throws InternalError, com.quadetro.aris.cltech.server.corba.lockservice.ActiveTransactionsExist, com.quadetro.aris.cltech.server.corba.lockservice.DBExclusiveLockExist;
  void unlockDBExclusive () throws InternalError;
} // interface TransactionOperations
