/*
 * Runs a daemon loop that calls KeepAlive on the server session, then sleeps for the configured
 * timeout. When a KeepAlive call fails, it reports the disconnect to the handler and stops itself.
 * interrupt is the single stop path: it clears the loop flag, wakes the thread from its sleep and
 * destroys the handler. The synchronized methods keep the handler from being destroyed in the
 * middle of a KeepAlive call.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.container.AExceptionLogger;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

class AKeepAliveThread extends Thread implements IHasDebugId
{
   private IServerAccessHandler m_connectedServerAccessHandler;
   /**
    * This value is static, so every new instance overwrites it from the registry timeout, default
    * 25000. The last thread constructed sets the sleep for all of them, in milliseconds.
    */
   private static long SLEEP_TIME = 25000L;
   /**
    * Volatile because interrupt may clear it from another thread while run keeps reading it.
    */
   private volatile boolean m_ThreadIsAlive = true;

   /**
    * Creates the keep-alive thread for the given server access handler.
    */
   AKeepAliveThread(IServerAccessHandler serverAccessHandler)
   {
      if (serverAccessHandler == null)
      {
         throw new IllegalArgumentException("Parameter 'serverAccessHandler' must not be null.");
      }
      setName("AKeepAliveThread");
      SLEEP_TIME = ARegistry.getInstance().getIntProperty(AUserSectionType.GENERAL,
                                                          AUserPropertyType.ARIS_SERVER_TIMEOUT,
                                                          25000);
      setPriority(Thread.NORM_PRIORITY + 2);
      setDaemon(true);
      m_connectedServerAccessHandler = serverAccessHandler;
   }
   /**
    * implementation of method run
    * @see java.lang.Runnable#run()
    */
   @Override
   public void run()
   {
      // An exception from either step is logged and the loop repeats at once, without sleeping.
      while (m_ThreadIsAlive)
      {
         try
         {
            keepClientAlive();
            timeout();
         }
         catch (Exception e)
         {
            AExceptionLogger.logException(e);
         }
      }
   }
   private synchronized void keepClientAlive()
   {
      // Null after destroyContexts, so a call that runs after a stop does nothing.
      if (m_connectedServerAccessHandler == null)
      {
         return;
      }
      try
      {
         m_connectedServerAccessHandler.getSession().KeepAlive();
      }
      catch (ServerException e)
      {
         handleServerDisconnect(e.m_sErrorMessage, e);
      }
      catch (Exception e)
      {
         handleServerDisconnect(e.getMessage(), e);
      }
   }

   private void handleServerDisconnect(String s, final Exception e)
   {
      AClientDebug.println(this, "Connection lost to server: " + (m_connectedServerAccessHandler == null ? "" : m_connectedServerAccessHandler.getServerName()));
      // The handler is non-null here because keepClientAlive checked it under the same lock that
      // destroyContexts needs.
      m_connectedServerAccessHandler.handleServerDisconnect();
      //Stop thread
      interrupt();

      AExceptionLogger.logException("Exception in AKeepAliveThread.keepClientAlive: " + s, e);
   }

   /**
    * @see java.lang.Thread#interrupt()
    */
   @Override
   public void interrupt()
   {
      m_ThreadIsAlive = false;
      // super.interrupt wakes the sleep in timeout, which swallows the exception; the loop then
      // sees the cleared flag and ends.
      super.interrupt();
      try
      {
         destroyContexts();
      }
      catch (Exception e)
      {
         AExceptionLogger.logException(e);
      }
   }

   private void timeout()
   {
      try
      {
         sleep(SLEEP_TIME);
      }
      catch (InterruptedException e)
      {
         // nothing to do
      }
   }

   private synchronized void destroyContexts()
   {
      // Destroys the handler once and drops it, so later keep-alive calls return early.
      if (m_connectedServerAccessHandler != null)
      {
         m_connectedServerAccessHandler.destroy();
      }
      m_connectedServerAccessHandler = null;
   }

   /**
    * Implementation of {@link IHasDebugId}.
    */
   public String getDebugId()
   {
      return "KeepAlive";
   }

}
