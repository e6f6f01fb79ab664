/*
 * Holds the per-model export results set by the action. The array starts empty, so reading before
 * the export finishes gives no results instead of null.
 */
package com.quadetro.aris.server.tl.bpelexport;

import com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn;
import com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;

public class BPELExportResultProgress extends AProgressResultsFileTransfer implements IResultProgressBI  {
	private BPELExportReturn[] m_result = new BPELExportReturn[0];

  public BPELExportReturn[] getResults() {
    return m_result;
  }

  public void setResults(BPELExportReturn[] m_result) {
    this.m_result = m_result;
  }
}
