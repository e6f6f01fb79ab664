package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

/**
 * Progress handle returned by both export calls. It adds access to the BPELExportReturn results.
 */
public interface IResultProgressBI extends IProgressResultsFileTransferBI {

	/**
	 * @return the results of the export
	 */
    public BPELExportReturn[] getResults();    
}
