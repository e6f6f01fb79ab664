/*
 * Background thread that pulls string events from a channel and turns command events into
 * IDbEvents callbacks. startEventPoller starts the thread and waits until run() has set the shared
 * started flag. run() then loops, pulling one event, handling it and sleeping half a second, until
 * the flag is cleared or a STOP event arrives. stopEventPoller clears the flag and pushes STOP
 * onto the same channel, so the loop reads it. Being a Thread, a poller can be started only once.
 */
package com.quadetro.aris.server.tools.dbeventconsumer;

import com.quadetro.aris.common.cl.framework.IEventChannel;

import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * EventPoller class responsible for polling the DBEvent Push Channel
 */
final class AEventPoller extends Thread
{   
    /**
     * Written by both the caller's thread and the poller thread, hence volatile; true means run()
     * has entered its loop and no stop has been requested.
     */
    private volatile boolean        m_ThreadIsStarted = false;
    private IEventChannel      m_DBEventChannel;
    private IDbEvents  m_DbEvents;
    /**
     * Token that every command event must begin with, as in "COMMAND: NEW db1".
     */
    public static final String COMMAND = "COMMAND:";
    public static final String REFRESH_NEWBS = "REFRESH_NEWBS";
    public static final String REFRESH_NOBS = "REFRESH_NOBS";
    public static final String NEW_DB = "NEW";
    public static final String DELETE_DB = "DELETE";
    public static final String RENAME_DB = "UPDATE";

    /** 
    * Creates an event poller that pulls events from the given channel
    * and dispatches them to the given event handler.
    */
    public AEventPoller(IEventChannel eventChannel, IDbEvents dbEvents)
    {
        m_DBEventChannel  = eventChannel;
        m_DbEvents        = dbEvents;
	}

	 
	/** 
	* Starts AEventPoller.
	 */
    public void startEventPoller() throws ADBEventChannelInternalException
	 {
      if ( m_ThreadIsStarted )
      {
         throw new ADBEventChannelInternalException("A event poller internal error: thread is already started");
      }
      if (m_DBEventChannel==null)
      {
         throw new ADBEventChannelInternalException("Bad Param Exception. class: AEventPoller, function: startEventPoller, param: m_DBEventChannel");
      }
      
      start();
      
      Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("- event consumer is started ");
      
      int iAttempt = 0;
      // Checks every 100 ms; because iAttempt is tested before it is incremented, the error is
      // thrown on the 101st check, after about 10.1 seconds.
      while (!m_ThreadIsStarted)
      {
         try
         {
            sleep(100);
         }
         catch (Exception e) 
         {
            throw new ADBEventChannelInternalException("A event poller internal error: " + e.getMessage(), e);
         }
         
         if (iAttempt++ >= 100)
            throw new ADBEventChannelInternalException("A event poller internal error: cannot start the polling thread");
      }
	}


    /** 
     * Stops AEventPoller.
     */
    public void stopEventPoller() throws ADBEventChannelInternalException
    {
       // Calling stop on a poller that never started, or has already ended, does nothing.
       if ( !m_ThreadIsStarted )
          return;
       
       m_ThreadIsStarted = false;
       String event = new String("STOP");
       try
       {
          // An exception from push is rethrown; the flag is already cleared by then, so the loop
          // still ends once its current pass completes.
          m_DBEventChannel.push ( event );
       }
       catch (Exception e) 
       {
          throw new ADBEventChannelInternalException("A event poller internal error: system exception. cannot stop the polling thread", e);
       }
    }
	

    /** Implementation of runnable interface
    */
    public void run()
    {
       String event;
       m_ThreadIsStarted = true;
       
       while ( m_ThreadIsStarted ) 
       {
          try 
          {
              event = m_DBEventChannel.pull();
              
              // A null event throws here; like any other exception in the loop, it is logged and
              // polling continues.
              if ( event.startsWith ("STOP") ) 
              {
                  m_ThreadIsStarted = false;
                  break;
              }

              if ( event.startsWith("PushSupplier says:"))
                Logger.getLogger("com.quadetro.aris.server.ServerOutput").info(event);
              else
                dispatchCommand(event);
          }
          catch (Exception e)
          {
              Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "exception \n", e);
          }
          
          try
          {
              // Pauses half a second after every event, so at most about two events are handled
              // per second.
              sleep(500);
          }
          catch (Exception e)
          {
              Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "A event poller internal error \n", e);
          }
      }
       
      m_ThreadIsStarted = false;
    }
    

    private void dispatchCommand(String event)
    {
        StringTokenizer tokenizer = new StringTokenizer(event);
        // An event needs at least two tokens, the COMMAND: prefix and a command name; anything
        // shorter is logged and dropped.
        if(tokenizer.countTokens() <= 1)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Cannot parse command-string for DbEvents\n");
            return;
        }
        else
        {
            String token = tokenizer.nextToken();
            if(token.compareTo(COMMAND) != 0)
            {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Cannot parse command-string for DbEvents\n");
                return;
            }   
        }
        // Command names that match none of the checks below are ignored without a log entry. NEW
        // and DELETE take the next token as the database name; if that token is missing,
        // NoSuchElementException is thrown and run() logs it.
        String cmd = tokenizer.nextToken();
        if(REFRESH_NEWBS.equals(cmd))
            m_DbEvents.onStartupNewBs();
        if(REFRESH_NOBS.equals(cmd))
        	m_DbEvents.onNoBs();
        if(NEW_DB.equals(cmd))
            m_DbEvents.onNewDb(tokenizer.nextToken());
        if(DELETE_DB.equals(cmd))
            m_DbEvents.onDeleteDb(tokenizer.nextToken());
        if(RENAME_DB.equals(cmd))
        {
            // After UPDATE the tokens alternate between a skipped word and a name, so "COMMAND:
            // UPDATE a db1 b db2" calls onRenameDb("db1", "db2").
            tokenizer.nextToken();
            String oldDbName = tokenizer.nextToken();
            tokenizer.nextToken();
            String newDbName = tokenizer.nextToken();
            m_DbEvents.onRenameDb(oldDbName, newDbName);    
        }
    }
}
