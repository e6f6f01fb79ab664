/*
 * Registry callbacks for created transactions; ATransaction.destroy unregisters through them, and
 * open transactions can be dumped.
 */
package com.quadetro.dl.logic.ta;

import com.quadetro.dl.ITransaction;

public interface ITransactionManager {

  void dumpAllCreatorCallstacks();

  void registerTransaction(ITransaction result);

  void unregisterTransaction(ITransaction result);

}
