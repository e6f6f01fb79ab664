package com.quadetro.dl;

/**
 * Factory interface for time driven DL sub-tasks.
 */
public interface IDLTimerFactory {
  
  /**
   * Provides a timer instance bound to no database.  
   * 
   * @param daemon if true runs the thread as background thread
   * @return a new timer instance
   */
  public IDLTimer createTimer(boolean daemon);
  
}
