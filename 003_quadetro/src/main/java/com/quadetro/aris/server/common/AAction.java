package com.quadetro.aris.server.common;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.common.cl.framework.result.AActionResult;
import com.quadetro.aris.common.cl.framework.result.AMessage;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A unit of server work that AServerTask runs in its own thread. The action is a progress with a
 * result itself: it keeps its result and passes every report on to the progress set with
 * setProgress, which the client polls. setStop only asks the action to
 * stop: run() reads m_bShouldStopAction and decides when to end.
 */
public abstract class AAction extends AActionResult implements Runnable, IWritableProgressWithResult {

    /** progress the action writes to; null until setProgress */
    protected IWritableProgressWithResult m_Progress = null;

    /** set by setStop; the running action checks it */
    protected volatile boolean m_bShouldStopAction = false;

    private String m_Description;

    private IExceptionLogFilter m_ExcLogFilter = null;

    public AAction(String description) {
        m_Description = description;
    }

    /**
     * The work of the action; this base does nothing.
     */
    public void run() {
    }

    public String getDescription() {
        return m_Description;
    }

    public void setDescription(String description) {
        m_Description = description;
    }

    public void setProgress(IWritableProgressWithResult progress) {
        m_Progress = progress;
    }

    /**
     * Exceptions passed to error() are logged only when this filter accepts them; without a filter
     * all are logged.
     */
    public void setExcLogFilter(IExceptionLogFilter filter) {
        m_ExcLogFilter = filter;
    }

    public void setStop() {
        m_bShouldStopAction = true;
    }

    /**
     * The operation type that AServerTask announces while the action runs; 0 is none.
     */
    public int getOperationType() {
        return 0;
    }

    public IArchiveSequenceInfo getASN() {
        return null;
    }

    public void starting() {
        if (m_Progress != null)
            m_Progress.starting();
    }

    public void ending() {
        if (m_Progress != null)
            m_Progress.ending();
    }

    /**
     * @return false when the progress asks the action to abort
     */
    public boolean pending(byte percentage, String currentAction) {
        if (m_Progress != null)
            return m_Progress.pending(percentage, currentAction);
        return !m_bShouldStopAction;
    }

    public void error(AException e) {
        if (m_ExcLogFilter == null || m_ExcLogFilter.shouldLog(e)) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
                    "error in action " + m_Description, e);
        }
        if (m_Progress != null)
            m_Progress.error(e);
    }

    public void addMsg(AMessage message) {
        super.addMsg(message);
        if (m_Progress != null)
            m_Progress.addMsg(message);
    }

    public void setSuccess(boolean success) {
        super.setSuccess(success);
        if (m_Progress != null)
            m_Progress.setSuccess(success);
    }

    public boolean isSuccessful() {
        return m_Progress != null ? m_Progress.isSuccessful() : super.isSuccessful();
    }

    public void setShortMessage(String shortMessage) {
        super.setShortMessage(shortMessage);
        if (m_Progress != null)
            m_Progress.setShortMessage(shortMessage);
    }

    public void setDuration(long duration) {
        super.setDuration(duration);
        if (m_Progress != null)
            m_Progress.setDuration(duration);
    }
}
