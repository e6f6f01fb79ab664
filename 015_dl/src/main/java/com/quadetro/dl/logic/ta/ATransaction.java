/*
 * Provides the public transaction handle that wraps an internal transaction chosen once at
 * construction. A root gets ATopLevelTransaction. A direct child of a nestable read-only root gets
 * ASecondLevelNestableReadOnlyTransaction, and any other child gets ANestedTransaction. Most
 * methods only delegate; begin, commit, rollback, destroy and getConnection first require the
 * internal transaction to be active and otherwise throw code 11. The transaction manager is shared
 * by every level of a nesting chain so that destroy can unregister from it.
 */
package com.quadetro.dl.logic.ta;

import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLArchivingAlreadyRunningException;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLTimeoutException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.base.ta.ITransactionExt;
import com.quadetro.dl.logic.base.ta.ITransactionUsage;
import com.quadetro.dl.shared.ILSSession;

import java.sql.Connection;
import java.util.Map;
import java.util.Set;

/**
 * transaction
 *
 */
public class ATransaction implements ITransaction, ITransactionExt
{
  /** (part of) error message in case the transaction is not active */
  static final String TA_NOT_ACTIVE_STRING = "The transaction is not active. May be you have forgotten to commit or rollback a nested child transaction";
  /** (part of) error message in case the user holds an exclusive lock on the database */
  static final String DB_EXCLUSIVE_LOCKED_STRING = "This DB is exclusive locked";
  /** (part of) error message in case the database is not found */
  final static String DB_NOT_FOUND = "Database not found";

  /**
   * Fixed at construction; apart from the partition-constraint flag, all transaction state lives
   * in this object.
   */
  private IInternalTransaction m_internalTransaction;
  /**
   * Only stored and returned by this class; it is not passed on to the internal transaction.
   */
  private boolean m_bIgnoreUpdateRecordPartitionConstraints;

  /**
   * Nested transactions copy the parent's manager, so a root and all its children unregister with
   * the same manager.
   */
  private final ITransactionManager taManager;

  /**
   * ATransaction constructor
   * @param idldb database
   * @param pooledConnection used pooled connection
   * @param transactionType transaction type
   * @param lockServiceSession used lock service session
   * @param clientName client name for lock service
   * @param taManager transaction manager
   * @throws DLException
   */
  public ATransaction(
      IDLDatabase idldb, APooledConnection pooledConnection, ATransactionType transactionType,
      ILSSession lockServiceSession, String clientName, ITransactionManager taManager) throws DLException
  {
    this.taManager = taManager;

    // The top-level transaction creates the lock-service transaction itself, so lock-service
    // errors propagate from here as DLException.
    m_internalTransaction = new ATopLevelTransaction(idldb, pooledConnection, transactionType, lockServiceSession, clientName);

    m_bIgnoreUpdateRecordPartitionConstraints = false;
  }

  /**
   * Constructor for nested ATransactions
   * @param parent parent transaction
   * @param nestedImpl behavior of the nested transaction
   * @throws DLException
   */
  public ATransaction(ATransaction parent, INestedTransactionImpl nestedImpl) throws DLException
  {
    this.taManager = parent.taManager;

    // Only the parent's level and type are checked, so just the direct child of a level-0
    // NESTABLE_ROOT_READONLY takes the special path, and nestedImpl is then unused. A grandchild
    // has a level-1 parent and gets ANestedTransaction.
    if (parent.getInternalTransaction().getLevel() == 0 && parent.getTransactionType() == ATransactionType.NESTABLE_ROOT_READONLY)
    {
      // nestable read-only root transactions get a special second-level transaction:
      m_internalTransaction = new ASecondLevelNestableReadOnlyTransaction(parent);
    }
    else
    {
      m_internalTransaction = new ANestedTransaction(parent, nestedImpl);
    }

    m_bIgnoreUpdateRecordPartitionConstraints = false;
  }

