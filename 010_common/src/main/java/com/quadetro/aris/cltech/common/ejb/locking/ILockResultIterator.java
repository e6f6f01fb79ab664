/*
 * Remote interface that returns the next batch of VLockEntryResult values for a key, and inherits
 * its teardown call from IDestroyable.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.destroyable.IDestroyable;

import java.rmi.RemoteException;

public interface ILockResultIterator
   extends IDestroyable
{
   public VLockEntryResult[] GetNextResult( String key )
      throws RemoteException;

}
