/*
 * Remote contract for a keyed iterator: each call passes the string key of an instance and may
 * throw RemoteException, and destruction is inherited from IDestroyable.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.cltech.common.ejb.destroyable.IDestroyable;

import java.rmi.RemoteException;

public interface IDMSSearchResultIterator extends IDestroyable {
    public VDMSResultEntry[] getNextResult(String key) throws RemoteException;

    public void release(String key) throws RemoteException;
}
