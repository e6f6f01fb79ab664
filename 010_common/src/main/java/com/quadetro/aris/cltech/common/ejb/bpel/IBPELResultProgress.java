/*
 * Remote progress interface that adds key-addressed getResults to the progress and file-transfer
 * calls it inherits.
 */
package com.quadetro.aris.cltech.common.ejb.bpel;

import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransfer;

import java.rmi.RemoteException;

public interface IBPELResultProgress
        extends IProgressResultsFileTransfer {

      public BPELResult[] getResults(String theKey) throws RemoteException ;

}
