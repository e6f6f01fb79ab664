/*
 * Collects semantic check outcomes as two parallel forms: structured AMTSemCheckResult objects and
 * plain message strings. The message-only constructor wraps each string into a failed result, so
 * getSemCheckResults works for both ways of creating the exception.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.exception;

import com.quadetro.aris.common.mt.execution.AMTSemCheckModelInfo;
import com.quadetro.aris.common.mt.execution.AMTSemCheckResult;
import com.quadetro.aris.server.common.AServerRuntime;

public class AMTSemanticCheckException extends AMTException {

	private AMTSemCheckResult[] m_aSemCheckResults;
	private String[] m_aSemCheckMessages;

	public AMTSemanticCheckException(AMTSemCheckResult[] aSemanticCheckResults) {
		// The message is empty because the details live in the two arrays.
		super("");

		this.m_aSemCheckResults = aSemanticCheckResults;
		// An empty array rather than null, so callers can loop over getSemCheckMessages without a
		// null check.
		this.m_aSemCheckMessages = new String[0];
	}

	public AMTSemanticCheckException(String[] aSemCheckMessages) {
		super("");

		this.m_aSemCheckMessages = aSemCheckMessages;
		// One result per message, e.g. two messages give an array of two results filled by the
		// loop below.
		this.m_aSemCheckResults = new AMTSemCheckResult[aSemCheckMessages.length];

		for (int i = 0; i < aSemCheckMessages.length; i++) {

			// wrap each plain message into a failed script check result
			AMTSemCheckResult semCheckResult = new AMTSemCheckResult();
			semCheckResult.setSemCheckGuid(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
			semCheckResult.setSemCheckFailed(true);
			semCheckResult.setSemCheckName("SCRIPT");
			semCheckResult.setSemCheckDescription(m_aSemCheckMessages[i]);
			semCheckResult.setDetailInfos(new AMTSemCheckModelInfo[0]);
			this.m_aSemCheckResults[i] = semCheckResult;
		}
	}

	/**
	 * Both arrays are stored as given with no conversion, so their lengths and contents need not
	 * match.
	 */
	public AMTSemanticCheckException(AMTSemCheckResult[] aSemanticCheckResults, String[] aSemCheckMessages) {
		super("");

		this.m_aSemCheckResults = aSemanticCheckResults;
		this.m_aSemCheckMessages = aSemCheckMessages;
	}

	public AMTSemCheckResult[] getSemCheckResults() {
		return m_aSemCheckResults;
	}

	public String[] getSemCheckMessages() {
		return m_aSemCheckMessages;
	}
}
