/*
 * Turns error codes with resource keys, and exceptions from the user layer, into ServerException
 * and the related client exceptions, with messages in the caller's locale. The locale comes from
 * an ASession, or from a database session id through ADbSession.getDbSession, and falls back to
 * the default GUI locale when neither gives one. Message text is looked up by key in the ABLBundle
 * for that locale. Every public overload feeds into the private createException(Locale, int,
 * String) or createServerException(Locale, ...), and then into logException. logException prints
 * only when its flag is set and the error code is not 40205.
 */
package com.quadetro.aris.server.bl.logic.web;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;
import com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IBLErrorCodes;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.properties.ABLBundle;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.ALocaleHelper;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULLoginException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * All members are static, so the class is used without an instance.
 */
public class AWebExceptionFactory implements IBLErrorCodes
{
  
  //--------------------------------------------------------------------------------
  
  public static ServerException createException(int errCode, String key, ASession session, boolean logException)
  {
    // The message locale comes from the session, and the log entry uses the id of the session's
    // first used database session.
    ServerException serverException = createException(getLocale(session), errCode, key);
    
    logException(serverException, errCode, logException, getDBSessionID(session));
    
    return serverException;
  }
  
  public static ServerException createException(int errCode, String key, ASession session)
  {
    // Logging defaults to on.
    return createException(errCode, key, session, true);
  }
  
  public static ServerException createException(Exception ex, long dbSessionID)
  {
    return createException(ex, dbSessionID, true);
  }
  
