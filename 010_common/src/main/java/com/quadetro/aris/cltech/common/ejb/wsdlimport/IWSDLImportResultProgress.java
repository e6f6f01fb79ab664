/*
 * Remote progress interface that adds a keyed query for the imported elements, returned as
 * VWSDLImportedElements.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransfer;

import java.rmi.RemoteException;

public interface IWSDLImportResultProgress extends IProgressResultsFileTransfer
{
    public VWSDLImportedElements getImportedElements(String key) throws RemoteException;
}
