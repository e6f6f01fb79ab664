/*
 * Extends the remote progress interface with a query for moved elements, keyed by the session
 * string.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.ejb.progress.IProgress;

import java.rmi.RemoteException;

public interface IUmlAdvSynchronize extends IProgress
{
    VMovedElementsInfo[] getMovedElements(String key) throws RemoteException;
}
