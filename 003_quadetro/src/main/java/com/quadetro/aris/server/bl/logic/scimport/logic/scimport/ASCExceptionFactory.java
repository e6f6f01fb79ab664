/*
 * Builds import exceptions whose text comes from the ASCBundle resource bundle for the GUI locale
 * of a shared ASCState, with the numeric code appended. Both public methods record the new
 * exception as an error on the state's progress before returning it. Whether the text also goes to
 * the state's log file and the exceptions logger is decided by isLoggable.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.scimport;

import com.quadetro.aris.server.bl.logic.scimport.properties.ASCBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ASCExceptionFactory {

  /**
   * Supplies the progress, log file and GUI locale used while building exceptions.
   */
  private ASCState m_state;

  // Exception kinds understood by createSCException
  private static final int SC_NORMAL_EXCEPTION = 0;
  private static final int SC_FATAL_EXCEPTION = 1;

  public ASCExceptionFactory(ASCState state) {
  	m_state = state;
  }

  /**
   * The cast holds because, for SC_FATAL_EXCEPTION, every path through create returns an
   * ASCFatalException.
   */
  public ASCFatalException createFatalException(int nMessage, Exception e) {
  	// create the exception
  	ASCFatalException ex = (ASCFatalException)create(SC_FATAL_EXCEPTION, nMessage, e, null);

  	// set the exception in the progress
  	m_state.getProgress().error(ex);

  	return ex;
  }

  /**
   * Builds the exception directly instead of through create, so there is no post message and no
   * 41800 fallback if building throws.
   */
  public ASCFatalException createImportException(int nMessage) {
    ASCFatalException ex = new ASCFatalException(nMessage, getErrorString(nMessage));

    // get logging info
    ASCLogFile logfile = m_state.getLogfile();

    // set the exception in the progress
    m_state.getProgress().error(ex);

    String sMessage = getErrorString(nMessage);

    // log message if needed
    if (isLoggable(nMessage)) {
      logfile.addMessage(sMessage, 0);

      Logger log = Logger.getLogger("com.quadetro.aris.server.Exceptions");
      log.log(Level.SEVERE, "SCImportException!", ex);
    }
    return ex;
  }

  private ASCException create(int nWhichException, int nMessage, Exception e, String sPostMessage) {
    try {
      // get logging info
      ASCLogFile logfile = m_state.getLogfile();

      // create the exception
      String sMessage = getErrorString(nMessage);

      // attach PostMessage if needed
      if (sPostMessage != null) {
        // For example, code 41801 with a post message gives the resource text, a space, 41801, a
        // space, then the post message.
        sMessage += " " + ATextHelper.removeCrLf(sPostMessage);
      }
      ASCException ex = createSCException(nWhichException, nMessage, sMessage);

      // log message if needed
      if (isLoggable(nMessage)) {
        logfile.addMessage(sMessage, 0);

        Logger log = Logger.getLogger("com.quadetro.aris.server.Exceptions");
        log.log(Level.SEVERE, "SCImportException!", ex);
      }

      return ex;

    } catch (Exception e1) {
      ASCDebug.printStackTrace(e1);
      // Any exception while building or logging yields code 41800, with the requested message code
      // in its text.
      return new ASCFatalException(41800, "Unknown error type in createException: " + nMessage);
    }

  }

  private ASCException createSCException(int nWhichException, int code, String msg) {
    switch (nWhichException) {
      case SC_NORMAL_EXCEPTION:
        return new ASCException(code, msg);
      case SC_FATAL_EXCEPTION:
        return new ASCFatalException(code, msg);
      default:
        return new ASCFatalException(41800, "Unknown exception type in createException");
    }
  }

  private boolean isLoggable(int nErrorCode) {
    return false;
  }

  /**
   * Codes 41801 to 41803 have their own resource keys and any other code gets the unhandled-error
   * key; for example, 41802 gives the read-error text followed by a space and 41802.
   */
  private String getErrorString(int nErrorCode) {
    switch (nErrorCode) {
      case 41801 : return getResourceString("ID_ZIPFILE_NOT_FOUND_ERROR.ERR") + " " + nErrorCode;
      case 41802 : return getResourceString("ID_ZIPFILE_READ_ERROR.ERR") + " " + nErrorCode;
      case 41803 : return getResourceString("ID_IMPORT_ERROR") + " " + nErrorCode;
      default    : return getResourceString("ID_UNHANDLED_ERROR.ERR") + " " + nErrorCode;
    }

  }

  private String getResourceString(String sResourceName) {
    String sResult;
    try {
      sResult = ASCBundle.getBundle(m_state.getLocaleGUI()).getString(sResourceName);
    } catch (Exception e) {
      // A failed lookup returns diagnostic text naming the key and locale instead of throwing, so
      // message building continues.
      sResult = "Unknown error in scimport (getErrorString)" + sResourceName + "Locale" + m_state.getLocaleGUI().toString();
      ASCDebug.println(sResult);
      ASCDebug.printStackTrace(e);
    }
    return sResult;
  }
}
