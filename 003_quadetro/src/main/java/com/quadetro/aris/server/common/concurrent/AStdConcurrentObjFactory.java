package com.quadetro.aris.server.common.concurrent;

/**
 * Default IConcurrentObjFactory. Threads go into the shared ArisThreads group. Each timer is built
 * on a thread of its own in the timer group.
 */
public class AStdConcurrentObjFactory implements IConcurrentObjFactory
{
   /**
    * Builds an AStdTimer on a new thread in the timer group. The java.util.Timer worker thread
    * takes its creator's group, so it also ends up in that group.
    */
   private static class ATimerThread
   {
      private boolean m_isReady = false;

      private ITimer m_Timer = null;

      private ATimerThread(boolean p_isDaemon)
      {
         Runnable o = new Runnable()
         {
            public void run()
            {
               // Create the timer inside the timer thread.
               execute(p_isDaemon);
            }
         };

         Thread oThread = new Thread(ATimerCreater.theInstance().getTimerGroup(), o);
         oThread.start();
      }
      
      // The timer is created in the timer thread, therefore wait
      // must be used, so that the caller is blocked.
      private synchronized ITimer getTimer()
      {
         boolean isInterrupted = false;
         // Loop guards against spurious wakeups. m_isReady is only set under the same lock, in
         // execute.
         while (!(m_isReady))
         {
            try
            {
               wait();
            }
            catch (InterruptedException e)
            {
               // An interrupted caller keeps waiting for the timer. The interrupt status is
               // restored once the timer is there.
               isInterrupted = true;
            }
         }
         
         if (isInterrupted)
         {
            Thread.currentThread().interrupt();
         }
         return m_Timer;
      }
      
      // Creates the timer and wakes up the waiting caller.
      private synchronized void execute(boolean p_isDaemon)
      {         
         m_Timer = new AStdTimer(p_isDaemon);
         m_isReady = true;
         notifyAll();         
      }
   }   
   
   public ITimer createTimer(boolean p_isDaemon) 
   {
      // Blocks until the helper thread has built the timer.
      ITimer pTimer = (new ATimerThread(p_isDaemon)).getTimer();
      return pTimer;
   }

   public IThread createThread(Runnable recv)
   {
      IThread pThread = new AStdThread(recv, ATimerCreater.theInstance().getThreadGroup());
      return pThread;
   }

   public IThread createThread(Runnable recv, String name)
   {
      IThread pThread = new AStdThread(recv, ATimerCreater.theInstance().getThreadGroup(), name);
      return pThread;
   }

   public IThread createThread(Runnable recv, String name, int priority)
   {
      IThread pThread = new AStdThread(recv, ATimerCreater.theInstance().getThreadGroup(), name, priority);
      return pThread;
   }
}
