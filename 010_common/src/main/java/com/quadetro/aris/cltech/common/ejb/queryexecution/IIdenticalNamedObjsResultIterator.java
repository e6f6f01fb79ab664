/*
 * Remote interface of a result iterator: each call takes a key string and can throw
 * RemoteException when the remote call fails.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

import java.rmi.RemoteException;

public interface IIdenticalNamedObjsResultIterator extends IBaseObject
{
    public SIdenticalNamedObjectsResult[] GetNextResult( String key ) throws RemoteException;
    public void  Release( String key ) throws RemoteException;

}
