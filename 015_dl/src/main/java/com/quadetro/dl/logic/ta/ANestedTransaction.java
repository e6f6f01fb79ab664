/*
 * Runs one nesting level inside a parent transaction, delegating savepoint handling to an
 * INestedTransactionImpl on the parent's connection. Construction sets the level to the parent
 * level plus one, opens a savepoint and marks the parent's internal transaction inactive. Commit
 * or rollback closes the savepoint and the lock-service transaction, then makes the parent active
 * again.
 */
package com.quadetro.dl.logic.ta;

import com.quadetro.dl.DLException;

class ANestedTransaction extends ABaseNestedTransaction {
   private INestedTransactionImpl m_nestedTransactionImpl;
   private int m_nLevel;
   private ISavepointToken m_savePointToken;

   public ANestedTransaction(ATransaction parentTa, INestedTransactionImpl nestedTransactionImpl) throws DLException {
      super(parentTa);
      m_nestedTransactionImpl = nestedTransactionImpl;
      m_nLevel = parentTa.getInternalTransaction().getLevel() + 1;
      // Begin runs before the parent is deactivated, so if the savepoint fails the parent stays
      // active.
      m_savePointToken = m_nestedTransactionImpl.onBeginNestedDatabaseTransaction(m_nLevel, parentTa.getConnection());
      parentTa.getInternalTransaction().setActive(false);
   }

   /**
    * @see ABaseNestedTransaction#commit()
    */
   public void commit() throws DLException {
      // If the release throws, the lock-service commit and the reactivation of the parent are
      // skipped.
      m_nestedTransactionImpl.onCommitNestedDatabaseTransaction(m_savePointToken, this.getConnection());
      commitLockServiceTransaction();
      setActive(false);
      getParentTA().getInternalTransaction().setActive(true);
   }

   /**
    * @see ABaseNestedTransaction#rollback()
    */
   public void rollback() throws DLException {
      m_nestedTransactionImpl.onRollbackNestedDatabaseTransaction(m_savePointToken, getConnection());
      rollbackLockServiceTransaction();
      setActive(false);
      getParentTA().getInternalTransaction().setActive(true);
   }

   /**
    * @see ABaseNestedTransaction#destroy()
    */
   public void destroy() throws DLException {
      // A level that is still active is rolled back first, which also reactivates its parent.
      if (isActive()) {
         this.rollback();
      }
      super.destroy();
   }

   /**
    * @see ABaseNestedTransaction#getLevel()
    */
   public int getLevel() {
      return m_nLevel;
   }
}
