package com.quadetro.dl.logic.ta;

import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;

/**
 * Level-2-transaction for nestable read-only root-transactions
 */
class ASecondLevelNestableReadOnlyTransaction extends ABaseNestedTransaction
{

  /**
   * Constructor
   * @param parentTA - parent transaction on level 0 (must be of type ATransactionType.NESTABLE_ROOT_READONLY);
   * switches the root transaction to inactive.
   * @throws DLException
   */
  public ASecondLevelNestableReadOnlyTransaction(ATransaction parentTA) throws DLException
  {
    // Both checks run after the base constructor, so only a level-0 parent of type
    // NESTABLE_ROOT_READONLY gets past them.
    super(parentTA);
    if(parentTA.getInternalTransaction().getLevel() > 0)
      throw new DLException(0,"parent transaction with level > 0", null);
    if(parentTA.getInternalTransaction().getTransactionType() != ATransactionType.NESTABLE_ROOT_READONLY)
      throw new DLException(0,"parent transaction of unexpected type: "+parentTA.getInternalTransaction().getTransactionType(), null);
    // switch the root TA to inactive while this nested child TA is in use:
    parentTA.getInternalTransaction().setActive(false);
  }

  /** @see com.quadetro.dl.logic.ta.IInternalTransaction#getLevel() */
  public int getLevel()
  {
    // Always 1: this child sits directly under the level-0 root.
    return 1;
  }

  /** @see com.quadetro.dl.logic.ta.IInternalTransaction#commit() */
  public void	commit() throws DLException
  {
    // Database first, then lock service; this child is deactivated before the root is reactivated,
    // because ATransaction rejects calls on the inactive root with error 11.
    getPooledConnection().commit();
    commitLockServiceTransaction();
    setActive(false);
    // let the root TA be active again:
    getParentTA().getInternalTransaction().setActive(true);
  }

  /** @see com.quadetro.dl.logic.ta.IInternalTransaction#rollback() */
  public void	rollback() throws DLException
  {
    getPooledConnection().rollback();
    rollbackLockServiceTransaction();
    setActive(false);
    // let the root TA be active again:
    getParentTA().getInternalTransaction().setActive(true);
  }

  /** @see com.quadetro.dl.logic.ta.IInternalTransaction#destroy() */
  @Override
  public void	destroy() throws DLException
  {
    // Only a still active child is rolled back, so destroy after commit or rollback does not
    // reactivate the root a second time.
    if(isActive())
      rollback();
    super.destroy();
  }
}
