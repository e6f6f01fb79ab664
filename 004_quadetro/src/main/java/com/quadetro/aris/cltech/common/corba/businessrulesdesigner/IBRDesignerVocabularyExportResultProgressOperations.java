package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

/**
 * Operations of the progress of a vocabulary export, with its result.
 */
public interface IBRDesignerVocabularyExportResultProgressOperations extends com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations
{
    boolean isSuccessful();

    com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportResult getResult();

    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer();

    boolean hasFinished() throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;

    byte getProgress(org.omg.CORBA.StringHolder handyMessage);

    void abort();

    java.lang.String getShortMessage();

    long getDuration();

    boolean isActionSuccessful();

    com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages();

}
