/*
 * A lazily created singleton that hands out timers and threads by delegating to the
 * IConcurrentObjFactory plugin that the server runtime supplies. It also owns the two thread
 * groups in which the standard factory places its timer and worker threads. These groups are found
 * or created once, in the constructor, starting from the thread group of the thread that first
 * calls theInstance.
 */
package com.quadetro.aris.server.common.concurrent;

import com.quadetro.aris.server.common.AServerRuntime;

public class ATimerCreater
{
   private static ATimerCreater g_theInstance = null;

   private ThreadGroup m_ThreadGroup;
   private ThreadGroup m_TimerThreadGroup = null;

   private static String TIMERTHREAD_GROUP_NAME = "ArisTimers";
   private static String THREAD_GROUP_NAME = "ArisThreads";
   private static String MAIN_GROUP_NAME = "main";

   public static synchronized ATimerCreater theInstance()
   {
      if (g_theInstance == null)
         g_theInstance = new ATimerCreater();

      return g_theInstance;
   }

   /**
    * Each call looks the plugin up again, so the runtime's plugin manager has to be reachable
    * whenever a timer or thread is requested.
    */
   public ITimer createTimer(boolean p_isDaemon)
   {
      ITimer pTimer = AServerRuntime.theInstance().getPluginManager().getPlugin(IConcurrentObjFactory.class).createTimer(
            p_isDaemon);
      return pTimer;
   }
   
   public IThread createThread(Runnable recv)
   {
      return AServerRuntime.theInstance().getPluginManager().getPlugin(IConcurrentObjFactory.class).createThread(recv);
   }
   
   public IThread createThread(Runnable recv, String name)
   {
      IThread pThread = AServerRuntime.theInstance().getPluginManager().getPlugin(IConcurrentObjFactory.class).createThread(recv, name);
      return pThread;
   }
   
   public IThread createThread(Runnable recv, String name, int priority)
   {
      IThread pThread = AServerRuntime.theInstance().getPluginManager().getPlugin(IConcurrentObjFactory.class).createThread(recv, name, priority);
      return pThread;
   }
   
   public ThreadGroup getThreadGroup()
   {
      return m_ThreadGroup;
   }

   public ThreadGroup getTimerGroup()
   {
      return m_TimerThreadGroup;
   }

   /**
    * Walks up from the caller's thread group. If an ancestor named ArisTimers or ArisThreads is
    * met first, it is reused and only that one field is set, so the other stays null. Otherwise,
    * on reaching a group named main or the root, both groups are created under it. Example: for a
    * thread in main, whose parent is system, the first step has previous as main and creates
    * ArisTimers and ArisThreads as children of main.
    */
   private void initGroup()
   {
      ThreadGroup previousGroup = null;
      ThreadGroup currentGroup = Thread.currentThread().getThreadGroup();

      while (true)
      {
         previousGroup = currentGroup;
         currentGroup = currentGroup.getParent();

         // The names ArisTimers and ArisThreads are only tested on parents. A thread sitting
         // directly in ArisThreads under main therefore gets fresh groups created under main.
         if (currentGroup == null || previousGroup.getName().equals(MAIN_GROUP_NAME))
         {
            m_TimerThreadGroup = new ThreadGroup(previousGroup, TIMERTHREAD_GROUP_NAME);
            m_ThreadGroup = new ThreadGroup(previousGroup, THREAD_GROUP_NAME);

            break;
         }

         if (currentGroup.getName().equals(TIMERTHREAD_GROUP_NAME))
         {
            m_TimerThreadGroup = currentGroup;
            break;
         }
         else if (currentGroup.getName().equals(THREAD_GROUP_NAME))
         {
            m_ThreadGroup = currentGroup;
            break;
         }
      }
   }

   private ATimerCreater()
   {
      super();
      initGroup();
   }

}
