package com.quadetro.dl;

import java.util.TimerTask;

/**
 * Interface for time driven DL sub-tasks.
 */
public interface IDLTimer {
  
  /**
   * Schedules a task with an initial delay and periodic repetition.
   * 
   * @param task the time task
   * @param delay in milli-seconds 
   * @param period in milli-seconds
   */
  public void schedule(TimerTask task, long delay, long period);
  
  /**
   * Stops the timer hard and kills all pending tasks.  
   */
  public void cancel(); 

}
