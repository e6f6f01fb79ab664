/*
 * Remote EJB interface that returns an import's statistics for a request ID, beside the progress
 * and transfer calls it inherits.
 */
package com.quadetro.aris.cltech.common.ejb.xmiimport;

public interface IFileProgress extends com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransfer
{
    //// Public Methods

    // getStatisticValues
    public VXMIImportResult
        getStatisticValues (
            String sRequestID
            )
            throws
                java.rmi.RemoteException;
}
