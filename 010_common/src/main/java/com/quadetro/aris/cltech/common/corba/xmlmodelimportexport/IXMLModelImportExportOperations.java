package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

/**
 * Operations of the XML model import and export component.
 */
public interface IXMLModelImportExportOperations extends com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations
{
    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer prepareImport(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

    com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgress startImport(long sessionId, long dbSessionId, com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VImportOptions to, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer transfer) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

    com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgress startExport(long sessionId, long dbSessionId, com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VExportOptions to) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

    int getVersionNr();

}
