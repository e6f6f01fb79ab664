/*
 * Serves as the progress object for a BPEL update and as its client-facing result interface; it
 * offers no file transfer and always reports an empty result list.
 */
package com.quadetro.aris.server.tl.bpel;

import com.quadetro.aris.cltech.common.core.bpel.BPELResult;
import com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.server.common.AProgress;

public final class BpelUpdateResult extends AProgress implements IBPELResultProgressBI
{

	public BpelUpdateResult()
	{
		super();
	}
	
	public IFileTransferBI GetFileTransfer()
	{
		return null;
	}

	public BPELResult[] getResults()
	{
		return new BPELResult[0];
	}
	
}
