/*
 * Adds GetResult, which returns a VResult, to the progress and file-transfer interface it extends.
 */
package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public interface IResultProgressBI extends IProgressResultsFileTransferBI
{
	public VResult GetResult() ;

}
