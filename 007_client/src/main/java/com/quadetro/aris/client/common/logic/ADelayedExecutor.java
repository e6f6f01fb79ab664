/*
 * Runs one pending Runnable on a background thread after a delay, and each new schedule or cancel
 * replaces the pending task. The constructor starts the thread, which loops under the object's
 * monitor and waits until schedule notifies it; wait releases the monitor so schedule can get in.
 * delete ends the loop.
 */
package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.common.ADebug;

public class ADelayedExecutor extends Thread {

    protected Runnable m_task;
    protected int m_delay;
    protected boolean m_killed = false;
    /**
     * Bumped by every schedule, so the loop can tell whether its wait was cut short by a newer
     * schedule or a cancel.
     */
    protected int m_taskCounter = 0;

    public ADelayedExecutor() {
        setName("ADelayedExecutor");
        start();
    }

    public void run() {
        synchronized (this) {
            while (!m_killed) {
                try {
                    int tc = m_taskCounter;
                    if (m_task == null) {
                        wait();
                    }
                    else {
                        // A delay of zero or less runs the task at once.
                        if (m_delay > 0) wait(m_delay);
                    }
                    // run only if no new schedule/cancel arrived while waiting
                    if (tc == m_taskCounter) {
                        if (m_task != null) {
                           executeTask();
                        }
                    }
                }
                catch (InterruptedException e) {
                }
                catch (Exception e) {
                  ADebug.printStackTrace(e);
                }
            }
        }
    }

    /**
     * Runs the task while the monitor is held, so schedule calls from other threads block until it
     * finishes.
     */
    protected synchronized void executeTask() {

        Runnable task = m_task;
        // Cleared before running so that each task runs only once and a task scheduled from within
        // run is kept. The loop then waits for the next schedule.
        m_task = null;
        if(!m_killed){
            task.run();
        }
    }

    public synchronized void delete() {
        // Set before cancel so the notify wakes the loop and it exits instead of waiting again.
        m_killed = true;
        cancel();
    }

    public synchronized void cancel() {
        schedule(null, 0);
    }

    public synchronized void schedule(Runnable task, int delay) {
        m_task = task;
        m_delay = delay;
        ++m_taskCounter;
        notify();
    }

    private static void sleep(int time) {
        try {
            Thread.sleep(time);
        }
        catch (InterruptedException e) {
        }
    }

    public static void main(String[] namx) {
        ADelayedExecutor t = new ADelayedExecutor();
        t.schedule(new Runnable() {
            public void run() {
                IClientLogger.Logger.info("sleep1");
                sleep(1000);
            }
        }, 2000);
        sleep(500);
        t.schedule(new Runnable() {
            public void run() {
                System.err.println("sleep2");
                sleep(2000);
            }
        }, 1000);
        // Cancels the second task, which had replaced the first at 500 ms, so neither runs; only
        // the third, with delay 0, prints.
        t.cancel();
        sleep(2000);
        t.schedule(new Runnable() {
            public void run() {
                System.err.println("sleep3");
                sleep(1000);
            }
        }, 0);
        sleep(3000);
        t.delete();
    }
}
