/*
 * Wraps a java.lang.Thread, created in the given thread group, behind IThread and forwards start,
 * stop and isAlive to it. stop only sets the interrupt flag, so the runnable has to check for
 * interrupts itself in order to end.
 */
package com.quadetro.aris.server.common.concurrent;

public class AStdThread implements IThread
{
   private Thread m_Thread;
   
   AStdThread(Runnable recv, ThreadGroup recvGroup)
   {
      m_Thread = new Thread(recvGroup, recv);
   }
   
   AStdThread(Runnable recv, ThreadGroup recvGroup, String recvName)
   {
      m_Thread = new Thread(recvGroup, recv, recvName);
   }
   
   AStdThread(Runnable recv, ThreadGroup recvGroup, String recvName, int priority)
   {
      m_Thread = new Thread(recvGroup, recv, recvName);
      m_Thread.setPriority(priority);
   }
   
   public void stop()
   {
        m_Thread.interrupt();
   }
   
   public void start()
   {
       m_Thread.start();
   }
   
   public boolean isAlive()
   {
      return m_Thread.isAlive();
   }
}
