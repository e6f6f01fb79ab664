/*
 * Declares the IFileProgress operations: the inherited progress and file-transfer operations, plus
 * GetStatisticValues for export statistics.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations;

public abstract interface IFileProgressOperations	extends IProgressResultsFileTransferOperations
{
	public abstract VXMLExportResult GetStatisticValues();
}
