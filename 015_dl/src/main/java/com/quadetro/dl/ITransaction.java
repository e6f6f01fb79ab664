package com.quadetro.dl;

/**
 * A transaction represents a scope around a set of operations on the hosted database.
 * 
 * This scope represents an indivisable area of execution following the levels as defined by {ATransactionType}.
 */
public interface ITransaction extends IDLAdaptable {

  /**
   * Returns the ID of this transaction.
   * 
   * @return id of this transaction
   */
  long getId();

  /**
   * Sets a new ID for this transaction instance.
   * 
   * @param taID new ID for this transaction
   */
  void setId(long taID) throws DLException;

  /**
   * Starts the transaction for the ID returned by {getId}.
   * 
   * @see #commit()
   * @see #rollback()
   */
  void begin() throws DLException;

  /**
   * Commits the changes done in the current transaction to the DB.
   */
  void commit() throws DLException;

  /**
   * Rolls back/discards all changes done inside this transaction.
   */
  void rollback() throws DLException;

  /**
   * Locks the database exclusive.
   */
  void lockDBExclusive() throws DLException;

  /**
   *  Unlocks the exclusive DB lock. Note: Please use with Caution
   **/
  void unlockDBExclusive() throws DLException;
  
  /**
   * @return the database from the transaction.
   */
  IDLDatabase getDatabase();
  
  /**
   * Deletes the underlying transaction.
   */
  void destroy() throws DLException;

  /**
   * Releases unbound locks of lockType held on the listed records.
   */
  void unlockUnboundLocks(ALockType lockType, IDLOID[] dloids) throws DLException;
  
  /**
   * Overload that takes no lock type and no record list.
   */
  void unlockUnboundLocks() throws DLException;
  
  ATransactionType getTransactionType();

  /**
   * Locks several records in one call with the requested type. The unbounded flag picks the
   * duration, which the int codes in IRecord express for a single record.
   */
  void lockRecords(IRecord[] records, ALockType requestedLockType, boolean unbounded) throws DLException;

}
