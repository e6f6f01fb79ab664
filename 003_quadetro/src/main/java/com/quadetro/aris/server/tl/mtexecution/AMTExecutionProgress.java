/*
 * Carries the outcome of an execution as a progress object: an array of execution returns, an
 * array of semantic check results and an optional file transfer handle for the result, each
 * written by its setter and read back by its getter.
 */
package com.quadetro.aris.server.tl.mtexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;

public class AMTExecutionProgress extends AProgressResultsFileTransfer implements IResultProgressBI
{
	private static final long serialVersionUID = 1L;

	private VMTExecutionReturn[] m_aExecutionResults;
	private VMTSemCheckResult[] m_aSemCheckResults;
	private IFileTransferBI m_ResultFileTransfer;

	/**
	 * Starts with zero-length arrays and a null transfer handle, so callers that read before any
	 * setter runs get empty arrays rather than null.
	 */
	public AMTExecutionProgress() {
		m_aExecutionResults = new VMTExecutionReturn[0];
		m_aSemCheckResults = new VMTSemCheckResult[0];
		m_ResultFileTransfer = null;
	}

	public VMTExecutionReturn[] getResults() {
		return m_aExecutionResults;
	}

	public VMTSemCheckResult[] getSemCheckResults() {
		return m_aSemCheckResults;
	}

	/**
	 * Stores the given array reference as is; passing null makes getResults return null.
	 */
	public void setResults(VMTExecutionReturn[] aResults) {
		m_aExecutionResults = aResults;
	}

	public void setSemCheckResults(VMTSemCheckResult[] aResults) {
		m_aSemCheckResults = aResults;
	}

	public IFileTransferBI getXMLResultFileTransfer() throws ServerException {
		return m_ResultFileTransfer;
	}

	public void setXMLResultFileTransfer(IFileTransferBI ft) {
		m_ResultFileTransfer = ft;
	}
}
