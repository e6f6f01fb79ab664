package com.quadetro.aris.server.common.concurrent;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

/**
 * A plugin used to create concurrent objects like
 * threads or timers.
 */
public interface IConcurrentObjFactory extends IServerPlugin
{
   /**
     * creates an instance of ITimer
     * @param p_isDaemon
     * @return ITimer
     */
   public abstract ITimer createTimer(boolean p_isDaemon);
   
   /**
    * Creates a new {@link IThread} for the passed runnable.
    * 
    * @param pRunnable the passed runnable, can not be [null]
    * @return an instance of {@link IThread}, never [null]
    */
   public abstract IThread createThread(Runnable pRunnable);
   
   /**
    * Creates a new {@link IThread} for the passed runnable.
    * 
    * @param pRunnable the passed runnable, can not be [null]
    * @param name The name of the {@link IThread} to be created
    * @return an instance of {@link IThread}, never [null]
    */
   public abstract IThread createThread(Runnable pRunnable, String name);
   
   /**
    * Creates a new {@link IThread} for the passed runnable.
    * 
    * @param pRunnable the passed runnable, can not be [null]
    * @param name The name of the {@link IThread} to be created
    * @param priority
    * @return an instance of {@link IThread}, never [null]
    */
   public abstract IThread createThread(Runnable pRunnable, String name, int priority);
}
