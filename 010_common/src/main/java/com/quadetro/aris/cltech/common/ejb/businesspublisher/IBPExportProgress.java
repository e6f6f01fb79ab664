/*
 * Remote progress interface adding GetStatisticValues, which returns a VBPExportResult for a named
 * export, to IProgress.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.cltech.common.ejb.progress.IProgress;

import java.rmi.RemoteException;

public interface IBPExportProgress extends IProgress {

	VBPExportResult GetStatisticValues(String exportName) throws RemoteException;

}
