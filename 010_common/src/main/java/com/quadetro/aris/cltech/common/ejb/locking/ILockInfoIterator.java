/*
 * Remote interface that returns the next batch of VLockEntry values for a key, and inherits its
 * teardown call from IDestroyable.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.destroyable.IDestroyable;

import java.rmi.RemoteException;

public interface ILockInfoIterator
   extends IDestroyable
{
   public VLockEntry[] GetNextResult( String key )
      throws RemoteException;

}
