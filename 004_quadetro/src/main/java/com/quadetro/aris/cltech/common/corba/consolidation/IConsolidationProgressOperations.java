/*
 * Declares the consolidation progress operations: everything inherited from
 * IProgressResultsFileTransferOperations plus getResult, which returns a VConsolidationResult or
 * throws ServerException.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations;

/**
 * IDL:consolidation/IConsolidationProgress:1.0
 */
public interface IConsolidationProgressOperations
  extends IProgressResultsFileTransferOperations
{
  VConsolidationResult getResult()
    throws ServerException;
}
