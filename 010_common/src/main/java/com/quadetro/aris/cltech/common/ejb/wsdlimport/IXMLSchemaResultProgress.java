/*
 * Remote progress interface that adds a keyed query for the XML schema import result, returned as
 * VXMLSchemaImportResult.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransfer;

import java.rmi.RemoteException;

public interface IXMLSchemaResultProgress extends IProgressResultsFileTransfer
{
    public VXMLSchemaImportResult getImportResult(String key) throws RemoteException;
}
