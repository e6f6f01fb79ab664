package com.quadetro.aris.server.common;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.concurrent.ATimerCreater;
import com.quadetro.aris.server.common.concurrent.IThread;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs an action in its own thread. The description is defined by the action.
 *
 */
public class AServerTask implements Serializable {
    private static final int THREADPRIO = 3;

    /** actually running action thread */
    protected transient IThread m_ActionThread = null;
    /** current actions */
    private volatile AAction m_Action = null;
    /** action description */
    private String m_description = "initializing action";

    /**
     * Starts a new Thread executing the specified action.
     *
     * @param action
     *            java runnable to execute
     */
    public void start(AAction action) {
        // A null action is ignored; any earlier action and thread stay as they were.
        if (action == null)
            return;

        m_Action = action;

        // A null description names the thread after the action class instead.
        m_description = m_Action.getDescription();

        if (action.getDescription() != null)
            m_ActionThread = ATimerCreater.theInstance().createThread(new MyRunnable(), m_description, THREADPRIO);
        else
            m_ActionThread = ATimerCreater.theInstance().createThread(new MyRunnable(), action.getClass().getName(),
                    THREADPRIO);

        // Started only after m_Action is set, since the runnable reads it.
        m_ActionThread.start();
    }

    /**
     * Inform the Action that it should stop
     */
    public void stop() {
        AAction action = m_Action;
        if (action != null) {
            // Only a request to stop, and the action decides when to act on it. After the run has
            // finished m_Action is null, so this does nothing.
            action.setStop();
        }
    }

    /**
     * @return the current Action description
     */
    public String getActionDesc() {
        return m_description;
    }

    /*
     * hook called after the action has run. empty impl here...
     */
    protected void resetOperationType(int operationType) {
    }

    /*
     * hook called before the action runs. empty impl here...
     */
    protected void setOperationType(int operationType, IArchiveSequenceInfo archiveInfo) {
    }

    /**
     * Main implementation of the operation run method.
     *
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            try {
                logAction("start");

                // setOperationType runs before the action, and its counterpart resetOperationType
                // runs in finally, even when run throws.
                setOperationType(m_Action.getOperationType(), m_Action.getASN());

                m_Action.run();
            } catch (Throwable e) {
                // Logged only with debug output on. Every Throwable, including an Error, is
                // rethrown unchecked so that it ends the thread.
                if (AArisServerCfgReader.theInstance().isDebugOutput()) {
                    Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
                            "error in execution of " + getDescription4Log(), e);
                }
                if (e instanceof RuntimeException)
                    throw (RuntimeException) e;
                else
                    throw new RuntimeException(e);
            } finally {
                resetOperationType(m_Action.getOperationType());

                // log before releasing the action, the log description may need it
                logAction("end");

                // Cleared last, after both hooks and the log have used it, so a later stop() does
                // nothing.
                m_Action = null;
            }
        }

        private void logAction(String prefix) {
            // Skips building the message when the trace logger does not take INFO.
            if (!Logger.getLogger("com.quadetro.aris.server.trace").isLoggable(Level.INFO)) {
                return;
            }
            StringBuffer sb = new StringBuffer();
            String desc = getDescription4Log();

            Runtime runtime = Runtime.getRuntime();
            // Integer division rounds down, e.g. 1048575 bytes shows as 0 MB; Used is derived from
            // the rounded values and can be off by 1 MB.
            long maxMem = runtime.maxMemory() / 1024 / 1024;
            long freeMem = runtime.freeMemory() / 1024 / 1024;
            long totalMem = runtime.totalMemory() / 1024 / 1024;
            long usedMem = totalMem - freeMem;

            sb.append(prefix).append(" action ").append(desc).append("(");
            sb.append("Max: ").append(maxMem).append(" MB");
            sb.append(" Total: ").append(totalMem).append(" MB");
            sb.append(" Used: ").append(usedMem).append(" MB");
            sb.append(" Free: ").append(freeMem).append(" MB");
            sb.append(")");

            Logger.getLogger("com.quadetro.aris.server.trace").log(Level.INFO, sb.toString());
        }

        private String getDescription4Log() {
            // An empty or null description falls back to the action class name.
            return m_description != null && m_description.length() != 0 ? m_description : m_Action.getClass().getName();
        }
    }
}
