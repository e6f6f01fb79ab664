package com.quadetro.dl.logic.ta;

import com.quadetro.dl.ALockType;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLArchivingAlreadyRunningException;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLTimeoutException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.base.ta.ITransactionUsage;
import com.quadetro.dl.shared.ILSSession;
import com.quadetro.dl.shared.ILSTransaction;

import java.sql.Connection;
import java.util.Map;
import java.util.Set;

// realized by ATopLevelTransaction and the nested transaction classes
public interface IInternalTransaction
{
  public long getId();

  /**
   * While false, ATransaction rejects begin, commit, rollback, destroy and getConnection with
   * error 11. A second-level child sets its root to false until the child commits or rolls back.
   */
  public boolean isActive();

  public void setActive(boolean active);

  /**
   * 0 for ATopLevelTransaction, 1 for ASecondLevelNestableReadOnlyTransaction.
   */
  public int getLevel();

  public IDLDatabase getArisDatabase();

  public Connection getConnection() throws DLException;

  /** returns the pooled connection for the transaction or null, if not available */
  public APooledConnection getPooledConnection() throws DLException;

  public ATransactionType getTransactionType();

  /**
   * For ATopLevelTransaction this equals getTransactionType.
   */
  public ATransactionType getRootTransactionType();

  public ILSSession getLockServiceSession();

  public ILSTransaction getLockServiceTransaction();

  /** @see com.quadetro.dl.ITransaction#lockDBExclusive() */
  public void lockDBExclusive() throws DLException;

  /** @see com.quadetro.dl.ITransaction#unlockDBExclusive() */
  public void unlockDBExclusive() throws DLException;

  /** @see com.quadetro.dl.ITransaction#lock(Map) */
  public void lock(Map<Integer, Set<IRecord>> multipleRecordLocks) throws DLException;

  /** @see com.quadetro.dl.ITransaction#lockRecords(com.quadetro.dl.IRecord[], com.quadetro.dl.ALockType, boolean) */
  public void lockRecords(IRecord[] recs, ALockType lockType, boolean bCheckContextOfCalledFripSPI) throws DLException;

  /** @see com.quadetro.dl.ITransaction#unlockUnboundLocks(com.quadetro.dl.ALockType, IDLOID[]) */
  public void unlockUnboundLocks(ALockType lockType, IDLOID[] lockIdentifiers) throws DLException;

  /** @see com.quadetro.dl.ITransaction#unlockUnboundLocks() */
  public void unlockUnboundLocks() throws DLException;

  public void commit() throws DLException;

  public void rollback() throws DLException;

  /**
   * For ATopLevelTransaction this rolls back, releases the lock-service transaction and any
   * exclusive database lock, and drops the connection; the object cannot be used afterwards.
   */
  public void destroy() throws DLException;

  /** you are about to write something ? */
  public boolean isWriteMode();
  
  /** set that you are about to write something => needed for lock service */
  public void setWriteMode();
  
  /** register that you started usage of the transaction */
  public void registerTransactionUsage(ITransactionUsage user);

  /** unregister that you finished usage of the transaction */
  public void unregisterTransactionUsage(ITransactionUsage user);

  /** disconnects the TA from the database connection if it is in read mode */
  public void detachConnectionIfInReadMode() throws DLException;

  /** @see com.quadetro.dl.logic.base.ta.ITransactionExt#checkUpdateForChangedParents(IRecord[]) */
  public void checkUpdateForChangedParents(IRecord[] changedRecords) throws DLException;

  public void suspendUpdatesFromOthers(long timeout) throws DLTimeoutException;

  public void resumeUpdatesFromOthers() throws DLException;

  public void beginArchiving() throws DLArchivingAlreadyRunningException;

  public void endArchiving() throws DLException;
}