  /**
   * returns internal transaction
   * @return IInternalTransaction
   */
  public IInternalTransaction getInternalTransaction()
  {
    return m_internalTransaction;
  }

  /** @see com.quadetro.dl.ITransaction#getId() */
  public long getId()
  {
    return m_internalTransaction.getId();
  }

  /** @see com.quadetro.dl.ITransaction#setId(long) */
  public void setId(long id) throws DLException
  {
    // The id comes from the internal transaction and cannot change, so this always throws code 44.
    throw new DLException(44, "change of transaction id is not supported.");
  }

  /** @see com.quadetro.dl.ITransaction#begin() */
  public void begin() throws DLException
  {
    // begin starts nothing; it only verifies that the transaction is active. A read-only root with
    // an open child was made inactive by that child and fails with code 11 here.
    if (!m_internalTransaction.isActive())
      throw new DLException(11, TA_NOT_ACTIVE_STRING);
  }

  /** @see com.quadetro.dl.ITransaction#commit() */
  public void commit() throws DLException
  {
    // The active check refuses to commit a parent while a child has deactivated it.
    if (!m_internalTransaction.isActive())
      throw new DLException(11, TA_NOT_ACTIVE_STRING);

    // commit database transaction
    m_internalTransaction.commit();
  }

  /** @see com.quadetro.dl.ITransaction#rollback() */
  public void rollback() throws DLException
  {
    if (!m_internalTransaction.isActive())
      throw new DLException(11, TA_NOT_ACTIVE_STRING);

    // rollback database transaction
    m_internalTransaction.rollback();
  }

  /** @see com.quadetro.dl.ITransaction#destroy() */
  public void destroy() throws DLException
  {
    // Unregistering happens before the active check, so an inactive transaction leaves the
    // tracking map even though this method then throws without destroying the internal
    // transaction.
    taManager.unregisterTransaction(this);

    if (!m_internalTransaction.isActive())
      throw new DLException(11, TA_NOT_ACTIVE_STRING);

    m_internalTransaction.destroy();
  }

  /** @see com.quadetro.dl.ITransaction#getDatabase() */
  public IDLDatabase getDatabase()
  {
    return m_internalTransaction.getArisDatabase();
  }

  /** @see com.quadetro.dl.ITransaction#getConnection() */
  public Connection getConnection() throws DLException
  {
    // A connection is only handed out while the transaction is active.
    if (!m_internalTransaction.isActive())
      throw new DLException(11, TA_NOT_ACTIVE_STRING);

    return m_internalTransaction.getConnection();
  }

  /** @see com.quadetro.dl.ITransaction#getTransactionType() */
  public ATransactionType getTransactionType()
  {
    return m_internalTransaction.getTransactionType();
  }

  /** @see com.quadetro.dl.ITransaction#lock(Map) */
  public void lock(Map<Integer, Set<IRecord>> multipleRecordLocks)
      throws DLException
  {
    // Lock and unlock calls delegate without an active check.
    m_internalTransaction.lock(multipleRecordLocks);
  }

  /** @see com.quadetro.dl.ITransaction#lockRecords(com.quadetro.dl.IRecord[], com.quadetro.dl.ALockType, boolean) */
  public void lockRecords(IRecord[] recs, ALockType lockType, boolean bCheckContextOFCalledFripSpi) throws DLException
  {
    m_internalTransaction.lockRecords(recs, lockType, bCheckContextOFCalledFripSpi);
  }

  /** @see com.quadetro.dl.ITransaction#unlockUnboundLocks(com.quadetro.dl.ALockType, IDLOID[]) */
  public void unlockUnboundLocks(ALockType lockType, IDLOID[] lockIdentifiers) throws DLException
  {
    m_internalTransaction.unlockUnboundLocks(lockType, lockIdentifiers);
  }

  /** @see com.quadetro.dl.ITransaction#unlockUnboundLocks() */
  public void unlockUnboundLocks() throws DLException
  {
    m_internalTransaction.unlockUnboundLocks();
  }

