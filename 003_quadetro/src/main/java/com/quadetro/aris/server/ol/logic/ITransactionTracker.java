/*
 * Package-private contract that maps transactions to long ids: create an id, release it, and look
 * up the transaction by id.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.server.ol.OLException;
import com.quadetro.dl.ITransaction;

abstract interface ITransactionTracker
{
  public abstract long createTransactionID(ITransaction transaction);

  public abstract void releaseTransactionID(long transactionId)
    throws OLException;

  public abstract ITransaction getTransaction(long transactionId)
    throws OLException;
}
