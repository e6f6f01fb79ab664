/*
 * Remote progress interface that can also hand out a file transfer object, as a StubHolder, for a
 * named results file.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.cltech.common.ejb.StubHolder;

import java.rmi.RemoteException;

public interface IProgressResultsFileTransfer extends IProgress
{
	public StubHolder GetFileTransfer(String ResultsFile) throws RemoteException;
}// public interface IProgressResultsFileTransfer
