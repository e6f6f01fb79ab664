/*
 * Remote iterator whose GetNextResult returns an array of archiving-sequence info for the instance
 * named by the key passed.
 */
package com.quadetro.aris.cltech.common.ejb.versioningcommon;

import com.quadetro.aris.cltech.common.ejb.destroyable.IDestroyable;

import java.rmi.RemoteException;

public interface IASNDescIterator extends IDestroyable {

    public VArchivingSequenceInfo[] GetNextResult(String p_key) throws RemoteException;
}
