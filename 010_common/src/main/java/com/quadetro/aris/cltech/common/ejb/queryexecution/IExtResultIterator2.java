/*
 * Adds a remote call returning an int count for an iterator id.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import java.rmi.RemoteException;

public interface IExtResultIterator2
	extends IExtResultIterator
{

    public abstract int getResultCount(String iteratorId)
        throws RemoteException;
}
