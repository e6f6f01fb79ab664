/*
 * Measures named wall-clock durations and logs them through java.util.logging and, when one is
 * set, through an AMTResultLogger. Which messages appear depends on a level read from the
 * MT_TIMER_LOG_LEVEL environment variable when the manager is built. start creates an inner timer,
 * stores it in the map under the next counter value and returns that id. stop looks up that id,
 * computes the elapsed time, removes the entry and passes the runtime to logRuntime. Each id can
 * be stopped only once.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.util;

import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.HashMap;
import java.util.logging.Logger;

/*
 * class to collect and summarize some timer information
 */

public class AMTTimerManager
{


  /**
   * Post-increment means the first start call returns 1, the second returns 2, and so on. Ids stay
   * distinct until the int wraps around.
   */
  private int m_IdCounter = 1;

  // holds the timers
  private HashMap< Integer, AMTTimer > m_mapIdToTimer = new HashMap< Integer, AMTTimer >();

  // Logger
  private AMTResultLogger m_Logger = null;

  /**
   * Levels are compared only by their numbers. A message is logged in full when the manager's
   * number is at least the message's number.
   */
  public static LogLevel LEVEL_ALL = new LogLevel( "ALL",1 );
  public static LogLevel LEVEL_DEBUG = new LogLevel( "DEBUG",2 );
  public static LogLevel LEVEL_DETAIL = new LogLevel( "DETAIL",3 );
  public static LogLevel LEVEL_DEVELOPER = new LogLevel( "DEVELOPER",4 );

  /**
   * The default is ALL, which is 1. With this level, only messages passed with LEVEL_ALL meet the
   * condition in logRuntime.
   */
  private LogLevel m_iLogLevel = LEVEL_ALL;

  // timer names
  public static String TIMER_TRANSFORMATION = "TRANSFORMATION";

  // the following are all additional timers used to measure different action steps inside a transformation

  public static String TIMER_PARSE_ATTRIBUTE_MAPPING_MODEL = "PARSE_ATTRIBUTE_MAPPING_MODEL";
  public static String TIMER_FILL_INDEX = "FILL_INDEX";

  public static String TIMER_PARSE_MODEL = "PARSE_MODEL";
  public static String TIMER_PARSE_MODEL_INTERNAL = "PARSE_MODEL_INTERNAL";
  public static String TIMER_PARSE_ALL_1TO1MAPPINGS = "PARSE_ALL_1TO1MAPPINGS";
  public static String TIMER_PARSE_1TO1MAPPING = "PARSE_1TO1MAPPING";


  public static String TIMER_PARSE_DEFAULT_CONNECTION = "PARSE_DEFAULT_CONNECTION";
  public static String TIMER_PARSE_ALL_DEFAULT_CONNECTIONS = "PARSE_ALL_DEFAULT_CONNECTIONS";


  public static String TIMER_PARSE_ALL_MODELLED_PATTERNS = "TIMER_PARSE_ALL_MODELLED_PATTERNS";
  public static String TIMER_PARSE_SINGLE_PATTERN = "PARSE_SINGLE_PATTERN";
  public static String TIMER_PARSE_ASSIGNMENT_ON_DEMAND = "PARSE_ASSIGNMENT_ON_DEMAND";


  public static String TIMER_PARSE_RELATED_GRAPH_NODES_ON_DEMAND  = "PARSE_RELATED_GRAPH_NODES_ON_DEMAND";


  public static String TIMER_TRANSFORMER_CONSOLIDATOR_HIERARCHY = "TIMER_TRANSFORMER_CONSOLIDATOR_HIERARCHY";

  public static String TIMER_LOAD_TRANSFORMATION = "LOAD_TRANSFORMATION";
  // transformation part timers
  public static String TIMER_PARSE_SOURCE_MODEL = "PARSE_SOURCE_MODEL";
  public static String TIMER_EXECUTE_SCRIPT = "EXECUTE_SCRIPT";
  public static String TIMER_CREATE_MODEL = "CREATE_MODEL";
  public static String TIMER_PERSIST_MODELS = "PERSIST_MODELS";
  public static String TIMER_VERSIONING = "VERSIONING";

    // for the execution
  public static String TIMER_MODEL_GENERATION = "MODEL_GENERATION";

  public static String TIMER_CHECK_SEMCHECK_PATTERN = "CHECK_SEMCHECK_PATTERN";
  public static String TIMER_MATCHING_PATTERNS = "MATCHING_PATTERNS";
  public static String TIMER_MERGE = "MERGE";
  public static String TIMER_APPLY_MATCHES = "APPLY_MATCHES";




  /*
   * constructor
   */
  public AMTTimerManager( AMTResultLogger _Logger )
  {
    m_Logger = _Logger;
    initiateLogLevel();
  }


  /*
   * starts a timer
   * returns the unique timer id
   */
   public int  start( String _TimerName )
   {
     // Each call gets its own timer object, so several timers, even ones with the same name, can
     // run at once and overlap.
     int id = m_IdCounter++;  // generate unique id for each counter

     // start timer
     AMTTimer stopwatch = new AMTTimer();
     m_mapIdToTimer.put( id, stopwatch );
     stopwatch.start( _TimerName );
     return id;
   }