  /**
   * Checks the exception kinds in order and the first match wins: object-not-in-net gives 40007, a
   * LIDL cause gives 41700 or 41701, record locked gives 40601, permission gives one of five
   * codes, any other AULException keeps its own code, and everything else gives 40002. If building
   * the result throws, a generic 40002 exception is returned instead.
   */
  public static ServerException createException(Exception ex, long dbSessionID, boolean logException)
  {
    IResourceBundle  resourceBundle = null;
    String          strErrMsg = null;
    ServerException resultException = null;
    
    //  Build a resonse exception with optimal information
    //  0: First try to setup an error message from the exception itself. 
    try
    {
      resourceBundle = getBundle(dbSessionID);
      
      // Tested before every other branch, so this case wins over the AULException branch further
      // down.
      if (ex instanceof AULObjectNotInNetException)
        resultException = AServerExceptionFactory.createException(40007, resourceBundle.getLocale(), null, logException);
      else 
        if (isLidlException(ex) != null)
        {
          ALIDLException lidlEX = isLidlException(ex);
          // Worked values: LIDL code 206 gives 41701, and any other code, for example 300, gives
          // 41700.
          int errCode = (lidlEX.getErrorCode() == 206L) ? 41701 : 41700;
          resultException = AServerExceptionFactory.createServerException(lidlEX.getMessage(),errCode, lidlEX);
          Throwable th = lidlEX.getCause();
          // The stack trace comes from the LIDL exception's own cause if it has one, otherwise
          // from the LIDL exception.
          if (th == null)
            th = lidlEX;
          resultException.setStackTrace(th.getStackTrace());
        }
        else if (ex instanceof AULRecordLockedException )
        {
          String clientName  = ((AULRecordLockedException) ex).getClientName();
          String serverName  = ((AULRecordLockedException) ex).getAppServerName();
          StringBuffer userErrMsgBuffer = new StringBuffer();
          // The localized text is followed by " <server>: <client>", using the names carried by
          // the lock exception.
          userErrMsgBuffer.append(" ").append(serverName).append(": ").append(clientName);
          resultException = AServerExceptionFactory.createServerException(resourceBundle.getString("ITEM.RecordLocked.STR")
                                                                          + userErrMsgBuffer.toString(),
                                                                          40601, ex);
        }
        else if (ex instanceof AULPermissionException)
        {
          AULPermissionException aulEx = (AULPermissionException)ex;
          // The long code is narrowed to int; a code not matched below leaves resultException
          // null, and the fallback after the catch block handles it.
          int errCode = (int)aulEx.getErrorCode();
          if (errCode == 30102)
          {
            resultException = AServerExceptionFactory.createServerException(resourceBundle.getString("PERMISSION.NoDeletePermission.STR")
                                                                            , errCode, aulEx);
          }
          else if (errCode == 30100)
          {
            resultException = AServerExceptionFactory.createServerException(resourceBundle.getString("PERMISSION.NoReadPermission.STR")
                                                                            , errCode, aulEx);
          }
          else if (errCode == 30101)
          {
            resultException = AServerExceptionFactory.createServerException(resourceBundle.getString("PERMISSION.NoWritePermission.STR")
                                                                            , errCode, aulEx);
          }
          else if (errCode == 30050)
          {
            resultException = AServerExceptionFactory.createServerException(resourceBundle.getString("PERMISSION.NoPermission.STR")
                                                                            , errCode, aulEx);
          }
          else if (errCode == 30052)
          {
            resultException = AServerExceptionFactory.createServerException(resourceBundle.getString("PERMISSION.NoFunctionPrivilges.STR")
                                                                            , errCode, aulEx);
          }
        }
        else if (ex instanceof AULException)
        {
          AULException aulEx = (AULException)ex;
  
          switch ((int)aulEx.getErrorCode())
          {
            // Codes 30400 and 30522 switch logging off for both log calls at the end of the
            // method.
            case 30400:
            {
              logException = false; //evtl. trotzdem?
              strErrMsg = resourceBundle.getString("ULX.UserObjectManager.InvalidPassword.STR");
              resultException = AServerExceptionFactory.createServerException(strErrMsg, (int)aulEx.getErrorCode(), aulEx);
              break;
            }
            case 30522:
            {
              logException = false;
              strErrMsg = resourceBundle.getString("ATTRIBUTE.NameIsToLong.STR");
              resultException = AServerExceptionFactory.createServerException(strErrMsg, (int)aulEx.getErrorCode(), aulEx);
              break;
            }
            default:
            {
              strErrMsg = resourceBundle.getString("GENERAL.UnknownError.STR");
              // Codes not listed get the generic text followed by extra details from
              // getAdditionalInfos.
              resultException = AServerExceptionFactory.createServerException(strErrMsg + getAdditionalInfos(aulEx), (int)aulEx.getErrorCode(), aulEx);
              break;
            }
          }
        }
        else
          resultException = AServerExceptionFactory.createServerException(resourceBundle.getString("GENERAL.UnknownError.STR" ), 40002, ex);
    }
    catch ( Exception exNew )
    {
      // 1: ok, now try to setup the resource message
      strErrMsg = "unknown error";
      // The bundle is still null when getBundle itself threw; the English text set above is then
      // kept.
      if ( resourceBundle != null )
        strErrMsg = resourceBundle.getString("GENERAL.UnknownError.STR");
      
      resultException = AServerExceptionFactory.createServerException(strErrMsg, 40002, exNew);
    }
    // Reached with null only for a permission exception whose code is none of the five handled
    // ones.
    if ( resultException == null )
      resultException = AServerExceptionFactory.createServerException(ex, getLocaleFromDbSession(dbSessionID));
    
    //Permission and record-lock exceptions are only logged
    //when debug output is enabled
    if (ex instanceof AULPermissionException || ex instanceof AULRecordLockedException )
    {
      // Logging is switched off here whatever the caller asked for.
      if (!AArisServerCfgReader.theInstance().isDebugOutput() )
      {
        logException = false;
      }
    }

    // The result and the original exception are both logged under the result's error code, so the
    // 40205 suppression covers both.
    logException(resultException, resultException.m_shErrorCode, logException, dbSessionID);
    //log the original exception too
    logException(ex, resultException.m_shErrorCode, logException, dbSessionID);
    // The original exception is kept as the cause only when the integration setting is off.
    if (!AArisServerCfgReader.theInstance().isSapIntegration())
      resultException.initCause(ex);
    return resultException;
  }
  
