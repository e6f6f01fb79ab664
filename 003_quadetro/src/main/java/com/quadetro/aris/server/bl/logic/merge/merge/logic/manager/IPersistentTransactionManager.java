/*
 * Ends the transaction that an implementation keeps open across calls.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.AException;

public interface IPersistentTransactionManager {
  public void releaseTransaction() throws AException;
}
