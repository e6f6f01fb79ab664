/*
 * Schedules TimerTasks by delay and period and cancels the timer, hiding java.util.Timer.
 */
package com.quadetro.aris.server.common.concurrent;

import java.util.TimerTask;

public interface ITimer
{
   public abstract void schedule(TimerTask task, long delay, long period);
   public abstract void cancel();
}
