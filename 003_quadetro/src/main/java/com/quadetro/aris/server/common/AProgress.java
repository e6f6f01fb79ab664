package com.quadetro.aris.server.common;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.common.AErrorCodeException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.common.cl.framework.result.AActionResult;
import com.quadetro.aris.cscommon.ariscommon.AErrorCodeExceptionConverter;
import com.quadetro.aris.cscommon.progress.AResultConverter;

/**
 * Records progress reported by the working side in volatile fields, so another thread can poll it
 * through the IProgressBI methods. pending feeds percentage and action text, abort makes the next
 * pending return false, and ending marks completion. An error stored through error() is thrown
 * from hasFinished on the next poll, and messages and success come from the inherited
 * AActionResult.
 */
public class AProgress extends AActionResult implements IProgressBI, IWritableProgressWithResult {
    
    /**
     * Throws on every poll once an error has been recorded, so a failed run never reports
     * finished.
     */
    public boolean hasFinished() throws eProcessingError {
        if (null != m_Excp) {
			String sMessage = m_Excp.getMessage();
			if (sMessage == null || sMessage.length() == 0)
				sMessage = AException.getPrintStackTrace(m_Excp);
			if (m_Excp instanceof AErrorCodeException)
				throw AErrorCodeExceptionConverter.convertToEProcessingErrorException((AErrorCodeException)m_Excp);

			String sCause = m_Excp.getCause() != null ? m_Excp.getCause().getMessage() : sMessage;
			if (sCause == null)
				sCause = sMessage;
			if (sMessage.equals(sCause))
				sMessage = sCause;
			else
				sMessage += ": " + sCause; // the cause is appended to the message
			throw (eProcessingError)(new eProcessingError((int)m_Excp.getErrorCode(), sMessage, "")).initCause(m_Excp);
        }
        return m_bFinished;
    }
    
    public byte getProgress(StringHolder currentAction) {
        // The action text goes back through the holder, so the caller must pass a non-null holder.
        currentAction.value = m_LastMsg;
        return m_LastPrecentage;
    }
    
    public void abort() {
        m_bContinue = false;
    }
    
    public void starting() {
        m_LastPrecentage = 0;
    }
    
    public void ending() {
        m_LastPrecentage = 100;
        m_bFinished = true;
    }
    
    public boolean pending(byte percentage, String currentAction) {
        // Values above 100 wrap, so 110 is stored as 10; a byte cannot exceed 127, and negative
        // values pass unchanged.
        m_LastPrecentage = (percentage <= 100) ? percentage : (byte)(percentage % 100);
        if (currentAction != null) {
            m_LastMsg = currentAction;
        }
        return m_bContinue;
    }

    public void error(AException e) {
        m_Excp = e;
    }

    public boolean isActionSuccessful() {
        return isSuccessful();
    }

    public Message[] getMessages() {
        return AResultConverter.convertAMessageIntoCLMessage(getResultMsgs());
    }

    private volatile byte m_LastPrecentage = 0;
    private volatile String m_LastMsg = "";
    private volatile boolean m_bContinue = true;
    private volatile boolean m_bFinished = false;
    private volatile AException m_Excp = null;
}
