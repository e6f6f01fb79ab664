/*
 * Adapts the process-wide transaction tracker from the dlcustom package to ITransactionTracker by
 * delegating each call to its singleton. Creating and releasing ids are synchronized on this
 * adapter, while lookups are not. A lookup that yields no transaction is reported as an
 * OLException.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.server.ol.OLException;
import com.quadetro.dl.ITransaction;

class ATransactionTracker
  implements ITransactionTracker
{
  public ATransactionTracker()
  {
  }

  public synchronized long createTransactionID(ITransaction t)
  {
    return com.quadetro.aris.server.dlcustom.ATransactionTracker.getInstance().createTransactionID(t);
  }

  public synchronized void releaseTransactionID(long transactionId) throws OLException
  {
    com.quadetro.aris.server.dlcustom.ATransactionTracker.getInstance().releaseTransactionID(transactionId);
  }

  public ITransaction getTransaction(long transactionId) throws OLException
  {
    ITransaction t = com.quadetro.aris.server.dlcustom.ATransactionTracker.getInstance().getTransaction(transactionId);

    // An unknown or already released id yields null from the tracker and becomes OLException code
    // 20002 naming the id.
    if (t == null) {
      throw AOLExceptionFactory.createOLException(20002, "TransactionId " + transactionId + " is not valid");
    }

    return t;
  }
}
