/*
 * Adds getResults, returning a BPELResult array, to the file-transfer progress contract it
 * extends.
 */
package com.quadetro.aris.cltech.common.core.bpel;

import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public abstract interface IBPELResultProgressBI
  extends IProgressResultsFileTransferBI
{
  public abstract BPELResult[] getResults();
}
