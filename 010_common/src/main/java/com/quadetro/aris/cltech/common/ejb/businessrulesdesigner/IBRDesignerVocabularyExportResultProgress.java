/*
 * Declares remote calls of an export progress bean. Both methods here take the key string naming
 * one export and may throw RemoteException, and further progress and file-transfer calls are
 * inherited.
 */
package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransfer;

import java.rmi.RemoteException;

/**
 * Remote interface for Enterprise Bean: BRDesignerVocabularyExportResultProgress
 */
public interface IBRDesignerVocabularyExportResultProgress extends IProgressResultsFileTransfer {
    boolean isSuccessful(java.lang.String mData) throws RemoteException;

    VBRDesignerVocabularyExportResult getResult(java.lang.String mData) throws RemoteException;

}