  /** @see com.quadetro.dl.ITransaction#lockDBExclusive() */
  public void lockDBExclusive() throws DLException
  {
    m_internalTransaction.lockDBExclusive();
  }

  /** @see com.quadetro.dl.ITransaction#unlockDBExclusive() */
  public void unlockDBExclusive() throws DLException
  {
    m_internalTransaction.unlockDBExclusive();
  }

  /** @see com.quadetro.dl.logic.base.ta.ITransactionExt#detachResourcesIfInReadMode() */
  @Override
  public void detachResourcesIfInReadMode() throws DLException {
    // The internal transaction decides whether detaching is allowed, based on write mode and
    // registered usages.
    m_internalTransaction.detachConnectionIfInReadMode();
  }

  /** @see com.quadetro.dl.logic.base.ta.ITransactionExt#isInWriteMode() */
  public boolean  isInWriteMode()
  {
    return m_internalTransaction.isWriteMode();
  }

  /** @see com.quadetro.dl.logic.base.ta.ITransactionExt#setWriteMode() */
  public void setWriteMode()
  {
    m_internalTransaction.setWriteMode();
  }

  /** @see com.quadetro.dl.logic.base.ta.ITransactionExt#registerTransactionUsage(com.quadetro.dl.logic.base.ta.ITransactionUsage) */
  @Override
  public void registerTransactionUsage(ITransactionUsage user) {
    m_internalTransaction.registerTransactionUsage(user);
  }

  /** @see com.quadetro.dl.logic.base.ta.ITransactionExt#unregisterTransactionUsage(com.quadetro.dl.logic.base.ta.ITransactionUsage) */
  @Override
  public void unregisterTransactionUsage(ITransactionUsage user) {
    m_internalTransaction.unregisterTransactionUsage(user);
  }

  /** @see com.quadetro.dl.logic.base.ta.ITransactionExt#checkUpdateForChangedParents(IRecord[] recs) */
  public void checkUpdateForChangedParents(IRecord[] recs) throws DLException
  {
    m_internalTransaction.checkUpdateForChangedParents(recs);
  }

  public void suspendOtherUpdates(long timeout) throws DLTimeoutException {
    // The timeout is passed unchanged, and a DLTimeoutException from the internal transaction
    // propagates.
    m_internalTransaction.suspendUpdatesFromOthers(timeout);
  }

  public void resumeUpdatesFromOthers() throws DLException {
    m_internalTransaction.resumeUpdatesFromOthers();
  }

  public void beginArchiving() throws DLArchivingAlreadyRunningException {
    m_internalTransaction.beginArchiving();
  }

  public void endArchiving() throws DLException {
    m_internalTransaction.endArchiving();
  }

  @Override
  public Object getAdapter(Class<?> adapterClass)
  {
    // ITransactionExt is answered by this object directly. Every other type is resolved by the
    // global adapter manager.
    if (adapterClass.equals(ITransactionExt.class))
      return this;

    return ADLAdapterManager.theAdapterManager().getAdapter(this, adapterClass);
  }

  /* (non-Java-doc)
   * @see com.quadetro.dl.ITransaction#setIgnoreUpdateRecordPartitionConstraints(boolean)
   */
  @Override
  public void setIgnoreUpdateRecordPartitionConstraints(boolean bIgnoreUpdateRecordPartitionConstraints) throws DLException
  {
    // Only stored here; the declared DLException is never thrown by this method.
    m_bIgnoreUpdateRecordPartitionConstraints = bIgnoreUpdateRecordPartitionConstraints;
  }

  /* (non-Java-doc)
   * @see com.quadetro.dl.ITransaction#isIgnoreUpdateRecordPartitionConstraints()
   */
  @Override
  public boolean isIgnoreUpdateRecordPartitionConstraints()
  {
    return m_bIgnoreUpdateRecordPartitionConstraints;
  }
}
