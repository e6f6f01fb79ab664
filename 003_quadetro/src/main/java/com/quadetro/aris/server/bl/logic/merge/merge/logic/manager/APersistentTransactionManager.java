/*
 * Keeps one database transaction open across repeated createTransaction calls. The first call
 * creates it through the parent and later calls return the same instance. freeTransaction does
 * nothing here. Only releaseTransaction passes the transaction to the parent's freeTransaction and
 * clears the field, so the next create starts a new one.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.dl.ITransaction;

public class APersistentTransactionManager extends ADatabaseAccessManager
    implements IPersistentTransactionManager {

  private ITransaction m_transaction = null;

  public APersistentTransactionManager(ILoginInformation loginInformation,
      AExceptionFactory exceptionFactory) {
    super(loginInformation, exceptionFactory);
  }

  @Override
  public ITransaction createTransaction() throws AException {
    if (m_transaction == null) {
      m_transaction = super.createTransaction();
    }
    return m_transaction;
  }

  @Override
  public void freeTransaction(ITransaction _transaction) throws AException {
    // do NOT release transaction now
  }

  @Override
  public void releaseTransaction() throws AException {
    super.freeTransaction(m_transaction);
    // Clearing the field is what lets createTransaction open a new transaction after a release.
    m_transaction = null;
  }
}
