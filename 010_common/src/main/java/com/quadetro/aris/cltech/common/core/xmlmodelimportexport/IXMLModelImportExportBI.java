/*
 * Declares a component that starts XML model exports and imports. Each start call returns an
 * IResultProgressBI, whose GetResult yields a VResult.
 */
package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;

public interface IXMLModelImportExportBI extends IArisComponentBI
{


	IResultProgressBI startExport(long iModelID, long iLocaleID, VExportOptions opt) throws ServerException;

	/**
	 * The IFileTransferBI passed in here is the same type that prepareImport returns.
	 */
	IResultProgressBI startImport(long iGroupId, long longiParentFolderId, VImportOptions opt, IFileTransferBI incomingTransfer) throws ServerException;

	IFileTransferBI prepareImport(long lProviderId) throws ServerException;

}
