/*
 * Holds the outcome of one export run beside the inherited progress reporting: elapsed
 * milliseconds and a result code where 0 means success.
 */
package com.quadetro.aris.server.bl.logic.bmccmdbexport;

import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressBI;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.server.common.AProgress;

public class ABmcCmdbExportProgress extends AProgress implements IWritableProgress, IBcmCmdbExportProgressBI {

	/** Processing time in Milliseconds */
	private long m_lDurationMs = 0;	

	/** 0 = OK, != 0: error. */
	private int result = -1;
	
	/**
	 * Constructor.
	 */
	public ABmcCmdbExportProgress()
	{
	}

	public long getDurationMs()
	{
		return m_lDurationMs;
	}

	public void setDurationMs(long durationMs)
	{
		m_lDurationMs = durationMs;
	}

	public int getResult() {
		return result;
	}

	/**
	 * Result stays -1 unless set; the export engine stores 0 for HTTP 200, 43815 for 4xx, 43816
	 * for 5xx and 43814 when the connection is refused.
	 */
	public void setResult(int result) {
		this.result = result;
	}

	
}
