/*
 * Remote interface whose calls each name a server-side iterator by string id, either fetching an
 * array of results or releasing it.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

import java.rmi.RemoteException;

public interface IExtResultIterator
	extends IBaseObject
{

    public abstract SExtSearchResult[] GetNextResult(String iteratorId)
        throws RemoteException;

    public abstract void Release(String iteratorId)
        throws RemoteException;
}
