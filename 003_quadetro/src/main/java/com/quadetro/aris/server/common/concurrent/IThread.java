package com.quadetro.aris.server.common.concurrent;

/**
 * A thread shall be stopped when being not in use anymore. Notice
 * that {@link IThread#start()} can be called only once.
 *
 */
public interface IThread
{
   /**
    * Requests the end of the thread. In AStdThread this only interrupts it.
    */
   public abstract void stop();
   
   /**
    * A second call throws IllegalThreadStateException in AStdThread.
    */
   public abstract void start();
   
   /**
    * Returns whether this thread is alive or not. A thread is said to
    * be alive, if it has already started to execute its runnable.
    * It is said not to be alive if {@link IThread#start()} is not called
    * yet or the thread execution has already finished.
    * 
    * @return The alive state of this {@link IThread}
    */
   public abstract boolean isAlive();
}