  //--------------------------------------------------------------------------------
  
  private static ALIDLException isLidlException(Exception ex)
  {
    // Starts at the first cause and walks down; returns null when no LIDL exception is found.
    Throwable th = ex.getCause();
    while (th != null)
    {
      if (th instanceof ALIDLException)
        return (ALIDLException)th;
      th = th.getCause();
    }
    return null;
  }
  
  //--------------------------------------------------------------------------------
  
  private static String getAdditionalInfos(AException aEx)
  {
    // Prefers the error code ids, then the message, then "None."; for example empty ids and
    // message "x" give " x".
    String result = aEx.getErrorCodeIDs();
    
    if ((result == null) || (result.length() == 0))
    {
      result = aEx.getMessage();
      
      if ((result == null) || (result.length() == 0))
        result = "None.";
    }
    
    return " " + result;
  }
  
  //--------------------------------------------------------------------------------
  
  public static ServerException createServerException(int errCode, String key, long dbSessionID, boolean logException)
  {
    return createServerException(errCode, key, dbSessionID, logException, null);
  }
  
  //--------------------------------------------------------------------------------
  
  public static ServerException createServerException(int errCode, String key, long dbSessionID, boolean logException, Exception nestedException)
  {
    // The locale comes from the database session with this id, or is the default GUI locale when
    // no session is found.
    Locale locale = getLocaleFromDbSession(dbSessionID);
    return createServerException(locale, errCode, key, logException, dbSessionID, nestedException);
  }
  
  //--------------------------------------------------------------------------------
  
  public static ServerException createServerException(int errCode, String key, long dbSessionID)
  {
    return createServerException(errCode, key, dbSessionID, null);
  }
  
  //--------------------------------------------------------------------------------
  
  public static ServerException createServerException(int errCode, String key, long dbSessionID, Exception nestedException)
  {
    return createServerException(errCode, key, dbSessionID, true, nestedException);
  }
  
  //--------------------------------------------------------------------------------
  
  public static ServerException createServerException(int errCode, String key,boolean logException)
  {
    return createServerException(errCode, key, logException, null);
  }
  
  //--------------------------------------------------------------------------------
  
  public static ServerException createServerException(int errCode, String key, boolean logException, Exception nestedException)
  {
    // No session is known here, so the default GUI locale is used and the log entry gets database
    // session id -1.
    return createServerException(getLocale(null), errCode, key, logException, -1, nestedException);
  }
  
  //--------------------------------------------------------------------------------
  
  private static ServerException createServerException(Locale locale, int errCode, String key, boolean logException, long dbSessionID, Exception nestedException)
  {
    ServerException serverException = createException(locale, errCode, key);
    
    logException(serverException, errCode, logException, dbSessionID);
    
    // A cause is attached only when one is given.
    if (nestedException != null)
      serverException.initCause(nestedException);
    
    return serverException;
  }
  
  //--------------------------------------------------------------------------------
  
  public static ServerException createServerException(int errCode, String key)
  {
    return createServerException(errCode, key, true);
  }
  
  //--------------------------------------------------------------------------------
  
  public static RemoveQuestionException createRemoveQuestionException(IOID[] arOids, int idx, long dbSessionID, int errCode,
                                                                        String key)
  {
    return createRemoveQuestionException(arOids, idx, dbSessionID, errCode, key, false);
  }
  
  //--------------------------------------------------------------------------------
  
