/*
 * Creates root transactions on connections from a connection pool and nested transactions on
 * existing parents. When the system property dl.trackTransactions is set, it records a creator
 * call stack for each registered transaction so that open transactions can be logged. The factory
 * also serves as the ITransactionManager that each ATransaction calls from destroy to unregister.
 * The tracking flag is read once, when the class is loaded.
 */
package com.quadetro.dl.logic.ta;

import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.ITAFactory;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.shared.ILSSession;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Transaction-Factory.
 */
public class ATransactionFactory implements ITAFactory, ITransactionManager {

  /** creator callstacks of transactions are tracked if the system property "dl.trackTransactions" is set */
  private static final boolean trackTransactions = System.getProperty("dl.trackTransactions") != null;

  /** connection pool for all transactions without own connection */
  private AConnectionPool m_DedicatedConnectionPool;

  /** database */
  private IDLDatabase m_ArisDb;

  /** session with the lock service */
  private ILSSession m_LockServiceSession;

  /**
   * Maps each tracked transaction to an Exception created at registration, whose stack trace
   * records the creator. Entries exist only while tracking is enabled.
   */
  private final ConcurrentHashMap<ITransaction, Exception> transactions;

  /**
   * create a transaction factory
   * @param database database
   * @param lockServiceSession session with the lock service
   * @param dedicatedConnectionPool connection pool for all transactions without own connection
   */
  public ATransactionFactory(IDLDatabase database, ILSSession lockServiceSession, AConnectionPool dedicatedConnectionPool)
  {
    m_ArisDb = database;
    m_LockServiceSession = lockServiceSession;
    m_DedicatedConnectionPool = dedicatedConnectionPool;

    transactions = new ConcurrentHashMap<ITransaction, Exception>();
  }

  //--------------------------------------------------------------------------
  public ITransaction createTransaction(ATransactionType transactionType, String clientName) throws DLException
  {
    // The pooled connection is taken before the transaction is built. Only root transactions are
    // registered, while nested ones from the other overload still call unregister on destroy,
    // which is then a no-op removal.
    ATransaction result = new ATransaction(m_ArisDb, getPool(transactionType).getPooledConnection(), transactionType, m_LockServiceSession, clientName, this);
    registerTransaction(result);
    return result;
  }

  //--------------------------------------------------------------------------
  public ITransaction createTransaction(ITransaction parentTransaction) throws DLException
  {
    if(parentTransaction==null)
    {
      throw new IllegalArgumentException("null value is not valid parent transaction");
    }

    // Only level-0 parents are restricted by type; a nested parent at any level passes. Both the
    // check and the cast require the parent to be an ATransaction.
    checkNestable(parentTransaction);

    return new ATransaction((ATransaction)parentTransaction, new ADefaultNestedTransactionImpl());
  }

  //--------------------------------------------------------------------------
  protected void checkNestable(ITransaction parentTransaction) throws DLException
  {
    // a root transaction must be of a nestable type
    if (((ATransaction)parentTransaction).getInternalTransaction().getLevel() == 0 && !parentTransaction.getTransactionType().isNestable())
      throw new DLException(0, "transactions of type " + parentTransaction.getTransactionType() + " are not nestable", null);
  }

  //--------------------------------------------------------------------------
  private AConnectionPool getPool(ATransactionType transactionType)
  {
    // All four accepted type values map to the same dedicated pool. Any other value throws
    // IllegalArgumentException before a connection is requested.
    switch (transactionType._value())
    {
      case 1:
        return m_DedicatedConnectionPool;

      case 2:
        return m_DedicatedConnectionPool;

      case 3:
        return m_DedicatedConnectionPool;

      case 4:
        return m_DedicatedConnectionPool;

      default:
        throw new IllegalArgumentException("unexpected transaction type: " + transactionType);
    }
  }

  /** returns this factory for ITransactionManager, otherwise asks the adapter manager */
  public Object getAdapter(Class<?> adapterClass)
  {
    if (adapterClass.equals(ITransactionManager.class))
      return this;

    return ADLAdapterManager.theAdapterManager().getAdapter(this, adapterClass);
  }

  @Override
  public void dumpAllCreatorCallstacks() {
    if (trackTransactions) {
      Logger log = Logger.getLogger("com.quadetro.dl.trace");

      // Iterates a live view of the map, so transactions registered or removed concurrently may or
      // may not appear.
      Collection<Exception> exceptions = transactions.values();
      for (Exception e : exceptions)
      {
        log.log(Level.WARNING, "active transaction: ", e);
      }
    }
  }

  @Override
  public void registerTransaction(ITransaction transaction) {
    if (trackTransactions) {
      // The Exception is never thrown; it only captures the current stack for
      // dumpAllCreatorCallstacks.
      transactions.put(transaction, new Exception());
    }
  }

  @Override
  public void unregisterTransaction(ITransaction transaction) {
    if (trackTransactions) {
      transactions.remove(transaction);
    }
  }

}
