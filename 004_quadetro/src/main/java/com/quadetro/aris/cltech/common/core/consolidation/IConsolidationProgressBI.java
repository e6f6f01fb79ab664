/*
 * Progress handle for a consolidation run that inherits the operations of
 * IProgressResultsFileTransferBI and adds getResult.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public interface IConsolidationProgressBI extends
		IProgressResultsFileTransferBI {

	VConsolidationResult getResult() throws ServerException;

}
