/*
 * Remote search result iterator with progress reporting; both of its own methods take a key string
 * and may throw RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.bosearch;

import com.quadetro.aris.cltech.common.ejb.progress.IProgress;

public interface IBOSearchResultIterator extends IProgress {

    public SBOSearchResultNode[] GetNextResult (String key) throws java.rmi.RemoteException;

    public void Release (String key) throws java.rmi.RemoteException;


}
