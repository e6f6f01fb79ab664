package com.quadetro.aris.cltech.common.corba.bpel;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations;

/**
 * Extends the inherited operations with getResults, which the adapter converts into core
 * BPELResult objects.
 */
public interface IBPELResultProgressOperations extends IProgressResultsFileTransferOperations {
    BPELResult[] getResults();
}