  public static RemoveQuestionException createRemoveQuestionException(IOID[] arOids, int idx, long dbSessionID, int errCode,
    String key, boolean bIsText)
  {
    IResourceBundle bundle = getBundle(dbSessionID);
    // idx must lie between 0 and arOids.length; for example 5 ids and idx 2 give 3 node ids, taken
    // from positions 2 to 4.
    VNodeId[] problemChildIds = new VNodeId[arOids.length - idx];
    {
      for(int i = idx, j = 0; i < arOids.length; i++, j++)
        problemChildIds[j] = ABLHelper.createNodeId(arOids[i]);
    }
    // When bIsText is true, key is used as the message itself and is not looked up.
    String strMsg = (bIsText) ? key : bundle.getString(key);
    return new RemoveQuestionException(strMsg, errCode, problemChildIds);
  }
  
  //--------------------------------------------------------------------------------
  
  public static NameCollisionException createNameCollisionException(long dbSessionID, int errCode, String key,
    String[] arAnticipNames)
  {
    IResourceBundle bundle = getBundle(dbSessionID);
    // The message comes from the bundle for the database session's locale; the anticipated names
    // are passed on as they are.
    String strMsg = bundle.getString(key);
    return new NameCollisionException(strMsg, errCode, arAnticipNames);
  }

  //--------------------------------------------------------------------------------
  
  public static WNameCollisionException createWNameCollisionException(long dbSessionID, int errCode, String key,
    String[] arAnticipNames)
  {
    IResourceBundle bundle = getBundle(dbSessionID);
    // Same lookup as createNameCollisionException, but it builds the W variant.
    String strMsg = bundle.getString(key);
    return new WNameCollisionException(strMsg, errCode, arAnticipNames);
  }
  
  //--------------------------------------------------------------------------------
  
  public static ServerException loginFailed(AULLoginException aulLoginException, ASession session)
  {
    //check if the exception was caused by a LIDL exception
    Throwable th = aulLoginException.getCause();
    // A LIDL exception anywhere in the cause chain takes priority over the error code: the result
    // uses its message and error code 0, and it is always logged.
    while (th != null)
    {
      if (th instanceof ALIDLException)
      {
        Throwable cause = th.getCause();
        if (cause == null)
          cause = th;
        
        ServerException ex = AServerExceptionFactory.createServerException(th.getMessage(),0, cause);
        logException(aulLoginException, ex.m_shErrorCode, true, getDBSessionID(session));
        
        ex.setStackTrace(cause.getStackTrace());
        return ex;
      }
      th = th.getCause();
    }
    
    // Maps the login error code to a message key; some codes share a key, and code 30491 is
    // changed to 40166 in the result.
    int errCode = (int) aulLoginException.getErrorCode();
    String key = "";
    Locale locale = getLocale(session);
    boolean logEx = true;
    switch (errCode)
    {
      case 30400:
        key = "ULX.UserObjectManager.InvalidPassword.STR";
        logEx = false;
        break;
      case 30450:
        key = "ULX.UserObjectManager.Ctor.XXX";
        break;
      case 30451:
      case 32008:
        key = "ULX.UserObjectManager.NoDBFound.STR";
        logEx = false;
        break;
      case 30452:
        key = "ULX.UserObjectManager.CreateUserObjectManager.XXX";
        break;
      case 30453:
        key = "ULX.UserObjectManager.DoLogin.STR";
        break;
      case 30457:
        key = "ULX.UserObjectManager.InitFilters.STR";
        break;
      case 30458:
        key = "ULX.UserObjectManager.InitLanguages1.XXX";
        break;
      case 30459:
        key = "ULX.UserObjectManager.InitLanguages2.XXX";
        break;
      case 30460:
        key = "ULX.UserObjectManager.InitUser.STR";
        logEx = false;
        break;
      case 30465:
        key = "ULX.UserObjectManager.LoadArisObjects.STR";
        break;
      case 30477:
      case 32011:
        key = "ULX.UserObjectManager.UserNotFound.STR";
        logEx = false;
        break;
      case 30478:
        key = "ULX.UserObjectManager.NoLanguagesAvailable.STR";
        logEx = false;
        break;
      case 30491:
        key = "ULX.UserObjectManager.R3DBNotAllowed.STR";
        errCode = 40166;
        logEx = false;
        break;
      default:
        // Any code not listed gets the generic message under its own code, and a debug line is
        // printed.
        ADebug.println("Unknown error code in loginFailed: " + errCode + "! Please check!");
        key = "GENERAL.UnknownError.STR";
    }
    // The message is in the session locale; the original login exception is logged, not the new
    // one.
    ServerException serverException = createException(locale, errCode, key);
    logException(aulLoginException, serverException.m_shErrorCode, logEx, getDBSessionID(session));
    return serverException;
  }
  
