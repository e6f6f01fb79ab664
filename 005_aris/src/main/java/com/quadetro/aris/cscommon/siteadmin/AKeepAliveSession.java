/*
 * Background thread that calls keepAlive on a session every 25 seconds until it is stopped.
 */
package com.quadetro.aris.cscommon.siteadmin;

import com.quadetro.aris.cltech.common.core.adminagent.ISessionBI;

class AKeepAliveSession extends Thread {

    private ISessionBI m_Session;

    /**
     * Volatile, so a stop set from another thread is seen by the loop without locking.
     */
    private volatile boolean m_bRun = true;

    public AKeepAliveSession(ISessionBI session) {
        m_Session = session;
    }

    /**
     * setRun(false) also destroys the session and ignores any RuntimeException from destroy.
     * cancel only clears the flag and leaves the session alone.
     */
    public void setRun(boolean p_bRun) {
        this.m_bRun = p_bRun;
        if (!p_bRun) {
            try {
                m_Session.destroy();
            } catch (RuntimeException e) {
            }
        }
    }

    @Override
    public void run() {
        
        // Any exception, including an interrupt during the sleep, ends the loop and the thread
        // quietly. The flag is rechecked only after each 25-second sleep.
        try {
            while (m_bRun) {
                m_Session.keepAlive();
                Thread.sleep(25 * 1000);
            }
        } catch (Exception ex) {

        }
    }

    public void cancel() {
        m_bRun = false;
    }

}
