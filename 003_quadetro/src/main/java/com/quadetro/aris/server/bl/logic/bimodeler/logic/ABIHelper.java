/*
 * Static helpers that turn resource keys into localized text and write it to the log and progress
 * objects carried by an AState. Resource lookups do not throw to the caller: any exception is
 * logged and replaced by a fixed fallback text. Log entries carry a level of 0, 1 or 2 (note,
 * warning, error), which is either passed explicitly or derived from the key's prefix. The
 * progress methods check for a lost client connection and for user cancellation before reporting,
 * and abort the run with an ABIException. The timing helpers only act when time logging is on, and
 * they add ARIS and BI durations to running totals in the state.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.AExceptionLogger;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIBundle;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIErrorCodeResourceBundle;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.utils.text.ATextHelper;

import java.util.Calendar;
import java.util.Locale;

public class ABIHelper
{
  /**
   * Operation codes accepted by doProgress and doProgressAndLog; getProgressName maps each one to
   * its localized progress label.
   */
  public static final int SYNC              = 0;
  public static final int CREATE            = 1;
  public static final int READ              = 2;
  public static final int DELETE            = 3;
  public static final int MOVE              = 4;
  public static final int UPDATE            = 5;

  // --------------------------------------------------------------
  public static String getResourceString(String key, Locale locale)
  {
    try
    {
      IResourceBundle b = ASAPBIBundle.getBundle(locale);
      return b.getString(key);
    }
    catch(Exception e)
    {
      // Any exception from the lookup is logged twice, to the exception logger and to the debug
      // output, and replaced by a fixed English text, so the caller gets text instead of an
      // exception.
      AExceptionLogger.getInstance().logException(e);
      ABIDebug.printStackTrace(e);
      return "Unknown error with resource bundle.";     
    }
  }
  // --------------------------------------------------------------
  public static String getErrorResourceString(String key, Locale locale)
  {
    try
    {
      // Unlike getResourceString, this reads the error-code bundle, which is built anew on each
      // call for the given locale.
      ASAPBIErrorCodeResourceBundle b = new ASAPBIErrorCodeResourceBundle(locale);
      return b.getBundle().getString(key); 
    }
    catch(Exception e)
    {
      AExceptionLogger.getInstance().logException(e);
      ABIDebug.printStackTrace(e);
      return "Unknown error with resource bundle.";     
    }
  }
  // --------------------------------------------------------------
  public static String getErrorCodeResourceString(
                                  String key, Locale locale, String... arrArg)
  {
    try
    {
      ASAPBIErrorCodeResourceBundle b = new ASAPBIErrorCodeResourceBundle(locale);
      // Formatting the key together with arrArg is left to the error-code bundle; failures fall
      // back the same way as the other lookups.
      return b.getStringWithErrorCode(key,arrArg); 
    }
    catch(Exception e)
    {
      AExceptionLogger.getInstance().logException(e);
      ABIDebug.printStackTrace(e);
      return "Unknown error with resource bundle.";     
    }
  }
  // --------------------------------------------------------------
  public static void logMessageWithNames( String  sName, String[] names, AState  state)
  {
    // The level comes from the key's prefix through getLockType, so a key starting with
    // ID_LOG_ERROR is logged at level 2 without the caller passing a level.
    logMessageWithNames(sName, names, state, getLockType(sName));
  }    
  // --------------------------------------------------------------
  public static void logMessageWithNames( String  sName, String[] names, AState  state, int logType)
  {
    // The prefix and the level are independent of each other: an ID_LOG_WARNING key passed with
    // logType 0 still gets the warning prefix but is logged at level 0.
    String sPre = getLogPrefix(sName,state);
    String sLog = sPre + getResourceString(sName,state.getLocaleGUI());
    // FormatString substitutes the names into the looked-up text; the prefix is prepended first,
    // so the formatting runs over it too.
    state.getLogfile().addMessage(ATextHelper.FormatString(sLog,names),logType);
  }    

  
  public static void logMessageWithName( String  sName, String names, AState  state)
  {
    logMessageWithName( sName, names, state, getLockType(sName));
  }    
  
  public static void logMessageWithName( String  sName, String name, AState  state, int logType)
  {
    // Wraps the single name in a one-element array so the multi-name path can be reused.
    logMessageWithNames(sName, new String[]{name}, state, logType);
  }    
  public static void logMessage( String  sName,AState  state)
  {

    String sPre = getLogPrefix(sName,state);
    String sLog = sPre + getResourceString(sName,state.getLocaleGUI());
    // Same as logMessageWithNames but without calling FormatString, so the looked-up text is
    // logged as is.
    state.getLogfile().addMessage(sLog,getLockType(sName));
  }    
  public static void logError( String  toLog,AState  state)
  {
    // Unlike logErrorMessage, this does not set the state's sync-with-errors flag.
    state.getLogfile().addMessage(
        getResourceString("ID_LOG_ERROR.ERR",state.getLocaleGUI()) + " " + toLog
        , 2);
  }
  public static void logWarning( String  toLog,AState  state)
  {
    state.getLogfile().addMessage(
        getResourceString("ID_LOG_WARNING.WRG",state.getLocaleGUI()) + " " + toLog
        , 1);
  }
  public static void logInfo( String  toLog,AState  state)
  {
    state.getLogfile().addMessage(
        getResourceString("ID_LOG_NOTE.INF",state.getLocaleGUI()) + " " + toLog
        , 0);
  }

  
  /**
   * Maps a key prefix to a log level: ID_LOG_WARNING gives 1, ID_LOG_ERROR gives 2, and anything
   * else, including ID_LOG_NOTE, gives 0. These are prefix tests, so
   * ID_LOG_ERROR_CANCELED_BY_USER.ERR also maps to 2.
   */
  private static int getLockType(String sName)
  {
    if(sName.startsWith("ID_LOG_WARNING"))
    {
      return 1;
    }
    else if(sName.startsWith("ID_LOG_ERROR"))
    {
      return 2;
    }
    return 0;
  }
  public static void logErrorMessageWithName( String sName, String name, AState  state)
  {
    // No level prefix is added here; the text comes from the error-code bundle with name as its
    // single argument.
    String sLog = ABIHelper.getErrorCodeResourceString(sName,state.getLocaleGUI(),name);
    state.getLogfile().addMessage(sLog,2);
    // Marks the run as finished with errors, which logError and the level-2 logMessage variants do
    // not do.
    state.setSyncWithErrors(true);
  }       
  public static void logErrorMessage( String     sName     // ErrorCode
                                    , AState     state     // state
                                    , String... arrArg)    // additionals
  {
    String sLog = ABIHelper.getErrorCodeResourceString(sName,state.getLocaleGUI(),arrArg);
    state.getLogfile().addMessage(sLog,2);
    state.setSyncWithErrors(true);
  }
  /**
   * Keys without any of the three known starts get an empty prefix, so their text is logged with
   * no marker.
   */
  private static String getLogPrefix(String sName, AState state)
  {
    String sPre = "";
    if(sName.startsWith("ID_LOG_NOTE"))
    {
      sPre = getResourceString("ID_LOG_NOTE.INF",state.getLocaleGUI()) + " "; 
    }
    else if(sName.startsWith("ID_LOG_ERROR"))
    {
      sPre = getResourceString("ID_LOG_ERROR.ERR",state.getLocaleGUI()) + " "; 
    }
    else if(sName.startsWith("ID_LOG_WARNING"))
    {
      sPre = getResourceString("ID_LOG_WARNING.WRG",state.getLocaleGUI()) + " "; 
    }
    return sPre;
  }
  // ----------------------------------------------------------------------------
  public static void doProgressAndLog(int      nProgressMsg
                                     ,String   sLogMsg
                                     ,AState   state) throws ABIException
  {
    // Progress is reported before the log is written, so if doProgress aborts with an
    // ABIException, this message never reaches the log.
    StringBuffer sbLog = new StringBuffer();
    sbLog.append(getProgressName(nProgressMsg,state.getLocaleGUI()));
    sbLog.append(' ');
    sbLog.append(sLogMsg);
    doProgress(sbLog.toString(),state);
    state.getLogfile().addMessage(sbLog.toString(), 0);
  }
  // ----------------------------------------------------------------------------
  public static void doProgress(int      nProgressMsg
                               ,String   sLogMsg
                               ,AState   state) throws ABIException
  {
    StringBuffer sbLog = new StringBuffer();
    sbLog.append(getProgressName(nProgressMsg,state.getLocaleGUI()));
    sbLog.append(' ');
    sbLog.append(sLogMsg);
    doProgress(sbLog.toString(),state);
  }
  /**
   * An unknown code gives an empty label, so the combined message then begins with a single space.
   */
  private static String getProgressName(int nProgressMsg, Locale locale)
  {
    switch(nProgressMsg)
    {
    case CREATE:
      return ABIHelper.getResourceString("BI.PROGRESSDLG.PROGRESSMSG.CREATE.PGR",locale);
    case READ:
      return ABIHelper.getResourceString("BI.PROGRESSDLG.PROGRESSMSG.READ.PGR",locale);
    case SYNC:
      return ABIHelper.getResourceString("BI.PROGRESSDLG.PROGRESSMSG.SYNC.PGR",locale);
    case DELETE:
      return ABIHelper.getResourceString("BI.PROGRESSDLG.PROGRESSMSG.DELETE.PGR",locale);
    case MOVE:
      return ABIHelper.getResourceString("BI.PROGRESSDLG.PROGRESSMSG.MOVE.PGR",locale);
    case UPDATE:
      return ABIHelper.getResourceString("BI.PROGRESSDLG.PROGRESSMSG.UPDATE.PGR",locale);
    }
    return "";
  }
  // ----------------------------------------------------------------------------
  private static void doProgress(String        sMsg
                               ,AState         state) throws ABIException
  {    
    // The stop check runs first, so a lost connection is reported even when the state has no
    // progress object.
    if (state.shouldStopAction())
    {
      sMsg = getResourceString("ID_ERROR_ABORT_LOST_CLIENT_CONNECTION.ERR",state.getLocaleGUI());
      logError(sMsg,state);
      throw new ABIException(BIError.ERROR_LOST_CLIENT_CONNECTION
                , ""
                , sMsg);
    }    
    IWritableProgress progress = state.getProgress();      
    if(progress != null)
    {
      // A false result from pending is taken as cancellation by the user; the error is logged
      // before the throw so the log shows why the run stopped.
      if(!progress.pending((byte) 0, sMsg))
      {
        sMsg = getResourceString("ID_LOG_ERROR_CANCELED_BY_USER.ERR",state.getLocaleGUI());
        logError(sMsg,state);
        throw new ABIException(BIError.ERROR_SYNC_CANCELED_BY_USER
            , ""
            , sMsg);
      }
    }            
  }
  // ----------------------------------------------------------------------------
  public static void addDurationMsg(AState state,long startTime,long endTime)
  {
    // The elapsed milliseconds are split into days, hours, minutes and seconds, which are
    // substituted into the duration text in that order.
    String sLog = ATextHelper.FormatString(
                    getResourceString("BI_LOG_DURATOIN.INF",state.getLocaleGUI())
                    ,getDurationResult((endTime - startTime)));
    state.getLogfile().addMessage(sLog,0);  
  }
  // ----------------------------------------------------------------------------
  public static void addStartMsg(AState state)
  {
    state.getLogfile().addMessage(getResourceString("BI_LOG_START.INF",state.getLocaleGUI())
                                                             + " "
                                                             + Calendar.getInstance().getTime().toString(), 0);
    // Only the start message is followed by an empty line.
    state.getLogfile().addNewLine();
  }
  // ----------------------------------------------------------------------------
  public static void addEndMsg(AState state)
  {
    state.getLogfile().addMessage(getResourceString("BI_LOG_END.INF",state.getLocaleGUI()) + " " 
                                                   + Calendar.getInstance().getTime().toString(), 0);
  }
  // ----------------------------------------------------------------------------
  public static String[] getDurationResult(long endTime)
  {
    // Takes a duration in milliseconds and returns days, hours, minutes and seconds as strings,
    // dropping the leftover milliseconds. Example: 93784000 ms is 93784 s, which is 1 day with
    // 7384 s left, then 2 hours with 184 s left, then 3 minutes and 4 seconds, giving [1, 2, 3,
    // 4].
    final long SECONDS_PER_DAY    = 86400L;
    final long SECONDS_PER_HOUR   = 3600L;
    final long SECONDS_PER_MINUTE = 60L;
  
    // Sekunden berechnen
    long sl_Sekunden      = endTime / 1000;
    // Tage berechnen
    long sl_Tage          = (sl_Sekunden / SECONDS_PER_DAY);
    // Sekunden im letzten Tag
    sl_Sekunden           = sl_Sekunden - (sl_Tage * SECONDS_PER_DAY);
    // Stunden berechnen
    long sl_Stunden       = (sl_Sekunden / SECONDS_PER_HOUR);
    // Sekunden in der letzten Stunde
    sl_Sekunden           = sl_Sekunden - (sl_Stunden * SECONDS_PER_HOUR);
    // Minuten berechnen
    long sl_Minuten       = (sl_Sekunden / SECONDS_PER_MINUTE);
    // Sekunden in der letzten minute
    sl_Sekunden           = sl_Sekunden - (sl_Minuten * SECONDS_PER_MINUTE);
    
    String[] sArr = new String[4] ;
    
    sArr[0] = Long.toString(sl_Tage);          
    sArr[1] = Long.toString(sl_Stunden);       
    sArr[2] = Long.toString(sl_Minuten);       
    sArr[3] = Long.toString(sl_Sekunden);      
    
    return sArr;
  }
  // ----------------------------------------------------------------------------
  public static void traceARISTime(long t1, String sInfo, AState state)
  {
    // Does nothing unless time logging is on. t1 is an earlier System.currentTimeMillis value, and
    // the difference is both logged and added to the state's running ARIS total.
    if(state.isLogTime())
    {
      long t2 = System.currentTimeMillis();
      String sLog = sInfo 
                  + " Time: " 
                  + (t2-t1) 
                  + "ms";
      state.addARISTime((t2-t1));
      state.getLogfile().addMessage(sLog,0);          
    }    
  }
  // ----------------------------------------------------------------------------
  public static void traceBITime(long t1, String sInfo, AState state)
  {
    // Same as traceARISTime, but the elapsed time is added to the BI total instead.
    if(state.isLogTime())
    {
      long t2 = System.currentTimeMillis();
      String sLog = sInfo 
                  + " Time: " 
                  + (t2-t1) 
                  + "ms";
      state.addBITime((t2-t1));
      state.getLogfile().addMessage(sLog,0);      
    }    
  }    
  // ----------------------------------------------------------------------------
  public static void traceloadObjNetTime(long t1, IGUID[] guids, IUserObjectNet userObjectNet,AState state) throws AULException
  {
    // The counts are read from the object net only when time logging is on; otherwise these calls
    // are skipped.
    if(state.isLogTime())
    {
      // item kinds: 10008 = relationships, 10009 = object definitions
      IArisObject[] arrObjDefRelShip = userObjectNet.getArisItemKind(10008);
      IArisObject[] arrObjDefs = userObjectNet.getArisItemKind(10009);      
      String sLOG = "Reading content for " + guids.length + " sourceobjdefs: Relations " + arrObjDefRelShip.length + "; ObjDefs: " + arrObjDefs.length;
      state.getLogfile().addMessage(sLOG, 0);
      // Also adds the load time to the ARIS total.
      ABIHelper.traceARISTime(t1,"LOADOBJNET",state);          
    }    
  }
  // ----------------------------------------------------------------------------
  public static void addTotalTimeElapsedMsg(AState state)
  {
    if(state.isLogTime())
    {
      // Prints the totals built up by traceBITime and traceARISTime, with no unit appended.
      state.getLogfile().addMessage("Total time SAP BI: " + state.getBITime(), 0);
      state.getLogfile().addMessage("Total time ARIS: " + state.getARISTime(), 0);
    }
  }
}
