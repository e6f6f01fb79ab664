/*
 * Remote progress interface that extends IProgress with a query for a copy job's status, keyed by
 * a string.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.ejb.progress.IProgress;

import java.rmi.RemoteException;

public interface IUmlAdvCopyProgress extends IProgress
{
	VCopyReturnCode getCopyJobStatus(String key) throws RemoteException;
}
