/*
 * Holds the result of a consolidation run on top of the file-transfer progress base. setResult
 * stores the value, and getResult returns null until it has been called.
 */
package com.quadetro.aris.server.tl.consolidation;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI;
import com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;

class AConsolidationProgress
    extends AProgressResultsFileTransfer
    implements IConsolidationProgressBI {

  VConsolidationResult m_Result = null;

  public VConsolidationResult getResult() throws ServerException {
    return m_Result;
  }

  public void setResult(VConsolidationResult r){
    m_Result = r;
  }

}