  //--------------------------------------------------------------------------------
  
  private static long getDBSessionID(ASession session)
  {
    // Returns -1 for a null session, for no used database sessions, or when any Throwable occurs;
    // otherwise returns the id of the first one.
    try
    {
      if (session == null)
        return -1;
      ADbSession[] dbSessionList = session.getUsedDbSessions();
      if ((dbSessionList != null) && (dbSessionList.length > 0))
        return dbSessionList[0].getDbSessionId();
    }
    catch (Throwable ex)
    {
    }
    return -1;
  }
  
  //--------------------------------------------------------------------------------
  
  public static IResourceBundle getBundle(Locale locale)
  {
    return ABLBundle.getBundle(locale);
  }
  
  //---------------------------------------------------------------------------
  
  private static IResourceBundle getBundle(long dbSessionID)
  {
    Locale locale = getLocaleFromDbSession(dbSessionID);
    return getBundle(locale);
  }
  
  //---------------------------------------------------------------------------
  
  public static Locale getLocale(ASession session)
  {
    // A null session gives the default GUI locale.
    return (session == null) ? ALocaleHelper.getDefaultGUILocale() : session.getLocale();
  }
  
  //---------------------------------------------------------------------------
  
  public static Locale getLocaleFromDbSession(long dbSessionID)
  {
    ADbSession dbSession = ADbSession.getDbSession(dbSessionID);
    // An id with no matching database session gives the default GUI locale.
    return getLocale((dbSession == null) ? null : dbSession.getSession());
  }
  
  //---------------------------------------------------------------------------
  
  private static ServerException createException(Locale locale, int errCode, String key)
  {
    try
    {
      // If the bundle lookup throws, the result is an "Internal Error" exception with code 0 that
      // carries the locale, the key and the failure as its cause.
      return AServerExceptionFactory.createServerException(getBundle(locale).getString(key), errCode);
    }
    catch (Exception exception)
    {
      logException(exception);
      return AServerExceptionFactory.createServerException("Internal Error: Accessing properties denied ("
                                                           + locale.toString() + ", " + key + ").", 0, exception);
    }
  }
  
  //--------------------------------------------------------------------------------
  
  public static String getMessageString(String strKey, long dbSessionID)
  {
    IResourceBundle bundle = getBundle(dbSessionID);
    return bundle.getString(strKey);
  }
  
  //--------------------------------------------------------------------------------
  
  public static void logException(Exception exception)
  {
    // Always logs, with code 0 and database session id -1.
    logException(exception, 0, true, -1);
  }
  
  //--------------------------------------------------------------------------------
  
  private static void logException(Exception exception, int errCode, boolean logException, long dbId)
  {
    try
    {
      // Prints only when the caller's flag is set and the error code is not suppressed.
      if (logException && isLogException(errCode))
        ABLHelper.printUnexpectedException(exception, dbId);
    }
    catch (Exception exceptionLog)
    {
      // A failure while logging is printed to debug output and never passed to the caller.
      ADebug.println("Unexpected Error in logException");
      ADebug.printStackTrace(exceptionLog);
    }
  }
  
  //--------------------------------------------------------------------------------
  
  private static boolean isLogException(int errCode)
  {
    switch (errCode)
    {
      // Only 40205 is suppressed; every other code, 0 included, is logged.
      case 40205:
        return false;
      default:
        return true;
    }
  }
}
