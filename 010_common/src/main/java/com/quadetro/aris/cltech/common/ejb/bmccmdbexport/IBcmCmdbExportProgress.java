/*
 * Remote progress view of an export, where every method takes the key string supplied by the
 * adapter and may throw RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

import com.quadetro.aris.cltech.common.ejb.progress.IProgress;

import java.rmi.RemoteException;

public interface IBcmCmdbExportProgress extends IProgress {

	public long getDurationMs(String key) throws RemoteException;

	public int getResult(String key) throws RemoteException;

}
