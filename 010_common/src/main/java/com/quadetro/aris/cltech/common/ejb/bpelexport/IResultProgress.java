/*
 * Remote progress interface that adds fetching BPELExportReturn results, keyed by the caller's
 * call context string.
 */
package com.quadetro.aris.cltech.common.ejb.bpelexport;

import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransfer;

import java.rmi.RemoteException;

public interface IResultProgress extends IProgressResultsFileTransfer
	{
		public BPELExportReturn[] getResults(String callContext) throws RemoteException;
}
