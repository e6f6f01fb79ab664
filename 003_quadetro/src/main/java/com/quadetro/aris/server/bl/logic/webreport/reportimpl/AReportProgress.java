package com.quadetro.aris.server.bl.logic.webreport.reportimpl;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.webreport.CoReportResult;
import com.quadetro.aris.cltech.common.core.webreport.IReportProgressBI;
import com.quadetro.aris.cltech.common.core.webreport.ReportException;
import com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData;
import com.quadetro.aris.cscommon.webreportbase.conversion.CorbaConverter;
import com.quadetro.aris.server.bl.logic.webreport.scripting.AScriptExecutionNotProperlyInitializedException;
import com.quadetro.aris.server.bl.logic.webreport.scripting.IScriptProgressRunner;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.report.execution.result.logic.AReportResult;

/**
 * Progress object polled by the client. A finished result is handed out only once and then
 * cleared.
 */
public class AReportProgress extends AProgressResultsFileTransfer implements
		IReportProgressBI {
	private CoReportResult m_result = null;
	private IScriptProgressRunner m_runner = null;
	/**
	 * Returned whenever the current message carries no percentage, so the progress never jumps
	 * back to 0.
	 */
	private byte m_lastPercentage = 0;

    private boolean           m_bCanceled = false;

	public AReportProgress() {
		m_bCanceled = false;
	}

	protected void setProgressRunner(IScriptProgressRunner runner) {
		m_runner = runner;
	}

	// open question:
	// do we have to guard that dialog is called at the right time?
	// for example, not after report execution completed and result
	// was already returned?
	public CoReportResult callDialogFunc(ADialogStateData dialogStateData, long controlId, int functionId, int propId)
			throws ReportException {

		// Without a runner the client gets an error result instead of an exception.
		if (m_runner != null) {
			try {
				AReportResult runnerResult = m_runner.callDialogFunc(
						com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData.fromCO(dialogStateData),
						controlId, functionId, propId);
				return CorbaConverter.toCO(runnerResult);
			} catch (AScriptExecutionNotProperlyInitializedException e) {
				// TODO: correct error handling
				return CorbaConverter.toCO(AReportResult.createError("dialogFunction", -1, e.getLocalizedMessage()));
			}
		}
		else {
			return CorbaConverter.toCO(AReportResult.createError("dialogFunction", -1, "not initialized"));
		}
	}

	// check when and how it can be called!

	public boolean continueScript(ADialogStateData oldDialogState)
			throws ReportException {
		// Expects a runner, which is used here without a null check; ending() and abort() set it
		// to null.
		try {
			return m_runner.continueScript(com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData
					.fromCO(oldDialogState));
		} catch (AScriptExecutionNotProperlyInitializedException e) {
			// The failure is stored as the result, so the next getCurrentResult poll delivers it.
			setResult(AReportResult.createError("continueScript", -1,
					e.getLocalizedMessage()));

			return false;
		}
	}

	// the message is returned in the holder variable;
	// a message of the form "<percentage>%%<text>" also updates the percentage
	public byte getProgress(StringHolder sMessage) {
		// Example: "50%%Loading" sets the text to "Loading" and the percentage to 50. A prefix
		// that is not a number in -128..127 throws NumberFormatException; the method then falls
		// through to an empty text and the old percentage.
		String message;

		if (m_runner == null) {
			sMessage.value = ("");
			return m_lastPercentage;
		}

		message = m_runner.getCurrentMessage();
		if (message.length() > 0) {
			int pos = message.indexOf("%%");
			if (pos < 0) {
				sMessage.value = (message);
				return m_lastPercentage;
			} else {
				try {
					sMessage.value = (message.substring(pos + 2));
					m_lastPercentage = Byte.valueOf(message.substring(0, pos)).byteValue();
					return m_lastPercentage;
				} catch (NumberFormatException e) {
					;
				}
			}
		}
		sMessage.value = ("");
		return m_lastPercentage;
	}

	public String getCurrentMessage() {
		// messages are delivered through getProgress

		return "";
	}

	public int getCurrentState() {

		// maps the runner state to the report state reported to the client
		if (m_runner != null) {
			// States 3 to 5 report finished (2) only once setResult has stored a result, so the
			// client keeps polling until then. Unknown states count as finished.
			switch (m_runner.getState()) {
			case 0:
				return 0;
			case 1:
				return 0;

			case 2:
				return 1;

			case 3:
			case 4:
			case 5:
			    if (m_result!=null)
			        return 2;
			    else
			        return 0;
			default:
				return 2;
			}
		}
		return 0;
	}

	public CoReportResult getCurrentResult() {
		// The field is cleared, so a second call returns the "already transferred" error instead
		// of the same result.
		if (getCurrentState() == 2) {
			CoReportResult ret = m_result;
			m_result = null;
			return ret;
		}

		// After abort every call returns a cancelled result; the runner and any stored result are
		// dropped.
		if (m_bCanceled)
		{
            m_result = null;
			m_runner = null;
		    return CorbaConverter.toCO(com.quadetro.report.execution.result.logic.AReportResult.createCancelled());
		}
		else if (m_runner != null) {
			com.quadetro.report.execution.result.logic.AReportResult result = m_runner
					.getCurrentDialogData();
			if (result != null) {
				return CorbaConverter.toCO(result);
			}
			// TODO: better handle the case when m_result is requested again or
			// called after result was already transferred - its a misuse of the
			// interface

			// TODO: fehlermeldungen in resource datei legen
			return CorbaConverter.toCO(com.quadetro.report.execution.result.logic.AReportResult.createError("", 0,
					"report reasult already transferred to client!"));
		} else {
			// After ending() the runner is gone but a stored result can still be fetched, once.
			if (m_result == null) {
				return CorbaConverter.toCO(com.quadetro.report.execution.result.logic.AReportResult.createError("", 0,
						"report reasult already transferred to client!"));
			} else {
				CoReportResult ret = m_result;
				m_result = null;
				return ret;
			}
		}
	}

	protected void setResult(AReportResult result) {
		// TODO: Review finished results handling
		// if the result is already transferred to the client, we shouldn't
		// create it again!!!
		m_result = CorbaConverter.toCO(result);
	}

	public void abort() {

        // The flag is set first, so getCurrentResult reports cancellation even when no runner was
        // ever set. super.abort runs only if the runner confirms the stop.
        m_bCanceled = true;
		if (m_runner != null) {
			if (m_runner.stop()) {
                super.abort();
			}
			m_result = null;
			m_runner = null;
		}

	}

    @Override
	public void ending() {
		super.ending();
		// Only the runner is dropped; a stored result stays available to getCurrentResult.
		m_runner = null;
	}
}
