/*
 * Remote interface of the import component, with two steps. prepareImport returns a file-transfer
 * handle for a session and a transfer size. startImport takes a file-transfer handle, the size and
 * VImportOptions and returns a handle to the running import's progress. Both steps pass these
 * handles as StubHolder and may throw ServerException.
 */
package com.quadetro.aris.cltech.common.ejb.xmiimport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;

public interface IXMIImportComp extends com.quadetro.aris.cltech.common.ejb.aris.IArisComponent
{
    //// Public Methods

    // prepareImport
    public StubHolder
        prepareImport (
            String sSessionID,
            long lTransferSize
            )
            throws
                com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException,
                java.rmi.RemoteException;

    // startImport
    public StubHolder
        startImport (
            String sRequestID,
            StubHolder oFileTransferBI,
            long lTransferSize,
            com.quadetro.aris.cltech.common.ejb.xmiimport.VImportOptions oOptions
            )
            throws
                com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException,
                java.rmi.RemoteException;
}
