/*
 * Remote interface that returns revision info in batches through GetNextResult(key), with destroy
 * inherited from IDestroyable.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.cltech.common.ejb.destroyable.IDestroyable;

import java.rmi.RemoteException;

public interface IRevisionInfoIterator
  extends IDestroyable
{

  public
  VRevisionInfo[] GetNextResult(
    String key
    )
    throws RemoteException;

}
