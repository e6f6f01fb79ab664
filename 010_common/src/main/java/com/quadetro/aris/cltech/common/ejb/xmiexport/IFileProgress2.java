/*
 * Remote progress interface that returns VXMIExportResult2 statistics and a StubHolder for
 * downloading the log file; both calls identify the session by the handle string passed in.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

public interface IFileProgress2 extends com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransfer
{
   /**
	 * @throws RemoteException
	 */
	VXMIExportResult2 getStatisticValues(String handle) throws java.rmi.RemoteException;

	/**
	 * @throws RemoteException
	 * @throws ServerException
	 */
	com.quadetro.aris.cltech.common.ejb.StubHolder downloadLogFile(java.lang.String handle) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
} // end of IFileProgress2