   /*
    * stops a timer and returns the result in millisecs
    * also directly logs the result
    */
  public int stop( int _TimerId, LogLevel _LogLevel )
  {
    // The extra info is empty here, so the log line reads "runtime of PARSE_MODEL : 42ms", with a
    // space before the colon.
    return stop( _TimerId, _LogLevel, "" );
  }

  public int stop( int _TimerId, LogLevel _LogLevel, String _AdditionalTimerInfo)
   {
      // If the id is unknown or was already stopped, get returns null and the next line throws a
      // NullPointerException.
      AMTTimer timertostop = m_mapIdToTimer.get( _TimerId );
      int runtime = timertostop.stop();
      // remove timer from list
      m_mapIdToTimer.remove( _TimerId );

      // display information
      logRuntime( runtime, timertostop.getName(), _LogLevel, _AdditionalTimerInfo);

      return runtime;
   }

   public void logRuntime( int _Runtime, String _TimerName, LogLevel _LogLevel, String _AdditionalTimerInfo)
   {
      // Example: with the manager at DETAIL (3), a DEBUG (2) message passes because 3 >= 2, but a
      // DEVELOPER (4) message fails. A failing message is logged only when its name is
      // TIMER_TRANSFORMATION.
      if( m_iLogLevel.m_iLevel >= _LogLevel.m_iLevel )
      {
        // show timer information
        Logger.getLogger( AMTTimerManager.class.toString() ).info( "runtime of " + _TimerName + " " + _AdditionalTimerInfo + ": " + _Runtime + "ms" );
         // Log in the logger also!
        if( m_Logger != null )
        {
          m_Logger.logInfo( "runtime of " + _TimerName + " " + _AdditionalTimerInfo + ": " + _Runtime + "ms" );
        }

        // additional heap information if development level
        if( m_iLogLevel.m_iLevel == LEVEL_DEVELOPER.m_iLevel )
        {
          // The loop asks the JVM for sixteen collections before reading the heap figures, so that
          // used memory is closer to live data. The figures are then divided by 1,000,000, so MB
          // here means decimal megabytes.
          for(int i=0; i<16; i++)
          {
              Runtime.getRuntime().gc();
          }

          Logger.getLogger( AMTTimerManager.class.toString() ).info( _TimerName
                                                                        + " --- max memory: " + Runtime.getRuntime().maxMemory() / 1000000 + "MB"
                                                                        + " --- used memory: " + ( ( Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory() ) / 1000000 ) + "MB"
                                                                        + " --- free memory: " + Runtime.getRuntime().freeMemory() / 1000000 + "MB") ;
        }
      }
      else if( _TimerName.equals( TIMER_TRANSFORMATION ) )
      {
        // always show summarized time of transformation
        Logger.getLogger( AMTTimerManager.class.toString() ).info( "runtime of " + _TimerName + " " + _AdditionalTimerInfo + ": " + _Runtime + "ms" );
      }

   }

   // check if environment variable MT_TIMER_LOG_LEVEL is set accordingly and set m_iLogLevel.
   private void initiateLogLevel()
   {
      // Only the exact strings DEBUG and DETAIL change the level. An unset variable or any other
      // value, including ALL or DEVELOPER, keeps the default ALL.
      String sLogLevelFromEnvironment = System.getenv( "MT_TIMER_LOG_LEVEL" );
      if( sLogLevelFromEnvironment != null )
      {
        if( sLogLevelFromEnvironment.equals( LEVEL_DEBUG.m_sIdentifier ) )
          m_iLogLevel = LEVEL_DEBUG;
        else if( sLogLevelFromEnvironment.equals( LEVEL_DETAIL.m_sIdentifier ) )
          m_iLogLevel = LEVEL_DETAIL;
      }
   }

   /**
    * This replaces the result logger used by logRuntime. Passing null turns off the second log
    * target but keeps the java.util.logging output.
    */
   public void setLogger( AMTResultLogger _Logger )
   {
     m_Logger = _Logger;
   }

   /*
    * internal
    * class as temporary storage for a timer
    */
   private class AMTTimer
   {

      /**
       * Holds milliseconds since the epoch. stop resets it to 0, so a second stop on the same
       * object would return the full epoch time.
       */
      long m_StartTime = 0;
      String m_TimerName = "";

      public AMTTimer( )
      {
      }

      public void start( String _TimeName )
      {
        m_StartTime = System.currentTimeMillis();
        m_TimerName = _TimeName;
      }

      public int stop()
      {
        long stopTime = System.currentTimeMillis();
        long runtime = stopTime - m_StartTime;
        m_StartTime = 0;

        // The long difference is narrowed to int. This is exact up to 2,147,483,647 ms, about 24.8
        // days; longer runtimes wrap around.
        return java.lang.Long.valueOf( runtime ).intValue();
      }

      public String getName()
      {
        return m_TimerName;
      }

   }

   public static class LogLevel
   {
     /**
      * Compared with the value of MT_TIMER_LOG_LEVEL in initiateLogLevel, so these names must
      * match the environment values exactly.
      */
     String m_sIdentifier = null;
     // level to define which timers are displayed:
     // 1 = ALL,
     // 2 = DEBUG,
     // 3 = DETAIL
     // 4 = DEVELOPER
     int m_iLevel = 0;
     public LogLevel( String _sIdentifier, int _iLevel )
     {
        m_sIdentifier = _sIdentifier;
        m_iLevel = _iLevel;
     }
   }
}
