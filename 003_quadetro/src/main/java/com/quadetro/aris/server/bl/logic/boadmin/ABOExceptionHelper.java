/*
 * Turns business-object errors into localized exceptions and message texts for a given session. A
 * lazily built map from numeric error code to resource key is filled from the paired code/key
 * table and resolved through the resource bundle for the session's locale. createError and
 * createServerException first log the stack trace through the session's out manager, then rebuild
 * or wrap the exception. Rules and import exceptions get their localized text plus an optional
 * trimmed system reason. Messages shaped "number - text" can be parsed back to their code, either
 * to decide whether a stack trace may be shown or to look up localized text.
 */
package com.quadetro.aris.server.bl.logic.boadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.IBOImportExceptionConstants;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOOutManager;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOExportExceptionConstant;
import com.quadetro.aris.server.bl.logic.bo.rules.IBORulesExceptionConstant;
import com.quadetro.aris.server.bl.logic.bomerge.ABOMergeException;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashMap;

import org.xml.sax.SAXException;

/**
 * All members are static, so the map and both tables are shared by every session and thread.
 */
public final class ABOExceptionHelper implements
          IBOImportExceptionConstants, IBORulesExceptionConstant, IBOExportExceptionConstant
{
  /**
   * Split marker for error reasons, used by removeNotNeededDetails. String.split treats these
   * characters as a regular expression that matches the text literally.
   */
  public static final String SEPERATOR = " -> ";

  /**
   * Raw map from Integer code to resource key. It stays null until buildErrorMsgs runs, so every
   * lookup must call that method first.
   */
  private static HashMap ERROR_MSG = null;  

  /**
   * Synchronized so that concurrent first callers wait until the map is complete instead of
   * reading a half-filled one.
   */
  private static synchronized void buildErrorMsgs()
  {
    // Only the first call builds the map; later calls return at once.
    if (ERROR_MSG == null) {
      ERROR_MSG = new HashMap();
      for(int i=0; i<ERRORS.length;i++) {
        // Each pass consumes two entries: the i++ inside the index reads the code, then the key
        // sits in the next slot, and the loop's own i++ moves to the next pair. For example, i=0
        // puts 1 with the ErrorXMLMissingIdAtFormat key and the next pass starts at i=2. The table
        // must have an even length, and a duplicate code keeps the later key.
        ERROR_MSG.put(ERRORS[i++], ERRORS[i]);
      } 
    }
  }
   
    // pairs of error code and resource key
    private static final Object[] ERRORS =
      new Object[]{ new Integer(1),
                    "BO_IMPORT_ENGINE.ErrorXMLMissingIdAtFormat.STR",
                    new Integer(2),
                    "BO_IMPORT_ENGINE.ErrorXMLUnkownElement.STR",
                    new Integer(3),
                    "BO_IMPORT_ENGINE.ErrorXMLIdNotUnique.STR",
                    new Integer(4),
                    "BO_IMPORT_ENGINE.ErrorXMLWrongManager.STR",
                    new Integer(12),
                    "BO_IMPORT_ENGINE.ErrorXMLUL.Str",
                    new Integer(13),
                    "BO_IMPORT_ENGINE.ErrorCreateFolder.STR",
                    new Integer(14),
                    "BO_IMPORT_ENGINE.ErrorBuildSubjectType.STR",
                    new Integer(16),
                    "BO_IMPORT_ENGINE.ErrorKpiTypeNotFound.STR",
                    new Integer(17),
                    "BO_IMPORT_ENGINE.ErrorNoValueImport.STR",
                    new Integer(18),
                    "BO_IMPORT_ENGINE.ErrorNoFullImport.STR",
                    new Integer(19),
                    "BO_IMPORT_ENGINE.ErrorGeneral.STR",
                    new Integer(20),
                    "BO_IMPORT_ENGINE.ErrorSAX.STR",
                    new Integer(21),
                    "BO_IMPORT_ENGINE.ErrorUserAbort.STR",
                    new Integer(22),
                    "BO_IMPORT_ENGINE.ErrorWrongVersionNo.STR",
                    new Integer(23),
                    "BO_IMPORT_ENGINE.ErrorWrongImportFormat.STR",
                    new Integer(24),
                    "BO_IMPORT_ENGINE.ErrorSymbolNotFound.STR",
                    new Integer(25),
                    "BO_IMPORT_ENGINE.ErrorWrongKPIValue.STR",
                    new Integer(28),
                    "BO_IMPORT_ENGINE.ErrorSheetNotAvail.STR",
                    new Integer(29),
                    "BO_IMPORT_ENGINE.ErrorSheetDeactivate.STR",
                    new Integer(5),
                    "BO_IMPORT_ENGINE.XMLIdIsNotAnInteger",
                    // Freeze
                    new Integer(1001),
                    "BO_FREEZE_ENGINE.ErrorXMLElemenetUnxpected.STR",
                    new Integer(1003),
                    "BO_FREEZE_ENGINE.ErrorXMLFileNotFound.STR",
                    new Integer(1004),
                    "BO_FREEZE_ENGINE.ErrorWrongAPIName.STR",
                    new Integer(1005),
                    "BO_FREEZE_ENGINE.ErrorXMLMissingId.STR",
                    new Integer(1006),
                    "BO_FREEZE_ENGINE.ErrorRulesMissingOperand.STR",

                    new Integer(1007),
                    "BO_FREEZE_ENGINE.ErrorRulesTypeMismatch.STR",
                    new Integer(1008),
                    "BO_FREEZE_ENGINE.ErrorRulesUnitMismatch.STR",
                    new Integer(1009),
                    "BO_FREEZE_ENGINE.ErrorUL.STR",
                      new Integer(1010),
                      "BO_FREEZE_ENGINE.ErrorWrongDirection.STR",
                      new Integer(1012),
                      "BO_FREEZE_ENGINE.ErrorWrongTimeFormat.STR",
                      new Integer(1016),
                      "BO_FREEZE_ENGINE.ErorAttributeValueNotFound.STR",
                      new Integer(1017),
                      "BO_FREEZE_ENGINE.ErrorFile.STR",
                      new Integer(1018),
                      "BO_FREEZE_ENGINE.ErrorWrongVersion.STR",
                      new Integer(1020),
                      "BO_FREEZE_ENGINE.ErrorKpiCycle.STR",
                      new Integer(1021),
                      "BO_FREEZE_ENGINE.ErrorRules.STR",
                      new Integer(1022),
                      "BO_FREEZE_ENGINE.ErrorTypeNotFound.STR",
                      new Integer(1023),
                      "BO_FREEZE_ENGINE.ErrorMapping.STR",
                      new Integer(1025),
                      "BO_FREEZE_ENGINE.ErrorEncoding.STR",
                      new Integer(1026),
                      "BO_FREEZE_ENGINE.ErrorIO.STR",
                      new Integer(1027),
                      "BO_FREEZE_ENGINE.ErrorParserConfiguration.STR",
                      new Integer(1028),
                      "BO_FREEZE_ENGINE.ErrorUTF8Encoding.STR",
                      new Integer(3007),
                      "BO_MERGE_ENGINE.ErrorBODBisLocked.STR",
                      new Integer(3002),
                      "BO_MERGE_ENGINE.ErrorOperation.STR",
                      new Integer(4002),
                      "BO_FREEZER_ENGINE.ErrorBODBisLocked.STR",
                      new Integer(1029),
                      "BO_FREEZE_ENGINE.ErrorSAX.STR",
                      new Integer(1030),
                      "BO_FREEZE_ENGINE.ErrorUserAbort.STR",
                      new Integer(1031),
                      "BO_FREEZE_ENGINE.ErrorXMLElemenetUnxpectedInMapping.STR",
                      new Integer(1032),
                      "BO_FREEZE_ENGINE.RulesMappingMismatch.STR",
                      new Integer(3001),
                      "BO_MERGE_ENGINE.RulesAreNotEqual.STR",
                      new Integer(4001),
                      "Internal Exception"
                    };

    // error codes for which no stack trace is shown
    private final static int[] notAlloweds = new int[]{
          21,
          22,
          1004,
          1012,
          1018,
          1020,
          1030,
          1032,
          3001,
          3007,
          4002,
     };

    /**
     * Resolves the session's bundle and returns null when the session lookup throws, for example
     * when no DB session exists for the id.
     */
    private static IResourceBundle getBundle(long sessionId)
    {
      IResourceBundle res = null;
      try {
        res = getBundle(getDbSession(sessionId));
      } catch (ServerException e) {
        //ignore
      }
      
      return res;
    }
  
    private static ABODbSession getDbSession(long sessionId) throws ServerException
      {
        // The registry result is cast, so the id must belong to a business-object session.
        ABODbSession session = (ABODbSession) ADbSession
                .getDbSession(sessionId);
        // A missing session is reported as server error 40220 instead of being returned as null.
        if (session == null)
          throw AWebExceptionFactory.createServerException(
                        40220, "SESSION.DBSessionNotFound.STR");
        return session;
      }

    private static IResourceBundle getBundle(ABODbSession session)
      {
        // The bundle follows the locale of the session's user session.
        IResourceBundle res = AWebExceptionFactory.getBundle(AWebExceptionFactory
                        .getLocale(session.getSession()));

        return res;
      }

  /**
   * Builds a ServerException carrying the error code cast to int. Only rules exceptions get a
   * localized message; any other AException gets its numeric code as text, so code 1020 gives the
   * message "1020".
   */
  public static ServerException createServerException(AException ex, long sessionId){
    ABOOutManager.get(sessionId).printStackTrace(ex);
    if(ex instanceof ABORulesException){
      ABORulesException e = (ABORulesException)ex;
      return AServerExceptionFactory.createServerException(
          getErrorMsg(sessionId, e), (int)e.getErrorCode(), e);
    } else {
      return AServerExceptionFactory.createServerException(
          String.valueOf(ex.getErrorCode()), (int)ex.getErrorCode(), ex);      
    }
  }

  /**
   * Converts any exception into an AException after logging it. The subtype checks run from most
   * specific down. Rules and import exceptions must be tested before the plain AException branch,
   * which would otherwise return them without a localized message.
   */
  public static AException createError(Exception ex, long sessionId){
    ABOOutManager.get(sessionId).printStackTrace(ex);
    if(ex instanceof ServerException){
      ServerException e = (ServerException)ex;
      // Keeps the server exception's code and message and chains the original as the cause.
      return new AException(e.m_shErrorCode, e.m_sErrorMessage, ex);
    }
    else if (ex instanceof ABORulesException){
      ABORulesException e = (ABORulesException)ex;
      return new ABORulesException(e.getErrorCode(), ex, getErrorMsg(sessionId, e));
    } else if (ex instanceof SAXException) {
      SAXException e = (SAXException)ex;
      // A SAX error that wraps an AException is unwrapped and returned as is. Otherwise only the
      // SAX message is kept, without a cause.
      if (e.getException() instanceof AException) {
        return (AException) e.getException();        
      }
      return new AException(e.getMessage());
    } else if (ex instanceof ABOImportException) {
      ABOImportException e = (ABOImportException)ex;
      return new ABOImportException(e.getErrorCode(), ex, getErrorMsg(sessionId, e));
    } else if (ex instanceof AException) {
      return (AException) ex;
    } else {
      return new AException(ex.getMessage(),ex);
    }
  }

  private static String getErrorMsg(long sessionId, ABOImportException e) {
    buildErrorMsgs();
    // Requires buildErrorMsgs to have run, because getErrorMsgIntern reads the map directly.
    // Unknown codes fall back to the generic import unknown-error key.
    String msg = getBundle(sessionId).getString(getErrorMsgIntern(sessionId, e));
    // The fragments fill the first two placeholders, so a non-null fragment array needs at least
    // two elements.
    if (e.getErrorMsgFragments() != null) {
      msg = ATextHelper.FormatString(msg, 
                                     e.getErrorMsgFragments()[0],
                                     e.getErrorMsgFragments()[1]);
      
    }
    // For codes other than 23 and 20, a non-empty reason is appended on a new line after the
    // system-message prefix, trimmed by removeNotNeededDetails.
    if ((e.getErrorCode() != 23) && (e.getErrorCode() != 20) && (e.getErrorReason() != null && !e.getErrorReason().equals(""))) {
      msg = msg.concat("\n"+getBundle(sessionId).getString("BO_IMPORT_ENGINE.SystemMsg.STR")+removeNotNeededDetails(e.getErrorReason()));
    }
    return msg;
  }

  private static String getErrorMsg(long sessionId, ABORulesException e) {
    buildErrorMsgs();
    String msg = getBundle(sessionId).getString(getErrorMsgIntern(sessionId, e));
    // Unlike the import variant, this appends the reason for every code and wraps it in double
    // quotes.
    if (e.getErrorReason() != null && !e.getErrorReason().equals("")) {
      msg = msg.concat("\n"+getBundle(sessionId).getString("BO_IMPORT_ENGINE.SystemMsg.STR")+"\""+removeNotNeededDetails(e.getErrorReason())+"\"");
    }     
    
    return msg;
  }
      
  private static String removeNotNeededDetails(String reason){
    String[] details = reason.split(SEPERATOR);
    if (details.length <2) {
      return reason;
    } else{
      return details[1];
    }
  }

  /**
   * The long code is narrowed to int before boxing so that it matches the Integer keys of the
   * table.
   */
  private static String getErrorMsgIntern(long sessionId, AException e){
    String msg = (String) ERROR_MSG.get(new Integer((int)e.getErrorCode()));
    if(msg==null) msg = "BO_IMPORT_ENGINE.UnknownError.STR";

    return msg;
  }
  
  public static ServerException createException(
    Exception ex,
    long sessionId){
      return AWebExceptionFactory.createException(ex, sessionId);
  }
  
  /**
   * Builds a merge exception whose text is the localized message for errorcode, falling back to
   * the merge unknown-error key.
   */
  public static ABOMergeException createABOMergeException(int errorcode, long sessionId)
  {
    ABOMergeException e = new ABOMergeException(
        errorcode,
        getErrorMessageText(sessionId, errorcode));

    return e;
  }

  /**
   * Same as the overload above, but chains ex as the cause.
   */
  public static ABOMergeException createABOMergeException(Exception ex, int errorcode, long sessionId)
  {
    ABOMergeException e = new ABOMergeException(
        errorcode, ex,
        getErrorMessageText(sessionId, errorcode));

    return e;
  }

  /**
   * The int is autoboxed to Integer to match the table keys. Unlike getErrorMsgIntern, the
   * fallback is the merge engine's unknown-error key.
   */
  private static String getErrorMsg(int errorcode){
    buildErrorMsgs();
    String msg = (String) ERROR_MSG.get(errorcode);
    if(msg==null) {
      msg = "BO_MERGE_ENGINE.UnknownError.STR";
    }
    return msg;
  }      
  
  /**
   * Extracts the leading code from messages shaped "digits - text" and returns -1 for null or any
   * other shape.
   */
  private static int getErrorNumber(String errorMessage){
    int result = -1;

    if (errorMessage == null) return result;

    // matches requires the whole string to fit. Because the dot does not match line breaks, a
    // message spanning several lines yields -1. Example: "1020 - cycle found" passes, while "Error
    // 1020" does not.
    if (!errorMessage.matches("\\d+\\ -\\ .*")) return result;

    String[] tokens = errorMessage.split(" - ");
    if (tokens.length == 0) return result;

    // A digit run beyond the int range makes parseInt throw NumberFormatException.
    result = Integer.parseInt(tokens[0]);

    return result;
  }
  
  /**
   * Returns false only when the parsed code is listed in notAlloweds, as with "21 - ...". A
   * message without a parsable code gives -1, which is not listed, so it allows the trace.
   */
  public static boolean isStackTraceAllowed(String errorMessage){
    int errorNumber = getErrorNumber(errorMessage); 
    for(int i=0;i<notAlloweds.length;i++){
      if(errorNumber == notAlloweds[i])
        return false;
    }
    
    return true;
  }

  public static String getErrorMessageText(
      long sessionId,
      String errorMessage){
    
    // An unparsable message gives -1, which has no map entry, so the localized merge unknown-error
    // text is returned.
    int errorNumber = getErrorNumber(errorMessage); 
    buildErrorMsgs();
    return getBundle(sessionId).getString(getErrorMsg(errorNumber));    
  }
  
  /**
   * Looks up the key for the code in the lazily built map and translates it with the session's
   * bundle.
   */
  public static String getErrorMessageText(long sessionId, int errorNumber){
    buildErrorMsgs();
    return getBundle(sessionId).getString(getErrorMsg(errorNumber));        
  }  
}
