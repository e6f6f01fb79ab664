/*
 * Base for transactions nested in a parent ATransaction. The constructor opens a nested
 * lock-service transaction from the parent's, and the database, pooled connection, JDBC
 * connection, write mode, lock-service session, root transaction type, usage registration and
 * read-mode connection detaching are all forwarded to the parent's internal transaction. Exclusive
 * database locking is refused, and the nested transaction's own type is always STANDARD.
 */
package com.quadetro.dl.logic.ta;

import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.logic.base.ta.ITransactionUsage;
import com.quadetro.dl.shared.ALSCreateTransactionDisabledException;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ALSTransactionNotActiveException;
import com.quadetro.dl.shared.ILSSession;
import com.quadetro.dl.shared.ILSTransaction;

import java.sql.Connection;

abstract class ABaseNestedTransaction extends ABaseInternalTransaction
{
  /**
   * Maps a disabled creation to code 19 and an inactive parent to code 11; every other failure
   * becomes code 0.
   */
  private static ILSTransaction createNestedLockServiceTransaction(ATransaction parentRef) throws DLException
  {
    try
    {
      ILSTransaction nestedTA = parentRef.getInternalTransaction().getLockServiceTransaction().createNestedTransaction();
      return nestedTA;
    }
    catch (ALSTransactionNotActiveException ex)
    {
      throw new DLException(11, "The transaction is not active. May be you have forgotten to commit or rollback a nested child transaction", ex);
    }
    catch (ALSCreateTransactionDisabledException ex)
    {
      throw new DLException(19, "maybe a delete or rename database is in progress", ex);
    }
    catch (ALSInternalErrorException ex)
    {
      throw new DLException(0, ex.getMessage(), ex);
    }
    catch (Exception ex)
    {
      throw new DLException(0, ex.getMessage(), ex);
    }
  }
  
  
  private ATransaction  m_parentTA;

  public ABaseNestedTransaction(ATransaction parentTA) throws DLException
  {
    // The lock-service transaction has to exist before the super constructor reads its id, so it
    // is created in a static helper inside the super call.
    super(createNestedLockServiceTransaction(parentTA));
    
    m_parentTA = parentTA;
  }
  
  
  protected ATransaction getParentTA()
  {
    return  m_parentTA;
  }


  /**
   * Nested work runs on the parent's pooled connection, so all levels share one database
   * connection.
   */
  @Override
  public APooledConnection getPooledConnection() throws DLException
  {
    return m_parentTA.getInternalTransaction().getPooledConnection();
  }


  /**
   * This and unlockDBExclusive always throw, whatever the state.
   */
  public void lockDBExclusive() throws DLException
  {
    throw new DLException(0, "database cannot be locked exclusively within a nested transaction");
  }


  public void unlockDBExclusive() throws DLException
  {
    throw new DLException(0, "database cannot be unlocked exclusively within a nested transaction");
  }



  @Override
  public ILSSession getLockServiceSession()
  {
    return getParentTA().getInternalTransaction().getLockServiceSession();
  }

  public IDLDatabase getArisDatabase()
  {
    return getParentTA().getInternalTransaction().getArisDatabase();
  }
  
  @Override
  public ATransactionType getTransactionType()
  {
    return ATransactionType.STANDARD;
  }
  
  /**
   * Repeated forwarding walks up the parent chain, so every level reports the type of the
   * outermost transaction.
   */
  @Override
  public ATransactionType getRootTransactionType()
  {
    return getParentTA().getInternalTransaction().getRootTransactionType();
  }

  @Override
  public Connection getConnection() throws DLException
  {
    return getParentTA().getInternalTransaction().getConnection();
  }

  @Override
  public boolean isWriteMode()
  {
    return getParentTA().getInternalTransaction().isWriteMode();
  }
  
  @Override
  public void setWriteMode()
  {
    getParentTA().getInternalTransaction().setWriteMode();
  }
    
  @Override
  public void registerTransactionUsage(ITransactionUsage transactionUsage)
  {
    getParentTA().getInternalTransaction().registerTransactionUsage(transactionUsage);
  }

  @Override
  public void unregisterTransactionUsage(ITransactionUsage transactionUsage)
  {
    getParentTA().getInternalTransaction().unregisterTransactionUsage(transactionUsage);
  }
  
  @Override
  public void detachConnectionIfInReadMode() throws DLException
  {
    getParentTA().getInternalTransaction().detachConnectionIfInReadMode();
  }
}
