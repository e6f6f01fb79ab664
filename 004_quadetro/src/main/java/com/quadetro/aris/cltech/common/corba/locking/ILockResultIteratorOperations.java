/*
 * Declares the remote iterator's Java operations: GetNextResult here, and destroy inherited from
 * IDestroyableOperations, matching the IDL below.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.destroyable.IDestroyableOperations;

public abstract interface ILockResultIteratorOperations extends IDestroyableOperations
{
  public abstract com.quadetro.aris.cltech.common.corba.locking.VLockEntryResult[] GetNextResult (
  );
}

/*

IDL definition:

  void destroy();
  VLockEntryResult[] GetNextResult();

*/
