/*
 * Remote file-transfer progress interface that adds one call to fetch the XML export statistics
 * for the object keyed by the postfix.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransfer;

public interface IFileProgress extends IProgressResultsFileTransfer
{

    VXMLExportResult GetStatisticValues(String postfix)
    throws java.rmi.RemoteException;

}
