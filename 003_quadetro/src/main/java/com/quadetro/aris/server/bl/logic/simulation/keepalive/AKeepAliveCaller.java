/*
 * Calls stillAlive on an IKeepAlive at a fixed period from a background daemon Timer thread,
 * between start and stop. start schedules a single task that runs at once and then repeats every
 * keepAliveTime milliseconds. stop cancels the timer and drops both references. The task logs
 * around each call and absorbs any exception.
 */
package com.quadetro.aris.server.bl.logic.simulation.keepalive;

import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AKeepAliveCaller {

  private Timer m_timer;
  private IKeepAlive m_keepAlive;
  /**
   * A period of 0 disables the caller: start then schedules nothing.
   */
  private int m_KeepAliveTime = 0;

  public AKeepAliveCaller(IKeepAlive keepAlive, int keepAliveTime) {
    m_keepAlive = keepAlive;
    m_KeepAliveTime = keepAliveTime;
  }

  public void start () {
    if (m_KeepAliveTime==0) {
      return;
    }
    // A daemon timer thread does not keep the JVM running on its own.
    m_timer = new Timer(true/*daemon*/);
    CallerTimerTask task = new CallerTimerTask(m_keepAlive);
    m_timer.schedule(task, 0/*no delay*/, m_KeepAliveTime);
  }

  public void stop () {
    if (m_timer==null) {
      return;
    }
    // A stop before start, or a second stop, returns early because m_timer is null.
    m_timer.cancel();
    m_keepAlive = null;
    m_timer = null;
  }

  private static class CallerTimerTask extends TimerTask {
    private IKeepAlive m_KeepAlive;
    private String m_Desc;

    public CallerTimerTask (IKeepAlive keepAlive) {
      m_Desc = keepAlive.getDescription();
      m_KeepAlive = keepAlive;
    }

    public void run() {
      try {
        Logger.getLogger(this.getClass().getName()).fine("start keepAlive call("+m_Desc+")");
        m_KeepAlive.stillAlive();
        Logger.getLogger(this.getClass().getName()).fine("keepAlive call finished("+m_Desc+")");
      } catch (Exception e) {
        // Catching here matters because an exception leaving a TimerTask ends the Timer thread and
        // every later call with it.
        Logger.getLogger(this.getClass().getName()).log(Level.WARNING, "error on alive call", e);
      }
    }
  }

}
