/*
 * Remote progress interface that adds reading the export's VXMIExportResult, selected by a handle
 * string.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

public interface IFileProgress extends com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransfer
{
   /**
	 * @throws RemoteException
	 */
	VXMIExportResult getStatisticValues(String handle) throws java.rmi.RemoteException;



} // end of IFileProgress
