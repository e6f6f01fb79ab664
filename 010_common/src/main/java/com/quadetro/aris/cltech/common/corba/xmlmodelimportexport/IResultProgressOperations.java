package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

/**
 * Operations of the progress of an XML model import or export, with its result.
 */
public interface IResultProgressOperations extends com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations
{
    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer();

    boolean hasFinished() throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;

    byte getProgress(org.omg.CORBA.StringHolder info);

    void abort();

    String getShortMessage();

    long getDuration();

    boolean isActionSuccessful();

    com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages();

    com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VResult GetResult();

}
