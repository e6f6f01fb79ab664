/*
 * Delays structure editor tasks and runs them on the Swing event thread, and can also run a
 * pending task at once.
 */
package com.quadetro.aris.client.components.structureeditor;

import com.quadetro.aris.client.common.logic.ADelayedExecutor;

import javax.swing.SwingUtilities;

public class ASEDelayedExecutor extends ADelayedExecutor {

    /**
     * Unless the executor has been killed, the pending task is queued on the Swing event thread;
     * in both cases it is then cleared.
     */
    protected synchronized void executeTask() {
        if (!m_killed) {
            if (m_task != null) {
                SwingUtilities.invokeLater(m_task);
            }
        }
        m_task = null;
    }

    /**
     * Runs a pending task synchronously and then deletes this executor.
     */
    public synchronized void finish() {
        // A killed executor does nothing, not even delete.
        if (m_killed) {
            return;
        }
        if (m_task != null) {
            // Runs on the calling thread, not through invokeLater.
            m_task.run();
        }
        delete();
    }

}
