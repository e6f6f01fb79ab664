/*
 * Adapts java.util.Timer to ITimer. The daemon flag decides whether the timer's thread keeps the
 * JVM running.
 */
package com.quadetro.aris.server.common.concurrent;

import java.util.Timer;
import java.util.TimerTask;

public class AStdTimer implements ITimer
{
   private Timer m_Timer;
   
   public AStdTimer(boolean p_isDaemon)
   {
      m_Timer = new Timer(p_isDaemon);
   }
   
   public void schedule(TimerTask task, long delay, long period)
   {
      // A zero or negative period leaves the task unscheduled, because Timer rejects such periods
      // with an exception.
      if (period > 0)
         m_Timer.schedule(task, delay, period);
   }
   
   public void cancel()
   {
      m_Timer.cancel();
   }
   
}
