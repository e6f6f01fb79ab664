/*
 * IDL operations of IResultProgress: getResults, returning BPELExportReturn records, added to the
 * operations inherited from IProgressResultsFileTransferOperations.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations;

public interface IResultProgressOperations extends IProgressResultsFileTransferOperations {
	com.quadetro.aris.cltech.common.corba.bpelexport.BPELExportReturn[] getResults();
}
