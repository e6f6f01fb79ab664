/*
 * Supplies data layer timers backed by the server's ATimerCreater singleton; each createTimer call
 * makes a new ITimer, and schedule and cancel pass straight through to it.
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.aris.server.common.concurrent.ATimerCreater;
import com.quadetro.aris.server.common.concurrent.ITimer;
import com.quadetro.dl.IDLTimer;
import com.quadetro.dl.IDLTimerFactory;

import java.util.TimerTask;

public class AARISTimerFactory implements IDLTimerFactory {

  private static class AARISTimer implements IDLTimer {

    private final ITimer m_timer;

    public AARISTimer(boolean isDaemon) {
      m_timer = ATimerCreater.theInstance().createTimer(isDaemon);
    }

    public void schedule(TimerTask task, long delay, long period) {
      m_timer.schedule(task, delay, period);
    }

    public void cancel() {
      m_timer.cancel();
    }
  }

  public IDLTimer createTimer(boolean daemon) {
    return new AARISTimer(daemon);
  }

}
